// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by;
    public Container field_71070_bA;
    public boolean creative;
    private final GameProfile profile;
    private final InventoryEnderChest enderChest;

    /**
     * Takes the inventory and ender chest as arguments, whereas Minecraft's EntityPlayer builds
     * both itself from the world and profile alone.
     */
    public EntityPlayer(World world, GameProfile profile, InventoryPlayer inventory, InventoryEnderChest enderChest) {
        super(world);
        this.profile = profile;
        this.field_71071_by = inventory;
        this.enderChest = enderChest;
    }

    public GameProfile func_146103_bH() { return profile; }

    @Override public String func_195047_I_() { return profile.getName(); }

    public boolean func_184812_l_() { return creative; }

    public InventoryEnderChest func_71005_bN() { return enderChest; }

    @Override public ItemStack func_184614_ca() { return field_71071_by.func_70301_a(field_71071_by.currentItem); }

    @Override public ItemStack func_184592_cb() { return field_71071_by.func_70301_a(40); }
}
