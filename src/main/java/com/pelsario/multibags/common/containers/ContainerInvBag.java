/*
 * Screen for the player's bag capability inventory. Handler slot 0 holds a bag and handler slots 1
 * to 4 hold updater items, followed by the 27 main and 9 hotbar slots. The capability is synced
 * when the container opens on the server and whenever a handler slot changes, and it is saved on
 * close. Updater items are told when they are put in or taken out, along with their slot index.
 */
package com.pelsario.multibags.common.containers;

import com.pelsario.multibags.api.BagInventoryCapability;
import com.pelsario.multibags.api.traits.ZUpdaterBag;
import com.pelsario.multibags.common.items.ItemBagBase;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerInvBag extends Container {

	public EntityPlayer player;
	public ItemStackHandler handler;

	public ContainerInvBag(EntityPlayer player, ItemStackHandler handler) {
		this.player = player;
        // The cast to EntityPlayerMP holds only on the server, so the sync sits behind the side
        // check.
        if (!player.field_70170_p.field_72995_K) BagInventoryCapability.sync((EntityPlayerMP) player);
        this.handler = handler;
        
        // Bag slot
        func_75146_a(new SlotItemHandler(handler, 0, 108, 34) {
        	@Override
        	public boolean func_75214_a(@Nonnull ItemStack stack) {
        		return stack.func_77973_b() instanceof ItemBagBase;
        	}
        	@Override
        	public void func_75218_e() {
        		// Replaces the default change handling with a sync; a client-side player skips it.
        		if (player instanceof EntityPlayerMP) BagInventoryCapability.sync((EntityPlayerMP) player);
        	}
        });
        
        // Offset from the bag slot at (108, 34). The four updater slots sit at its corners, 24
        // pixels away on each axis, so slot 1 is at (84, 10).
        int c = 24;
        
        // Updaters slots
        func_75146_a(new SlotUpdater(this, 1, 108 - c, 34 - c));
        func_75146_a(new SlotUpdater(this, 2, 108 + c, 34 - c));
        func_75146_a(new SlotUpdater(this, 3, 108 + c, 34 + c));
        func_75146_a(new SlotUpdater(this, 4, 108 - c, 34 + c));
        
        // Player inventory
        for (int i = 0; i < 3; ++i)
            for (int j = 0; j < 9; ++j)
                func_75146_a(new Slot(player.field_71071_by,
                		j + i * 9 + 9, 8 + j * 18, 103 + i * 18 - 19));
        for (int j = 0; j < 9; ++j)
            func_75146_a(new Slot(player.field_71071_by,
            		j, 8 + j * 18, 142));
	}
	
	@Override
	public void func_75134_a(EntityPlayer playerIn) {
		super.func_75134_a(playerIn);
		if (!playerIn.field_70170_p.field_72995_K) BagInventoryCapability.save(player);
	}
	
	@Override
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        return playerIn.func_70089_S();
    }

    /**
     * Treats the first handler.getSlots() indices as handler slots, which matches the layout when
     * the handler has exactly the five slots added above. Handler items go to the player slots.
     * Main inventory items go into the handler, else the hotbar. Hotbar items go into the handler,
     * else the main inventory.
     */
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
    	ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            if (index < handler.getSlots()) { // From bag and updater slots
                if (!this.func_75135_a(itemstack1,
                		handler.getSlots(),
                		this.field_75151_b.size(), false)) 
                	return ItemStack.field_190927_a;
            } else if (index < this.field_75151_b.size() - 9) { // From main inventory
                if (!this.func_75135_a(itemstack1, 0, handler.getSlots(), false)
                		&& !this.func_75135_a(itemstack1,
                				this.field_75151_b.size() - 9,
                				this.field_75151_b.size() , false))
                    return ItemStack.field_190927_a;
            } else if (!this.func_75135_a(itemstack1, 0, handler.getSlots(), false)
            		&& !this.func_75135_a(itemstack1,
            				handler.getSlots(),
            				this.field_75151_b.size() - 9, false)) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, itemstack);
        }

        return itemstack;
    }
	
	
	/**
	 * Handler slot that accepts only ZUpdaterBag items.
	 */
	public static class SlotUpdater extends SlotItemHandler {
		
		public ContainerInvBag bag;

		public SlotUpdater(ContainerInvBag bag, int index, int xPosition, int yPosition) {
			super(bag.handler, index, xPosition, yPosition);
			this.bag = bag;
		}
		
		@Override
        public boolean func_75214_a(@Nonnull ItemStack stack) {
            return stack.func_77973_b() instanceof ZUpdaterBag;
        }
        
        @Override
        public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
            // Calls onTakeStack with the slot index before super's take handling; the validity
            // check guards the cast.
            if (this.func_75214_a(stack)) ((ZUpdaterBag) stack.func_77973_b()).onTakeStack(bag.player, stack, getSlotIndex());
			return super.func_190901_a(thePlayer, stack);
        }
        
        @Override
        public void func_75215_d(@Nonnull ItemStack stack) {
            // onPutStack runs before the stack is stored, so the hook runs while the slot still
            // holds its old content.
            if (this.func_75214_a(stack)) ((ZUpdaterBag) stack.func_77973_b()).onPutStack(bag.player, stack, getSlotIndex());
            super.func_75215_d(stack);
        }
        
        @Override
    	public void func_75218_e() {
    		// Like the bag slot, this replaces the default change handling with a capability sync
    		// on the server.
    		if (bag.player instanceof EntityPlayerMP) BagInventoryCapability.sync((EntityPlayerMP) bag.player);
    	}
		
	}
}
