/*
 * Crafting screen for an upgrade tile. Slot 0 shows the result, slots 1 to 9 form a 3x3 grid, and
 * the 36 player slots follow. Every grid change recomputes the result, trying a BagRecipeManager
 * recipe first and vanilla crafting second. Taking the result uses up one of each grid item and
 * recomputes after each one.
 */
package com.pelsario.multibags.common.containers;

import com.pelsario.multibags.api.recipes.BagRecipe;
import com.pelsario.multibags.api.recipes.BagRecipeManager;
import com.pelsario.multibags.common.tile.TileBagUpgrade;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.crafting.VanillaRecipeTypes;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerBagUpdate extends Container {

	public EntityPlayer player;
	public TileBagUpgrade tile;

	public ContainerBagUpdate(EntityPlayer player, TileBagUpgrade tile) {

		this.player = player;
		this.tile = tile;

		// Result slot
		func_75146_a(new SlotItemHandler(tile.inventory, 0, 117, 34) {
			@Override
			public boolean func_75214_a(@Nonnull ItemStack stack) {
				return false;
			}
			@Override
			public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
				// Consume one of each ingredient
				for (int i = 1; i < 10; ++i) {
					tile.inventory.setStackInSlot(i, subsByCrafting(tile.inventory.getStackInSlot(i)));
					craft(ContainerBagUpdate.this);
				}
				return super.func_190901_a(thePlayer, stack);
			}
		});

		for (int i = 0; i < 9; ++i)
			func_75146_a(new SlotItemHandler(tile.inventory, i + 1, 49 + (i % 3) * 21, 12 + (i / 3) * 21) {
				@Override
				public void func_75218_e() {
					// Replaces the default change handling with a recipe recomputation.
					craft(ContainerBagUpdate.this);
				}
			});

		// Player inventory
		int addW = 8;
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, addW + j * 18, i * 18 + 84));
			}
		}
		for (int i = 0; i < 9; ++i) {
			func_75146_a(new Slot(player.field_71071_by, i, addW + i * 18, 142));
		}

	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		// The screen stays open only while the player is within 5 blocks (squared distance under
		// 25) and the tile's position is not air.
		return playerIn.func_174818_b(tile.func_174877_v()) < 25 && !playerIn.func_130014_f_().func_175623_d(tile.func_174877_v());
	}

	@Nonnull
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {

		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			// Tile slots occupy indices below the tile's size. Those move to the player part, and
			// player slots move into the grid, never into the result slot.
			if (index < tile.func_70302_i_()) // inventory slot
			{
				if (!this.func_75135_a(itemstack1, tile.func_70302_i_(), this.field_75151_b.size(), false)) {
					return ItemStack.field_190927_a;
				}
			} else // player inventory
			{
				if (!this.func_75135_a(itemstack1, 1, tile.func_70302_i_(), false)) {
					return ItemStack.field_190927_a;
				}
			}

			slot.func_190901_a(player, itemstack);
		}

		return itemstack;
	}

	/**
	 * Returns what a grid slot holds after one craft: the item's container item if it has one,
	 * otherwise a copy with one fewer. A stack of 3 becomes 2, and the passed stack itself is left
	 * unchanged.
	 */
	public static ItemStack subsByCrafting(ItemStack stack) {
		ItemStack returnStack = stack.func_77946_l();
		if (stack.func_77973_b().hasContainerItem(stack)) returnStack = stack.func_77973_b().getContainerItem(stack);
		else returnStack.func_190920_e(stack.func_190916_E() - 1);
		return returnStack;
	}
	
	public static void craft(ContainerBagUpdate container) {

		TileBagUpgrade tileBagUpgrade = container.tile;
		ArrayList<ItemStack> items = new ArrayList<>();
		for (int i = 1; i < 10; ++i) items.add(tileBagUpgrade.func_70301_a(i));
		BagRecipe recipe = BagRecipeManager.findRecipe(items);
		
		ItemStack result;
		// Falls back to vanilla 3x3 crafting when no bag recipe matches or its output is empty;
		// grid slot i+1 fills crafting index i.
		if (recipe == null || recipe.out.func_190926_b()) {
			InventoryCrafting inventoryCrafting = new InventoryCrafting(container, 3, 3);
			for (int i = 0; i < 9; ++i)
				inventoryCrafting.func_70299_a(i, container.tile.inventory.getStackInSlot(i + 1));
			result = container.player.field_70170_p.func_199532_z()
					.getResult(inventoryCrafting, container.player.field_70170_p, VanillaRecipeTypes.CRAFTING);
		} else result = recipe.out.func_77946_l();
		tileBagUpgrade.inventory.setStackInSlot(0, result);
	}

}
