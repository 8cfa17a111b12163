// Stand-in for Minecraft's GuiInventory: the game's own inventory screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;

public class GuiInventory extends GuiScreen {
    public static void func_147046_a(int posX, int posY, int scale, float mouseX, float mouseY, EntityLivingBase ent) {
        // Position, scale and mouse arguments are ignored.
        Minecraft.func_71410_x().func_175598_ae().func_188388_a(ent, 1.0F, false);
    }
}
