/*
 * Default-method mixin for mod blocks. The constructor hook adds the block to
 * BlocksMultiBags.blocks. The registry methods register the block and a matching ItemBlock, and
 * createModel binds that item to an inventory model. Implementers must be Block subclasses,
 * because every method casts this.
 */
package com.pelsario.multibags.api.traits;

import com.pelsario.multibags.common.items.ItemBase;
import com.pelsario.multibags.common.registry.BlocksMultiBags;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;

public interface ZBlock{

    default ZBlock onConstructor(Block block){
        BlocksMultiBags.blocks.add(this);
        return this;
    }

    default ZBlock registryAsBlock(RegistryEvent.Register<Block> event){
        event.getRegistry().register((Block)this);
        return this;
    }

    default ZBlock registryAsItem(RegistryEvent.Register<Item> event) {
        // The item form uses ItemBase.BASE properties and reuses the block's registry name. The
        // block should therefore be named before this runs.
        ItemBlock blockItem = new ItemBlock((Block)this, ItemBase.BASE);
        blockItem.setRegistryName(((Block) this).getRegistryName());
        event.getRegistry().register(blockItem);
        return this;
    }

    default ZBlock createModel(){
        // This uses the client Minecraft instance, so it can only run on the client side. The
        // model location is built from the block's registry name with the "inventory" variant.
        Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_199311_a(Item.field_179220_a.get(this),
                new ModelResourceLocation(((Block) this).getRegistryName().toString(), "inventory"));
        return this;
    }

}
