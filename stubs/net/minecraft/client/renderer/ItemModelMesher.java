// Stand-in for Minecraft's ItemModelMesher: the model location of each item.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {
    public final Map<Item, ModelResourceLocation> models = new LinkedHashMap<>();

    public void func_199311_a(Item item, ModelResourceLocation location) { models.put(item, location); }
}
