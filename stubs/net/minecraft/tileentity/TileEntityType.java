// Stand-in for Minecraft's TileEntityType: a tile entity kind by id.
package net.minecraft.tileentity;

import java.util.function.Supplier;

public class TileEntityType<T extends TileEntity> {
    public final String id;
    public final Supplier<? extends T> factory;

    private TileEntityType(String id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    public static <T extends TileEntity> TileEntityType<T> func_200966_a(String id, Builder<T> builder) {
        return new TileEntityType<>(id, builder.factory);
    }

    public static class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;

        private Builder(Supplier<? extends T> factory) { this.factory = factory; }

        public static <T extends TileEntity> Builder<T> func_200963_a(Supplier<? extends T> factory) { return new Builder<>(factory); }
    }
}
