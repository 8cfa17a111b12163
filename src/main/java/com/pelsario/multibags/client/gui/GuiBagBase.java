/*
 * Base container screen for bag inventories. It enlarges the screen using the container's addW and
 * draws a background texture plus a preview of the player. The texture is resolved lazily: until
 * the container reports constructed, the background pass only tries to set BG and draws nothing,
 * and subclasses can set BG in their constructor to skip that step.
 */
package com.pelsario.multibags.client.gui;

import com.pelsario.multibags.common.containers.ContainerBagBase;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class GuiBagBase extends GuiContainer {

    public ResourceLocation BG;
    public ContainerBagBase containerBag;

    public GuiBagBase(ContainerBagBase inventorySlotsIn) {
        super(inventorySlotsIn);

        this.containerBag = inventorySlotsIn;

        // Height grows by a fixed 20 and width by the container's addW, and the preview position
        // below uses the same addW offset.
        field_147000_g += 20;
        field_146999_f += containerBag.addW;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {

        if (BG == null) {
            // The texture is resolved once the container knows its source bag
            if (containerBag.constructed)
                BG = new ResourceLocation("multibags", "textures/gui/" + containerBag.sourceStack.func_77973_b().getRegistryName().func_110623_a() + ".png");

        } else {
            GlStateManager.func_179094_E();

            field_146297_k.func_110434_K().func_110577_a(BG);
            GlStateManager.func_179109_b(field_147003_i, field_147009_r, 0.0F);

            // The source area is twice the screen size and is drawn into xSize by ySize from a 768
            // by 768 texture, so the art is at double resolution; a width of 176 reads 352 texels.
            Gui.func_152125_a(0, 0, 0.0F, 0.0F, field_146999_f*2, field_147000_g*2, field_146999_f, field_147000_g, 768.0F, 768.0F);


            // The position is relative to the translated top-left corner, while the look direction
            // uses absolute screen coordinates, so the mouse offsets add guiLeft and guiTop back
            // in.
            GuiInventory.func_147046_a(containerBag.addW + 50,80,30,(float)(field_147003_i + 51) - mouseX, (float)(field_147009_r + 75 - 50) - mouseY, this.field_146297_k.field_71439_g);


            GlStateManager.func_179121_F();
        }
    }
}
