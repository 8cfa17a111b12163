// Stand-in for Forge's GuiOpenEvent: a screen is about to be shown.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.eventbus.api.Event;

public class GuiOpenEvent extends Event {
    private final GuiScreen gui;

    public GuiOpenEvent(GuiScreen gui) { this.gui = gui; }

    public GuiScreen getGui() { return gui; }
}
