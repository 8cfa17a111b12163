// Stand-in for Minecraft's PacketBuffer: bytes written in order and read back in order.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private int readIndex;
    private final DataInputStream in = new DataInputStream(new InputStream() {
        @Override
        public int read() {
            byte[] data = bytes.toByteArray();
            return readIndex < data.length ? data[readIndex++] & 0xFF : -1;
        }
    });

    public PacketBuffer() {}

    public PacketBuffer(byte[] data) { bytes.write(data, 0, data.length); }

    public byte[] toByteArray() { return bytes.toByteArray(); }

    private interface IO<T> {
        T run() throws IOException;
    }

    private static <T> T io(IO<T> action) {
        try {
            return action.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PacketBuffer writeInt(int value) {
        io(() -> { out.writeInt(value); return null; });
        return this;
    }

    public int readInt() { return io(in::readInt); }

    /**
     * Uses Java's modified UTF-8 with a two-byte length, so strings over 65535 encoded bytes fail;
     * Minecraft writes a VarInt length and plain UTF-8.
     */
    public void writeString(String value) { io(() -> { out.writeUTF(value); return null; }); }

    public String readString() { return io(in::readUTF); }

    public void writeByteArray(byte[] data) {
        writeInt(data.length);
        bytes.write(data, 0, data.length);
    }

    public byte[] readByteArray() {
        byte[] data = new byte[readInt()];
        return io(() -> { in.readFully(data); return data; });
    }

    /**
     * Tags travel as text here, not as Minecraft's binary NBT.
     */
    public PacketBuffer func_150786_a(NBTTagCompound tag) {
        writeString(tag == null ? "" : tag.toString());
        return this;
    }

    public NBTTagCompound func_150793_b() {
        String text = readString();
        return text.isEmpty() ? null : JsonToNBT.func_180713_a(text);
    }

    public PacketBuffer func_179255_a(BlockPos pos) { return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ()); }

    public BlockPos func_179259_c() { return new BlockPos(readInt(), readInt(), readInt()); }
}
