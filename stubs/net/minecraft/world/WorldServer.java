// Stand-in for Minecraft's WorldServer: the server's world.
package net.minecraft.world;

import java.util.HashMap;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {
    public WorldServer(MinecraftServer server) {
        super(server, false, new HashMap<>(), new HashMap<>());
    }
}
