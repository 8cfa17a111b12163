// Stand-in for Minecraft's GuiScreen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    /**
     * Fixed, not the window's size.
     */
    public int width = 427, height = 240;

    public void initGui() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

    public void func_146276_q_() {}
}
