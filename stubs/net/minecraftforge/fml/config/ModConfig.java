// Stand-in for Forge's ModConfig: a mod's config file of one type, read into its spec.
package net.minecraftforge.fml.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static final List<ModConfig> CONFIGS = new ArrayList<>();
    private final File file;
    private final ForgeConfigSpec spec;

    public ModConfig(Type type, ForgeConfigSpec spec, File file) {
        this.spec = spec;
        this.file = file;
        CONFIGS.add(this);
    }

    public void load() { spec.load(file); }

    public enum Type { COMMON, CLIENT, SERVER }
}
