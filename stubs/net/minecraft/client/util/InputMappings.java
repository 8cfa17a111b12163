// Stand-in for Minecraft's InputMappings: which keys are held down now.
package net.minecraft.client.util;

import java.util.HashSet;
import java.util.Set;

public class InputMappings {
    public static final Set<Integer> DOWN = new HashSet<>();

    public static boolean func_197956_a(int keyCode) { return DOWN.contains(keyCode); }

    public static class Input {
        private final int keyCode;

        public Input(int keyCode) { this.keyCode = keyCode; }

        public int func_197937_c() { return keyCode; }
    }
}
