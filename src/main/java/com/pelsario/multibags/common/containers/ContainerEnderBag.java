/*
 * Gives the same screen layout as the NBT bag, but the bag slots are backed by the player's own
 * ender chest inventory, so nothing is saved into the bag stack. The bag still takes one point of
 * damage on the first change after opening. Bag items can be neither placed in nor taken from its
 * bag slots.
 */
package com.pelsario.multibags.common.containers;

import com.pelsario.multibags.common.items.ItemBagBase;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;

public class ContainerEnderBag extends ContainerBagBase {
	
	public InventoryEnderChest enderChest;

	public ContainerEnderBag (EntityPlayer player, int sourceStackID) {
		super(player, sourceStackID);
	}
	
	@Override
	void create() {
		// Must be set before the bag slots below are built, since SlotEnderBag reads it in its
		// constructor.
		enderChest = player.func_71005_bN();
		// Same offset as the NBT bag: 24 plus 18 pixels for each full column of nine.
		addW = 24 + 18 * (bagItem.sizeSlots / 9);
        
		// Bag slot i maps to ender chest index i.
		for (int i = 0; i < bagItem.sizeSlots; ++i) func_75146_a(new SlotEnderBag(this, i, 9 + 18 * (i / 9), 8 + i % 9 * 18));

        func_75146_a(new SlotCrafting(player, craftMatrix, craftResult, 0, 154 + addW, 33));
        for (int i = 0; i < 4; ++i) func_75146_a(new Slot(craftMatrix,
        		i, addW + 98 + i % 2 * 18, 23 + i / 2 * 18));

        for (int i = 0; i < 4; ++i) {
            final EntityEquipmentSlot equipmentSlot = equipmentSlots[i];
            // Index 39 for the head, down to 36 for the feet.
            func_75146_a(new Slot(player.field_71071_by, 36 + (3 - i), addW + 8, i * 18 + 13) {
                public int func_75219_a() {return 1;}
                public boolean func_75214_a(ItemStack stack) {return stack.canEquip(equipmentSlot, ContainerEnderBag.this.player);}
                public boolean func_82869_a(EntityPlayer playerIn) {
                    ItemStack itemstack = func_75211_c();
                    // Cursed armor stays in place unless the player is in creative mode.
                    return !itemstack.func_190926_b() && !playerIn.func_184812_l_() &&
                            EnchantmentHelper.func_190938_b(itemstack) ? false : super.func_82869_a(playerIn);
                }
                @Nullable public String func_178171_c() {return ContainerBagBase.slotsTexture[equipmentSlot.func_188454_b()];}
            });
        }
        func_75146_a(new Slot(player.field_71071_by, 40, addW + 77, 67) {
            @Nullable public String func_178171_c() {return "item/empty_armor_slot_shield";}
        });
        for (int i1 = 0; i1 < 3; ++i1)
            for (int j1 = 0; j1 < 9; ++j1) func_75146_a(new Slot(player.field_71071_by,
            		j1 + i1 * 9 + 9, addW + 8 + j1 * 18, 103 + i1 * 18 - 14));
        for (int j1 = 0; j1 < 9; ++j1) func_75146_a(new Slot(player.field_71071_by,
        		j1, addW + 8 + j1 * 18, 147));
        
        constructed = true;
	}
	
	public static class SlotEnderBag extends Slot {

		ContainerEnderBag bag;
		
		public SlotEnderBag(ContainerEnderBag bag, int index, int xPosition, int yPosition) {
			super(bag.enderChest, index, xPosition, yPosition);
			this.bag = bag;
		}
		
		@Override
		public void func_75218_e() {
			super.func_75218_e();
			// Damage happens only on the server, once per open container, and only after create()
			// has finished.
			if (!bag.player.field_70170_p.field_72995_K && !bag.isUsed && bag.constructed) {
				bag.isUsed = true;
				bag.sourceStack.func_77972_a(1, bag.player);
			}
		}
		
		@Override
		public boolean func_82869_a(EntityPlayer playerIn) {
			// Bag items already in the ender chest cannot be taken out through this screen.
			return !(this.func_75211_c().func_77973_b() instanceof ItemBagBase);
		}
		
		@Override
		public boolean func_75214_a(@Nonnull ItemStack stack) {
			return !(stack.func_77973_b() instanceof ItemBagBase);
		}
	}

}
