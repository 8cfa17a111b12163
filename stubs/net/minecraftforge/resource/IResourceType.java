// Stand-in for Forge's IResourceType: a kind of resource that a reload touches.
package net.minecraftforge.resource;

public interface IResourceType {}
