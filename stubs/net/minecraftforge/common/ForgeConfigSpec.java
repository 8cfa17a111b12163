// Stand-in for Forge's ForgeConfigSpec: values defined under sections, read from a TOML file that gets the defaults where they are missing.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public void load(File file) {
        file.getParentFile().mkdirs();
        try (CommentedFileConfig config = CommentedFileConfig.of(file)) {
            config.load();
            for (ConfigValue<?> value : values) {
                if (!config.contains(value.path)) config.set(value.path, value.defaultValue);
                config.setComment(value.path, value.comment);
                value.loaded = config.get(value.path);
            }
            config.save();
        }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * The key is dropped here, while Forge keeps it as the entry's translation key.
         */
        public Builder translation(String key) { return this; }

        /**
         * The name is used as one key here, while Forge splits a dotted path into keys.
         */
        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            ConfigValue<T> value = new ConfigValue<>(path, defaultValue, comment);
            values.add(value);
            comment = null;
            return value;
        }

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private Object loaded;

        ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        /**
         * A stored value of the wrong class falls back to the default and stays in the file here,
         * while Forge corrects such entries on load.
         */
        @SuppressWarnings("unchecked")
        public T get() { return defaultValue.getClass().isInstance(loaded) ? (T) loaded : defaultValue; }
    }
}
