/*
 * Registers two client key bindings, U and P by default, and checks them at the end of each client
 * tick. While no screen is open, a held key sends the server a packet asking it to open a bag
 * screen or the player bag screen. preInit has to run once during client setup so the bindings are
 * registered.
 */
package com.pelsario.multibags.client;

import com.pelsario.multibags.common.networking.SPacketOpenBag;
import com.pelsario.multibags.common.networking.SPacketOpenBagPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "multibags")
public class KeyRegistry {

    public static KeyBinding OPEN_BAG = new KeyBinding(I18n.func_135052_a("key.open_bag.descr"), GLFW.GLFW_KEY_U, "MutliBags");
    public static KeyBinding OPEN_BAG_PLAYER = new KeyBinding(I18n.func_135052_a("key.open_bag_player.descr"), GLFW.GLFW_KEY_P, "MutliBags");

    /**
     * Registration is what lists both bindings in the controls menu and lets getKey return the
     * player's chosen key rather than the default.
     */
    public static void preInit() {
        ClientRegistry.registerKeyBinding(OPEN_BAG);
        ClientRegistry.registerKeyBinding(OPEN_BAG_PLAYER);
    }

    @SubscribeEvent
    public static void input(TickEvent.ClientTickEvent event) {
        // Client ticks fire in a START and an END phase, so without this check each key would be
        // handled twice per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();

        // Once the server opens the requested screen, this check stops further packets even while
        // the key is still held.
        if (mc.field_71462_r != null) return;

        // The key's current state is read directly each tick, so holding it sends one packet per
        // tick until a screen opens; if both keys are down, only the bag packet is sent.
        if (InputMappings.func_197956_a(OPEN_BAG.getKey().func_197937_c()))
            mc.field_71439_g.field_71174_a.func_147297_a(new SPacketOpenBag(2));
        else if (InputMappings.func_197956_a(OPEN_BAG_PLAYER.getKey().func_197937_c()))
            mc.field_71439_g.field_71174_a.func_147297_a(new SPacketOpenBagPlayer());
    }
}
