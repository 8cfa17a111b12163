/*
 * Hooks for a bag to react when a stack is put in, taken out, or ticked, along with the player and
 * slot involved. Each default does nothing, so implementers override only the hooks they need.
 */
package com.pelsario.multibags.api.traits;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface ZUpdaterBag {

    default void onPutStack(EntityPlayer player, ItemStack stack, int slotID){

    }

    default void onTakeStack(EntityPlayer player, ItemStack stack, int slotID){

    }

    default void onTickStack(EntityPlayer player, ItemStack stack, int slotID){

    }

}
