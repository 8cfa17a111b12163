// Stand-in for Minecraft's InventoryCraftResult: the one result slot of a crafting grid.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class InventoryCraftResult extends InventoryBasic {
    public InventoryCraftResult() { super(1); }

    public boolean func_201561_a(World world, EntityPlayerMP player, IRecipe recipe) { return recipe != null; }
}
