// Stand-in for Minecraft's TileEntityType: a tile entity kind by id (the host builds tiles through their block).
package net.minecraft.tileentity;

import java.util.function.Supplier;

public class TileEntityType<T extends TileEntity> {
    public final String id;

    private TileEntityType(String id) { this.id = id; }

    public static <T extends TileEntity> TileEntityType<T> func_200966_a(String id, Builder<T> builder) { return new TileEntityType<>(id); }

    public static class Builder<T extends TileEntity> {
        public static <T extends TileEntity> Builder<T> func_200963_a(Supplier<? extends T> factory) { return new Builder<>(); }
    }
}
