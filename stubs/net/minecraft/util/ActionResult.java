// Stand-in for Minecraft's ActionResult: the outcome of using an item.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;

    public ActionResult(EnumActionResult type, T result) { this.type = type; }

    public EnumActionResult getType() { return type; }
}
