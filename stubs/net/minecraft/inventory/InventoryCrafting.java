// Stand-in for Minecraft's InventoryCrafting: a crafting grid that tells its container when it changes.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic {
    private final Container container;

    public InventoryCrafting(Container container, int width, int height) {
        // Keeps only width times height, whereas Minecraft's InventoryCrafting also stores width
        // and height.
        super(width * height);
        this.container = container;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack taken = super.func_70298_a(index, count);
        if (!taken.func_190926_b()) container.func_75130_a(this);
        return taken;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        super.func_70299_a(index, stack);
        container.func_75130_a(this);
    }
}
