/*
 * Shared base for the bag screens. The constructor resolves the bag stack from a source id and
 * checks it, and only then has the subclass add its slots through create(). The base owns the 2x2
 * crafting grid and result, and the flags the bag slots use to damage the bag once per opening.
 */
package com.pelsario.multibags.common.containers;

import com.pelsario.multibags.api.BagInventoryCapability;
import com.pelsario.multibags.common.items.ItemBagBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public abstract class ContainerBagBase extends Container {
	
	public static final String[] slotsTexture = new String[]{"item/empty_armor_slot_boots", "item/empty_armor_slot_leggings", "item/empty_armor_slot_chestplate", "item/empty_armor_slot_helmet"};
	
	public static EntityEquipmentSlot[] equipmentSlots = new EntityEquipmentSlot[]
        {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
	
	public EntityPlayer player;
	public int sourceStackID;
	public ItemBagBase bagItem;
	public ItemStack sourceStack;
	/**
	 * Horizontal offset that subclasses add to every slot outside the bag columns; it is set in
	 * create().
	 */
	public int addW;
	public boolean constructed = false;
	public boolean isUsed = false;
	public boolean replaceDefaultInv = false;
	
	/**
	 * Field initializers run before the constructor body, so the grid already exists when create()
	 * adds its slots.
	 */
	public InventoryCrafting craftMatrix = new InventoryCrafting(this, 2, 2);
	public InventoryCraftResult craftResult = new InventoryCraftResult();

	public ContainerBagBase(EntityPlayer player, int sourceStackID) {
		this.player = player;
		this.sourceStackID = sourceStackID;
		sourceStack = getBagStack(sourceStackID, player);
		// If the check fails, no slots are added and bagItem stays null.
		if (func_75145_c(player)) {
			bagItem = (ItemBagBase) sourceStack.func_77973_b();
			create();
		}
	}
	
	abstract void create();
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		ItemStack bag = getBagStack(sourceStackID, playerIn);
		if (bag == null) return false;
		// Compares by reference: the container closes once the slot holds a different stack object
		// from the one opened, even an equal one.
		if (bag != sourceStack || !(bag.func_77973_b() instanceof ItemBagBase)) return false;
		return playerIn.func_70089_S();
	}
	
	@Override
	public void func_75134_a(EntityPlayer playerIn) {
		super.func_75134_a(playerIn);
		this.craftResult.func_174888_l();
		if (!playerIn.field_70170_p.field_72995_K) this.func_193327_a(playerIn, playerIn.field_70170_p, this.craftMatrix);
    }
	
	@Override
	public void func_75130_a(IInventory inventoryIn) {
		// Every change to the grid reruns the crafting update with this container's player and
		// world.
		this.func_192389_a(player.field_70170_p, player, this.craftMatrix, this.craftResult);
	}
	
	/**
	 * Maps 0 to the main hand, 1 to the offhand and 2 to slot 0 of the player's bag capability
	 * inventory; any other id gives null, which fails the check.
	 */
	public static ItemStack getBagStack(int sourceStackID, EntityPlayer player) {
		ItemStack stack = null;
		switch (sourceStackID) {
			case 0:
				stack = player.func_184614_ca();
				break;
			case 1:
				stack = player.func_184592_cb();
				break;
			case 2:
				stack = BagInventoryCapability.getInv(player).getStackInSlot(0);
				break;
		}
		return stack;
	}
	
	

}
