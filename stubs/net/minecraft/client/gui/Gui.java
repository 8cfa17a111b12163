// Stand-in for Minecraft's Gui: textured rectangles (drawing does nothing here).
package net.minecraft.client.gui;

public class Gui {
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}

    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {}
}
