// Stand-in for Minecraft's ItemRenderer: holds the item models (drawing does nothing here).
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    private final ItemModelMesher mesher = new ItemModelMesher();

    public ItemModelMesher func_175037_a() { return mesher; }

    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transformType) {}
}
