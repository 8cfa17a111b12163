// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextId;
    private final int id = nextId++;
    public World field_70170_p;
    public double posX, posY, posZ;
    public boolean sneaking;
    private boolean alive = true;

    /**
     * Unlike Minecraft's Entity, which also takes an entity type, this constructor needs only the
     * world.
     */
    public Entity(World world) { this.field_70170_p = world; }

    public World func_130014_f_() { return field_70170_p; }

    public String func_195047_I_() { return "entity" + id; }

    public int func_145782_y() { return id; }

    public boolean func_70089_S() { return alive; }

    public boolean func_70093_af() { return sneaking; }

    public void func_70106_y() { alive = false; }

    public double func_174818_b(BlockPos pos) {
        double dx = posX - pos.getX() - 0.5, dy = posY - pos.getY() - 0.5, dz = posZ - pos.getZ() - 0.5;
        return dx * dx + dy * dy + dz * dz;
    }
}
