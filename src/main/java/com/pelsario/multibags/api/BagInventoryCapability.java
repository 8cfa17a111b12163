package com.pelsario.multibags.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelsario.multibags.common.networking.CPacketSyncCapa;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Inventories cached in memory by player name and saved as one JSON file per name in curDir. The
 * client's copies are cached under their own keys (see key), apart from the server's.
 */
public class BagInventoryCapability {
	public static Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * Stays null until a server world loads; load and save both dereference it.
	 */
	public static File curDir = null;
	public static Map<String, ZInventory> CACHED_INV = new ConcurrentHashMap<>();

	public static void load(EntityPlayer player) {
		String name = player.func_195047_I_();
		// A missing or unreadable file, or a failed condition, caches 5 empty slots.
		ZInventory handler = new ZInventory(5);
		if (!player.field_70170_p.field_72995_K && curDir.exists()) {
			File file = new File(curDir, "/" + name + "_bag_inv.json");
			try {
				if (file.exists()) try (FileReader reader = new FileReader(file)) {
					// The file holds a JSON string of NBT text, so it is parsed twice: Gson to
					// String, then to NBT.
					NBTTagCompound nbtTagCompound = JsonToNBT.func_180713_a(GSON.fromJson(reader, String.class));
					handler.deserializeNBT(nbtTagCompound);
				}
			} catch (Exception e) {
				// The unreadable file is copied aside because the next save overwrites the
				// original with the empty inventory.
				try {
					// keep a copy of the unreadable file
					Files.copy(Paths.get(file.toURI()), Paths.get(new File(curDir, name + "_bag_inv_error.json").toURI()));
				} catch (IOException ioException) {
					ioException.printStackTrace();
				}
				e.printStackTrace();
			}
		}
		CACHED_INV.put(key(player), handler);
	}

	public static void save(EntityPlayer player) {
		String name = player.func_195047_I_();
		// Names not in the cache are never written.
		if (CACHED_INV.containsKey(name)) {
			ZInventory handler = CACHED_INV.get(name);
			try {
				File file = new File(curDir, name + "_bag_inv.json");
				if (!file.exists()) {
					curDir.mkdirs();
					file.createNewFile();
				}
				FileWriter fileWriter = new FileWriter(file);
				fileWriter.write(GSON.toJson(handler.serializeNBT().toString()));
				fileWriter.flush();
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * First access loads from disk and, for a server player, syncs the result.
	 */
	public static ZInventory getInv(EntityPlayer player) {
		String name = key(player);

		if (!CACHED_INV.containsKey(name)) {
			load(player);
			if (player instanceof EntityPlayerMP)
				sync((EntityPlayerMP) player);
		}
		return CACHED_INV.get(name);
	}

	/**
	 * In single-player the client player has the server player's name, so the client's copy, which
	 * the sync packets fill, gets a key of its own.
	 */
	public static String key(EntityPlayer player) {
		return (player.field_70170_p.field_72995_K ? "client:" : "") + player.func_195047_I_();
	}

	public static void sync(EntityPlayerMP player) {
		player.field_71135_a.func_147359_a(new CPacketSyncCapa(CACHED_INV.get(player.func_195047_I_()).serializeNBT()));
	}

	public static void onDisconnect(EntityPlayer player) {
		String name = player.func_195047_I_();
		save(player);
		CACHED_INV.remove(name);
	}
}
