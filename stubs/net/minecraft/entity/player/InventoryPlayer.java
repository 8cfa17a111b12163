// Stand-in for Minecraft's InventoryPlayer: 36 main slots, armour 36-39, off hand 40, and the cursor stack.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic {
    public int currentItem;
    public ItemStack cursor = ItemStack.field_190927_a;

    public InventoryPlayer() { super(41); }

    public void add(ItemStack stack) {
        for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
            ItemStack here = func_70301_a(i);
            if (ItemStack.canStack(here, stack)) {
                int n = Math.min(stack.func_190916_E(), here.getMaxStackSize() - here.func_190916_E());
                here.func_190920_e(here.func_190916_E() + n);
                stack.func_190920_e(stack.func_190916_E() - n);
            }
        }
        // Puts the whole rest in one empty slot, past the stack limit, unlike Minecraft.
        for (int i = 0; i < 36 && !stack.func_190926_b(); i++)
            if (func_70301_a(i).func_190926_b()) func_70299_a(i, stack.func_77979_a(stack.func_190916_E()));
    }
}
