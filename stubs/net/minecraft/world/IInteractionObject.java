// Stand-in for Minecraft's IInteractionObject: what opens a container by id.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

public interface IInteractionObject extends INameable {
    Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn);

    String func_174875_k();
}
