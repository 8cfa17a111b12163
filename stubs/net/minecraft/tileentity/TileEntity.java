// Stand-in for Minecraft's TileEntity: a placed block's data, saved as NBT.
package net.minecraft.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    protected World world;
    protected BlockPos pos;

    public TileEntity(TileEntityType<?> type) { this.type = type; }

    public void setWorldAndPos(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public void func_145839_a(NBTTagCompound compound) {
        pos = new BlockPos(compound.getInt("x"), compound.getInt("y"), compound.getInt("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound.putString("id", type.id);
        compound.putInt("x", pos.getX());
        compound.putInt("y", pos.getY());
        compound.putInt("z", pos.getZ());
        return compound;
    }

    public BlockPos func_174877_v() { return pos; }

    /**
     * This asks the world on every call, while the game's tile entity caches the block state until
     * it is told to update.
     */
    public IBlockState func_195044_w() { return world.getBlockState(pos); }
}
