// Stand-in for Minecraft's KeyBinding.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
    public final String description, category;
    private final InputMappings.Input key;

    /**
     * Unlike Minecraft's, this never registers the binding.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.category = category;
        this.key = new InputMappings.Input(keyCode);
    }

    public InputMappings.Input getKey() { return key; }
}
