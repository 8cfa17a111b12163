// Stand-in for Minecraft's SimpleReloadableResourceManager: reads assets/ or data/ of every classpath root.
package net.minecraft.resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IReloadableResourceManager {
    private final String type;
    private final List<Path> roots = new ArrayList<>();

    /**
     * Packs come from every classpath root holding the folder named by type, not from added
     * resource packs as in Minecraft.
     */
    public SimpleReloadableResourceManager(String type) {
        this.type = type;
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources(type))) roots.add(Paths.get(url.toURI()));
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Collection<ResourceLocation> func_199003_a(String pathIn, Predicate<String> filter) {
        Collection<ResourceLocation> found = new TreeSet<>();
        for (Path root : roots) {
            File[] namespaces = root.toFile().listFiles(File::isDirectory);
            for (File ns : namespaces == null ? new File[0] : namespaces) {
                Path dir = ns.toPath().resolve(pathIn);
                if (!Files.isDirectory(dir)) continue;
                try (Stream<Path> files = Files.walk(dir)) {
                    files.filter(p -> Files.isRegularFile(p) && filter.test(p.getFileName().toString()))
                            .forEach(p -> found.add(new ResourceLocation(ns.getName(), ns.toPath().relativize(p).toString().replace(File.separatorChar, '/'))));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return found;
    }

    @Override
    public IResource func_199002_a(ResourceLocation location) throws IOException {
        for (Path root : roots) {
            File file = root.resolve(location.getNamespace()).resolve(location.func_110623_a()).toFile();
            if (file.isFile()) {
                InputStream in = new FileInputStream(file);
                return new IResource() {
                    @Override public InputStream func_199027_b() { return in; }

                    @Override public void close() throws IOException { in.close(); }
                };
            }
        }
        throw new FileNotFoundException(type + "/" + location.getNamespace() + "/" + location.func_110623_a());
    }

    /**
     * Only calls the listener once and keeps no reference; Minecraft's manager also keeps it and
     * calls it again on every reload.
     */
    @Override public void func_199006_a(IResourceManagerReloadListener listener) { listener.onResourceManagerReload(this); }
}
