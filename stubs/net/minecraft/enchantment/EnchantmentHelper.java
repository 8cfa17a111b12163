// Stand-in for Minecraft's EnchantmentHelper: reads a stack's enchantment list.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class EnchantmentHelper {
    public static boolean func_190938_b(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().getList("Enchantments").stream()
                .anyMatch(e -> ((NBTTagCompound) e).getString("id").equals("minecraft:binding_curse"));
    }
}
