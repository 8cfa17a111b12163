// Stand-in for Minecraft's IRecipeSerializer: reads a recipe of its type from JSON.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public interface IRecipeSerializer<T extends IRecipe> {
    T read(ResourceLocation recipeId, JsonObject json);

    ResourceLocation getName();
}
