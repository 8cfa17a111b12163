// Stand-in for Minecraft's NBTTagCompound: named tags, written and read as the game's tag text.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound {
    final Map<String, Object> tags = new LinkedHashMap<>();

    public NBTTagCompound func_74775_l(String key) {
        Object tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public void func_74782_a(String key, Object tag) { tags.put(key, tag); }

    public void putInt(String key, int value) { tags.put(key, value); }

    public void putByte(String key, byte value) { tags.put(key, value); }

    public void putString(String key, String value) { tags.put(key, value); }

    public int getInt(String key) { return tags.get(key) instanceof Number ? ((Number) tags.get(key)).intValue() : 0; }

    public String getString(String key) { return tags.get(key) instanceof String ? (String) tags.get(key) : ""; }

    /**
     * No element type is asked for or checked, unlike Minecraft's getList.
     */
    public NBTTagList getList(String key) { return tags.get(key) instanceof NBTTagList ? (NBTTagList) tags.get(key) : new NBTTagList(); }

    /**
     * Copies by writing and reparsing the text, so values other than compounds, lists, strings,
     * bytes and ints fail or change type; Minecraft copies each tag directly.
     */
    public NBTTagCompound copy() { return JsonToNBT.func_180713_a(toString()); }

    public boolean contains(String key) { return tags.containsKey(key); }

    public Set<String> keySet() { return tags.keySet(); }

    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags); }

    @Override public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Object> e : tags.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append(e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : quote(e.getKey())).append(':').append(write(e.getValue()));
        }
        return sb.append('}').toString();
    }

    static String write(Object value) {
        if (value instanceof String) return quote((String) value);
        if (value instanceof Byte) return value + "b";
        return value.toString();
    }

    static String quote(String s) { return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
