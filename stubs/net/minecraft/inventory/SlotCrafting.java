// Stand-in for Minecraft's SlotCrafting: a crafting result; taking it uses one of each grid stack.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SlotCrafting extends Slot {
    private final InventoryCrafting craftMatrix;

    public SlotCrafting(EntityPlayer player, InventoryCrafting craftMatrix, IInventory result, int index, int x, int y) {
        super(result, index, x, y);
        this.craftMatrix = craftMatrix;
    }

    @Override public boolean func_75214_a(ItemStack stack) { return false; }

    /**
     * A leftover overwrites a slot that is still filled here; Minecraft merges it or gives it to
     * the player.
     */
    @Override
    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
            ItemStack in = craftMatrix.func_70301_a(i);
            if (in.func_190926_b()) continue;
            ItemStack left = in.func_77973_b().hasContainerItem(in) ? in.func_77973_b().getContainerItem(in) : ItemStack.field_190927_a;
            craftMatrix.func_70298_a(i, 1);
            if (!left.func_190926_b()) craftMatrix.func_70299_a(i, left);
        }
        return super.func_190901_a(player, stack);
    }
}
