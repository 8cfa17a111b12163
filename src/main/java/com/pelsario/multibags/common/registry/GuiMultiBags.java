/*
 * Server-side open handles and the client screen factory for the mod's three container screens.
 * Each IInteractionObject supplies the server container and an id string. init registers a factory
 * that switches on that same id, reads the extra open data and builds the matching client
 * container and screen. The ids "multibags:bag", "multibags:player_bag" and "multibags:bag_update"
 * must match between the objects and the switch; otherwise the factory falls to its default and
 * returns null.
 */
package com.pelsario.multibags.common.registry;

import com.pelsario.multibags.api.BagInventoryCapability;
import com.pelsario.multibags.client.gui.GuiBagPlayer;
import com.pelsario.multibags.client.gui.GuiBagUpdate;
import com.pelsario.multibags.common.containers.ContainerBag;
import com.pelsario.multibags.common.containers.ContainerBagBase;
import com.pelsario.multibags.common.containers.ContainerBagUpdate;
import com.pelsario.multibags.common.containers.ContainerInvBag;
import com.pelsario.multibags.common.items.ItemBagBase;
import com.pelsario.multibags.common.tile.TileBagUpgrade;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.IInteractionObject;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.items.ItemStackHandler;

public class GuiMultiBags {

    /**
     * Wraps a container built beforehand, so every call of the container method returns that same
     * instance; the id string also serves as the display text.
     */
    public static IInteractionObject BAG(ContainerBagBase bagBase)
    {
        return new IInteractionObject() {
            @Override
            public Container func_174876_a(InventoryPlayer inventoryPlayer, EntityPlayer entityPlayer) {
                return bagBase;
            }

            @Override
            public String func_174875_k() {
                return "multibags:bag";
            }

            @Override
            public ITextComponent func_200200_C_() {
                return new TextComponentString(func_174875_k());
            }

            @Override
            public boolean func_145818_k_() {
                return false;
            }

            @Nullable
            @Override
            public ITextComponent func_200201_e() {
                return func_200200_C_();
            }
        };
    }

    /**
     * Single shared object that, unlike BAG, builds a fresh ContainerInvBag on each call from that
     * player's bag capability.
     */
    public static IInteractionObject PLAYER_BAG = new IInteractionObject() {
        @Override
        public Container func_174876_a(InventoryPlayer inventoryPlayer, EntityPlayer entityPlayer) {
            return new ContainerInvBag(entityPlayer, BagInventoryCapability.getInv(entityPlayer));
        }

        @Override
        public String func_174875_k() {
            return "multibags:player_bag";
        }

        @Override
        public ITextComponent func_200200_C_() {
            return new TextComponentString(func_174875_k());
        }

        @Override
        public boolean func_145818_k_() {
            return false;
        }

        @Nullable
        @Override
        public ITextComponent func_200201_e() {
            return func_200200_C_();
        }
    };

    /**
     * The container looks up the block entity at pos in the player's world and casts it to
     * TileBagUpgrade, so pos must point at one.
     */
    public static IInteractionObject BAG_UPDATER(BlockPos pos)
    {
       return new IInteractionObject() {
           @Override
           public Container func_174876_a(InventoryPlayer inventoryPlayer, EntityPlayer entityPlayer) {
               return new ContainerBagUpdate(entityPlayer, (TileBagUpgrade) entityPlayer.func_130014_f_().func_175625_s(pos));
           }

           @Override
           public String func_174875_k() {
               return "multibags:bag_update";
           }

           @Override
           public ITextComponent func_200200_C_() {
               return new TextComponentString(func_174875_k());
           }

           @Override
           public boolean func_145818_k_() {
               return false;
           }

           @Nullable
           @Override
           public ITextComponent func_200201_e() {
               return func_200200_C_();
           }
       };
    }

    /**
     * Registers the client screen factory; the id and the extra data come from the server's open
     * call.
     */
    public static void init(){

        ModLoadingContext.get().registerExtensionPoint(ExtensionPoint.GUIFACTORY, () -> (openContainer) -> {

            String location = openContainer.getId().toString();
            PacketBuffer buffer = openContainer.getAdditionalData();

            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

            switch (location) {
                case "multibags:bag":
                    // The int is the one the opener wrote: the hand ordinal from item use, or the
                    // type from SPacketOpenBag.
                    ContainerBag containerBag = new ContainerBag(player, openContainer.getAdditionalData().readInt());
                    // The cast relies on the container's sourceStack holding an ItemBagBase, which
                    // lets the ender bag supply its own screen.
                    return ((ItemBagBase)containerBag.sourceStack.func_77973_b()).createGui(containerBag);
                case "multibags:player_bag":
                    // The client side builds the container over a fresh five-slot handler instead
                    // of the player's capability.
                    ItemStackHandler handler = new ItemStackHandler(5);
                    ContainerInvBag invContainer = new ContainerInvBag(player, handler);
                    return new GuiBagPlayer(invContainer);
                case "multibags:bag_update":
                    // Reads a block position from the extra data, so whoever opens this id must
                    // have written one.
                    TileBagUpgrade tile = (TileBagUpgrade) player.func_130014_f_().func_175625_s(buffer.func_179259_c());
                    ContainerBagUpdate updateContainer = new ContainerBagUpdate(player, tile);
                    return new GuiBagUpdate(updateContainer);
                default:
                    // Unknown ids get no screen from this factory.
                    return null;
            }
        });

    }
}
