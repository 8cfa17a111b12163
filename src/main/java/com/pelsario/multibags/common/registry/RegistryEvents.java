/*
 * Forge mod-bus listener that feeds the registries from the static sets: items and block items in
 * the item event, and blocks in the block event. On the client, the model event builds every model
 * and attaches one LayerBag to both the "default" and "slim" player renderers.
 */
package com.pelsario.multibags.common.registry;

import com.pelsario.multibags.api.traits.ZBlock;
import com.pelsario.multibags.api.traits.ZItem;
import com.pelsario.multibags.client.render.LayerBag;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "multibags", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegistryEvents {

    @SubscribeEvent
    public static void onItemsRegistry(RegistryEvent.Register<Item> event){

        // Each block goes through registryAsItem here and registryAsBlock in the block event, so a
        // block in the set is registered in both forms.
        ItemsMultiBags.items.forEach((item) -> item.registry(event));
        BlocksMultiBags.blocks.forEach((block) -> block.registryAsItem(event));
    }

    @SubscribeEvent
    public static void onBlocksRegistry(RegistryEvent.Register<Block> event){

        BlocksMultiBags.blocks.forEach((block) -> block.registryAsBlock(event));
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onModelRegistry(ModelRegistryEvent event){

        ItemsMultiBags.items.forEach(ZItem::createModel);
        BlocksMultiBags.blocks.forEach(ZBlock::createModel);

        // The layer is built from the "default" renderer, but the same instance is added to "slim"
        // as well.
        LayerBag layer = new LayerBag(Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("default"));

        Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("default").func_177094_a(layer);
        Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("slim").func_177094_a(layer);
    }

}
