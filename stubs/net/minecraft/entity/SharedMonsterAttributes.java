// Stand-in for Minecraft's SharedMonsterAttributes, with a player's base values.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
    public static final RangedAttribute field_111263_d = new RangedAttribute("generic.movementSpeed", 0.1);
    public static final RangedAttribute field_111264_e = new RangedAttribute("generic.attackDamage", 1.0);
}
