// Stand-in for Forge's ICustomPacket: marks a mod's own packet.
package net.minecraftforge.fml.network;

public interface ICustomPacket<T> {}
