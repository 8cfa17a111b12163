// Stand-in for Minecraft's Container: slots, merging, crafting grids, and the host's click rules.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.VanillaRecipeTypes;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public int field_75152_c;

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    public ItemStack func_82846_b(EntityPlayer playerIn, int index) { return ItemStack.field_190927_a; }

    public void func_75134_a(EntityPlayer playerIn) {
        InventoryPlayer inventory = playerIn.field_71071_by;
        // Puts the held stack back in the inventory; Minecraft drops it into the world instead.
        inventory.add(inventory.cursor);
        inventory.cursor = ItemStack.field_190927_a;
    }

    /**
     * Empty here; Minecraft's sends changed slots to listeners.
     */
    public void func_75130_a(IInventory inventoryIn) {}

    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < endIndex - startIndex && !stack.func_190926_b(); k++) {
                Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - k : startIndex + k);
                ItemStack here = slot.func_75211_c();
                int limit = Math.min(slot.func_75219_a(), stack.getMaxStackSize());
                if (pass == 0 && ItemStack.canStack(here, stack) && here.func_190916_E() < limit) {
                    int n = Math.min(stack.func_190916_E(), limit - here.func_190916_E());
                    here.func_190920_e(here.func_190916_E() + n);
                    stack.func_190920_e(stack.func_190916_E() - n);
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && here.func_190926_b() && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77979_a(limit));
                    return true;
                }
            }
        }
        return moved;
    }

    protected void func_192389_a(World worldIn, EntityPlayer playerIn, IInventory craftMatrixIn, InventoryCraftResult craftResultIn) {
        if (worldIn.field_72995_K) return;
        IRecipe recipe = worldIn.func_73046_m().func_199529_aN().getRecipe(craftMatrixIn, worldIn, VanillaRecipeTypes.CRAFTING);
        // Sends no slot packet to the player, unlike Minecraft.
        craftResultIn.func_70299_a(0, recipe == null ? ItemStack.field_190927_a : recipe.func_77572_b(craftMatrixIn));
    }

    protected void func_193327_a(EntityPlayer playerIn, World worldIn, IInventory inventoryIn) {
        // Unlike Minecraft, stacks that do not fit are not dropped.
        for (int i = 0; i < inventoryIn.func_70302_i_(); i++) playerIn.field_71071_by.add(inventoryIn.func_70304_b(i));
    }

    /**
     * Covers only left clicks and shift-clicks of Minecraft's slot click.
     */
    public void click(EntityPlayer player, int index, boolean shift) {
        Slot slot = field_75151_b.get(index);
        if (shift) {
            for (ItemStack moved = func_82846_b(player, index); !moved.func_190926_b() && slot.func_75211_c().func_77969_a(moved); )
                moved = func_82846_b(player, index);
            return;
        }
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack cursor = inventory.cursor, here = slot.func_75211_c();
        int limit = Math.min(slot.func_75219_a(), cursor.getMaxStackSize());
        if (here.func_190926_b()) {
            if (!cursor.func_190926_b() && slot.func_75214_a(cursor)) slot.func_75215_d(cursor.func_77979_a(limit));
        } else if (slot.func_82869_a(player)) {
            if (cursor.func_190926_b()) {
                inventory.cursor = slot.decrStackSize(here.func_190916_E());
                if (slot.func_75211_c().func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
                slot.func_190901_a(player, inventory.cursor);
            } else if (slot.func_75214_a(cursor)) {
                if (ItemStack.canStack(here, cursor)) {
                    int n = Math.min(cursor.func_190916_E(), limit - here.func_190916_E());
                    here.func_190920_e(here.func_190916_E() + n);
                    cursor.func_190920_e(cursor.func_190916_E() - n);
                } else if (cursor.func_190916_E() <= limit) {
                    slot.func_75215_d(cursor);
                    inventory.cursor = here;
                }
            }
        }
        slot.func_75218_e();
    }
}
