package com.pelsario.multibags.client.gui;

import com.pelsario.multibags.common.containers.ContainerBagBase;

import net.minecraft.util.ResourceLocation;

public class GuiBag extends GuiBagBase {

    public GuiBag(ContainerBagBase inventorySlotsIn) {
        super(inventorySlotsIn);
        // If constructed is still false, BG stays null and GuiBagBase resolves it on a later draw.
        if (containerBag.constructed)
            BG = new ResourceLocation("multibags", "textures/gui/" + containerBag.sourceStack.func_77973_b().getRegistryName().func_110623_a() + ".png");
    }
}
