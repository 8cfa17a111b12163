// Stand-in for Minecraft's NetHandlerPlayClient: the client's side of the connection; sent packets wait in a queue.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.Packet;

public class NetHandlerPlayClient {
    public final List<Packet<?>> sent = new ArrayList<>();

    public void func_147297_a(Packet<?> packet) { sent.add(packet); }
}
