/*
 * Tests what update items in the worn slots do. With a bag in worn slot 0, the speed and power
 * updates add attribute modifiers, found here by fixed UUIDs, and removing the bag or the update
 * takes them away. The assort update sends picked-up items into the worn bag, but not into the
 * ender bag and not without a bag. The common config can turn each update off.
 */
package com.pelsario.multibags;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelsario.multibags.api.BagInventory;
import com.pelsario.multibags.api.BagInventoryCapability;
import com.pelsario.multibags.common.registry.ItemsMultiBags;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.Test;

public class UpdateTest extends GameTest {
	/**
	 * The tests look up these ids to prove a modifier is gone, so they must match the ids the mod
	 * applies.
	 */
	public static final UUID SPEED = UUID.fromString("5dd7127a-8711-4af7-aab8-39f119c718df");
	public static final UUID POWER = UUID.fromString("25b8ea57-ad77-491c-a3bd-140b2b2a0013");

	public IAttributeInstance speed() {
		return player().func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d);
	}

	public IAttributeInstance power() {
		return player().func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e);
	}

	/**
	 * Sets worn slot 0 and update slot 1 directly and syncs, without the screen; Items.AIR leaves
	 * the bag slot empty.
	 */
	public void wear(Item bag, Item update) {
		BagInventoryCapability.getInv(player()).setStackInSlot(0, new ItemStack(bag));
		BagInventoryCapability.getInv(player()).setStackInSlot(1, new ItemStack(update));
		BagInventoryCapability.sync(player());
	}

	/**
	 * Sums stone across every slot of the worn bag's saved contents, so stone split over stacks
	 * counts in full (nine 64-stacks give 576).
	 */
	public int bagStone() {
		BagInventory inventory = new BagInventory(BagInventoryCapability.getInv(player()).getStackInSlot(0));
		inventory.deserializeNBT(inventory.stack);
		int count = 0;
		for (int i = 0; i < inventory.getSlots(); i++) if (inventory.getStackInSlot(i).func_77973_b() == Items.STONE) count += inventory.getStackInSlot(i).func_190916_E();
		return count;
	}

	@Test
	public void speedAndPowerUpdatesActWhileABagIsWorn() {
		// The bag, speed and power updates in hotbar 0-2 (32-34) go into worn slots 0-2, and the
		// tick lets the modifiers be applied.
		run("give multibags:first_bag", "give multibags:speed_update", "give multibags:power_update", "key P",
				"click 32", "click 0", "click 33", "click 1", "click 34", "click 2", "tick");
		assertEquals(0.201, speed().getValue(), 1e-9);
		assertEquals(6.0, power().getValue(), 1e-9);
		// Taking the bag onto the cursor removes both modifiers, and putting it back restores
		// them. Taking only the speed update leaves power in place.
		run("click 0", "tick");
		assertNull(speed().func_111127_a(SPEED));
		assertNull(power().func_111127_a(POWER));
		run("click 0", "tick");
		assertEquals(0.201, speed().getValue(), 1e-9);
		run("click 1");
		assertNull(speed().func_111127_a(SPEED));
		assertEquals(6.0, power().getValue(), 1e-9);
	}

	@Test
	public void assortUpdatePutsPickedUpItemsIntoTheWornBag() {
		wear(ItemsMultiBags.FIRST_BAG, ItemsMultiBags.ASSORT_UPDATE);
		// All 10 stone go into the bag and none reach inventory slot 0.
		run("drop minecraft:stone 10");
		assertEquals(10, bagStone());
		assertTrue(player().field_71071_by.func_70301_a(0).func_190926_b());
		// With the bag open through U, the new pickup shows in container slot 0: 10+5=15.
		run("key U", "drop minecraft:stone 5");
		assertEquals(15, slot(0).func_190916_E());
		run("close");
		// The bag now has 15+576=591 stone to hold, but its 9 slots take 576. The remaining 15 end
		// up in inventory slot 0.
		for (int i = 0; i < 9; i++) run("drop minecraft:stone 64");
		assertEquals(9 * 64, bagStone());
		assertEquals(15, player().field_71071_by.func_70301_a(0).func_190916_E());
	}

	@Test
	public void playerPicksUpWithTheEnderBagWithoutTheUpdateOrWithoutABag() {
		// The ender bag does not take pickups, so the 10 stone go to the inventory.
		wear(ItemsMultiBags.ENDER_BAG, ItemsMultiBags.ASSORT_UPDATE);
		run("drop minecraft:stone 10");
		assertEquals(10, player().field_71071_by.func_70301_a(0).func_190916_E());
		// A bag with the speed update does not take pickups either: 10+10=20 in the inventory,
		// none in the bag.
		wear(ItemsMultiBags.FIRST_BAG, ItemsMultiBags.SPEED_UPDATE);
		run("drop minecraft:stone 10");
		assertEquals(20, player().field_71071_by.func_70301_a(0).func_190916_E());
		assertEquals(0, bagStone());
		// Without a bag the assort update does nothing: 30 in the inventory.
		wear(Items.AIR, ItemsMultiBags.ASSORT_UPDATE);
		run("drop minecraft:stone 10");
		assertEquals(30, player().field_71071_by.func_70301_a(0).func_190916_E());
	}

	@Test
	public void configTurnsUpdatesOff() throws Exception {
		Path config = new File(DIR, "config/multibags-common.toml").toPath();
		String defaults = new String(Files.readAllBytes(config));
		try {
			// Every "= true" is flipped and ModConfig reloaded. finally restores the text and
			// reloads, because the config file is shared by every test.
			Files.write(config, defaults.replace("= true", "= false").getBytes());
			ModConfig.CONFIGS.forEach(ModConfig::load);
			run("give multibags:first_bag", "give multibags:speed_update", "give multibags:power_update", "key P",
					"click 32", "click 0", "click 33", "click 1", "click 34", "click 2", "tick");
			assertNull(speed().func_111127_a(SPEED));
			assertNull(power().func_111127_a(POWER));
			// The worn slots are overwritten so the assort update is checked with the config off.
			wear(ItemsMultiBags.FIRST_BAG, ItemsMultiBags.ASSORT_UPDATE);
			run("close", "drop minecraft:stone 10");
			assertEquals(0, bagStone());
		} finally {
			Files.write(config, defaults.getBytes());
			ModConfig.CONFIGS.forEach(ModConfig::load);
		}
	}
}
