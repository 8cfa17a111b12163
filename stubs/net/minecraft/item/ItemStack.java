// Stand-in for Minecraft's ItemStack: an item with a count, damage and tag; EMPTY stays empty.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(IItemProvider item) { this(item, 1); }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? Items.AIR : item.func_199767_j();
        // Counts above the max stack size are cut here; Minecraft keeps the count as given.
        this.count = Math.min(count, this.item.getMaxStackSize());
    }

    public ItemStack(IItemProvider item, int count, NBTTagCompound capNBT) { this(item, count); }

    public Item func_77973_b() { return func_190926_b() ? Items.AIR : item; }

    public boolean func_190926_b() { return this == field_190927_a || item == Items.AIR || count <= 0; }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        copy.damage = damage;
        return copy;
    }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    /**
     * Also clamped to the max stack size, unlike Minecraft's setCount.
     */
    public void func_190920_e(int count) {
        if (this != field_190927_a) this.count = Math.min(count, getMaxStackSize());
    }

    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, func_190916_E());
        ItemStack split = func_77946_l();
        split.func_190920_e(n);
        func_190920_e(count - n);
        return n > 0 ? split : field_190927_a;
    }

    public boolean func_77942_o() { return tag != null; }

    public NBTTagCompound func_77978_p() { return tag; }

    public void func_77982_d(NBTTagCompound tag) {
        if (this != field_190927_a) this.tag = tag;
    }

    public int func_77952_i() { return damage; }

    public void func_196085_b(int damage) {
        if (this != field_190927_a) this.damage = Math.max(0, damage);
    }

    public int func_77958_k() { return item.getMaxDamage(); }

    public int getMaxStackSize() { return item.getMaxStackSize(); }

    /**
     * Unbreaking and the break effects are skipped here, unlike Minecraft.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (func_77958_k() <= 0 || entity instanceof EntityPlayer && ((EntityPlayer) entity).func_184812_l_()) return;
        func_196085_b(damage + amount);
        if (damage > func_77958_k()) {
            func_190920_e(count - 1);
            damage = 0;
        }
    }

    /**
     * Two empty stacks are equal here; Minecraft's gives false when the other stack is empty.
     */
    public boolean func_77969_a(ItemStack other) { return func_77973_b() == other.func_77973_b(); }

    public boolean canEquip(EntityEquipmentSlot armorType, Entity entity) { return EntityLiving.func_184640_d(this) == armorType; }

    public static boolean canStack(ItemStack a, ItemStack b) {
        return !a.func_190926_b() && a.func_77969_a(b) && a.damage == b.damage && Objects.equals(a.tag, b.tag);
    }

    public NBTTagCompound write(NBTTagCompound nbt) {
        nbt.putString("id", item.getRegistryName().toString());
        nbt.putByte("Count", (byte) count);
        if (damage > 0) nbt.putInt("Damage", damage);
        if (tag != null) nbt.func_74782_a("tag", tag);
        return nbt;
    }

    public static ItemStack read(NBTTagCompound nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.getString("id")));
        ItemStack stack = new ItemStack(item, nbt.getInt("Count"));
        stack.tag = nbt.contains("tag") ? nbt.func_74775_l("tag") : null;
        stack.func_196085_b(nbt.getInt("Damage"));
        return stack.func_190926_b() ? field_190927_a : stack;
    }

    /**
     * Minecraft's writes the count, an x and the item's translation key instead.
     */
    @Override
    public String toString() {
        if (func_190926_b()) return "empty";
        return count + " " + item.getRegistryName() + (func_77958_k() > 0 ? " damage " + damage + "/" + func_77958_k() : "") + (tag != null ? " " + tag : "");
    }
}
