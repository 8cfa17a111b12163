/*
 * A JEI recipe category that shows a bag recipe as a 3 by 3 input grid plus one output slot on a
 * 176 by 87 background cut from the GUI texture. setIngredients passes the recipe's inputs and
 * result to JEI, setRecipe places slots 0 to 8 as inputs and slot 9 as the output, and draw paints
 * frames under the grid. The grid formula is the same in draw and setRecipe, so frames and item
 * slots line up.
 */
package com.pelsario.multibags.jei;

import com.pelsario.multibags.common.registry.BlocksMultiBags;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class JeiBagCategory implements IRecipeCategory<JeiBagRecipe> {

	/**
	 * UID also serves as the plugin id, and JeiMultibags registers recipes under it.
	 */
	public static ResourceLocation BG = new ResourceLocation("multibags", "textures/gui/bag_update_jei.png"), UID = new ResourceLocation("multibags", "jei_bag_recipe");
	public IDrawableStatic bg;
	public IDrawable icon;
	public IGuiHelper helper;

	public JeiBagCategory(IGuiHelper helper) {
		this.helper = helper;
		// Takes the region starting at the texture's top-left corner.
		bg = helper.createDrawable(BG, 0, 0, 176, 87);
		icon = helper.createDrawableIngredient(new ItemStack(BlocksMultiBags.BAG_UPGRADE));
	}

	@Override
	public ResourceLocation getUid()
	{
		return UID;
	}

	@Override
	public Class<? extends JeiBagRecipe> getRecipeClass()
	{
		return JeiBagRecipe.class;
	}

	@Override
	public String getTitle()
	{
		return I18n.func_135052_a("jei.workbench.category");
	}

	@Override
	public IDrawable getBackground()
	{
		return bg;
	}

	@Override
	public void draw(JeiBagRecipe recipe, double mouseX, double mouseY) {
		// Pairs with the final pop so the per-slot translations don't leak into JEI's later
		// drawing.
		GlStateManager.func_179094_E();
		// Draw array slots.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(BG);
		for(int i = 0; i < 9; i++)
		{
			GlStateManager.func_179094_E();
			// Column is i % 3 and row is i / 3 at 21-pixel spacing; for example, i = 4 gives (48 +
			// 21, 11 + 21) = (69, 32).
			GlStateManager.func_179109_b(48 + i % 3 * 21, 11 + i/3 * 21, 0);
			Gui.func_152125_a(0, 0, 0f, getBackground().getHeight() * 2, 40, 40, 20, 20, 512f, 512f);
			GlStateManager.func_179121_F();
		}

		// Restore the outer matrix.
		GlStateManager.func_179121_F();

	}

	@Override
	public IDrawable getIcon()
	{
		return icon;
	}

	@Override
	public void setIngredients(JeiBagRecipe recipe, IIngredients ingredients)
	{
		ingredients.setInputs(VanillaTypes.ITEM, recipe.getInputs());
		ingredients.setOutput(VanillaTypes.ITEM, recipe.getResult());
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, JeiBagRecipe recipe, IIngredients ingredients)
	{
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

		for(int i = 0; i < 9; i++)
		{
			// Same positions as the frames in draw; i = 8 lands at (90, 53).
			guiItemStacks.init(i, true, 48 + i % 3 * 21, 11 + i/3 * 21);
		}

		// Index 9 follows the nine inputs and is the only slot marked as output.
		guiItemStacks.init(9, false, 116, 33);

		guiItemStacks.set(ingredients);
	}
}
