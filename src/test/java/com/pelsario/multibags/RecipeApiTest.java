/*
 * Tests the bag recipe API. JsonToRecipe reads one recipe format from a file, a string or a parsed
 * JsonObject, and returns null or throws for bad input. BagRecipeManager matches an input grid
 * against its shared static recipe list and runs reload listeners on each reload. Tests that add
 * to the shared lists remove their entries in finally, because other tests expect exactly five bag
 * recipes.
 */
package com.pelsario.multibags;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.pelsario.multibags.api.recipes.BagRecipe;
import com.pelsario.multibags.api.recipes.BagRecipeManager;
import com.pelsario.multibags.api.recipes.IBagRecipeReloadListener;
import com.pelsario.multibags.api.recipes.JsonToRecipe;
import com.pelsario.multibags.common.registry.ItemsMultiBags;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

public class RecipeApiTest extends GameTest {
	/**
	 * The grid rows are split on spaces into 9 keys filled row by row. Key a lands at indices 0,
	 * 2, 6 and 8, b at 1, 3, 5 and 7, and c at 4, which is why ins[8], ins[1] and ins[4] are
	 * checked.
	 */
	public static final String RECIPE = "{\"enable\": true, \"inputs\": {\"grid\": [\"a b a\", \"b c b\", \"a b a\"],"
			+ " \"a\": {\"item\": \"minecraft:stone\", \"count\": 2}, \"b\": {\"item\": \"minecraft:ender_pearl\"},"
			+ " \"c\": {\"item\": \"multibags:first_bag\", \"nbt\": \"{BagInv:{Size:9}}\"}}, \"output\": {\"item\": \"multibags:ender_bag\"}}";

	@Test
	public void recipeIsReadFromAFileAStringAndAJsonObject() throws Exception {
		File file = new File(DIR, "recipe_bag.json");
		Files.write(file.toPath(), RECIPE.getBytes());
		for (BagRecipe recipe : new BagRecipe[]{JsonToRecipe.readRecipe(file), JsonToRecipe.readRecipe(RECIPE),
				JsonToRecipe.readRecipe(new JsonParser().parse(RECIPE).getAsJsonObject())}) {
			assertEquals(ItemsMultiBags.ENDER_BAG, recipe.out.func_77973_b());
			assertEquals(2, recipe.ins[8].func_190916_E());
			assertEquals(Items.ENDER_PEARL, recipe.ins[1].func_77973_b());
			assertEquals("{BagInv:{Size:9}}", recipe.ins[4].func_77978_p().toString());
		}
	}

	@Test
	public void recipeFormatErrors() throws Exception {
		// A disabled recipe reads as null. A grid key with no definition (d) or an unknown item id
		// throws JsonSyntaxException, and leaving out enable throws NullPointerException.
		assertNull(JsonToRecipe.readRecipe(RECIPE.replace("\"enable\": true", "\"enable\": false")));
		assertThrows(JsonSyntaxException.class, () -> JsonToRecipe.readRecipe(RECIPE.replace("b c b", "b d b")));
		assertThrows(JsonSyntaxException.class, () -> JsonToRecipe.readRecipe(RECIPE.replace("minecraft:stone", "minecraft:nothing")));
		assertThrows(NullPointerException.class, () -> JsonToRecipe.readRecipe(RECIPE.replace("\"enable\": true,", "")));
	}

	@Test
	public void findRecipeMatchesAListAndAnArray() throws Exception {
		BagRecipe recipe = JsonToRecipe.readRecipe(RECIPE);
		// The recipe goes into the shared list, so finally removes it even when an assertion
		// fails.
		BagRecipeManager.recipes.add(recipe);
		try {
			assertSame(recipe, BagRecipeManager.findRecipe(Arrays.asList(recipe.ins)));
			assertSame(recipe, BagRecipeManager.findRecipe(recipe.ins));
			// Changing a single slot out of nine is enough for findRecipe to return null.
			ItemStack[] other = recipe.ins.clone();
			other[0] = new ItemStack(Items.ENDER_PEARL);
			assertNull(BagRecipeManager.findRecipe(other));
		} finally {
			BagRecipeManager.recipes.remove(recipe);
		}
	}

	@Test
	public void reloadListenersRunOnEachReloadAfterTheRecipesAreCleared() {
		List<Integer> seen = new ArrayList<>();
		// The listener records the list size each time it runs.
		IBagRecipeReloadListener listener = manager -> seen.add(BagRecipeManager.recipes.size());
		BagRecipeManager.reloadListeners.add(listener);
		try {
			// The reload is triggered twice through BagRecipeManager.INSTANCE to show the listener
			// runs every time.
			game.server.func_195570_aG().func_199006_a(BagRecipeManager.INSTANCE);
			game.server.func_195570_aG().func_199006_a(BagRecipeManager.INSTANCE);
		} finally {
			BagRecipeManager.reloadListeners.remove(listener);
		}
		// 0 on both runs shows the list is cleared before listeners run, and the final 5 shows the
		// bag recipes are loaded again after them.
		assertEquals(Arrays.asList(0, 0), seen);
		assertEquals(5, BagRecipeManager.recipes.size());
	}
}
