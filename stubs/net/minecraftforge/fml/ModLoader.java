// Stand-in for Forge's mod loading: reads META-INF/mods.toml, builds the @Mod class of that id and registers its @Mod.EventBusSubscriber classes.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
    public static final List<Class<?>> CLASSES = new ArrayList<>();

    public static String load(File gameDir) throws Exception {
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        String modId;
        try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
            List<Config> mods = new TomlParser().parse(reader).get("mods");
            // Only the first mods entry is read here, while Forge loads every mod listed.
            modId = mods.get(0).get("modId");
        }
        Path root = Paths.get(toml.toURI()).getParent().getParent();
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
                    .map(n -> n.substring(0, n.length() - 6).replace(File.separatorChar, '.')).sorted().collect(Collectors.toList());
        }
        for (String name : names) CLASSES.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
        ModLoadingContext.gameDir = gameDir;
        ModLoadingContext.get().setActiveNamespace(modId);
        Class<?> modClass = null;
        for (Class<?> c : CLASSES) if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) modClass = c;
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside mods.toml");
        modClass.getConstructor().newInstance();
        for (Class<?> c : CLASSES) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's Dist list is not checked here, so client-only subscribers register
            // too; Forge registers only those whose list holds the running side.
            if (subscriber == null || !subscriber.modid().equals(modId)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(c);
        }
        return modId;
    }
}
