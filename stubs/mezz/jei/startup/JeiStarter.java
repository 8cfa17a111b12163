// Stand-in for JEI's start-up: builds the @JeiPlugin classes, keeps what they register and lays out each recipe.
package mezz.jei.startup;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class JeiStarter implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>(), catalysts = new LinkedHashMap<>();

    /**
     * Each plugin runs its category, recipe and catalyst hooks before the next plugin is built,
     * whereas JEI runs each phase across all plugins and calls many more hooks.
     */
    public void start() throws ReflectiveOperationException {
        for (Class<?> c : ModLoader.CLASSES) {
            if (!c.isAnnotationPresent(JeiPlugin.class)) continue;
            IModPlugin plugin = (IModPlugin) c.getConstructor().newInstance();
            plugin.registerCategories(this);
            plugin.registerRecipes(this);
            plugin.registerRecipeCatalysts(this);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void print(PrintStream out) {
        for (IRecipeCategory category : categories) {
            ResourceLocation uid = category.getUid();
            out.println("category " + uid + " \"" + category.getTitle() + "\" background " + category.getBackground() + " icon " + category.getIcon());
            out.println("  catalysts " + catalysts.getOrDefault(uid, new ArrayList<>()));
            for (Object recipe : recipes.getOrDefault(uid, new ArrayList<>())) {
                RecipeLayout layout = new RecipeLayout();
                category.setIngredients(recipe, layout);
                category.setRecipe(layout, recipe, layout);
                category.draw(recipe, 0, 0);
                out.println("  recipe");
                layout.slots.forEach((slot, text) -> out.println("    slot " + slot + " " + text));
            }
        }
    }

    @Override public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) { categories.addAll(Arrays.asList(recipeCategories)); }

    @Override public IJeiHelpers getJeiHelpers() { return this; }

    @Override public void addRecipes(Collection<?> added, ResourceLocation uid) { recipes.computeIfAbsent(uid, k -> new ArrayList<>()).addAll(added); }

    @Override
    public void addRecipeCatalyst(Object catalyst, ResourceLocation... uids) {
        for (ResourceLocation uid : uids) catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalyst);
    }

    @Override public IGuiHelper getGuiHelper() { return this; }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new IDrawableStatic() {
            @Override public int getWidth() { return width; }

            @Override public int getHeight() { return height; }

            @Override public String toString() { return texture + " " + width + "x" + height; }
        };
    }

    @Override
    public <V> IDrawable createDrawableIngredient(V ingredient) {
        return new IDrawable() {
            @Override public int getWidth() { return 16; }

            @Override public int getHeight() { return 16; }

            @Override public String toString() { return String.valueOf(ingredient); }
        };
    }
}
