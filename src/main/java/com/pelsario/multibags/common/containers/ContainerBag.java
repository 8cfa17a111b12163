/*
 * Builds the screen for a bag whose items live in a BagInventory read from the source stack's NBT.
 * Slots are added in a fixed order: bag slots, the crafting result and 2x2 grid, four armor slots,
 * the offhand slot, then the 27 main and 9 hotbar player slots. Shift-click routing relies on that
 * order. Bag contents are written back into the source stack on every bag slot change and again on
 * close. The bag takes one point of damage on the first change after opening.
 */
package com.pelsario.multibags.common.containers;

import com.pelsario.multibags.api.BagInventory;
import com.pelsario.multibags.common.items.ItemBagBase;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.network.play.server.SPacketSetSlot;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.VanillaRecipeTypes;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerBag extends ContainerBagBase {
	
	/**
	 * Filled by create(), which the superclass constructor calls only when the bag check passes,
	 * so it stays null otherwise.
	 */
	public BagInventory inventory;

	public ContainerBag (EntityPlayer player, int sourceStackID) {
		super(player, sourceStackID);
	}
	
	@Override
	void create() {
		
		inventory = new BagInventory(sourceStack);
		inventory.deserializeNBT(sourceStack);
		
		// Shifts everything to the right of the bag columns by 18 pixels for each full column of
		// nine, so 27 slots give 24 + 18 * 3 = 78.
		addW = 24 + 18 * (bagItem.sizeSlots / 9);
        
		// Bag slots fill columns of nine from top to bottom; slot 10 sits in the second column,
		// second row, at x 27 and y 26.
		for (int i = 0; i < bagItem.sizeSlots; ++i) func_75146_a(new SlotBag(this, i, 9 + 18 * (i / 9), 8 + i % 9 * 18));

        func_75146_a(new SlotCrafting(player, craftMatrix, craftResult, 0, 154 + addW, 33));
        for (int i = 0; i < 4; ++i) func_75146_a(new Slot(craftMatrix,
        		i, addW + 98 + i % 2 * 18, 23 + i / 2 * 18));

        for (int i = 0; i < 4; ++i) {
            final EntityEquipmentSlot equipmentSlot = equipmentSlots[i];
            // The player armor index runs from 39 down to 36 as i goes from head to feet, which
            // matches the order of equipmentSlots.
            func_75146_a(new Slot(player.field_71071_by, 36 + (3 - i), addW + 8, i * 18 + 13) {
                public int func_75219_a() {return 1;}
                public boolean func_75214_a(ItemStack stack) {return stack.canEquip(equipmentSlot, ContainerBag.this.player);}
                public boolean func_82869_a(EntityPlayer playerIn) {
                    ItemStack itemstack = func_75211_c();
                    // Outside creative mode, a stack carrying the curse of binding cannot be taken
                    // out; otherwise the normal rule applies.
                    return !itemstack.func_190926_b() && !playerIn.func_184812_l_() &&
                            EnchantmentHelper.func_190938_b(itemstack) ? false : super.func_82869_a(playerIn);
                }
                // The texture array runs from boots to helmet, so it is indexed by the equipment
                // slot's own index.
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
	
	/**
	 * Shift-click routing for n bag slots, laid out as bag 0..n-1, result n, grid n+1..n+4, armor
	 * n+5..n+8, offhand n+9 and the player's 36 slots last. Armor tries the armor slots first.
	 * Other items leaving the bag go to the player slots, and other items from elsewhere go into
	 * the bag. An empty return stops the shift-click.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack result = ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(index);
		if (slot.func_75216_d()) {
			ItemStack original = slot.func_75211_c();
			result = original.func_77946_l();
			EntityEquipmentSlot equipment = EntityLiving.func_184640_d(result);
			if (index < inventory.getSlots()) {
				switch (equipment.func_188453_a()) {
					case ARMOR:
						if (!func_75135_a(original, inventory.getSlots() + 5, inventory.getSlots() + 9, false)
								&& !func_75135_a(original, field_75151_b.size() - 36, field_75151_b.size(), false)) {
							return ItemStack.field_190927_a;
						}
						break;
					case HAND:
						if (!func_75135_a(original, field_75151_b.size() - 36, field_75151_b.size(), false)) {
							return ItemStack.field_190927_a;
						}

						break;
				}
			} else {
				// Items taken off the armor slots go to the player slots first, and into the bag
				// only if those are full.
				if (index >= inventory.getSlots() + 5 && index < inventory.getSlots() + 9) { //Equipment
					if (!func_75135_a(original, field_75151_b.size() - 36, field_75151_b.size(), false)
							&& !func_75135_a(original, 0, inventory.getSlots(), false)) {
						return ItemStack.field_190927_a;
					}
				} else {
					switch (equipment.func_188453_a()) {
						case ARMOR:
							if (!func_75135_a(original, inventory.getSlots() + 5, inventory.getSlots() + 9, false)
									&& !func_75135_a(original, 0, inventory.getSlots(), false)) {
								return ItemStack.field_190927_a;
							}
							break;
						case HAND:
							if (!func_75135_a(original, 0, inventory.getSlots(), false)) {
								return ItemStack.field_190927_a;
							}
							break;
					}
				}
			}
			// Runs the source slot's take handling with the copied stack before that copy is
			// returned.
			slot.func_190901_a(playerIn, result);
		}

		return result;
	}
	
	@Override
	public void func_75134_a(EntityPlayer playerIn) {
		// Super clears the crafting result and hands back the grid items. The bag contents are
		// then saved into the source stack, on the server only.
		super.func_75134_a(playerIn);
		if (!playerIn.field_70170_p.field_72995_K) {
			// The null check covers a container whose bag check failed, where create() never ran.
			if (inventory != null) inventory.serializeNBT(sourceStack);
		}

	}
	
	/**
	 * Bag-backed slot that refuses any bag item, so a bag cannot be stored inside another.
	 */
	public static class SlotBag extends SlotItemHandler {

		ContainerBag bag;
		
		public SlotBag(ContainerBag bag, int index, int xPosition, int yPosition) {
			super(bag.inventory, index, xPosition, yPosition);
			this.bag = bag;
		}
		
		@Override
		public void func_75218_e() {
			super.func_75218_e();
			// Saves on every change, on both sides, so the stack's NBT follows each edit.
			bag.inventory.serializeNBT(bag.sourceStack);
			// isUsed limits the damage to one point per opened container, and constructed keeps
			// any change made before create() finishes from counting.
			if (!bag.player.field_70170_p.field_72995_K && !bag.isUsed && bag.constructed) {
				bag.isUsed = true;
				bag.sourceStack.func_77972_a(1, bag.player);
			}
		}
		
		@Override
		public boolean func_75214_a(@Nonnull ItemStack stack) {
			return !(stack.func_77973_b() instanceof ItemBagBase);
		}
	}
	
	/**
	 * Server-side crafting update. It looks up a vanilla crafting recipe for the 2x2 grid and
	 * keeps the output only if the player may use that recipe. It then puts the output in the
	 * result slot and sends it to the client at index inventory.getSlots(), which is the result
	 * slot's position.
	 */
	protected void func_192389_a(World worldIn, EntityPlayer playerIn, IInventory craftMatrixIn, InventoryCraftResult craftResultIn) {
        if (!worldIn.field_72995_K) {
            EntityPlayerMP serverPlayer = (EntityPlayerMP)player;
            ItemStack itemstack = ItemStack.field_190927_a;
            IRecipe irecipe = worldIn.func_73046_m().func_199529_aN()
                    .getRecipe(craftMatrixIn, worldIn, VanillaRecipeTypes.CRAFTING);
            if (irecipe != null && craftResultIn.func_201561_a(worldIn, serverPlayer, irecipe)) {
                itemstack = irecipe.func_77572_b(craftMatrixIn);
            }
            craftResultIn.func_70299_a(0, itemstack);
            serverPlayer.field_71135_a.func_147359_a(new SPacketSetSlot(this.field_75152_c, inventory.getSlots(), itemstack));
        }
	}

}
