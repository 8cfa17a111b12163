// Stand-in for Minecraft's IRecipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IRecipe {
    boolean func_77569_a(IInventory inv, World worldIn);

    ItemStack func_77572_b(IInventory inv);

    boolean func_194133_a(int width, int height);

    IRecipeSerializer<?> func_199559_b();
}
