/*
 * Three-box bag model on a 32 by 32 texture. Neck and Top are attached to Main as children, so
 * rendering Main draws all three with Main's transforms. Both render methods draw only Main.
 */
package com.pelsario.multibags.client.render;

import net.minecraft.client.renderer.entity.model.ModelBase;
import net.minecraft.client.renderer.entity.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class BagModel extends ModelBase {
    public ModelRenderer Neck;
    public ModelRenderer Main;
    public ModelRenderer Top;

    public BagModel() {
        this.field_78090_t = 32;
        this.field_78089_u = 32;

        Neck = new ModelRenderer(this, 0, 16);
        Neck.func_78793_a(1.0F, 0.5F, -1.6F);
        Neck.func_78790_a(-2.0F, -1.0F, -0.5F, 6, 4, 2, 0.0F);

        // The texture offsets stack the boxes vertically: a box uses depth + height rows, so Main
        // (height 6, depth 3) takes rows 0 to 8, Top takes 10 to 14 and Neck starts at 16.
        Main = new ModelRenderer(this, 0,0);
        Main.func_78793_a(0.0F,0.0F,0.0F);
        Main.func_78790_a(-2.0F, -1.5F, -1.0F, 8, 6, 3, 0.0F);

        Top = new ModelRenderer(this, 0, 10);
        Top.func_78793_a(0.0F, -1.0F, 0.0F);
        Top.func_78790_a(-2.0F, -2.5F, -1.0F, 8, 2, 3, 0.0F);

        Main.func_78792_a(Neck);
        Main.func_78792_a(Top);
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        Main.func_78785_a(scale);
    }

    /**
     * This renders at scale 1 rather than the usual 1/16, so callers have to scale it down
     * themselves, as LayerBag does.
     */
    public void render() {
        this.Main.func_78785_a(1.0f);
    }
}
