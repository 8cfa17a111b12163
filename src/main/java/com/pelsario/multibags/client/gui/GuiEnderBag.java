/*
 * Bag screen that always uses the ender bag texture; because BG is set in the constructor,
 * GuiBagBase skips its lazy lookup from the source item.
 */
package com.pelsario.multibags.client.gui;

import com.pelsario.multibags.common.containers.ContainerBagBase;

import net.minecraft.util.ResourceLocation;

public class GuiEnderBag extends GuiBagBase {
    public GuiEnderBag(ContainerBagBase inventorySlotsIn) {
        super(inventorySlotsIn);
        BG = new ResourceLocation("multibags", "textures/gui/ender_bag.png");
    }
}
