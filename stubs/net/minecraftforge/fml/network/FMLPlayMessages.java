// Stand-in for Forge's FMLPlayMessages.OpenContainer: tells the client to show a mod's screen.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLPlayMessages {
    public static class OpenContainer implements Packet<NetHandlerPlayClient> {
        private ResourceLocation id;
        private int windowId;
        private PacketBuffer additionalData;

        public OpenContainer() {}

        OpenContainer(ResourceLocation id, int windowId, PacketBuffer additionalData) {
            this.id = id;
            this.windowId = windowId;
            this.additionalData = additionalData;
        }

        public ResourceLocation getId() { return id; }

        public PacketBuffer getAdditionalData() { return additionalData; }

        @Override
        public void func_148837_a(PacketBuffer buf) {
            id = new ResourceLocation(buf.readString());
            windowId = buf.readInt();
            additionalData = new PacketBuffer(buf.readByteArray());
        }

        @Override
        public void func_148840_b(PacketBuffer buf) {
            buf.writeString(id.toString());
            buf.writeInt(windowId);
            buf.writeByteArray(additionalData.toByteArray());
        }

        /**
         * The stub opens the screen at once on the calling thread, unlike Forge, whose handler
         * queues this work on the client's main thread.
         */
        @Override
        public void func_148833_a(NetHandlerPlayClient handler) {
            GuiScreen gui = ModLoadingContext.get().getExtension(id.getNamespace(), ExtensionPoint.GUIFACTORY).apply(this);
            if (gui == null) return;
            Minecraft mc = Minecraft.func_71410_x();
            mc.displayGuiScreen(gui);
            if (gui instanceof GuiContainer) {
                mc.field_71439_g.field_71070_bA = ((GuiContainer) gui).inventorySlots;
                mc.field_71439_g.field_71070_bA.field_75152_c = windowId;
            }
        }
    }
}
