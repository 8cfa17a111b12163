// Stand-in for Minecraft's RecipeSerializers: the serializers by recipe type.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class RecipeSerializers {
    public static final Map<ResourceLocation, IRecipeSerializer<?>> REGISTRY = new HashMap<>();

    public static <S extends IRecipeSerializer<?>> S func_199573_a(S serializer) {
        if (REGISTRY.putIfAbsent(serializer.getName(), serializer) != null) throw new IllegalArgumentException("Serializer " + serializer.getName() + " already registered");
        return serializer;
    }

    public static class SimpleSerializer<T extends IRecipe> implements IRecipeSerializer<T> {
        private final ResourceLocation id;
        private final Function<ResourceLocation, T> factory;

        public SimpleSerializer(String id, Function<ResourceLocation, T> factory) {
            this.id = new ResourceLocation(id);
            this.factory = factory;
        }

        @Override public T read(ResourceLocation recipeId, JsonObject json) { return factory.apply(recipeId); }

        @Override public ResourceLocation getName() { return id; }
    }
}
