/*
 * Default-method mixin for mod items. It adds the item to ItemsMultiBags.items, registers it, and
 * binds an inventory model named after its registry name. Implementers must extend Item, because
 * each method casts this.
 */
package com.pelsario.multibags.api.traits;

import com.pelsario.multibags.common.registry.ItemsMultiBags;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;

public interface ZItem {

    default ZItem onConstructor(Item item){
        ItemsMultiBags.items.add(this);
        return this;
    }

    default ZItem registry(RegistryEvent.Register<Item> event){
        event.getRegistry().register((Item)this);
        return this;
    }

    default ZItem createModel(){
        Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_199311_a((Item)this,
                        new ModelResourceLocation(((Item) this).getRegistryName().toString(), "inventory"));
        return this;
    }

}
