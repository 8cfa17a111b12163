// Stand-in for the game's main: loads the mod as Forge does, runs a single-player world with the player Dev and takes one command a line from standard input.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import mezz.jei.startup.JeiStarter;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedOutEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    private static Minecraft mc;
    private final File gameDir, worldDir;
    private final PrintStream out;
    public MinecraftServer server;
    public WorldServer world;
    public EntityPlayerMP player;
    public EntityPlayerSP clientPlayer;

    public static void main(String[] args) throws Exception {
        // Only a leading --gameDir pair is read, defaulting to run; the game's own launcher takes
        // many more options.
        File gameDir = new File(args.length > 1 && args[0].equals("--gameDir") ? args[1] : "run");
        Main game = new Main(gameDir, System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Reads one command a line until end of input or quit, then saves; the real game has no
        // such console.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            System.out.println("> " + line);
            game.run(line);
        }
        game.quit();
    }

    public Main(File gameDir, PrintStream out) throws Exception {
        this.gameDir = gameDir;
        this.worldDir = new File(gameDir, "saves/world");
        this.out = out;
        // Mods load once per process; a later Main reuses the static client and only sets up the
        // world and player again.
        if (mc == null) load();
        start();
    }

    private void load() throws Exception {
        String modId = ModLoader.load(gameDir);
        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        out.println("loaded mod " + modId + ", game items " + Items.AIR.getRegistryName() + " and others");
        modBus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        mc = new Minecraft(gameDir);
        modBus.post(new ModelRegistryEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent(() -> mc));
        out.println("blocks " + ForgeRegistries.BLOCKS.getEntries().keySet());
        out.println("items " + ForgeRegistries.ITEMS.getEntries().keySet());
        for (ItemGroup group : ItemGroup.GROUPS) out.println("creative tab " + group.label + " icon " + group.func_78016_d());
        out.println("item models " + mc.func_175599_af().func_175037_a().models.size());
        mc.func_175598_ae().getSkinMap().forEach((skin, renderer) -> out.println("player renderer " + skin + " layers " + renderer.layers.size()));
        ClientRegistry.KEYS.forEach(key -> out.println("key " + (char) key.getKey().func_197937_c() + " \"" + key.description + "\""));
    }

    private void start() throws Exception {
        server = new MinecraftServer(() -> worldDir);
        world = new WorldServer(server);
        World clientWorld = new World(server, true, world.blocks, world.tiles);
        out.println("recipes " + server.func_199529_aN().recipes.keySet());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLServerStartedEvent(server));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        InventoryPlayer inventory = new InventoryPlayer();
        InventoryEnderChest enderChest = new InventoryEnderChest();
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes(StandardCharsets.UTF_8)), "Dev");
        player = new EntityPlayerMP(world, profile, inventory, enderChest);
        clientPlayer = new EntityPlayerSP(clientWorld, profile, inventory, enderChest);
        player.posX = clientPlayer.posX = 0.5;
        player.posY = clientPlayer.posY = 64;
        player.posZ = clientPlayer.posZ = 0.5;
        File save = new File(worldDir, "level.dat");
        // This level.dat is NBT as text holding inventories, player X and blocks, whereas the game
        // writes compressed binary NBT and keeps blocks in region files.
        if (save.exists()) readSave(JsonToNBT.func_180713_a(new String(Files.readAllBytes(save.toPath()), StandardCharsets.UTF_8)), clientWorld);
        mc.field_71439_g = clientPlayer;
        mc.field_71462_r = null;
        MinecraftForge.EVENT_BUS.post(new PlayerLoggedInEvent(player));
        deliver();
        out.println("player " + player.func_195047_I_() + " logged in" + (save.exists() ? " from the save" : " to a new world"));
    }

    public void run(String line) {
        String[] w = line.trim().split("\\s+");
        GuiScreen screen = mc.field_71462_r;
        Container container = player.field_71070_bA;
        try {
            command(w);
            deliver();
        } catch (Exception e) {
            out.println("error: " + e);
        }
        if (mc.field_71462_r != screen) out.println("screen " + name(mc.field_71462_r) + " bound " + mc.func_110434_K().bound);
        if (player.field_71070_bA != container) out.println("container " + name(player.field_71070_bA));
    }

    private void command(String[] w) throws Exception {
        InventoryPlayer inventory = player.field_71071_by;
        // Commands act on the block one step along positive X, with no aiming as in the game.
        BlockPos front = new BlockPos((int) Math.floor(player.posX) + 1, (int) player.posY, (int) Math.floor(player.posZ));
        // Example: give x 5 reads 5 from the third word, select 3 reads the second, and a missing
        // count is 1.
        int n = w.length > 1 && w[1].matches("-?\\d+") ? Integer.parseInt(w[1]) : w.length > 2 ? Integer.parseInt(w[2]) : 1;
        switch (w[0]) {
            case "give":
                Item item = item(w[1]);
                // Example: 100 of an item stacking to 64 arrives as stacks of 64 and 36.
                for (int left = n; left > 0; left -= item.getMaxStackSize()) inventory.add(new ItemStack(item, Math.min(left, item.getMaxStackSize())));
                out.println("gave " + n + " " + item.getRegistryName());
                break;
            case "select":
                inventory.currentItem = n;
                out.println("in hand " + player.func_184614_ca());
                break;
            case "use":
                for (EnumHand hand : EnumHand.values()) {
                    if (player.func_184586_b(hand).func_190926_b()) continue;
                    EnumActionResult result = player.func_184586_b(hand).func_77973_b().func_77659_a(world, player, hand).getType();
                    out.println("used " + hand + ": " + result);
                    if (result != EnumActionResult.PASS) break;
                }
                break;
            case "place":
                if (!(player.func_184614_ca().func_77973_b() instanceof ItemBlock) || !world.func_175623_d(front)) {
                    out.println("nothing placed");
                    break;
                }
                // The block goes straight into the world map, so Forge's placement event and the
                // item's own placement code never run.
                place(((ItemBlock) player.func_184614_ca().func_77973_b()).getBlock(), front, null);
                player.func_184614_ca().func_77979_a(1);
                out.println("placed " + world.getBlockState(front).func_177230_c().getRegistryName() + " at " + front);
                break;
            case "useblock":
                IBlockState state = world.getBlockState(front);
                out.println(state == null ? "no block at " + front : "used block " + state.func_177230_c().getRegistryName() + ": "
                        + state.func_177230_c().func_196250_a(state, world, front, player, EnumHand.MAIN_HAND, EnumFacing.WEST, 0.5F, 0.5F, 0.5F));
                break;
            case "walk":
                player.posX = clientPlayer.posX += n;
                out.println("player at x " + player.posX);
                break;
            case "key":
                int key = Character.toUpperCase(w[1].charAt(0));
                // The key counts as held only between the start and end tick events, and E opens
                // the inventory between them when no screen is shown.
                InputMappings.DOWN.add(key);
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                if (key == 'E' && mc.field_71462_r == null) mc.displayGuiScreen(new GuiInventory());
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                InputMappings.DOWN.remove(key);
                break;
            case "click":
            case "shift":
                if (player.field_71070_bA == null) {
                    out.println("no container open");
                    break;
                }
                player.field_71070_bA.click(player, n, w[0].equals("shift"));
                out.println("slot " + n + " " + player.field_71070_bA.field_75151_b.get(n).func_75211_c() + ", cursor " + inventory.cursor);
                break;
            case "close":
                close();
                break;
            case "drop":
                EntityItem entity = new EntityItem(world, player.posX, player.posY, player.posZ, new ItemStack(item(w[1]), n));
                // The drop is offered for pickup at once; unless a listener cancels, the stack
                // goes straight into the inventory.
                if (!MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, entity))) inventory.add(entity.func_92059_d());
                out.println("dropped " + w[1] + ", left on the ground " + (entity.func_70089_S() ? entity.func_92059_d().func_190916_E() : 0));
                break;
            case "tick":
                for (int i = 0; i < n; i++) tick();
                out.println("ticked " + n);
                break;
            case "show":
                show(inventory);
                break;
            case "render":
                mc.func_110434_K().bound.clear();
                mc.func_175598_ae().func_188388_a(clientPlayer, 1.0F, false);
                out.println("rendered player, bound " + mc.func_110434_K().bound);
                break;
            case "jei":
                JeiStarter jei = new JeiStarter();
                jei.start();
                jei.print(out);
                break;
            default:
                out.println("unknown command " + w[0]);
        }
    }

    private Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new IllegalArgumentException("unknown item " + id);
        return item;
    }

    private void place(Block block, BlockPos pos, NBTTagCompound tileData) {
        IBlockState state = block.getDefaultState();
        world.blocks.put(pos, state);
        if (!block.hasTileEntity(state)) return;
        TileEntity tile = block.createTileEntity(state, world);
        tile.setWorldAndPos(world, pos);
        if (tileData != null) tile.func_145839_a(tileData);
        world.tiles.put(pos, tile);
    }

    public void tick() {
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, clientPlayer));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
        }
        if (player.field_71070_bA != null && !player.field_71070_bA.func_75145_c(player)) close();
    }

    public void close() {
        if (player.field_71070_bA != null) player.field_71070_bA.func_75134_a(player);
        player.field_71070_bA = clientPlayer.field_71070_bA = null;
        mc.displayGuiScreen(null);
    }

    private void show(InventoryPlayer inventory) throws IllegalAccessException {
        out.println("in hand " + player.func_184614_ca() + ", off hand " + player.func_184592_cb());
        Container container = player.field_71070_bA;
        out.println("container " + name(container));
        for (int i = 0; container != null && i < container.field_75151_b.size(); i++)
            if (container.field_75151_b.get(i).func_75216_d()) out.println("  slot " + i + " " + container.field_75151_b.get(i).func_75211_c());
        out.println("cursor " + inventory.cursor);
        for (int i = 0; i < inventory.func_70302_i_(); i++) if (!inventory.func_70301_a(i).func_190926_b()) out.println("  inventory " + i + " " + inventory.func_70301_a(i));
        for (Class<?> c : ModLoader.CLASSES)
            for (Field f : c.getDeclaredFields())
                if (Modifier.isStatic(f.getModifiers()) && Map.class.isAssignableFrom(f.getType()) && f.getGenericType() instanceof ParameterizedType
                        && ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[1] instanceof Class
                        && ItemStackHandler.class.isAssignableFrom((Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[1])) {
                    f.setAccessible(true);
                    ItemStackHandler slots = (ItemStackHandler) ((Map<?, ?>) f.get(null)).get(player.func_195047_I_());
                    for (int i = 0; slots != null && i < slots.getSlots(); i++) out.println("  player bag slot " + i + " " + slots.getStackInSlot(i));
                }
        for (RangedAttribute attribute : new RangedAttribute[]{SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111264_e}) {
            IAttributeInstance instance = player.func_110140_aT().func_111151_a(attribute);
            out.println(attribute.name + " " + instance.getValue() + " " + instance.getModifiers());
        }
        out.println("screen " + name(mc.field_71462_r) + " bound " + mc.func_110434_K().bound);
    }

    private static String name(Object o) { return o == null ? "none" : o.getClass().getName(); }

    @SuppressWarnings("unchecked")
    public void deliver() throws Exception {
        // Server-to-client packets are drained before client-to-server ones, and packets sent
        // while handling join the same loop.
        while (!player.field_71135_a.sent.isEmpty() || !clientPlayer.field_71174_a.sent.isEmpty()) {
            boolean toClient = !player.field_71135_a.sent.isEmpty();
            Packet<Object> packet = (Packet<Object>) (toClient ? player.field_71135_a.sent : clientPlayer.field_71174_a.sent).remove(0);
            Constructor<?> constructor = packet.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            // Each packet is written and read back into a fresh instance from its no-argument
            // constructor, so the handler sees only what serialisation carries.
            Packet<Object> received = (Packet<Object>) constructor.newInstance();
            PacketBuffer buffer = new PacketBuffer();
            packet.func_148840_b(buffer);
            received.func_148837_a(buffer);
            Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
            received.func_148833_a(toClient ? clientPlayer.field_71174_a : player.field_71135_a);
            // New non-daemon threads from the handler are joined for up to ten seconds each; then
            // queued client tasks run here, not on a game loop.
            for (Thread thread : Thread.getAllStackTraces().keySet()) if (!before.contains(thread) && !thread.isDaemon()) thread.join(10000);
            for (Runnable task; (task = mc.tasks.poll()) != null; ) task.run();
        }
    }

    public void quit() throws IOException {
        close();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.SaveToFile(player));
        MinecraftForge.EVENT_BUS.post(new PlayerLoggedOutEvent(player));
        NBTTagCompound save = new NBTTagCompound();
        save.func_74782_a("Inventory", write(player.field_71071_by));
        save.func_74782_a("EnderItems", write(player.func_71005_bN()));
        // Only X is saved, floored: x 3.7 saves 3 and loads as 3.5, with Y 64 and Z 0.5 as on a
        // new world.
        save.putInt("PlayerX", (int) Math.floor(player.posX));
        NBTTagList blocks = new NBTTagList();
        world.blocks.forEach((pos, state) -> {
            NBTTagCompound block = new NBTTagCompound();
            block.putString("id", state.func_177230_c().getRegistryName().toString());
            block.putInt("x", pos.getX());
            block.putInt("y", pos.getY());
            block.putInt("z", pos.getZ());
            if (world.tiles.containsKey(pos)) block.func_74782_a("tile", world.tiles.get(pos).func_189515_b(new NBTTagCompound()));
            blocks.add(block);
        });
        save.func_74782_a("Blocks", blocks);
        worldDir.mkdirs();
        Files.write(new File(worldDir, "level.dat").toPath(), save.toString().getBytes(StandardCharsets.UTF_8));
        out.println("saved and quit");
    }

    private static NBTTagCompound write(IInventory inventory) {
        ItemStackHandler slots = new ItemStackHandler(inventory.func_70302_i_());
        for (int i = 0; i < inventory.func_70302_i_(); i++) slots.setStackInSlot(i, inventory.func_70301_a(i));
        return slots.serializeNBT();
    }

    private void readSave(NBTTagCompound save, World clientWorld) {
        for (String key : new String[]{"Inventory", "EnderItems"}) {
            IInventory inventory = key.equals("Inventory") ? player.field_71071_by : player.func_71005_bN();
            ItemStackHandler slots = new ItemStackHandler();
            slots.deserializeNBT(save.func_74775_l(key));
            for (int i = 0; i < slots.getSlots(); i++) inventory.func_70299_a(i, slots.getStackInSlot(i));
        }
        player.posX = clientPlayer.posX = save.getInt("PlayerX") + 0.5;
        NBTTagList blocks = save.getList("Blocks");
        for (int i = 0; i < blocks.size(); i++) {
            NBTTagCompound block = blocks.getCompound(i);
            BlockPos pos = new BlockPos(block.getInt("x"), block.getInt("y"), block.getInt("z"));
            place(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block.getString("id"))), pos, block.contains("tile") ? block.func_74775_l("tile") : null);
        }
    }
}
