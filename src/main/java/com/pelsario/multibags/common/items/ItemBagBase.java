/*
 * A held bag item that opens its container screen when used. On use, the hand's ordinal goes to
 * createContainer on the server and is also written into the extra open data for the client screen
 * factory, so both sides build the bag container from the same number. Subclasses change the
 * container and screen by overriding createContainer and createGui.
 */
package com.pelsario.multibags.common.items;

import com.pelsario.multibags.api.Reference;
import com.pelsario.multibags.client.gui.GuiBag;
import com.pelsario.multibags.client.gui.GuiBagBase;
import com.pelsario.multibags.common.containers.ContainerBag;
import com.pelsario.multibags.common.containers.ContainerBagBase;
import com.pelsario.multibags.common.registry.GuiMultiBags;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class ItemBagBase extends ItemBase {

    /**
     * Slot count given at construction; the shown registry passes multiples of nine, from 9 up to
     * 45.
     */
    public int sizeSlots;

    public ItemBagBase(String name, int sizeSlots, int durability) {

        // Own properties, so the durability does not carry over to items made later from BASE.
        super(name, new Properties().func_200916_a(Reference.ITEM_GROUP)
                .func_200915_b(durability)
                .setNoRepair());

        this.sizeSlots = sizeSlots;
    }

    /**
     * Server-side container factory; ID is whatever number the caller chose, such as the hand
     * ordinal from item use.
     */
    public ContainerBagBase createContainer(EntityPlayer player, int ID)
    {
        return new ContainerBag(player, ID);
    }

    /**
     * Client-only; the screen factory calls it after rebuilding the container from the number in
     * the extra data.
     */
    @OnlyIn(Dist.CLIENT)
    public GuiBagBase createGui(ContainerBagBase container)
    {
        return new GuiBag(container);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {

        // The open runs only on the branch where this check is false, the side whose player can be
        // cast to EntityPlayerMP; the other side only returns the result.
        if (!worldIn.func_201670_d())
        {
            NetworkHooks.openGui((EntityPlayerMP)playerIn, GuiMultiBags.BAG(createContainer(playerIn, handIn.ordinal())), (extraBuffer) ->
                    extraBuffer.writeInt(handIn.ordinal()));
        }

        // Both sides report success and hand back the stack held in that hand unchanged.
        return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    }

}
