// Stand-in for Minecraft's TextureManager: binding reads the PNG from the classpath and fails when it is missing.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final List<ResourceLocation> bound = new ArrayList<>();

    public void func_110577_a(ResourceLocation resource) {
        String path = "assets/" + resource.getNamespace() + "/" + resource.func_110623_a();
        try (InputStream in = TextureManager.class.getClassLoader().getResourceAsStream(path)) {
            // Throws on a missing PNG; Minecraft logs it and binds its missing-texture image.
            if (in == null || ImageIO.read(in) == null) throw new IllegalStateException("Missing texture " + path);
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable texture " + path, e);
        }
        bound.add(resource);
    }
}
