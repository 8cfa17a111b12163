/*
 * Common item base that stores its name, uses it as the registry name and then runs the ZItem
 * constructor hook. The name-only constructor passes the shared BASE properties.
 */
package com.pelsario.multibags.common.items;

import com.pelsario.multibags.api.Reference;
import com.pelsario.multibags.api.traits.ZItem;

import net.minecraft.item.Item;

public class ItemBase extends Item implements ZItem {

    /**
     * One shared instance, passed as is to every item built with the name-only constructor.
     */
    public static Properties BASE = new Properties().func_200916_a(Reference.ITEM_GROUP);

    public String name;

    public ItemBase(String name, Properties properties) {
        super(properties);

        this.name = name;

        setRegistryName(name);
        onConstructor(this);
    }

    public ItemBase(String name) {
        this(name, BASE);
    }
}
