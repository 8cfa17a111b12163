// Stand-in for Forge's SlotItemHandler: a container slot over an item handler.
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final ItemStackHandler itemHandler;

    public SlotItemHandler(ItemStackHandler itemHandler, int index, int xPosition, int yPosition) {
        super(new InventoryBasic(0), index, xPosition, yPosition);
        this.itemHandler = itemHandler;
    }

    /**
     * Accepts any non-empty stack; Forge also asks the handler's isItemValid for this slot.
     */
    @Override public boolean func_75214_a(ItemStack stack) { return !stack.func_190926_b(); }

    @Override public ItemStack func_75211_c() { return itemHandler.getStackInSlot(getSlotIndex()); }

    @Override
    public void func_75215_d(ItemStack stack) {
        itemHandler.setStackInSlot(getSlotIndex(), stack);
        func_75218_e();
    }

    @Override public int func_75219_a() { return itemHandler.getSlotLimit(getSlotIndex()); }

    @Override public boolean func_82869_a(EntityPlayer playerIn) { return !itemHandler.extractItem(getSlotIndex(), 1, true).func_190926_b(); }

    @Override public ItemStack decrStackSize(int amount) { return itemHandler.extractItem(getSlotIndex(), amount, false); }
}
