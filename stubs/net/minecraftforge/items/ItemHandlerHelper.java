// Stand-in for Forge's ItemHandlerHelper.insertItemStacked: fills matching stacks first, then empty slots.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/**
 * Takes only ItemStackHandler; Forge's version accepts any IItemHandler.
 */
public class ItemHandlerHelper {
    public static ItemStack insertItemStacked(ItemStackHandler inventory, ItemStack stack, boolean simulate) {
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < inventory.getSlots() && !stack.func_190926_b(); i++)
                if (pass == 1 || ItemStack.canStack(inventory.getStackInSlot(i), stack)) stack = inventory.insertItem(i, stack, simulate);
        return stack;
    }
}
