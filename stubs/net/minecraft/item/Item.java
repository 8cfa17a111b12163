// Stand-in for Minecraft's Item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    private final int maxDamage;

    public Item(Item.Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    public boolean hasContainerItem(ItemStack stack) { return false; }

    public ItemStack getContainerItem(ItemStack stack) { return ItemStack.field_190927_a; }

    public int getMaxDamage() { return maxDamage; }

    public int getMaxStackSize() { return maxDamage > 0 ? 1 : 64; }

    @Override public Item func_199767_j() { return this; }

    public static class Properties {
        int maxDamage;

        /**
         * The ItemGroup argument is ignored here, whereas Minecraft's Properties store it.
         */
        public Properties func_200916_a(ItemGroup group) { return this; }

        public Properties func_200915_b(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        /**
         * Ignored here; in Minecraft it marks the item as not repairable.
         */
        public Properties setNoRepair() { return this; }
    }
}
