// Stand-in for Minecraft's Packet: written to a buffer, read back on the other side and handled there.
package net.minecraft.network;

import java.io.IOException;

public interface Packet<T> {
    void func_148837_a(PacketBuffer buf) throws IOException;

    void func_148840_b(PacketBuffer buf) throws IOException;

    void func_148833_a(T handler);
}
