/*
 * Carries a bag inventory's NBT from the server to the client and loads it into the local player's
 * bag capability. Decoding fills tag from the buffer. Handling starts a helper thread that waits
 * for the client player to exist and then schedules the load on the client thread.
 */
package com.pelsario.multibags.common.networking;

import com.pelsario.multibags.api.BagInventoryCapability;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.ICustomPacket;

public class CPacketSyncCapa implements Packet<NetHandlerPlayClient>, ICustomPacket<CPacketSyncCapa> {

    public NBTTagCompound tag;

    /**
     * Empty form used before decoding, which replaces the null tag.
     */
    public CPacketSyncCapa()
    {
        this(null);
    }

    public CPacketSyncCapa(NBTTagCompound tag)
    {
        this.tag = tag;
    }

    @Override
    public void func_148837_a(PacketBuffer buf) {
       tag = buf.func_150793_b();
    }

    @Override
    public void func_148840_b(PacketBuffer buf) {
        buf.func_150786_a(tag);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_148833_a(NetHandlerPlayClient handler) {

        // While a thread named "Bag Sync" is still alive, further packets are dropped, so only one
        // pending sync runs at a time and a tag received in that window is not applied.
        for (Thread th : Thread.getAllStackTraces().keySet())
            if (th.getName().equalsIgnoreCase("Bag Sync"))
                return;

        Thread thread = new Thread(() -> {

            // Wait until the client player exists before applying the data
            while (Minecraft.func_71410_x().field_71439_g == null)
            {
                try {
                    // Polls once every millisecond until the player appears.
                    Thread.sleep(1L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            // Applied on the client thread, which reads the same inventory.
            Minecraft.func_71410_x().func_152344_a(() -> BagInventoryCapability.getInv(player).deserializeNBT(tag));
        });

        // This name is what the check above searches for.
        thread.setName("Bag Sync");
        thread.start();

    }


}
