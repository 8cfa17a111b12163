// Stand-in for Minecraft's IRecipeHidden: a special recipe known by its id.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;

public abstract class IRecipeHidden implements IRecipe {
    private final ResourceLocation id;

    public IRecipeHidden(ResourceLocation id) { this.id = id; }

    public ResourceLocation getId() { return id; }
}
