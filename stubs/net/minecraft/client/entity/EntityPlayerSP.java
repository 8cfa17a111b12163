// Stand-in for Minecraft's EntityPlayerSP: the client's player.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
    /**
     * Created here, not passed in as in Minecraft.
     */
    public final NetHandlerPlayClient field_71174_a = new NetHandlerPlayClient();

    public EntityPlayerSP(World world, GameProfile profile, InventoryPlayer inventory, InventoryEnderChest enderChest) {
        super(world, profile, inventory, enderChest);
    }
}
