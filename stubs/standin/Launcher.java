// The stand-in host: loads the mod as FML and the game would, and plays the game's side of ticks and input.
package standin;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * One JVM plays an integrated game: a client that is also the server, with one player.
 */
public final class Launcher {

    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static String modId;
    public static Level serverLevel, clientLevel;
    public static ServerPlayer player;

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Loaded mod " + modId);
        for (Item item : BuiltInRegistries.ITEM) {
            if (BuiltInRegistries.ITEM.getKey(item).getNamespace().equals(modId)) {
                System.out.println("item " + BuiltInRegistries.ITEM.getKey(item) + ": "
                        + item.getName(item.getDefaultInstance()).getString());
            }
        }
        Minecraft.getInstance().options.keyMappings.forEach(mapping -> System.out.println("key mapping " + mapping));
        NetworkRegistry.playToServerIds().forEach(id -> System.out.println("payload " + id));
    }

    /**
     * Once: finds the mod's classes in the folder of its META-INF/neoforge.mods.toml, constructs the
     * mod, registers its client subscribers, posts the registration events, loads its translations
     * and starts a world.
     */
    public static synchronized void load() throws Exception {
        if (modId != null) {
            return;
        }
        // The game's own items are registered before any mod's.
        MethodHandles.lookup().ensureInitialized(Items.class);
        ClassLoader loader = Launcher.class.getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        modId = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor(IEventBus.class).newInstance(MOD_BUS);
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)
                    && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                // Each bus posts only its own events, so each listener fires on the bus of its event.
                MOD_BUS.register(c);
                NeoForge.EVENT_BUS.register(c);
            }
        }
        MOD_BUS.post(new RegisterEvent());
        MOD_BUS.post(new RegisterKeyMappingsEvent());
        MOD_BUS.post(new RegisterPayloadHandlersEvent());
        try (InputStreamReader lang = new InputStreamReader(
                loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            JsonParser.parseReader(lang).getAsJsonObject().entrySet()
                    .forEach(entry -> Language.getInstance().put(entry.getKey(), entry.getValue().getAsString()));
        }
        newWorld();
    }

    /**
     * Both sides of a new level, a new player with an empty inventory, and no screen.
     */
    public static void newWorld() {
        serverLevel = new Level(Level.OVERWORLD, false);
        clientLevel = new Level(Level.OVERWORLD, true);
        player = new ServerPlayer(serverLevel);
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().setScreen(null);
    }

    /**
     * One game tick: the client tick, each inventory stack's tick on the server, the player tick.
     */
    public static void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        Inventory inventory = player.getInventory();
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            ItemStack stack = inventory.getItem(slot);
            stack.getItem().inventoryTick(stack, serverLevel, player, slot, slot == inventory.selected);
        }
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
    }

    /**
     * A key press goes to the open screen, or else to the key mappings.
     */
    public static void pressKey(int keyCode) {
        if (Minecraft.getInstance().screen != null) {
            Minecraft.getInstance().screen.keyPressed(keyCode, 0, 0);
        } else {
            KeyMapping.click(keyCode);
        }
    }

    /**
     * A main-hand right-click on a block, on the client side, then on the server side.
     */
    public static void rightClickBlock(BlockPos pos) {
        NeoForge.EVENT_BUS.post(new RightClickBlock(player, clientLevel, InteractionHand.MAIN_HAND, pos));
        NeoForge.EVENT_BUS.post(new RightClickBlock(player, serverLevel, InteractionHand.MAIN_HAND, pos));
    }

    /**
     * A right-click in the air with the held item, on the client side, then on the server side.
     */
    public static void useHeldItem() {
        for (Level level : List.of(clientLevel, serverLevel)) {
            player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
        }
    }
}
