// Stand-in for Minecraft's IResource: one file of a resource or data pack.
package net.minecraft.resources;

import java.io.Closeable;
import java.io.InputStream;

public interface IResource extends Closeable {
    InputStream func_199027_b();
}
