/*
 * Holds one bag recipe's input stacks and result for JEI; both are stored as given, with no copy.
 */
package com.pelsario.multibags.jei;

import java.util.List;

import net.minecraft.item.ItemStack;

public class JeiBagRecipe {

	private final List<ItemStack> inputs;
	private final ItemStack result;

	public JeiBagRecipe(List<ItemStack> inputs, ItemStack result) {
		this.result = result;
		this.inputs = inputs;
	}

	public List<ItemStack> getInputs()	{
		return inputs;
	}

	public ItemStack getResult() {
		return result;
	}

}
