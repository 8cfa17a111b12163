/*
 * A JEI plugin that registers the bag category, one JeiBagRecipe for each entry in
 * BagRecipeManager.recipes, and the bag upgrade block as the catalyst. The category, its recipes
 * and the catalyst are all keyed by JeiBagCategory.UID.
 */
package com.pelsario.multibags.jei;

import com.google.common.collect.Lists;
import com.pelsario.multibags.api.recipes.BagRecipeManager;
import com.pelsario.multibags.common.registry.BlocksMultiBags;

import java.util.HashSet;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@JeiPlugin
public class JeiMultibags implements IModPlugin {

	@Override
	public ResourceLocation getPluginUid() {
		return JeiBagCategory.UID;
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) {
		registry.addRecipeCategories(new JeiBagCategory(registry.getJeiHelpers().getGuiHelper()));
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// JeiBagRecipe does not override equals, so the set compares by identity and keeps every
		// converted recipe.
		HashSet<JeiBagRecipe> recipes = new HashSet<>();
		BagRecipeManager.recipes.forEach(bagRecipe -> {
			// The inputs are copied into a new list, while the output stack is passed on as is.
			JeiBagRecipe recipe = new JeiBagRecipe(Lists.newArrayList(bagRecipe.ins), bagRecipe.out);
			recipes.add(recipe);
		});
		registration.addRecipes(recipes, JeiBagCategory.UID);
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		registration.addRecipeCatalyst(new ItemStack(BlocksMultiBags.BAG_UPGRADE), JeiBagCategory.UID);
	}

}
