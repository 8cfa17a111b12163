/*
 * Holds the mod id, a shared Log4j logger and the creative tab that lists the mod's items.
 */
package com.pelsario.multibags.api;

import com.pelsario.multibags.common.registry.BlocksMultiBags;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Reference {
	public static final Logger LOGGER = LogManager.getLogger();
	public static final String ID = "multibags";
	/**
	 * The tab's icon is a stack of the bag upgrade block, built each time the icon is requested.
	 */
	public static ItemGroup ITEM_GROUP = new ItemGroup(Reference.ID) {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(BlocksMultiBags.BAG_UPGRADE);
		}
	};
}
