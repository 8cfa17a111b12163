// Stand-in for Minecraft's MinecraftServer: the single-player server with its data, recipes and world.
package net.minecraft.server;

import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.resources.IReloadableResourceManager;
import net.minecraft.resources.SimpleReloadableResourceManager;
import net.minecraft.world.storage.ISaveHandler;

public class MinecraftServer {
    public final ISaveHandler saveHandler;
    private final IReloadableResourceManager resourceManager = new SimpleReloadableResourceManager("data");
    private final RecipeManager recipeManager = new RecipeManager();

    /**
     * Recipes are read once, here, from a resource manager over the folder data; the game's server
     * loads them through its data pack reload.
     */
    public MinecraftServer(ISaveHandler saveHandler) throws Exception {
        this.saveHandler = saveHandler;
        recipeManager.load(resourceManager);
    }

    public IReloadableResourceManager func_195570_aG() { return resourceManager; }

    public RecipeManager func_199529_aN() { return recipeManager; }
}
