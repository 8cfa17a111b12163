// Stand-in for Minecraft's IReloadableResourceManager.
package net.minecraft.resources;

public interface IReloadableResourceManager extends IResourceManager {
    void func_199006_a(IResourceManagerReloadListener listener);
}
