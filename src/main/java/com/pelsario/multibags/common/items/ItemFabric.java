/*
 * Repair material whose durability is the amount onRepair takes off a stack's damage value.
 */
package com.pelsario.multibags.common.items;

import net.minecraft.item.ItemStack;

public class ItemFabric extends ItemBase {

    public int durability;

    public void onRepair(ItemStack stack)
    {
        // Lowers the stack's value by durability and never below zero: 10 with durability 6
        // becomes 4, and 2 becomes 0.
        stack.func_196085_b(Math.max(0, stack.func_77952_i() - durability));
    }

    public ItemFabric(String name, int durability) {
        super(name);

        this.durability = durability;
    }
}
