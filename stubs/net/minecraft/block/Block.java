// Stand-in for Minecraft's Block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
    private final IBlockState defaultState = () -> this;

    /**
     * Properties are ignored, so material and hardness never reach the block, unlike Minecraft.
     */
    public Block(Block.Properties properties) {}

    public IBlockState getDefaultState() { return defaultState; }

    public String func_149739_a() { return "block." + getRegistryName().getNamespace() + "." + getRegistryName().func_110623_a(); }

    public boolean func_196250_a(IBlockState state, World worldIn, BlockPos pos, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean hasTileEntity(IBlockState state) { return false; }

    public TileEntity createTileEntity(IBlockState state, IBlockReader world) { return null; }

    @Override public Item func_199767_j() { return Item.field_179220_a.getOrDefault(this, Items.AIR); }

    public static class Properties {
        public static Properties func_200945_a(Material material) { return new Properties(); }

        /**
         * Returns itself without storing the value.
         */
        public Properties func_200943_b(float hardnessAndResistance) { return this; }
    }
}
