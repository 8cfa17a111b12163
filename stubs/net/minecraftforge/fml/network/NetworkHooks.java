// Stand-in for Forge's NetworkHooks.openGui: the server opens a container and tells the client which screen to show.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IInteractionObject;

public class NetworkHooks {
    private static int windowId;

    public static void openGui(EntityPlayerMP player, IInteractionObject containerSupplier) {
        openGui(player, containerSupplier, buf -> {});
    }

    public static void openGui(EntityPlayerMP player, IInteractionObject containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
        if (player.field_71070_bA != null) player.field_71070_bA.func_75134_a(player);
        Container container = containerSupplier.func_174876_a(player.field_71071_by, player);
        // One counter, shared by all players, cycles 1 to 100; the game keeps this counter on each
        // player.
        container.field_75152_c = windowId = windowId % 100 + 1;
        player.field_71070_bA = container;
        PacketBuffer extra = new PacketBuffer();
        extraDataWriter.accept(extra);
        player.field_71135_a.func_147359_a(new FMLPlayMessages.OpenContainer(new ResourceLocation(containerSupplier.func_174875_k()), container.field_75152_c, extra));
    }
}
