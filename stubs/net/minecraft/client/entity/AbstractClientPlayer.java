// Stand-in for Minecraft's AbstractClientPlayer.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
    /**
     * Minecraft's constructor takes only the world and profile.
     */
    public AbstractClientPlayer(World world, GameProfile profile, InventoryPlayer inventory, InventoryEnderChest enderChest) {
        super(world, profile, inventory, enderChest);
    }
}
