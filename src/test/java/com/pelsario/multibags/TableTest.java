/*
 * Tests the bag upgrade table. Placing and using the block opens ContainerBagUpdate, and the 3x3
 * grid turns recipe inputs, or a bag with fabrics, into an item in result slot 0. The grid is kept
 * in TileBagUpgrade across a restart. The container closes when the player walks out of range or
 * the block is removed.
 */
package com.pelsario.multibags;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelsario.multibags.api.recipes.BagRecipe;
import com.pelsario.multibags.api.recipes.BagRecipeManager;
import com.pelsario.multibags.api.recipes.JsonToRecipe;
import com.pelsario.multibags.client.gui.GuiBagUpdate;
import com.pelsario.multibags.common.containers.ContainerBagUpdate;
import com.pelsario.multibags.common.registry.ItemsMultiBags;
import com.pelsario.multibags.common.tile.TileBagUpgrade;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/**
 * Table slots: result 0, grid 1-9, inventory 9-35 at 10-36, hotbar at 37-45.
 */
public class TableTest extends GameTest {
	/**
	 * Expected position of the table after the place command. The restart check reads the tile
	 * from here and the last step removes the block from here.
	 */
	public static final BlockPos TABLE = new BlockPos(1, 64, 0);

	/**
	 * Puts a stack with the given damage straight into a container slot, without a click. It
	 * returns result slot 0 so the caller sees what the grid now produces.
	 */
	public ItemStack grid(int slot, Item item, int damage) {
		ItemStack stack = new ItemStack(item);
		stack.func_196085_b(damage);
		container().field_75151_b.get(slot).func_75215_d(stack);
		return slot(0);
	}

	@Test
	public void tableMakesTheNextBagAndKeepsItsGridAcrossARestart() throws Exception {
		// The 512 fabric arrive as 8 stacks of 64 in hotbar 1-8 (38-45), and first_bag arrives in
		// hotbar 0 (37).
		run("give multibags:bag_upgrade", "place", "useblock", "give multibags:first_bag", "give multibags:second_fabric 512");
		assertTrue(container() instanceof ContainerBagUpdate);
		assertTrue(screen() instanceof GuiBagUpdate);
		assertEquals("[multibags:textures/gui/bag_update.png]", Minecraft.func_71410_x().func_110434_K().bound.toString());
		run("click 37", "click 5");
		// These are the grid slots around centre slot 5, which holds the bag.
		int[] grid = {1, 2, 3, 4, 6, 7, 8, 9};
		for (int i = 0; i < 8; i++) run("click " + (38 + i), "click " + grid[i]);
		assertEquals(ItemsMultiBags.SECOND_BAG, slot(0).func_77973_b());
		run("click 0");
		assertEquals(ItemsMultiBags.SECOND_BAG, player().field_71071_by.cursor.func_77973_b());
		assertTrue(slot(5).func_190926_b());
		// Taking the result used one fabric from each of the 8 stacks, leaving 64-1=63.
		assertEquals(63, slot(1).func_190916_E());
		restart();
		// Index 9 of the tile's inventory is expected to hold one of the 63-fabric stacks after
		// the reload.
		assertEquals(63, ((TileBagUpgrade) game.world.func_175625_s(TABLE)).inventory.getStackInSlot(9).func_190916_E());
		// 5 steps away the container stays open, but one more step, 6 in all, closes it on the
		// next tick.
		run("useblock", "walk 5", "tick");
		assertTrue(container() instanceof ContainerBagUpdate);
		run("walk 1", "tick");
		assertNull(container());
		// After walking back and reopening, removing the block also closes the container on the
		// next tick.
		run("walk -6", "useblock");
		game.world.blocks.remove(TABLE);
		run("tick");
		assertNull(container());
	}

	@Test
	public void repairLowersDamageByTheFabricsNeverBelowZero() {
		run("give multibags:bag_upgrade", "place", "useblock");
		grid(1, ItemsMultiBags.FIRST_BAG, 40);
		grid(2, ItemsMultiBags.FIRST_FABRIC, 0);
		// Starting from 40, each FIRST_FABRIC takes 3 off, so two of them give 40-3-3=34.
		assertEquals(34, grid(3, ItemsMultiBags.FIRST_FABRIC, 0).func_77952_i());
		// Adding FIFTH_FABRIC would take the value below 0, and the result stops at 0.
		assertEquals(0, grid(4, ItemsMultiBags.FIFTH_FABRIC, 0).func_77952_i());
		// Stone in the grid gives no result, and neither does a second bag.
		assertTrue(grid(5, Items.STONE, 0).func_190926_b());
		assertTrue(grid(5, ItemsMultiBags.SECOND_BAG, 0).func_190926_b());
		ItemStack bag = new ItemStack(ItemsMultiBags.FIRST_BAG);
		bag.func_196085_b(40);
		// A single onRepair call is the per-fabric step: 40-3=37.
		ItemsMultiBags.FIRST_FABRIC.onRepair(bag);
		assertEquals(37, bag.func_77952_i());
	}

	@Test
	public void shiftClickLeavesTheResultSlotAlone() throws Exception {
		BagRecipe recipe = JsonToRecipe.readRecipe("{\"enable\": true, \"inputs\": {\"grid\": [\"a a a\", \"a a a\", \"a a a\"],"
				+ " \"a\": {\"item\": \"minecraft:stone\"}}, \"output\": {\"item\": \"minecraft:ender_pearl\"}}");
		BagRecipeManager.recipes.add(recipe);
		try {
			run("give multibags:bag_upgrade", "place", "useblock", "give minecraft:ender_pearl 8");
			// Nine stone make one ender pearl in result slot 0.
			for (int i = 1; i < 10; i++) grid(i, Items.STONE, 0);
			// The 8 pearls in hotbar 0 (slot 37) must not merge into the result slot, so both
			// counts stay as they were.
			run("shift 37");
			assertEquals(1, slot(0).func_190916_E());
			assertEquals(8, slot(37).func_190916_E());
		} finally {
			BagRecipeManager.recipes.remove(recipe);
		}
	}

	@Test
	public void craftingLeavesContainerItems() {
		Item bucket = new Item(new Item.Properties()) {
			@Override
			public boolean hasContainerItem(ItemStack stack) {
				return true;
			}

			@Override
			public ItemStack getContainerItem(ItemStack stack) {
				return new ItemStack(Items.STONE);
			}
		};
		// subsByCrafting returns the container item when the item has one, and otherwise the stack
		// shrunk by one: 5 stone become 4.
		assertEquals(Items.STONE, ContainerBagUpdate.subsByCrafting(new ItemStack(bucket)).func_77973_b());
		assertEquals(4, ContainerBagUpdate.subsByCrafting(new ItemStack(Items.STONE, 5)).func_190916_E());
	}
}
