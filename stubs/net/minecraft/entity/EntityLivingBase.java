// Stand-in for Minecraft's EntityLivingBase: held items and attributes.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final AbstractAttributeMap attributes = new AbstractAttributeMap();

    /**
     * Unlike Minecraft's, this constructor takes no entity type, only the world.
     */
    public EntityLivingBase(World world) { super(world); }

    public abstract ItemStack func_184614_ca();

    public abstract ItemStack func_184592_cb();

    public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb(); }

    public AbstractAttributeMap func_110140_aT() { return attributes; }
}
