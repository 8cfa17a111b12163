// Stand-in for Minecraft's IFinishedRecipe: a recipe built for writing out.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;

public interface IFinishedRecipe {
    ResourceLocation getID();
}
