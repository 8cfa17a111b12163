// Stand-in for Minecraft's SPacketSetSlot: sets one slot of the client's open container.
package net.minecraft.network.play.server;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;

public class SPacketSetSlot implements Packet<NetHandlerPlayClient> {
    private int windowId, slot;
    private ItemStack item;

    public SPacketSetSlot() {}

    public SPacketSetSlot(int windowId, int slot, ItemStack item) {
        this.windowId = windowId;
        this.slot = slot;
        this.item = item;
    }

    @Override
    public void func_148837_a(PacketBuffer buf) {
        windowId = buf.readInt();
        slot = buf.readInt();
        item = ItemStack.read(buf.func_150793_b());
    }

    @Override public void func_148840_b(PacketBuffer buf) { buf.writeInt(windowId).writeInt(slot).func_150786_a(item.write(new NBTTagCompound())); }

    /**
     * Only a matching open window is set here; Minecraft's handler also takes the cursor and
     * inventory window ids.
     */
    @Override
    public void func_148833_a(NetHandlerPlayClient handler) {
        Container container = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
        if (container != null && container.field_75152_c == windowId) container.field_75151_b.get(slot).func_75215_d(item);
    }
}
