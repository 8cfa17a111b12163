// Stand-in for Minecraft's IResourceManagerReloadListener.
package net.minecraft.resources;

public interface IResourceManagerReloadListener {
    void onResourceManagerReload(IResourceManager resourceManager);
}
