/*
 * Player render layer that draws a bag on the player's back when slot 0 of the player's bag
 * inventory capability holds an ItemBagBase. Texture locations are cached per item name in a
 * static map shared by every instance of this layer. The model is built on each render, then
 * scaled, turned 180 degrees and tilted when the player sneaks.
 */
package com.pelsario.multibags.client.render;

import com.pelsario.multibags.api.BagInventoryCapability;
import com.pelsario.multibags.common.items.ItemBagBase;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class LayerBag implements LayerRenderer<AbstractClientPlayer> {

    /**
     * The map is keyed by the texture file name, so each bag item creates its ResourceLocation
     * only once.
     */
    public static HashMap<String, ResourceLocation> map = new HashMap<>();

    public LayerBag(RenderPlayer playerRenderer) {
        System.out.println(playerRenderer.func_177087_b());
    }

    @Override
    public void func_177141_a(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        ItemStack stack = BagInventoryCapability.getInv(player).getStackInSlot(0);

        if (stack.func_77973_b() instanceof ItemBagBase) {

            // An item with registry path x maps to x.png, which is loaded from
            // multibags:textures/items/x.png.
            String texture = stack.func_77973_b().getRegistryName().func_110623_a() + ".png";

            // Cache texture locations per bag item
            if (!map.containsKey(texture))
                map.put(texture, new ResourceLocation("multibags", "textures/items/" + texture));

            GlStateManager.func_179094_E();

            Minecraft.func_71410_x().func_110434_K().func_110577_a(map.get(texture));

            // The translation comes after the scale, so (2, 4, 4) moves the model about 0.13, 0.28
            // and 0.26 units.
            GlStateManager.func_179152_a(0.065F, 0.07F, 0.065F);
            GlStateManager.func_179109_b(2, 4, 4);
            GlStateManager.func_179114_b(-180F, 0, 1, 0);

            // When the player sneaks, the bag tilts 25 degrees about x and shifts to follow the
            // bent body.
            if (player.func_70093_af()) {
                GlStateManager.func_179114_b(-25F, 1, 0,0);
                GlStateManager.func_179109_b(0, 1, -1);
            }

            new BagModel().render();

            GlStateManager.func_179121_F();
        }
    }

    /**
     * Returning false keeps the player's skin from being used as a combined texture for this
     * layer.
     */
    @Override
    public boolean func_177142_b() {
        return false;
    }
}
