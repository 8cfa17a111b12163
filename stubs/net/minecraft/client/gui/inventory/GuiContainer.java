// Stand-in for Minecraft's GuiContainer: a screen over a container, centred, drawn background then foreground.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen {
    public final Container inventorySlots;
    protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
    protected Slot field_147006_u;

    public GuiContainer(Container inventorySlots) { this.inventorySlots = inventorySlots; }

    @Override
    public void initGui() {
        field_147003_i = (width - field_146999_f) / 2;
        field_147009_r = (height - field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Only these two layers; Minecraft's also draws slots, held items and tooltips.
        func_146976_a(partialTicks, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {}

    protected void func_191948_b(int mouseX, int mouseY) {}
}
