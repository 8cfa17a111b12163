// Stand-in for Minecraft's ModelRenderer: a model part with boxes (drawing does nothing here).
package net.minecraft.client.renderer.entity.model;

public class ModelRenderer {
    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {}

    public void func_78793_a(float x, float y, float z) {}

    public void func_78790_a(float offX, float offY, float offZ, int width, int height, int depth, float scaleFactor) {}

    public void func_78792_a(ModelRenderer renderer) {}

    public void func_78785_a(float scale) {}
}
