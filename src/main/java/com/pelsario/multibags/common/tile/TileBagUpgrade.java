/*
 * A block entity that keeps ten item slots in a Forge ItemStackHandler and exposes them by slot
 * index through the vanilla IInventory interface. Every slot read and write goes to that one
 * handler, and the handler is saved to and loaded from NBT under the "inv" key. The numeric field
 * getters and setters store nothing and report zero.
 */
package com.pelsario.multibags.common.tile;

import com.pelsario.multibags.common.registry.BlocksMultiBags;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.items.ItemStackHandler;

public class TileBagUpgrade extends TileEntity implements IInventory {

	/**
	 * Built from the BAG_UPGRADE block's registry name, with the no-argument constructor as
	 * factory, which in turn passes this same TYPE to the superclass.
	 */
	public static TileEntityType TYPE = TileEntityType
		.func_200966_a(BlocksMultiBags.BAG_UPGRADE.getRegistryName().toString(), TileEntityType.Builder.func_200963_a(TileBagUpgrade::new));
	/**
	 * Its size sets the slot count that the IInventory methods report and loop over.
	 */
	public ItemStackHandler inventory = new ItemStackHandler(10);

	protected TileBagUpgrade(TileEntityType<?> typeIn) {
		super(typeIn);
	}

	public TileBagUpgrade(){
		this(TYPE);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound){
		super.func_145839_a(compound);
		// The key must match the one written on save, or the handler loads from an empty compound.
		inventory.deserializeNBT(compound.func_74775_l("inv"));
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound){
		compound.func_74782_a("inv", inventory.serializeNBT());
		return super.func_189515_b(compound);
	}

	@Override
	public int func_70302_i_()
	{
		return inventory.getSlots();
	}

	@Override
	public boolean func_191420_l()
	{
		// Stops at the first non-empty slot, so true comes back only when all ten slots are empty.
		for(int i = 0; i < inventory.getSlots(); i++)
		{
			if(!inventory.getStackInSlot(i).func_190926_b())
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return inventory.getStackInSlot(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		// An index outside 0 to slots minus one, an empty slot or a count of zero or less yields
		// the empty stack instead of touching the handler.
		return index >=0 && index < func_70302_i_() && !func_70301_a(index).func_190926_b() && count > 0 ? func_70301_a(index).func_77979_a(count) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		// The stack is fetched before the slot is set to empty, so the caller receives what was
		// stored.
		ItemStack stack = func_70301_a(index);
		func_70299_a(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		inventory.setStackInSlot(index, stack);
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {}

	@Override
	public void func_174886_c(EntityPlayer player) {}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		// Clears each slot through the same setter, so the handler stays the only storage.
		for(int i = 0; i < inventory.getSlots(); i++)
		{
			func_70299_a(i, ItemStack.field_190927_a);
		}
	}

	@Override
	public ITextComponent func_200200_C_()
	{
		return new TextComponentString(func_195044_w().func_177230_c().func_149739_a());
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Nullable
	@Override
	public ITextComponent func_200201_e()
	{
		return null;
	}
}
