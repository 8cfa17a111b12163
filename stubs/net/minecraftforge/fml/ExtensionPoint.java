// Stand-in for Forge's ExtensionPoint: what a mod may hand the game, here its screen factory.
package net.minecraftforge.fml;

import java.util.function.Function;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.network.FMLPlayMessages;

public class ExtensionPoint<T> {
    public static final ExtensionPoint<Function<FMLPlayMessages.OpenContainer, GuiScreen>> GUIFACTORY = new ExtensionPoint<>();
}
