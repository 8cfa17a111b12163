/*
 * Item carrying the ZUpdaterBag trait; the name-only constructor uses the shared BASE properties,
 * and the other takes its own.
 */
package com.pelsario.multibags.common.items;

import com.pelsario.multibags.api.traits.ZUpdaterBag;

public class ItemUpdaterBase extends ItemBase implements ZUpdaterBag {
    public ItemUpdaterBase(String name, Properties properties) {
        super(name, properties);
    }

    public ItemUpdaterBase(String name) {
        super(name, BASE);
    }
}
