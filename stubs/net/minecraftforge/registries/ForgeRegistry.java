// Stand-in for Forge's registry of one kind of entry, by registry name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(V value) {
        if (value.getRegistryName() == null) throw new IllegalArgumentException("Can't use a null-name for the registry: " + value);
        if (entries.containsKey(value.getRegistryName())) throw new IllegalArgumentException("The name " + value.getRegistryName() + " has been registered twice");
        entries.put(value.getRegistryName(), value);
    }

    /**
     * An unknown key gives null here, while Forge registries that have a default entry return that
     * default.
     */
    public V getValue(ResourceLocation key) { return entries.get(key); }

    public Map<ResourceLocation, V> getEntries() { return entries; }
}
