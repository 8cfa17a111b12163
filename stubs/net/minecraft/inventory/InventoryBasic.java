// Stand-in for Minecraft's InventoryBasic: a plain list of slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryBasic implements IInventory {
    private final NonNullList<ItemStack> stacks;

    public InventoryBasic(int size) { stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }

    @Override public int func_70302_i_() { return stacks.size(); }

    @Override public boolean func_191420_l() { return stacks.stream().allMatch(ItemStack::func_190926_b); }

    @Override public ItemStack func_70301_a(int index) { return stacks.get(index); }

    @Override public ItemStack func_70298_a(int index, int count) { return stacks.get(index).func_77979_a(count); }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = stacks.get(index);
        stacks.set(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override public void func_70299_a(int index, ItemStack stack) { stacks.set(index, stack); }

    @Override public int func_70297_j_() { return 64; }

    @Override public boolean func_70300_a(EntityPlayer player) { return true; }

    @Override public void func_174889_b(EntityPlayer player) {}

    @Override public void func_174886_c(EntityPlayer player) {}

    @Override public boolean func_94041_b(int index, ItemStack stack) { return true; }

    @Override public int func_174887_a_(int id) { return 0; }

    @Override public void func_174885_b(int id, int value) {}

    @Override public int func_174890_g() { return 0; }

    @Override public void func_174888_l() { stacks.replaceAll(s -> ItemStack.field_190927_a); }

    /**
     * Always the fixed name "container"; Minecraft's returns the title given at construction.
     */
    @Override public ITextComponent func_200200_C_() { return new TextComponentString("container"); }

    @Override public boolean func_145818_k_() { return false; }

    @Override public ITextComponent func_200201_e() { return null; }
}
