/*
 * Turns a bag recipe JSON into a BagRecipe. The input can be a file, a string, or a parsed object,
 * and every path ends in the JsonObject overload. That overload returns null for disabled recipes.
 * Otherwise it splits the "grid" strings into nine keys, maps each key to a stack built by
 * parseStack, and parses "output" the same way.
 */
package com.pelsario.multibags.api.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class JsonToRecipe {

    /**
     * A single static parser is shared by every readRecipe call.
     */
    private static JsonParser parser = new JsonParser();

    /**
     * The reader is closed in finally even when parsing fails.
     */
    public static BagRecipe readRecipe(File file) throws Exception {
        JsonReader readerJson = new JsonReader(new FileReader(file));
        try {
            return readRecipe((JsonObject) parser.parse(readerJson));
        } finally {
            readerJson.close();
        }
    }

    public static BagRecipe readRecipe(JsonObject jsonObject) throws Exception {
        // A missing "enable" field makes get return null, so this line throws. A false value
        // yields null, which BagRecipeManager skips.
        boolean isEnable = jsonObject.get("enable").getAsBoolean();
        if(!isEnable)return null;

        JsonObject inputObject = jsonObject.getAsJsonObject("inputs");
        String[] grid = new String[9];

        HashMap<String, ItemStack> ingredients = new HashMap<String, ItemStack>();

        for(Map.Entry<String, JsonElement> entry : inputObject.entrySet()){
            // The "grid" key is matched in any letter case. Every other key under "inputs" has to
            // be an ingredient object.
            if(entry.getKey().equalsIgnoreCase("grid")){
                JsonArray array = entry.getValue().getAsJsonArray();
                int counter = 0;
                for(JsonElement element : array){
                    // Each row is split on single spaces, and each token becomes one key. The rows
                    // ["a b a","c c c","a b a"] fill all nine slots. More than nine tokens throws
                    // an index exception.
                    String[] splitLine = element.getAsString().split(" ");
                    for(String s : splitLine){
                        grid[counter] = s;
                        counter++;
                    }
                }
                continue;
            }
            String key = entry.getKey();
            JsonObject jsonStack = (JsonObject)entry.getValue();
            ingredients.put(key, parseStack(jsonStack));
        }

        ItemStack[] itemStacks = new ItemStack[9];

        for(int i = 0; i < grid.length; i++){
            String s = grid[i];
            ItemStack stack = ingredients.get(grid[i]);
            // An unknown key throws here. So does an unfilled slot when the grid has fewer than
            // nine tokens, because its null key finds no stack.
            if(stack==null)throw new JsonSyntaxException("Key "+s+" in recipe has not any stack: "+jsonObject);

            itemStacks[i] = stack;
        }

        ItemStack output = parseStack(jsonObject.get("output").getAsJsonObject());

        return new BagRecipe(output, itemStacks);
    }

    public static BagRecipe readRecipe(String json) throws Exception {
        return readRecipe((JsonObject) parser.parse(json));
    }

    private static ItemStack parseStack(JsonObject jsonStack) throws Exception {
        String itemS = jsonStack.get("item").getAsString();

        // The "item" string is treated as a registry id, and an unregistered id throws.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemS));
        if(item==null)throw new JsonSyntaxException("Item "+itemS+" in item JSON is null: "+jsonStack);

        // "count" defaults to 1 when absent.
        short count = jsonStack.has("count") ? jsonStack.get("count").getAsShort() : (short)1;

        NBTTagCompound nbtTagCompound = jsonStack.has("nbt") ? JsonToNBT.func_180713_a(jsonStack.get("nbt").getAsString()) : null;

        // The three-argument constructor takes capability data, so the tag is set on its own.
        ItemStack stack = new ItemStack(item, count);
        // The tag is applied even when it is null, which is the case when "nbt" is absent.
        stack.func_77982_d(nbtTagCompound);
        return stack;
    }

}
