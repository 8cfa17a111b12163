// Stand-in for Minecraft's JsonToNBT: parses the tag text that NBTTagCompound.toString writes.
package net.minecraft.nbt;

public class JsonToNBT {
    private final String s;
    private int i;

    private JsonToNBT(String s) { this.s = s; }

    /**
     * Bad text throws IllegalArgumentException here, where Minecraft's throws a
     * CommandSyntaxException.
     */
    public static NBTTagCompound func_180713_a(String json) {
        JsonToNBT p = new JsonToNBT(json);
        NBTTagCompound tag = p.compound();
        p.skip();
        if (p.i != json.length()) throw p.error("Unexpected trailing data");
        return tag;
    }

    private NBTTagCompound compound() {
        expect('{');
        NBTTagCompound tag = new NBTTagCompound();
        while (!peek('}')) {
            String key = peek('"') ? string() : token();
            expect(':');
            tag.tags.put(key, value());
            if (!peek('}')) expect(',');
        }
        expect('}');
        return tag;
    }

    /**
     * Reads only b-suffixed bytes, true or false, and plain ints; the short, long, float and
     * double suffixes, decimals and unquoted strings that Minecraft's parser takes all throw here.
     */
    private Object value() {
        if (peek('{')) return compound();
        if (peek('"')) return string();
        if (peek('[')) {
            expect('[');
            NBTTagList list = new NBTTagList();
            while (!peek(']')) {
                list.add(value());
                if (!peek(']')) expect(',');
            }
            expect(']');
            return list;
        }
        String t = token();
        try {
            if (t.endsWith("b")) return Byte.parseByte(t.substring(0, t.length() - 1));
            if (t.equals("true") || t.equals("false")) return (byte) (t.equals("true") ? 1 : 0);
            return Integer.parseInt(t);
        } catch (NumberFormatException e) {
            throw error("Invalid value " + t);
        }
    }

    private String string() {
        expect('"');
        StringBuilder sb = new StringBuilder();
        while (i < s.length() && s.charAt(i) != '"') {
            if (s.charAt(i) == '\\') i++;
            sb.append(s.charAt(i++));
        }
        expect('"');
        return sb.toString();
    }

    private String token() {
        skip();
        int start = i;
        while (i < s.length() && String.valueOf(s.charAt(i)).matches("[A-Za-z0-9._+-]")) i++;
        if (start == i) throw error("Expected key or value");
        return s.substring(start, i);
    }

    private boolean peek(char c) {
        skip();
        return i < s.length() && s.charAt(i) == c;
    }

    private void expect(char c) {
        if (!peek(c)) throw error("Expected '" + c + "'");
        i++;
    }

    private void skip() {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
    }

    private IllegalArgumentException error(String message) { return new IllegalArgumentException(message + " at position " + i + ": " + s); }
}
