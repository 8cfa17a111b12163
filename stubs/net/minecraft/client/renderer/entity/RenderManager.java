// Stand-in for Minecraft's RenderManager: the player renderers by skin.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.Entity;

public class RenderManager {
    private final Map<String, RenderPlayer> skinMap = new HashMap<>();

    public RenderManager() {
        skinMap.put("default", new RenderPlayer());
        skinMap.put("slim", new RenderPlayer());
    }

    public Map<String, RenderPlayer> getSkinMap() { return skinMap; }

    public void func_188388_a(Entity entity, float partialTicks, boolean debug) {
        // Always uses the default renderer; Minecraft picks it by the player's skin type.
        if (entity instanceof AbstractClientPlayer) skinMap.get("default").doRender((AbstractClientPlayer) entity, partialTicks);
    }
}
