// Stand-in for Minecraft's EntityPlayerMP: the server's player.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    /**
     * Minecraft sets this later, when the player joins.
     */
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

    public EntityPlayerMP(World world, GameProfile profile, InventoryPlayer inventory, InventoryEnderChest enderChest) {
        super(world, profile, inventory, enderChest);
    }
}
