// Stand-in for Minecraft's EntityLiving: which slot an item is worn in.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class EntityLiving {
    public static EntityEquipmentSlot func_184640_d(ItemStack stack) {
        return stack.func_77973_b() instanceof ItemArmor ? ((ItemArmor) stack.func_77973_b()).slot : EntityEquipmentSlot.MAINHAND;
    }
}
