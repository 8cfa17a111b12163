// Stand-in for Forge's VanillaRecipeTypes: the recipe type names.
package net.minecraftforge.common.crafting;

public class VanillaRecipeTypes {
    public static final String CRAFTING = "crafting";
}
