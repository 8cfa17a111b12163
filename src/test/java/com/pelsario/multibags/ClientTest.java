/*
 * Checks client-side integration. One test starts JeiStarter and checks the one category, its
 * catalyst and the printed layout of the five bag recipes. The other checks that rendering binds
 * the worn bag's item texture only once a bag is worn and synced.
 */
package com.pelsario.multibags;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelsario.multibags.api.BagInventoryCapability;
import com.pelsario.multibags.common.registry.ItemsMultiBags;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import mezz.jei.startup.JeiStarter;

import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

public class ClientTest extends GameTest {

	@Test
	public void jeiShowsTheCategoryCatalystAndEveryBagRecipe() throws Exception {
		JeiStarter jei = new JeiStarter();
		jei.start();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		jei.print(new PrintStream(text, true));
		String out = text.toString();
		assertEquals(1, jei.categories.size());
		assertEquals("Bag Upgrade", jei.categories.get(0).getTitle());
		assertEquals(176, jei.categories.get(0).getBackground().getWidth());
		assertEquals(87, jei.categories.get(0).getBackground().getHeight());
		// The catalysts come back as nested lists, so the doubled brackets are collapsed before
		// comparing against a single catalyst.
		assertEquals("[1 multibags:bag_upgrade]", jei.catalysts.values().toString().replace("[[", "[").replace("]]", "]"));
		// The print writes one "  recipe" header per recipe, so splitting yields recipes+1 pieces;
		// five recipes give 6 pieces and a count of 5.
		assertEquals(5, out.split("  recipe").length - 1);
		assertEquals(5, out.split("slot 9 output at \\(116, 33\\): 1 multibags:").length - 1);
		// Passing out as the message shows the whole printed layout when the expected lines are
		// not found.
		assertEquals(true, out.contains("slot 4 input at (69, 32): 1 multibags:first_bag damage 0/50\n    slot 5 input at (90, 32): 1 multibags:second_fabric"), out);
	}

	@Test
	public void wornBagIsDrawnOnThePlayer() throws Exception {
		assertEquals(true, run("render").contains("bound []"));
		BagInventoryCapability.getInv(player()).setStackInSlot(0, new ItemStack(ItemsMultiBags.THIRD_BAG));
		// sync and deliver both happen before the render, so the client-side player sees third_bag
		// in worn slot 0.
		BagInventoryCapability.sync(player());
		game.deliver();
		game.clientPlayer.sneaking = true;
		assertEquals(true, run("render").contains("bound [multibags:textures/items/third_bag.png]"));
	}
}
