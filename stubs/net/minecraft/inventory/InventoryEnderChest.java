// Stand-in for Minecraft's InventoryEnderChest: the player's 27 ender chest slots.
package net.minecraft.inventory;

public class InventoryEnderChest extends InventoryBasic {
    public InventoryEnderChest() { super(27); }
}
