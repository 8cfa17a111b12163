/*
 * Callback that BagRecipeManager runs on each resource reload, before bag recipe files are read.
 */
package com.pelsario.multibags.api.recipes;

import net.minecraft.resources.IResourceManager;

public interface IBagRecipeReloadListener {

    public void onReload(IResourceManager manager);

}
