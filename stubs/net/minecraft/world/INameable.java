// Stand-in for Minecraft's INameable.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public interface INameable {
    ITextComponent func_200200_C_();

    boolean func_145818_k_();

    ITextComponent func_200201_e();
}
