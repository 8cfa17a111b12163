/*
 * An ItemStackHandler with constructors for a given size or an existing list, plus a lookup by
 * item type.
 */
package com.pelsario.multibags.api;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.items.ItemStackHandler;

public class ZInventory extends ItemStackHandler {

	public ZInventory() {
		this(1);
	}

	public ZInventory(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	/**
	 * The list is used directly as the backing storage, so changes through this handler also show
	 * in the caller's list.
	 */
	public ZInventory(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	/**
	 * Linear scan by item identity, ignoring count and tag; an empty inventory returns false.
	 */
	public boolean contains(Item item) {
		for (int i = 0; i < getSlots(); i++) {
			ItemStack stack = getStackInSlot(i);
			if (stack.func_77973_b() == item) return true;
		}
		return false;
	}

}
