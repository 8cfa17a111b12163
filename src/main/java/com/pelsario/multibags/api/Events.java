/*
 * Forge game-bus handlers that link player events to the bag inventories stored by
 * BagInventoryCapability. Login loads and syncs a player's inventory, periodic saves write it, and
 * logout saves it and drops it from the cache. Each tick runs every ZUpdaterBag in that inventory,
 * and pickups may be diverted into the carried bag. loadWorld must run before any load or save,
 * since it sets the directory they use.
 */
package com.pelsario.multibags.api;

import com.pelsario.multibags.api.config.MultiBagsConfig;
import com.pelsario.multibags.api.traits.ZUpdaterBag;
import com.pelsario.multibags.common.containers.ContainerBag;
import com.pelsario.multibags.common.items.ItemBagBase;
import com.pelsario.multibags.common.networking.SPacketOpenBag;
import com.pelsario.multibags.common.registry.ItemsMultiBags;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketCollectItem;
import net.minecraft.world.WorldServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

@Mod.EventBusSubscriber(modid = Reference.ID)
public class Events {
	@SubscribeEvent
	public static void onPick(EntityItemPickupEvent event) {
		if (event.getEntityPlayer() instanceof EntityPlayerMP) {
			EntityPlayerMP player = (EntityPlayerMP) event.getEntityPlayer();
			// Only a bag other than the ender bag acts, and only while the stored inventory holds
			// an ASSORT_UPDATE and the config enables it.
			ItemStack bag = ContainerBag.getBagStack(2, player);

			// The ender bag is excluded, and getInv may load and sync the player's inventory here
			// as a side effect.
			if (MultiBagsConfig.CONFIG.enableSortUpdate.get() && bag.func_77973_b() instanceof ItemBagBase && bag.func_77973_b() != ItemsMultiBags.ENDER_BAG && BagInventoryCapability.getInv(player).contains(ItemsMultiBags.ASSORT_UPDATE)) {

				ContainerBag containerBag = null;
				// When the bag container is open, its live inventory is used, so the open screen
				// shows the inserted items and does not overwrite them later with stale contents.
				if (player.field_71070_bA instanceof ContainerBag) {
					containerBag = (ContainerBag) player.field_71070_bA;
				}
				EntityItem entityItem = event.getItem();
				ItemStack stack = entityItem.func_92059_d().func_77946_l();
				BagInventory bagInventory = containerBag == null ? new BagInventory(bag) : containerBag.inventory;
				// With no open container, the contents are read from the bag's tag and written
				// back after insertion.
				if (containerBag == null)
					bagInventory.deserializeNBT(bag);
				stack = ItemHandlerHelper.insertItemStacked(bagInventory, stack, false);
				if (containerBag == null)
					bagInventory.serializeNBT(bag);
				// Identity comparison against EMPTY; it holds only when the whole stack fit.
				if (stack == ItemStack.field_190927_a) {
					// Everything fit, so the pickup animation packet is sent, the event is
					// cancelled so vanilla does not also pick the item up, and the ground entity
					// is removed.
					player.field_71135_a.func_147359_a(new SPacketCollectItem(entityItem.func_145782_y(), player.func_145782_y(), entityItem.func_92059_d().func_190916_E()));
					event.setCanceled(true);
					entityItem.func_70106_y();
				} else {
					// Partial fit: e.g. 64 on the ground, 40 go into the bag, so the ground stack
					// drops to 24 and vanilla may pick up the rest.
					entityItem.func_92059_d().func_190920_e(stack.func_190916_E());
				}
			}
		}
	}

	@SubscribeEvent
	public static void tickPlayer(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so each bag ticks once per player tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			// Inventories are keyed by name, so a profile without one is skipped.
			if (player.func_146103_bH().getName() != null) {
				ItemStackHandler handler = BagInventoryCapability.getInv(player);
				for (int i = 0; i < handler.getSlots(); i++) {
					ItemStack stack = handler.getStackInSlot(i);
					if (stack.func_77973_b() instanceof ZUpdaterBag) {
						ZUpdaterBag updaterBag = (ZUpdaterBag) stack.func_77973_b();
						// The slot index is passed so the updater knows which slot its stack is
						// in.
						updaterBag.onTickStack(player, stack, i);
					}
				}
			}
		}
	}


	@SubscribeEvent
	public static void loadWorld(WorldEvent.Load event) {
		// Only server worlds set the directory, placing files under the save folder at
		// multibags/playersCapa.
		if (event.getWorld() instanceof WorldServer) {
			BagInventoryCapability.curDir = new File(event.getWorld().func_72860_G().func_75765_b(), "multibags/playersCapa");
		}
	}

	@SubscribeEvent
	public static void savePlayer(PlayerEvent.SaveToFile event) {
		// Writes the cached inventory whenever the game saves this player.
		BagInventoryCapability.save(event.getEntityPlayer());
	}

	@SubscribeEvent
	public static void loggedOutPlayer(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedOutEvent event) {
		// Saves first, then evicts, so the next login loads from disk.
		BagInventoryCapability.onDisconnect(event.getPlayer());
	}

	@SubscribeEvent
	public static void loggedInPlayer(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event) {
		// Called for its side effect: loads the file and sends the sync packet to the joining
		// player.
		BagInventoryCapability.getInv(event.getPlayer());
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void openGui(GuiOpenEvent event) {
		// Opening the vanilla inventory screen also asks the server, via SPacketOpenBag(2), to
		// open the bag, unless the player check here excludes it.
		if (event.getGui() instanceof GuiInventory && !Minecraft.func_71410_x().field_71439_g.func_184812_l_()) {
			Minecraft.func_71410_x().field_71439_g.field_71174_a.func_147297_a(new SPacketOpenBag(2));
		}
	}


}
