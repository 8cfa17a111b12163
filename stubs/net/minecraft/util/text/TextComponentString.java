// Stand-in for Minecraft's TextComponentString.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    private final String text;

    public TextComponentString(String text) { this.text = text; }

    /**
     * This gives the bare text, unlike the game's debug form.
     */
    @Override public String toString() { return text; }
}
