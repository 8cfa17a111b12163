/*
 * Keeps the set of loaded bag recipes in a static set and rebuilds it whenever Minecraft reloads
 * resources. On each reload the set is cleared, registered IBagRecipeReloadListeners are called,
 * and every matching recipe file is parsed through JsonToRecipe. The two findRecipe overloads then
 * search that set.
 */
package com.pelsario.multibags.api.recipes;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;
import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraftforge.resource.IResourceType;
import net.minecraftforge.resource.ISelectiveResourceReloadListener;

import org.apache.commons.io.IOUtils;

public class BagRecipeManager implements ISelectiveResourceReloadListener {

    public static final BagRecipeManager INSTANCE =  new BagRecipeManager();

    private BagRecipeManager(){ }

    public static final HashSet<BagRecipe> recipes = new HashSet<BagRecipe>();
    public static final HashSet<IBagRecipeReloadListener> reloadListeners = new HashSet<IBagRecipeReloadListener>();

    /**
     * Returns the first recipe whose nine inputs each pass func_77969_a against the stack at the
     * same index, or null if none do. HashSet order is unspecified, so when several recipes match,
     * which one is returned is not fixed. The list must hold at least nine entries, or get throws.
     */
    public static BagRecipe findRecipe(List<ItemStack> itemStacks){
        for(BagRecipe recipe : recipes){
            boolean isRecipe = true;
            for(int i = 0; i < recipe.ins.length; i++){
                if(!recipe.ins[i].func_77969_a(itemStacks.get(i))){
                    isRecipe = false;
                    break;
                }
            }
            if(isRecipe)return recipe;
        }
        return null;
    }

    /**
     * Works the same way as the list overload, but for an array, which likewise needs at least
     * nine entries.
     */
    public static BagRecipe findRecipe(ItemStack[] itemStacks){
        for(BagRecipe recipe : recipes){
            boolean isRecipe = true;
            for(int i = 0; i < recipe.ins.length; i++){
                if(!recipe.ins[i].func_77969_a(itemStacks[i])){
                    isRecipe = false;
                    break;
                }
            }
            if(isRecipe)return recipe;
        }
        return null;
    }

    @Override
    public final void onResourceManagerReload(IResourceManager resourceManager, Predicate<IResourceType> resourcePredicate) {
        // Clearing first keeps recipes from an earlier reload from surviving. Listeners then run
        // while the set is still empty.
        recipes.clear();
        reloadListeners.forEach(listener -> listener.onReload(resourceManager));
        // Only resources under "recipes" whose names end in "_bag.json" are read.
        resourceManager.func_199003_a("recipes", file -> file.endsWith("_bag.json")).forEach(resourceLocation -> {
            try (IResource resource = resourceManager.func_199002_a(resourceLocation)) {
                try {
                    BagRecipe recipe = JsonToRecipe.readRecipe(IOUtils.toString(resource.func_199027_b(), StandardCharsets.UTF_8));
                    // disabled recipes are read as null
                    if(recipe != null)recipes.add(recipe);
                } catch (Exception e){
                    // A file that fails to parse is printed and skipped, so one bad recipe does
                    // not stop the others from loading.
                    e.printStackTrace();
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        });
    }

}
