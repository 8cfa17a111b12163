// Stand-in for Forge's PlayerEvent and its SaveToFile.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
    private final EntityPlayer player;

    public PlayerEvent(EntityPlayer player) { this.player = player; }

    public EntityPlayer getEntityPlayer() { return player; }

    public static class SaveToFile extends PlayerEvent {
        /**
         * Unlike Forge's, carries no save folder or UUID.
         */
        public SaveToFile(EntityPlayer player) { super(player); }
    }
}
