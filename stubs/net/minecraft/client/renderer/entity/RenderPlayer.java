// Stand-in for Minecraft's RenderPlayer: draws a player by running its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.ModelBase;

public class RenderPlayer {
    public final List<LayerRenderer<AbstractClientPlayer>> layers = new ArrayList<>();
    private final ModelBase model = new ModelBase();

    public boolean func_177094_a(LayerRenderer<AbstractClientPlayer> layer) { return layers.add(layer); }

    public ModelBase func_177087_b() { return model; }

    public void doRender(AbstractClientPlayer player, float partialTicks) {
        // Runs only the layers, passing zeros for motion; Minecraft also draws the model.
        for (LayerRenderer<AbstractClientPlayer> layer : layers) layer.func_177141_a(player, 0, 0, partialTicks, 0, 0, 0, 0.0625F);
    }
}
