// Stand-in for Forge's ISelectiveResourceReloadListener: a reload listener told which kinds reload (here every kind).
package net.minecraftforge.resource;

import java.util.function.Predicate;

import net.minecraft.resources.IResourceManager;
import net.minecraft.resources.IResourceManagerReloadListener;

public interface ISelectiveResourceReloadListener extends IResourceManagerReloadListener {
    @Override
    default void onResourceManagerReload(IResourceManager resourceManager) {
        onResourceManagerReload(resourceManager, type -> true);
    }

    void onResourceManagerReload(IResourceManager resourceManager, Predicate<IResourceType> resourcePredicate);
}
