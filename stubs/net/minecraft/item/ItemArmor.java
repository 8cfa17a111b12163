// Stand-in for Minecraft's ItemArmor: an item worn in one armour slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot slot;

    public ItemArmor(EntityEquipmentSlot slot, Item.Properties properties) {
        super(properties);
        this.slot = slot;
    }
}
