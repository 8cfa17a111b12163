// Stand-in for Forge's ItemStackHandler: slots of stacks with insert, extract and NBT.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

/**
 * Never calls onContentsChanged or onLoad as Forge's class does, so subclasses get no change or
 * load callbacks.
 */
public class ItemStackHandler {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler() { this(1); }

    public ItemStackHandler(int size) { stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }

    public int getSlots() { return stacks.size(); }

    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }

    public int getSlotLimit(int slot) { return 64; }

    /**
     * Unlike Forge, there is no isItemValid check and no slot-range check with its own error.
     */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        ItemStack existing = stacks.get(slot);
        if (!existing.func_190926_b() && !ItemStack.canStack(existing, stack)) return stack;
        int room = Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - existing.func_190916_E();
        if (room <= 0) return stack;
        int n = Math.min(room, stack.func_190916_E());
        if (!simulate) {
            if (existing.func_190926_b()) {
                ItemStack put = stack.func_77946_l();
                put.func_190920_e(n);
                stacks.set(slot, put);
            } else existing.func_190920_e(existing.func_190916_E() + n);
        }
        if (n == stack.func_190916_E()) return ItemStack.field_190927_a;
        ItemStack rest = stack.func_77946_l();
        rest.func_190920_e(stack.func_190916_E() - n);
        return rest;
    }

    /**
     * Forge caps the amount at the stack's maximum stack size; here it is not capped.
     */
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        if (amount <= 0 || existing.func_190926_b()) return ItemStack.field_190927_a;
        if (existing.func_190916_E() <= amount) {
            if (!simulate) stacks.set(slot, ItemStack.field_190927_a);
            return existing;
        }
        ItemStack taken = existing.func_77946_l();
        taken.func_190920_e(amount);
        if (!simulate) {
            ItemStack rest = existing.func_77946_l();
            rest.func_190920_e(existing.func_190916_E() - amount);
            stacks.set(slot, rest);
        }
        return taken;
    }

    public NBTTagCompound serializeNBT() {
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).func_190926_b()) continue;
            NBTTagCompound item = new NBTTagCompound();
            item.putInt("Slot", i);
            items.add(stacks.get(i).write(item));
        }
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74782_a("Items", items);
        nbt.putInt("Size", stacks.size());
        return nbt;
    }

    public void deserializeNBT(NBTTagCompound nbt) {
        stacks = NonNullList.func_191197_a(nbt.contains("Size") ? nbt.getInt("Size") : stacks.size(), ItemStack.field_190927_a);
        NBTTagList items = nbt.getList("Items");
        for (int i = 0; i < items.size(); i++) {
            int slot = items.getCompound(i).getInt("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, ItemStack.read(items.getCompound(i)));
        }
    }
}
