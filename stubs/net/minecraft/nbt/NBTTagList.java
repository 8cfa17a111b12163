// Stand-in for Minecraft's NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;

public class NBTTagList extends ArrayList<Object> {
    /**
     * Throws where Minecraft's gives an empty compound.
     */
    public NBTTagCompound getCompound(int index) { return (NBTTagCompound) get(index); }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (Object o : this) sb.append(sb.length() > 1 ? "," : "").append(NBTTagCompound.write(o));
        return sb.append(']').toString();
    }
}
