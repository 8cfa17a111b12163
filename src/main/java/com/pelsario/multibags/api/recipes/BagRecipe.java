/*
 * Holds one nine-slot input pattern and its output stack, as used by BagRecipeManager lookups.
 */
package com.pelsario.multibags.api.recipes;

import net.minecraft.item.ItemStack;

public class BagRecipe{

    public ItemStack[] ins = new ItemStack[9];
    public ItemStack out;

    public BagRecipe(ItemStack out, ItemStack... itemStacks){
        // Pads the pattern to exactly nine entries. For example, a call with four stacks fills
        // slots 0–3 and sets slots 4–8 to ItemStack.field_190927_a.
        for (int i = 0; i < 9; i++) {
            if (i < itemStacks.length) {
                ins[i] = itemStacks[i];
            } else {
                ins[i] = ItemStack.field_190927_a;
            }
        }
        this.out = out;

    }

}
