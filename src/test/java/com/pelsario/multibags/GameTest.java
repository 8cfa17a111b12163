/*
 * Base class for the game tests. Before each test it deletes the saves folder under DIR and starts
 * a new Main whose output goes into log, and after each test it quits. restart keeps the saves, so
 * a test can reload the same world. Subclasses drive the game with run and read state through
 * player, container, slot and screen.
 */
package com.pelsario.multibags;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Runs the stand-in game with the mod in target/test-game, a new world for each test.
 */
public abstract class GameTest {
	/**
	 * Shared by all tests. Only the saves folder is cleared, so the config under it persists
	 * between tests.
	 */
	public static final File DIR = new File("target/test-game");
	public Main game;
	public ByteArrayOutputStream log = new ByteArrayOutputStream();

	@BeforeEach
	public void start() throws Exception {
		if (new File(DIR, "saves").exists()) try (Stream<Path> files = Files.walk(new File(DIR, "saves").toPath())) {
			// Reverse order deletes files before the folders that hold them, because File.delete
			// fails on a non-empty directory.
			files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
		game = new Main(DIR, new PrintStream(log, true));
	}

	@AfterEach
	public void stop() throws IOException {
		game.quit();
	}

	/**
	 * Unlike start, this keeps the world on disk and reuses the same log stream.
	 */
	public void restart() throws Exception {
		game.quit();
		game = new Main(DIR, new PrintStream(log, true));
	}

	/** Runs the commands and returns what they printed. */
	public String run(String... commands) {
		// Clearing first makes the returned text hold only what these commands printed.
		log.reset();
		for (String command : commands) game.run(command);
		return log.toString();
	}

	public EntityPlayerMP player() {
		return game.player;
	}

	public Container container() {
		return game.player.field_71070_bA;
	}

	public ItemStack slot(int index) {
		// The index follows the layout of the open container, and this throws a
		// NullPointerException when no container is open.
		return container().field_75151_b.get(index).func_75211_c();
	}

	public Object screen() {
		return Minecraft.func_71410_x().field_71462_r;
	}
}
