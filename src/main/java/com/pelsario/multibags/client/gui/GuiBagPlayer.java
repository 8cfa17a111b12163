/*
 * Screen for the player's bag inventory container. It draws a fixed background, then a preview
 * frame whose tint cycles over time, and inside the frame either a spinning 3D model of the bag
 * item under the mouse or the spinning player. time and rotation are static, so the animation
 * carries on across instances of this screen. The two matrix pushes are matched by the two pops at
 * the end.
 */
package com.pelsario.multibags.client.gui;

import com.pelsario.multibags.common.containers.ContainerInvBag;
import com.pelsario.multibags.common.items.ItemBagBase;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.util.ResourceLocation;

public class GuiBagPlayer extends GuiContainer {

    public static ResourceLocation BG = new ResourceLocation("multibags", "textures/gui/bag_inventory.png");

    /**
     * These are shared by every instance and only ever increase.
     */
    public static double time, rotation;
    public ContainerInvBag container;

    public GuiBagPlayer(ContainerInvBag container) {
        super(container);
        this.container = container;
    }

    /**
     * The darkened backdrop goes first and the hovered tooltip last, so slots sit above the
     * backdrop and tooltips above everything.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {

        // The tint is r = sin(t), g = 1 - (sin(t) + cos(t)/2)/2 and b = cos(t); at t = 0 this
        // gives 0, 0.75 and 1.
        time += 0.05 * partialTicks;

        GlStateManager.func_179094_E();

        this.field_146297_k.func_110434_K().func_110577_a(BG);

        GlStateManager.func_179109_b(this.field_147003_i, this.field_147009_r, 0.0F);
        this.func_73729_b(0, 0, 0, 0, this.field_146999_f, this.field_147000_g);

        // Cycling tint for the preview frame
        GlStateManager.func_179124_c((float) Math.sin(time), (float) (1 - (Math.sin(time) + Math.cos(time)/2)/2), (float) Math.cos(time));
        // The frame art sits in the texture just below the background, at v = ySize, and is 74 by
        // 74 pixels.
        this.func_73729_b(79,5,0,this.field_147000_g, 74, 74);

        GlStateManager.func_179094_E();

        // The bag model is shown only when the hovered slot holds an ItemBagBase; with no hovered
        // slot or any other item, the player model is shown instead.
        if (this.field_147006_u != null && this.field_147006_u.func_75211_c().func_77973_b() instanceof ItemBagBase) {

            // Here rotation advances by partialTicks, while the player branch adds a fixed 1 per
            // frame, so the two spin at different rates.
            rotation += 1 * partialTicks;

            int scale = 45;

            GlStateManager.func_179109_b(30F, 40F, 15);
            // The negative y scale flips the model, because GUI y grows downward.
            GlStateManager.func_179152_a(scale, -scale, scale);
            GlStateManager.func_179114_b((float) rotation, 0, 1, 0);

            this.field_146297_k.func_175599_af().func_181564_a(this.field_147006_u.func_75211_c(), ItemCameraTransforms.TransformType.FIXED);

            GlStateManager.func_179124_c(1,1,1);

        } else {
            rotation += 1;

            int scale = 35;

            GlStateManager.func_179109_b(30F, 75F, 15);
            GlStateManager.func_179114_b((float) rotation, 0, 1, 0);
            GlStateManager.func_179152_a(scale, -scale, scale);

            this.field_146297_k.func_175598_ae().func_188388_a(this.field_146297_k.field_71439_g, this.field_146297_k.func_184121_ak(), false);

            // Both branches reset the color to 1,1,1 after drawing.
            GlStateManager.func_179124_c(1,1,1);
        }

        // This pops the inner push; the next pop undoes the translation to the screen corner.
        GlStateManager.func_179121_F();

        GlStateManager.func_179121_F();
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
    }
}
