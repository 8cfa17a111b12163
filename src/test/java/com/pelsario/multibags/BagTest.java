/*
 * Drives held bags through scripted game commands. Each test gives items, then uses the bag,
 * clicks or shift-clicks container slots by index, or switches the selected hotbar slot. It then
 * checks the open container and screen, the bound texture, and the bag stack's contents and damage
 * value. Contents are read back through bagContent, which rebuilds a BagInventory from the bag
 * stack itself. Those checks therefore see what was written onto the stack, and this still holds
 * after a restart.
 */
package com.pelsario.multibags;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelsario.multibags.api.BagInventory;
import com.pelsario.multibags.client.gui.GuiBag;
import com.pelsario.multibags.client.gui.GuiEnderBag;
import com.pelsario.multibags.common.containers.ContainerBag;
import com.pelsario.multibags.common.containers.ContainerEnderBag;
import com.pelsario.multibags.common.registry.ItemsMultiBags;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

/**
 * First bag slots: bag 0-8, result 9, grid 10-13, armour 14-17 (head first), shield 18, inventory 9-35 at 19-45,
 * hotbar at 46-54.
 */
public class BagTest extends GameTest {

	/**
	 * A new BagInventory is built and filled from the stack on every call, so the result reflects
	 * the stack at that moment and not any open container.
	 */
	public ItemStack bagContent(ItemStack bag, int slot) {
		BagInventory inventory = new BagInventory(bag);
		inventory.deserializeNBT(bag);
		return inventory.getStackInSlot(slot);
	}

	@Test
	public void bagInHandKeepsWhatIsPutInAcrossARestart() throws Exception {
		String[] bags = {"first_bag", "second_bag", "third_bag", "fourth_bag", "fifth_bag"};
		for (int i = 0; i < bags.length; i++) {
			run("give multibags:" + bags[i], "select " + i, "use");
			// Bag i has 9*(i+1) slots and the container adds 46 more (1 result, 4 grid, 4 armour,
			// 1 shield, 27 inventory, 9 hotbar). For third_bag (i=2) that gives 27+46=73.
			int size = 9 * (i + 1);
			assertEquals(size + 46, container().field_75151_b.size());
			assertTrue(screen() instanceof GuiBag);
			assertEquals("[multibags:textures/gui/" + bags[i] + ".png]", Minecraft.func_71410_x().func_110434_K().bound.toString());
			run("close");
		}
		// After the loop the five bags fill hotbar 0-4 and the 10 stone lands in hotbar 5. With
		// the layout in the class comment that is container slot 46+5=51, and select 0 holds
		// first_bag.
		run("select 0", "give minecraft:stone 10", "use", "shift 51");
		assertEquals(10, bagContent(player().func_184614_ca(), 0).func_190916_E());
		restart();
		assertEquals(10, bagContent(player().func_184614_ca(), 0).func_190916_E());
		// first_bag was opened twice, once in the loop and once here, but only this opening moved
		// an item, and the expected value is 1.
		assertEquals(1, player().func_184614_ca().func_77952_i());
	}

	@Test
	public void bagTakesDamageOncePerOpening() {
		// Hotbar 1 is slot 47. The stone goes into bag slot 0 and straight back out within one
		// opening, yet only 1 is expected afterwards.
		run("give multibags:first_bag", "give minecraft:stone 10", "use", "shift 47", "shift 0");
		assertEquals(1, player().func_184614_ca().func_77952_i());
		assertTrue(bagContent(player().func_184614_ca(), 0).func_190926_b());
		// Reopening and shift-clicking slot 19, the first main-inventory slot where the stone is
		// expected to be, raises the value to 2.
		run("close", "use", "shift 19");
		assertEquals(2, player().func_184614_ca().func_77952_i());
	}

	@Test
	public void bagIsRefusedInABagAndInTheEnderBag() {
		// click 47 picks up the ender bag from hotbar 1, and click 0 tries to put it into the
		// first bag's slot 0.
		run("give multibags:first_bag", "give multibags:ender_bag", "use", "click 47", "click 0");
		assertTrue(slot(0).func_190926_b());
		// The ender bag has 27 slots, so its hotbar starts at 27+37=64. click 64 therefore picks
		// up first_bag from hotbar 0.
		run("close", "select 1", "use", "click 64", "click 0");
		assertTrue(slot(0).func_190926_b());
		assertTrue(container() instanceof ContainerEnderBag);
	}

