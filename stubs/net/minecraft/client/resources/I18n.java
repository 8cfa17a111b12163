// Stand-in for Minecraft's I18n: translations from assets/*/lang/en_us.json.
package net.minecraft.client.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static void load(IResourceManager manager) {
        // Loads only en_us files, whatever language is chosen.
        for (ResourceLocation file : manager.func_199003_a("lang", name -> name.equals("en_us.json"))) {
            try (IResource resource = manager.func_199002_a(file); Reader reader = new InputStreamReader(resource.func_199027_b(), StandardCharsets.UTF_8)) {
                JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) TRANSLATIONS.put(e.getKey(), e.getValue().getAsString());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * A bad format string throws here; Minecraft returns a format error text instead.
     */
    public static String func_135052_a(String key, Object... args) { return String.format(TRANSLATIONS.getOrDefault(key, key), args); }
}
