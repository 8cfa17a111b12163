// Stand-in for Minecraft's NetHandlerPlayServer: the server's side of the player's connection; sent packets wait in a queue.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;
    public final List<Packet<?>> sent = new ArrayList<>();

    public NetHandlerPlayServer(EntityPlayerMP player) { this.field_147369_b = player; }

    public void func_147359_a(Packet<?> packet) { sent.add(packet); }
}
