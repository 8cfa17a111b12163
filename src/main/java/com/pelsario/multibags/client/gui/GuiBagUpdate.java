/*
 * Screen for the bag upgrade container. It draws a background from a 512 by 512 texture at double
 * resolution, then overlays a 3 by 3 grid of slot backgrounds. Everything is drawn inside one
 * matrix translated to the screen's top-left corner.
 */
package com.pelsario.multibags.client.gui;

import com.pelsario.multibags.common.containers.ContainerBagUpdate;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class GuiBagUpdate extends GuiContainer {

    public static ResourceLocation BG = new ResourceLocation("multibags", "textures/gui/bag_update.png");

    public ContainerBagUpdate containerBag;

    public GuiBagUpdate(ContainerBagUpdate container) {
        super(container);
        containerBag = container;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {

        GlStateManager.func_179094_E();

        field_146297_k.func_110434_K().func_110577_a(BG);
        GlStateManager.func_179109_b(this.field_147003_i, this.field_147009_r, 0.0F);

        // This reads xSize*2 by ySize*2 texels into an xSize by ySize area.
        func_152125_a(0, 0, 0.0F, 0.0F, field_146999_f*2, field_147000_g*2, field_146999_f, field_147000_g, 512.0F, 512.0F);


        // 3x3 grid of slot backgrounds
        for (int i = 0; i < 9; i++) {
            // Each tile pushes and pops its own matrix so the translations don't add up across the
            // loop.
            GlStateManager.func_179094_E();

            // Tile i goes in column i%3 and row i/3, 21 pixels apart; i = 5 lands at (90, 32).
            GlStateManager.func_179109_b(48 + i%3 * 21, 11 + i/3 * 21, 0);
            // The tile art lies below the background region in the texture, at v = ySize*2, and 40
            // by 40 texels are drawn as 20 by 20.
            func_152125_a(0, 0, 0.0F, field_147000_g*2, 40, 40, 20, 20, 512.0F, 512.0F);

            GlStateManager.func_179121_F();
        }

        GlStateManager.func_179121_F();
    }
}
