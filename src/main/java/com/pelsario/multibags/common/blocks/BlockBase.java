/*
 * Base block that stores its name, sets it as the registry name and passes itself to the ZBlock
 * onConstructor hook, using shared default properties unless others are given.
 */
package com.pelsario.multibags.common.blocks;

import com.pelsario.multibags.api.traits.ZBlock;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockBase extends Block implements ZBlock {

	/**
	 * Shared default properties, with hardness and resistance both set to 1.0.
	 */
	public static Block.Properties BASE = Block.Properties.func_200945_a(Material.field_151576_e)
            .func_200943_b(1.0F);
	
	public String name;

	public BlockBase(String name, Block.Properties properties) {
		super(properties);
		this.name = name;
		setRegistryName(name);
        onConstructor(this);
	}
	
	public BlockBase(String name) {
		this(name, BASE);
	}
	
		
}
