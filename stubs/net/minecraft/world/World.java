// Stand-in for Minecraft's World: blocks and tile entities by position, seen alike by the server and client world.
package net.minecraft.world;

import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.ISaveHandler;

public class World implements IBlockReader {
    public final boolean field_72995_K;
    public final Map<BlockPos, IBlockState> blocks;
    public final Map<BlockPos, TileEntity> tiles;
    private final MinecraftServer server;

    public World(MinecraftServer server, boolean remote, Map<BlockPos, IBlockState> blocks, Map<BlockPos, TileEntity> tiles) {
        this.server = server;
        this.field_72995_K = remote;
        this.blocks = blocks;
        this.tiles = tiles;
    }

    public boolean func_201670_d() { return field_72995_K; }

    public MinecraftServer func_73046_m() { return server; }

    public RecipeManager func_199532_z() { return server.func_199529_aN(); }

    public ISaveHandler func_72860_G() { return server.saveHandler; }

    /**
     * This gives null where no block is stored, where the game gives an air state.
     */
    public IBlockState getBlockState(BlockPos pos) { return blocks.get(pos); }

    @Override public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    /**
     * Any stored state counts as not air here, unlike the game.
     */
    public boolean func_175623_d(BlockPos pos) { return !blocks.containsKey(pos); }
}
