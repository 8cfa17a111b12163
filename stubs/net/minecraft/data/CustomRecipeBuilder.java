// Stand-in for Minecraft's CustomRecipeBuilder: builds a special recipe of one serializer under an id.
package net.minecraft.data;

import java.util.function.Consumer;

import net.minecraft.item.crafting.IFinishedRecipe;
import net.minecraft.item.crafting.RecipeSerializers;
import net.minecraft.util.ResourceLocation;

public class CustomRecipeBuilder {
    private final RecipeSerializers.SimpleSerializer<?> serializer;

    private CustomRecipeBuilder(RecipeSerializers.SimpleSerializer<?> serializer) { this.serializer = serializer; }

    public static CustomRecipeBuilder func_200500_a(RecipeSerializers.SimpleSerializer<?> serializer) { return new CustomRecipeBuilder(serializer); }

    /**
     * The stored serializer is never used here, unlike Minecraft's builder.
     */
    public void func_200499_a(Consumer<IFinishedRecipe> consumer, String id) {
        ResourceLocation location = new ResourceLocation(id);
        consumer.accept(() -> location);
    }
}
