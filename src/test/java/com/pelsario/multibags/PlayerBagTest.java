/*
 * Covers the per-player worn slots: one bag slot and four update slots. Key P opens their screen,
 * and the tests check which items each slot accepts and how shift-click moves items between worn
 * slots, main inventory and hotbar. They also check that the slots survive a quit through a
 * per-player JSON file under the world save and how an unreadable file is handled. Keys U and E
 * then open the worn bag.
 */
package com.pelsario.multibags;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelsario.multibags.api.BagInventoryCapability;
import com.pelsario.multibags.client.gui.GuiBag;
import com.pelsario.multibags.client.gui.GuiBagPlayer;
import com.pelsario.multibags.common.containers.ContainerBag;
import com.pelsario.multibags.common.containers.ContainerInvBag;
import com.pelsario.multibags.common.registry.ItemsMultiBags;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.main.Main;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.Test;

/**
 * Player bag screen slots: bag 0, updates 1-4, inventory 9-35 at 5-31, hotbar at 32-40.
 */
public class PlayerBagTest extends GameTest {
	/**
	 * This is the file for the player named Dev. The error test expects a broken copy beside it
	 * named Dev_bag_inv_error.json.
	 */
	public static final File SAVED = new File(DIR, "saves/world/multibags/playersCapa/Dev_bag_inv.json");

	@Test
	public void playerBagSlotsTakeBagAndUpdatesAndComeBackAfterARestart() throws Exception {
		// The bag, speed update and stone land in hotbar 0-2, which are slots 32-34 in this
		// screen.
		run("give multibags:first_bag", "give multibags:speed_update", "give minecraft:stone", "key P");
		assertTrue(container() instanceof ContainerInvBag);
		assertTrue(screen() instanceof GuiBagPlayer);
		assertEquals("[multibags:textures/gui/bag_inventory.png]", Minecraft.func_71410_x().func_110434_K().bound.toString());
		// Stone from slot 34 is refused by both the bag slot and the first update slot, so both
		// stay empty.
		run("click 34", "click 0", "click 1");
		assertTrue(slot(0).func_190926_b());
		assertTrue(slot(1).func_190926_b());
		// The stone goes back to 34, then the bag goes into slot 0 and the speed update into slot
		// 1.
		run("click 34", "click 32", "click 0", "click 33", "click 1", "close");
		// Main is quit and rebuilt by hand instead of through restart so that the late client tick
		// can be posted between the two.
		game.quit();
		// The client player may still tick after the server has logged the player out.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, game.clientPlayer));
		game = new Main(DIR, new PrintStream(log, true));
		assertTrue(SAVED.exists());
		ItemStackHandler slots = BagInventoryCapability.getInv(player());
		assertEquals(ItemsMultiBags.FIRST_BAG, slots.getStackInSlot(0).func_77973_b());
		assertEquals(ItemsMultiBags.SPEED_UPDATE, slots.getStackInSlot(1).func_77973_b());
	}

	@Test
	public void shiftClickFollowsTheThreeRanges() {
		// Shift-clicking the update in hotbar 0 (32) puts it in the first update slot, 1.
		run("give multibags:speed_update", "give minecraft:stone", "key P", "shift 32");
		assertEquals(ItemsMultiBags.SPEED_UPDATE, slot(1).func_77973_b());
		// Hotbar stone (33) goes to main-inventory slot 5, from main it goes back to hotbar slot
		// 32, and the update in slot 1 goes to main slot 5.
		run("shift 33");
		assertEquals(Items.STONE, slot(5).func_77973_b());
		run("shift 5");
		assertEquals(Items.STONE, slot(32).func_77973_b());
		run("shift 1");
		assertEquals(ItemsMultiBags.SPEED_UPDATE, slot(5).func_77973_b());
	}

	@Test
	public void unreadableSaveIsKeptAsideAndSlotsStartEmpty() throws Exception {
		// Putting a bag in slot 0 first makes the quit write a save file, which is then
		// overwritten with broken text before the next load.
		BagInventoryCapability.getInv(player()).setStackInSlot(0, new ItemStack(ItemsMultiBags.FIRST_BAG));
		game.quit();
		Files.write(SAVED.toPath(), "{not json".getBytes());
		game = new Main(DIR, new PrintStream(log, true));
		// The broken text is kept byte for byte in the error file, and the slots come back as 5
		// empty ones (bag plus updates 1-4).
		assertEquals("{not json", new String(Files.readAllBytes(new File(SAVED.getParentFile(), "Dev_bag_inv_error.json").toPath())));
		assertEquals(5, BagInventoryCapability.getInv(player()).getSlots());
		assertTrue(BagInventoryCapability.getInv(player()).getStackInSlot(0).func_190926_b());
	}

	@Test
	public void keysUAndEOpenTheWornBag() {
		BagInventoryCapability.getInv(player()).setStackInSlot(0, new ItemStack(ItemsMultiBags.FIRST_BAG));
		BagInventoryCapability.sync(player());
		run("key U");
		// sourceStackID 2 marks the worn slot as the bag's source, where BagTest sees 1 for the
		// off hand.
		assertEquals(2, ((ContainerBag) container()).sourceStackID);
		assertTrue(screen() instanceof GuiBag);
		run("close", "key E");
		assertTrue(container() instanceof ContainerBag);
		assertTrue(screen() instanceof GuiBag);
		run("close");
		// In creative mode E no longer opens the worn bag, and the plain GuiInventory shows with
		// no container set.
		game.clientPlayer.creative = true;
		run("key E");
		assertNull(container());
		assertTrue(screen() instanceof GuiInventory);
	}

	@Test
	public void withoutAWornBagUOpensNothingAndEKeepsTheInventory() {
		// With worn slot 0 empty, U opens nothing and E falls back to GuiInventory.
		run("key U");
		assertNull(screen());
		run("key E");
		assertNull(container());
		assertTrue(screen() instanceof GuiInventory);
	}
}
