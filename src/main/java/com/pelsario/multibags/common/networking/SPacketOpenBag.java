/*
 * Client-to-server request to open a bag screen. The int type selects which stack
 * ContainerBag.getBagStack looks up for the sending player. The server opens the container only
 * when that stack's item is an ItemBagBase, and it forwards type in the extra data for the client
 * screen factory.
 */
package com.pelsario.multibags.common.networking;

import com.pelsario.multibags.common.containers.ContainerBag;
import com.pelsario.multibags.common.containers.ContainerBagBase;
import com.pelsario.multibags.common.items.ItemBagBase;
import com.pelsario.multibags.common.registry.GuiMultiBags;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.ICustomPacket;
import net.minecraftforge.fml.network.NetworkHooks;

public class SPacketOpenBag implements Packet<NetHandlerPlayServer>, ICustomPacket<SPacketOpenBag> {

    public int type;

    /**
     * Used before decoding; readInt then replaces the 0.
     */
    public SPacketOpenBag()
    {
        this(0);
    }

    public SPacketOpenBag(int type)
    {
        this.type = type;
    }

    @Override
    public void func_148837_a(PacketBuffer buf) throws IOException {
        type = buf.readInt();
    }

    @Override
    public void func_148840_b(PacketBuffer buf) throws IOException {
        buf.writeInt(type);
    }

    @Override
    public void func_148833_a(NetHandlerPlayServer handler) {

        EntityPlayerMP player = handler.field_147369_b;
        ItemStack stack = ContainerBag.getBagStack(type, player);

        // Any other item, including an empty stack, makes the request do nothing.
        if (stack.func_77973_b() instanceof ItemBagBase)
        {
            ContainerBagBase base = ((ItemBagBase)stack.func_77973_b()).createContainer(player, 2);
            // The int written here is the one the client factory reads for the "multibags:bag" id.
            NetworkHooks.openGui(player, GuiMultiBags.BAG(base), packetBuffer -> packetBuffer.writeInt(type));
        }
    }
}
