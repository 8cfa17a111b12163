/*
 * Defines a hidden crafting recipe that repairs a bag with fabric. A match needs exactly one
 * ItemBagBase stack, at least one ItemFabric stack, and no other non-empty stacks. The result
 * takes each fabric's durability off the bag's damage value. SERIALIZER is a static field that
 * must be assigned elsewhere before func_199559_b is used.
 */
package com.pelsario.multibags.api.recipes;

import com.pelsario.multibags.common.items.ItemBagBase;
import com.pelsario.multibags.common.items.ItemFabric;

import java.util.ArrayList;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeHidden;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.RecipeSerializers;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class BagRepairRecipe extends IRecipeHidden {

    public static RecipeSerializers.SimpleSerializer<BagRepairRecipe> SERIALIZER;

    public BagRepairRecipe(ResourceLocation resourceLocation) {
        super(resourceLocation);
    }

    public boolean func_77569_a(IInventory inv, World worldIn) {
        ItemStack bag = ItemStack.field_190927_a;
        ArrayList<ItemStack> fabric = new ArrayList<ItemStack>();

        for(int i = 0; i < inv.func_70302_i_(); ++i) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack.func_77973_b() instanceof ItemBagBase) {
                // This compares by reference to the empty constant. Once one bag has been seen, a
                // second bag in the grid fails the match.
                if (bag != ItemStack.field_190927_a) {
                    return false;
                }
                bag = stack;
            } else if (stack.func_77973_b() instanceof ItemFabric) {
                fabric.add(stack);
            } else if (!stack.func_190926_b()) {
                return false;
            }
        }

        // Without this check, a grid of only fabric, or a bag with no fabric, would count as a
        // match.
        return !fabric.isEmpty() && !bag.func_190926_b();
    }

    public ItemStack func_77572_b(IInventory inv) {
        ItemStack bag = ItemStack.field_190927_a;
        int repair = 0;

        for(int i = 0; i < inv.func_70302_i_(); ++i) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack.func_77973_b() instanceof ItemBagBase) {
                bag = stack.func_77946_l();
            } else if (stack.func_77973_b() instanceof ItemFabric){
                // Adds one durability amount per fabric slot, whatever the stack size. Two fabric
                // slots of durability 20 give a repair of 40.
                repair += ((ItemFabric)stack.func_77973_b()).durability;
            }
        }

        // The damage is clamped at zero. For example, 50 − 40 gives 10, while 30 − 40 gives 0
        // rather than −10.
        bag.func_196085_b(Math.max(0, bag.func_77952_i() - repair));
        return bag;
    }

    public boolean func_194133_a(int width, int height) {
        // Any grid with at least two slots fits one bag plus one fabric.
        return width * height >= 2;
    }

    public IRecipeSerializer<?> func_199559_b() {
        return SERIALIZER;
    }

}
