/*
 * Payload-free request asking the server to open the player's own bag inventory. Reading and
 * writing do nothing. Handling opens GuiMultiBags.PLAYER_BAG for the sender, whose container wraps
 * that player's bag capability.
 */
package com.pelsario.multibags.common.networking;

import com.pelsario.multibags.common.registry.GuiMultiBags;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.ICustomPacket;
import net.minecraftforge.fml.network.NetworkHooks;

public class SPacketOpenBagPlayer implements Packet<NetHandlerPlayServer>, ICustomPacket<SPacketOpenBagPlayer> {

    @Override
    public void func_148837_a(PacketBuffer buf) throws IOException {}

    @Override
    public void func_148840_b(PacketBuffer buf) throws IOException {}

    @Override
    public void func_148833_a(NetHandlerPlayServer handler) {
        EntityPlayerMP player = handler.field_147369_b;
        NetworkHooks.openGui(player, GuiMultiBags.PLAYER_BAG);
    }

}
