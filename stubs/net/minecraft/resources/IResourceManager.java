// Stand-in for Minecraft's IResourceManager.
package net.minecraft.resources;

import java.io.IOException;
import java.util.Collection;
import java.util.function.Predicate;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    Collection<ResourceLocation> func_199003_a(String pathIn, Predicate<String> filter);

    IResource func_199002_a(ResourceLocation location) throws IOException;
}