	@Test
	public void shiftClickMovesArmourBetweenBagAndArmourSlots() {
		// The chestplate goes from hotbar 1 into bag slot 0 and is then shift-clicked out. It is
		// expected in player inventory index 38, the chest armour slot, and not in the main
		// inventory.
		run("give multibags:first_bag", "give minecraft:iron_chestplate", "use", "click 47", "click 0", "shift 0");
		assertEquals("minecraft:iron_chestplate", player().field_71071_by.func_70301_a(38).func_77973_b().getRegistryName().toString());
		// Chest is armour slot 15 when armour runs head first from 14. Shift-clicking it sends the
		// chestplate to slot 19, the first main-inventory slot.
		run("shift 15");
		assertEquals("minecraft:iron_chestplate", slot(19).func_77973_b().getRegistryName().toString());
		assertTrue(player().field_71071_by.func_70301_a(38).func_190926_b());
	}

	@Test
	public void screenClosesWhenTheBagLeavesTheHand() {
		// Each tick lets the per-tick check run. The second tick, after the selection moves off
		// the bag, is what closes the container and the screen.
		run("give multibags:first_bag", "use", "tick");
		assertTrue(container() instanceof ContainerBag);
		run("select 1", "tick");
		assertNull(container());
		assertNull(screen());
	}

	@Test
	public void gridRepairsABagAndHandsTheRestBack() {
		run("give multibags:first_bag", "give multibags:first_bag", "give multibags:first_fabric 2", "use");
		// The bag in hotbar 1 gets damage 30 set directly, while the bag in hotbar 0 stays the one
		// in use.
		player().field_71071_by.func_70301_a(1).func_196085_b(30);
		// The damaged bag (47) goes to grid slot 10 and the two fabrics (48) to grid slot 11. The
		// result of 27 means one fabric took 3 off 30.
		run("click 47", "click 10", "click 48", "click 11");
		assertEquals(27, slot(9).func_77952_i());
		run("click 9");
		assertEquals(27, player().field_71071_by.cursor.func_77952_i());
		assertTrue(slot(10).func_190926_b());
		assertEquals(1, slot(11).func_190916_E());
		// Closing hands the cursor bag back to hotbar 1 and the leftover fabric back to hotbar 2.
		run("close");
		assertEquals(27, player().field_71071_by.func_70301_a(1).func_77952_i());
		assertEquals(ItemsMultiBags.FIRST_FABRIC, player().field_71071_by.func_70301_a(2).func_77973_b());
	}

	@Test
	public void enderBagShowsTheEnderChest() throws Exception {
		run("give multibags:ender_bag", "give minecraft:stone 5", "use");
		assertTrue(screen() instanceof GuiEnderBag);
		assertEquals("[multibags:textures/gui/ender_bag.png]", Minecraft.func_71410_x().func_110434_K().bound.toString());
		// Same 46 extra slots as a first bag, added to the ender chest's 27, which puts hotbar 1
		// at 27+37+1=65.
		assertEquals(27 + 46, container().field_75151_b.size());
		run("click 65", "click 0");
		// The 5 stone are read from the player's func_71005_bN() inventory and not from the bag
		// stack, and the same read is repeated after the restart.
		assertEquals(5, player().func_71005_bN().func_70301_a(0).func_190916_E());
		assertEquals(1, player().func_184614_ca().func_77952_i());
		restart();
		assertEquals(5, player().func_71005_bN().func_70301_a(0).func_190916_E());
	}

	@Test
	public void bagInTheOffHandOpensTheSameWay() {
		// Index 40 is the off-hand slot. sourceStackID 1 marks that source, while PlayerBagTest
		// expects 2 for a worn bag.
		player().field_71071_by.func_70299_a(40, new ItemStack(ItemsMultiBags.FIRST_BAG));
		run("use");
		assertEquals(1, ((ContainerBag) container()).sourceStackID);
		assertTrue(screen() instanceof GuiBag);
	}
}
