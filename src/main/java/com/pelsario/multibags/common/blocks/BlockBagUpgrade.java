/*
 * Defines a block that always carries a TileBagUpgrade. Using the block opens the bag-updater
 * screen for the acting player through Forge's NetworkHooks, but only on the side where the
 * world's field_72995_K flag is false. The block position goes into the screen's extra data so
 * that the other side can find the same tile.
 */
package com.pelsario.multibags.common.blocks;

import com.pelsario.multibags.common.registry.GuiMultiBags;
import com.pelsario.multibags.common.tile.TileBagUpgrade;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class BlockBagUpgrade extends BlockBase {

	public BlockBagUpgrade(String name) {
		super(name);
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		// Forge consults createTileEntity below only when this returns true, and here it is true
		// for every state.
		return true;
	}

	@Override
	public TileEntity createTileEntity(IBlockState state, IBlockReader world) {
		return new TileBagUpgrade();
	}

	@Override
	public boolean func_196250_a(IBlockState state, World worldIn, BlockPos pos, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// The client reads pos back from the extra data to find the same tile.
		if (!worldIn.field_72995_K)
			NetworkHooks.openGui((EntityPlayerMP) player, GuiMultiBags.BAG_UPDATER(pos), buffer -> buffer.func_179255_a(pos));
		// The method returns true in both branches, so the use counts as handled whether or not a
		// screen was opened on this side.
		return true;
	}
}
