/*
 * Checks, after a normal load, everything the mod registers. That covers each item with its
 * inventory model, the block and its creative tab, a LayerBag first on every skin renderer, two
 * key bindings in order and the config screen factory. It also covers the repair recipe serializer
 * and recipe, the five bag recipes, two durability values, and the config toggles written under
 * [General].
 */
package com.pelsario.multibags;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelsario.multibags.api.recipes.BagRecipeManager;
import com.pelsario.multibags.api.recipes.BagRepairRecipe;
import com.pelsario.multibags.client.render.LayerBag;
import com.pelsario.multibags.common.registry.BlocksMultiBags;
import com.pelsario.multibags.common.registry.ItemsMultiBags;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.RecipeSerializers;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

public class LoadTest extends GameTest {

	@Test
	public void loadRegistersEverything() throws Exception {
		String[] items = {"first_fabric", "second_fabric", "third_fabric", "fourth_fabric", "fifth_fabric", "first_bag", "second_bag",
				"third_bag", "fourth_bag", "fifth_bag", "ender_bag", "assort_update", "speed_update", "power_update", "bag_upgrade"};
		// Each name must resolve in the item registry and map to the model
		// "multibags:<name>#inventory"; the name is the failure message.
		for (String name : items) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("multibags", name));
			assertNotNull(item, name);
			assertEquals("multibags:" + name + "#inventory", Minecraft.func_71410_x().func_175599_af().func_175037_a().models.get(item).toString());
		}
		assertEquals(BlocksMultiBags.BAG_UPGRADE, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("multibags:bag_upgrade")));
		// A tab labelled multibags must exist whose func_78016_d() stack holds the item that
		// Item.field_179220_a maps BAG_UPGRADE to.
		assertTrue(ItemGroup.GROUPS.stream().anyMatch(g -> g.label.equals("multibags") && g.func_78016_d().func_77973_b() == Item.field_179220_a.get(BlocksMultiBags.BAG_UPGRADE)));
		// Index 0 is checked, so the bag layer must be the first layer added to every skin
		// renderer.
		Minecraft.func_71410_x().func_175598_ae().getSkinMap().values().forEach(r -> assertTrue(r.layers.get(0) instanceof LayerBag));
		// The list is compared as a string, so both the codes and their registration order must
		// match.
		assertEquals("[85, 80]", ClientRegistry.KEYS.stream().map(k -> k.getKey().func_197937_c()).collect(java.util.stream.Collectors.toList()).toString());
		assertNotNull(ModLoadingContext.get().getExtension("multibags", ExtensionPoint.GUIFACTORY));
		assertEquals(BagRepairRecipe.SERIALIZER, RecipeSerializers.REGISTRY.get(new ResourceLocation("multibags:repair_bag_craft")));
		assertTrue(game.server.func_199529_aN().recipes.get(new ResourceLocation("multibags:bag_repair")) instanceof BagRepairRecipe);
		assertEquals(5, BagRecipeManager.recipes.size());
		assertEquals(600, ItemsMultiBags.FIFTH_BAG.getMaxDamage());
		assertEquals(0, ItemsMultiBags.ASSORT_UPDATE.getMaxDamage());
		// The file is read from disk after loading. (?s) lets .* span lines, so each toggle must
		// appear somewhere after the [General] header, set to true.
		String config = new String(Files.readAllBytes(new File(DIR, "config/multibags-common.toml").toPath()));
		for (String toggle : new String[]{"enableSpeedUpdate", "enablePowerUpdate", "enableSortUpdate"})
			assertTrue(config.matches("(?s).*\\[General].*" + toggle + " = true.*"), config);
	}
}
