// Stand-in for Minecraft's AbstractAttributeMap: an entity's attributes.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap {
    private final Map<RangedAttribute, IAttributeInstance> instances = new HashMap<>();

    public IAttributeInstance func_111151_a(RangedAttribute attribute) {
        // Creates missing instances; Minecraft's returns null instead.
        return instances.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
    }
}
