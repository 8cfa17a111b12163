/*
 * Exposes a bag item's contents as an item handler and copies them to and from the stack's tag
 * under the key "BagInv".
 */
package com.pelsario.multibags.api;

import com.pelsario.multibags.common.items.ItemBagBase;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class BagInventory extends ZInventory {
	public ItemStack stack;
	public BagInventory(ItemStack stack) {
		// The stack's item must be an ItemBagBase or this cast throws; its sizeSlots sets the slot
		// count.
		super(((ItemBagBase)stack.func_77973_b()).sizeSlots);
		this.stack = stack;
	}

	public void deserializeNBT(ItemStack stack) {
		// A stack with no tag leaves the slots as constructed, all empty.
		if (stack.func_77942_o())
			super.deserializeNBT(stack.func_77978_p().func_74775_l("BagInv"));
	}

	public void serializeNBT(ItemStack stack) {
		// Creates the tag first if missing, so the put below has somewhere to write.
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74782_a("BagInv", super.serializeNBT());
	}
}
