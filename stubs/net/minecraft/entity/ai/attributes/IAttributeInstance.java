// Stand-in for Minecraft's IAttributeInstance: one attribute of an entity with its modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.UUID;

public interface IAttributeInstance {
    AttributeModifier func_111127_a(UUID uuid);

    void func_111121_a(AttributeModifier modifier);

    void func_188479_b(UUID uuid);

    Collection<AttributeModifier> getModifiers();

    double getValue();
}
