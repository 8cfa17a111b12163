// Stand-in for Forge's ModLoadingContext: the mod being loaded, its extensions and its configs.
package net.minecraftforge.fml;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public static File gameDir = new File(".");
    private final Map<String, Map<ExtensionPoint<?>, Supplier<?>>> extensions = new HashMap<>();
    private String activeNamespace = "minecraft";

    public static ModLoadingContext get() { return INSTANCE; }

    public String getActiveNamespace() { return activeNamespace; }

    public void setActiveNamespace(String namespace) { activeNamespace = namespace; }

    public <T> void registerExtensionPoint(ExtensionPoint<T> point, Supplier<T> extension) {
        extensions.computeIfAbsent(activeNamespace, k -> new HashMap<>()).put(point, extension);
    }

    @SuppressWarnings("unchecked")
    public <T> T getExtension(String modId, ExtensionPoint<T> point) {
        Supplier<?> extension = extensions.getOrDefault(modId, new HashMap<>()).get(point);
        return extension == null ? null : (T) extension.get();
    }

    /**
     * The file is loaded at once under config, even for SERVER; Forge keeps server configs in each
     * world's serverconfig folder and loads them with the world.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        new ModConfig(type, spec, new File(gameDir, "config/" + activeNamespace + "-" + type.name().toLowerCase() + ".toml")).load();
    }
}
