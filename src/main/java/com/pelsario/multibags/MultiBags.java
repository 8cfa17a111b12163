/*
 * Wires the mod into Forge: the constructor registers this instance on the game event bus,
 * attaches three lifecycle listeners to the mod bus and registers the COMMON config spec. Common
 * setup creates and registers the bag repair recipe serializer, client setup registers key
 * bindings and GUIs, and server start stores the server. Both client and server setup add
 * BagRecipeManager.INSTANCE as a reload listener, so each side's resource manager reloads the same
 * shared manager.
 */
package com.pelsario.multibags;

import com.pelsario.multibags.api.Reference;
import com.pelsario.multibags.api.config.MultiBagsConfig;
import com.pelsario.multibags.api.recipes.BagRecipeManager;
import com.pelsario.multibags.api.recipes.BagRepairRecipe;
import com.pelsario.multibags.client.KeyRegistry;
import com.pelsario.multibags.common.registry.GuiMultiBags;

import net.minecraft.data.CustomRecipeBuilder;
import net.minecraft.item.crafting.RecipeSerializers;
import net.minecraft.resources.IReloadableResourceManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("multibags")
public class MultiBags {
	/**
	 * Null until the server-started event fires; anything that reads it earlier sees null.
	 */
	public static MinecraftServer server;
	public MultiBags() {
		MinecraftForge.EVENT_BUS.register(this);
		// The three setup handlers go on the mod bus, not the game bus registered above, because
		// lifecycle events are posted there.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doServerStuff);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doCommonStuff);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MultiBagsConfig.spec);
	}

	private void doCommonStuff(FMLCommonSetupEvent event) {
		// SERIALIZER is created and registered once, in common setup; the registry refuses a second one.
		BagRepairRecipe.SERIALIZER = new RecipeSerializers.SimpleSerializer<>(new ResourceLocation(Reference.ID, "repair_bag_craft").toString(), BagRepairRecipe::new);
		// Registration must follow the assignment above, because the serializer is only created in
		// this handler.
		RecipeSerializers.func_199573_a(BagRepairRecipe.SERIALIZER);
		CustomRecipeBuilder.func_200500_a(BagRepairRecipe.SERIALIZER).func_200499_a((recipe) -> {}, "bag_repair");
	}

	private void doClientStuff(final FMLClientSetupEvent event) {
		// Key bindings are registered before GUIs are set up.
		KeyRegistry.preInit();
		GuiMultiBags.init();
		((IReloadableResourceManager)event.getMinecraftSupplier().get().func_195551_G()).func_199006_a(BagRecipeManager.INSTANCE);
	}

	private void doServerStuff(final FMLServerStartedEvent event) {
		server = event.getServer();
		// The server's resource manager gets the same INSTANCE that client setup registered, so
		// one manager object is reloaded by both.
		server.func_195570_aG().func_199006_a(BagRecipeManager.INSTANCE);
	}


}
