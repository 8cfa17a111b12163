// Stand-in for Minecraft's SPacketCollectItem: tells the client an item entity was picked up.
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;

public class SPacketCollectItem implements Packet<NetHandlerPlayClient> {
    public int collectedItemEntityId, entityId, collectedQuantity;

    public SPacketCollectItem() {}

    public SPacketCollectItem(int collectedItemEntityId, int entityId, int collectedQuantity) {
        this.collectedItemEntityId = collectedItemEntityId;
        this.entityId = entityId;
        this.collectedQuantity = collectedQuantity;
    }

    @Override
    public void func_148837_a(PacketBuffer buf) {
        collectedItemEntityId = buf.readInt();
        entityId = buf.readInt();
        collectedQuantity = buf.readInt();
    }

    /**
     * Plain ints here; Minecraft writes VarInts.
     */
    @Override public void func_148840_b(PacketBuffer buf) { buf.writeInt(collectedItemEntityId).writeInt(entityId).writeInt(collectedQuantity); }

    /**
     * Does nothing; Minecraft's calls the handler's collect-item method.
     */
    @Override public void func_148833_a(NetHandlerPlayClient handler) {}
}
