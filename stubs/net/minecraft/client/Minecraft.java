// Stand-in for Minecraft's client: the player, the shown screen, resources and renderers; showing a screen fires GuiOpenEvent and draws it once; scheduled tasks wait for the host to run them.
package net.minecraft.client;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.resources.IReloadableResourceManager;
import net.minecraft.resources.SimpleReloadableResourceManager;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;
    public final File gameDir;
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final IReloadableResourceManager resourceManager = new SimpleReloadableResourceManager("assets");
    private final TextureManager textureManager = new TextureManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final RenderManager renderManager = new RenderManager();

    public Minecraft(File gameDir) {
        this.gameDir = gameDir;
        instance = this;
        resourceManager.func_199006_a(I18n::load);
    }

    public static Minecraft func_71410_x() { return instance; }

    public TextureManager func_110434_K() { return textureManager; }

    public ItemRenderer func_175599_af() { return itemRenderer; }

    public RenderManager func_175598_ae() { return renderManager; }

    public IReloadableResourceManager func_195551_G() { return resourceManager; }

    public float func_184121_ak() { return 1.0F; }

    /**
     * Always queues, even on the main thread, where Minecraft would run the task at once.
     */
    public void func_152344_a(Runnable task) { tasks.add(task); }

    public void displayGuiScreen(GuiScreen gui) {
        // Unlike Forge, no event is posted when closing, and a screen a listener swaps in is
        // ignored.
        if (gui != null && MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(gui))) return;
        field_71462_r = gui;
        textureManager.bound.clear();
        if (gui == null) return;
        gui.field_146297_k = this;
        gui.initGui();
        gui.func_73863_a(0, 0, func_184121_ak());
    }
}
