/*
 * Static registry of the mod's items: five fabrics, five bags with growing slot counts and
 * durability, an ender bag and three upgrade items. The ender bag keeps ItemBagBase's use logic
 * but swaps in its own container and screen. The speed and power upgrades each add a fixed-UUID
 * attribute modifier to the player while slot 0 of the player's bag inventory holds something and
 * the matching config switch is on. They remove it when that slot is empty, and onTickStack
 * re-checks this each time it runs.
 */
package com.pelsario.multibags.common.registry;

import com.pelsario.multibags.api.BagInventoryCapability;
import com.pelsario.multibags.api.config.MultiBagsConfig;
import com.pelsario.multibags.api.traits.ZItem;
import com.pelsario.multibags.client.gui.GuiEnderBag;
import com.pelsario.multibags.common.containers.ContainerBagBase;
import com.pelsario.multibags.common.containers.ContainerEnderBag;
import com.pelsario.multibags.common.items.ItemBagBase;
import com.pelsario.multibags.common.items.ItemFabric;
import com.pelsario.multibags.common.items.ItemUpdaterBase;

import java.util.HashSet;
import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemsMultiBags {

    /**
     * Declared before the item fields because static fields initialise in textual order, so the
     * set exists when each item below is constructed.
     */
    public static HashSet<ZItem> items = new HashSet<>();

    /**
     * The second argument is the damage each fabric removes in onRepair, ranging from 3 up to 65.
     */
    public static ItemFabric FIRST_FABRIC = new ItemFabric("first_fabric", 3);
    public static ItemFabric SECOND_FABRIC = new ItemFabric("second_fabric", 6);
    public static ItemFabric THIRD_FABRIC = new ItemFabric("third_fabric", 15);
    public static ItemFabric FOURTH_FABRIC = new ItemFabric("fourth_fabric", 35);
    public static ItemFabric FIFTH_FABRIC = new ItemFabric("fifth_fabric", 65);


    /**
     * Arguments are slot count and durability; durability goes into each bag's own properties, not
     * the shared BASE.
     */
    public static ItemBagBase FIRST_BAG = new ItemBagBase("first_bag", 9, 50);
    public static ItemBagBase SECOND_BAG = new ItemBagBase("second_bag", 18, 90);
    public static ItemBagBase THIRD_BAG = new ItemBagBase("third_bag", 27, 150);
    public static ItemBagBase FOURTH_BAG = new ItemBagBase("fourth_bag", 36, 300);
    public static ItemBagBase FIFTH_BAG = new ItemBagBase("fifth_bag", 45, 600);

    /**
     * Anonymous subclass whose narrower return types still override the base methods, so calls
     * through ItemBagBase reach the ender container and screen.
     */
    public static ItemBagBase ENDER_BAG = new ItemBagBase("ender_bag", 27, 180) {

        @Override
        public ContainerEnderBag createContainer(EntityPlayer player, int ID)
        {
            return new ContainerEnderBag(player, ID);
        }

        @Override
        public GuiEnderBag createGui(ContainerBagBase container)
        {
            return new GuiEnderBag(container);
        }
    };


    /**
     * Empty anonymous subclass with no behaviour beyond ItemUpdaterBase.
     */
    public static ItemUpdaterBase ASSORT_UPDATE = new ItemUpdaterBase("assort_update") {};

    public static ItemUpdaterBase SPEED_UPDATE = new ItemUpdaterBase("speed_update") {

        // The fixed id lets the presence checks and onTakeStack find this modifier again.
        public UUID uuid = UUID.fromString("5dd7127a-8711-4af7-aab8-39f119c718df");
        public AttributeModifier modifier = new AttributeModifier(uuid, "speed", 1.01, 1);

        @Override
        public void onPutStack(EntityPlayer player, ItemStack stack, int slotID) {

            // Adds nothing when the config switch is off or bag slot 0 is empty.
            if (!MultiBagsConfig.CONFIG.enableSpeedUpdate.get() || BagInventoryCapability.getInv(player).getStackInSlot(0).func_190926_b())
                return;

            IAttributeInstance instance = player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d);

            // The lookup by uuid stops repeated calls from adding the modifier a second time.
            if (instance.func_111127_a(uuid) == null)
                instance.func_111121_a(modifier);

        }

        @Override
        public void onTakeStack(EntityPlayer player, ItemStack stack, int slotID)
        {
            IAttributeInstance instance = player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d);

            // Removal is guarded the same way, so calling it when nothing was added does nothing.
            if (instance.func_111127_a(uuid) != null)
                instance.func_188479_b(uuid);
        }

        @Override
        public void onTickStack(EntityPlayer player, ItemStack stack, int slotID)
        {
            // A filled slot 0 leads to onPutStack, which still checks the config, so turning the
            // switch off while slot 0 is filled stops new additions but does not take an existing
            // modifier away.
            if (!BagInventoryCapability.getInv(player).getStackInSlot(0).func_190926_b())
                onPutStack(player, stack, slotID);

            else
                onTakeStack(player, stack, slotID);
        }

    };

    /**
     * Same pattern as the speed upgrade, with its own uuid, attribute, amount and config switch.
     */
    public static ItemUpdaterBase POWER_UPDATE = new ItemUpdaterBase("power_update") {

        public UUID uuid = UUID.fromString("25b8ea57-ad77-491c-a3bd-140b2b2a0013");
        public AttributeModifier modifier = new AttributeModifier(uuid, "power", 5, 1);

        @Override
        public void onPutStack(EntityPlayer player, ItemStack stack, int slotID) {

            if (!MultiBagsConfig.CONFIG.enablePowerUpdate.get() || BagInventoryCapability.getInv(player).getStackInSlot(0).func_190926_b())
                return;

            IAttributeInstance instance = player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e);

            if (instance.func_111127_a(uuid) == null)
                instance.func_111121_a(modifier);

        }

        @Override
        public void onTakeStack(EntityPlayer player, ItemStack stack, int slotID)
        {
            IAttributeInstance instance = player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e);

            if (instance.func_111127_a(uuid) != null)
                instance.func_188479_b(uuid);
        }

        @Override
        public void onTickStack(EntityPlayer player, ItemStack stack, int slotID)
        {
            // Same toggle as the speed upgrade: a filled slot 0 adds through onPutStack, and an
            // empty one removes through onTakeStack.
            if (!BagInventoryCapability.getInv(player).getStackInSlot(0).func_190926_b())
                onPutStack(player, stack, slotID);

            else
                onTakeStack(player, stack, slotID);
        }

    };

}
