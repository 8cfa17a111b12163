// Stand-in for Minecraft's Slot: one place of an inventory shown in a container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory inventory;
    private final int slotIndex;
    public final int xPos, yPos;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = index;
        this.xPos = x;
        this.yPos = y;
    }

    public ItemStack func_75211_c() { return inventory.func_70301_a(slotIndex); }

    public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }

    public boolean func_75214_a(ItemStack stack) { return true; }

    public void func_75215_d(ItemStack stack) {
        inventory.func_70299_a(slotIndex, stack);
        func_75218_e();
    }

    /**
     * Does nothing here, whereas Minecraft's Slot marks its inventory dirty whenever a slot
     * changes.
     */
    public void func_75218_e() {}

    public int func_75219_a() { return inventory.func_70297_j_(); }

    public ItemStack decrStackSize(int amount) { return inventory.func_70298_a(slotIndex, amount); }

    public boolean func_82869_a(EntityPlayer player) { return true; }

    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        func_75218_e();
        return stack;
    }

    public String func_178171_c() { return null; }

    public int getSlotIndex() { return slotIndex; }
}
