// Stand-in for Minecraft's ModifiableAttributeInstance: base value changed by its modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final RangedAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public ModifiableAttributeInstance(RangedAttribute attribute) { this.attribute = attribute; }

    @Override public AttributeModifier func_111127_a(UUID uuid) { return modifiers.get(uuid); }

    @Override
    public void func_111121_a(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.id)) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(modifier.id, modifier);
    }

    @Override public void func_188479_b(UUID uuid) { modifiers.remove(uuid); }

    @Override public Collection<AttributeModifier> getModifiers() { return modifiers.values(); }

    @Override
    public double getValue() {
        double base = attribute.defaultValue;
        for (AttributeModifier m : modifiers.values()) if (m.operation == 0) base += m.amount;
        double value = base;
        for (AttributeModifier m : modifiers.values()) if (m.operation == 1) value += base * m.amount;
        for (AttributeModifier m : modifiers.values()) if (m.operation == 2) value *= 1 + m.amount;
        // Not clamped to the attribute's range, unlike Minecraft.
        return value;
    }
}
