// Stand-in for Minecraft's RecipeManager: reads data/*/recipes/*.json of a registered type and finds the matching recipe.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RecipeManager {
    public final Map<ResourceLocation, IRecipe> recipes = new LinkedHashMap<>();

    /**
     * A bad file aborts the whole load here and unknown types are skipped silently; Minecraft logs
     * each bad recipe and carries on.
     */
    public void load(IResourceManager manager) throws Exception {
        for (ResourceLocation file : manager.func_199003_a("recipes", name -> name.endsWith(".json"))) {
            try (IResource resource = manager.func_199002_a(file); Reader reader = new InputStreamReader(resource.func_199027_b(), StandardCharsets.UTF_8)) {
                JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
                IRecipeSerializer<?> serializer = json.has("type") ? RecipeSerializers.REGISTRY.get(new ResourceLocation(json.get("type").getAsString())) : null;
                String path = file.func_110623_a();
                ResourceLocation id = new ResourceLocation(file.getNamespace(), path.substring("recipes/".length(), path.length() - ".json".length()));
                if (serializer != null) recipes.put(id, serializer.read(id, json));
            }
        }
    }

    /**
     * The type is ignored here, so the first match in load order wins.
     */
    public IRecipe getRecipe(IInventory input, World worldIn, String type) {
        for (IRecipe recipe : recipes.values()) if (recipe.func_77569_a(input, worldIn)) return recipe;
        return null;
    }

    public ItemStack getResult(IInventory input, World worldIn, String type) {
        IRecipe recipe = getRecipe(input, worldIn, type);
        return recipe == null ? ItemStack.field_190927_a : recipe.func_77572_b(input);
    }
}
