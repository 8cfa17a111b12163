/*
 * Holds the mod's blocks; RegistryEvents walks the blocks set during block and item registration.
 */
package com.pelsario.multibags.common.registry;

import com.pelsario.multibags.api.traits.ZBlock;
import com.pelsario.multibags.common.blocks.BlockBagUpgrade;

import java.util.HashSet;

public class BlocksMultiBags {

    /**
     * Declared above BAG_UPGRADE because static fields are set up in textual order, so the set
     * already exists when that block is constructed.
     */
    public static HashSet<ZBlock> blocks = new HashSet<>();


    public static BlockBagUpgrade BAG_UPGRADE = new BlockBagUpgrade("bag_upgrade");

}
