// Stand-in: part of the plain game host in stubs/, not the real game.
package host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The host: boots the loader and the mod, holds the server, its levels and players, and the client copies. */
public final class Host {
	/** The package the loader scans for the mod's classes. */
	private static final String MOD_PACKAGE = "net.mcreator.statlocation";
	private static IEventBus modBus;
	private static CommandDispatcher<CommandSourceStack> dispatcher;
	private static MinecraftServer server;
	/** The client's copy of each connected player, by UUID. */
	private static final Map<UUID, LocalPlayer> clientCopies = new HashMap<>();

	private Host() {
	}

	// Loading and registration: once per JVM.

	/** Loads the mod and runs registration, the first time only. */
	public static synchronized void load() {
		if (modBus != null)
			return;
		// The event bus logs through log4j's API; without an implementation on the class path it would complain first.
		if (System.getProperty("log4j2.loggerContextFactory") == null)
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		modBus = BusBuilder.builder().setExceptionHandler((bus, event, listeners, index, error) -> {
		}).markerType(IModBusEvent.class).build();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		String modId = readModId(loader);
		ModList.setLoaded(Set.of(modId));
		List<Class<?>> classes = scan(loader, MOD_PACKAGE);
		Class<?> modClass = null;
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class)) {
				if (modClass != null)
					throw new IllegalStateException("Two @Mod classes: " + modClass.getName() + " and " + c.getName());
				modClass = c;
			}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class in " + MOD_PACKAGE);
		if (!modClass.getAnnotation(Mod.class).value().equals(modId))
			throw new IllegalStateException("@Mod(\"" + modClass.getAnnotation(Mod.class).value() + "\") does not match the mod id " + modId + " of META-INF/neoforge.mods.toml");
		construct(modClass);
		// Every class with this annotation is subscribed, whatever sides or mod id it names.
		// NeoForge subscribes a class only on the physical sides its annotation lists, and only
		// for its own mod.
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(EventBusSubscriber.class))
				subscribe(c);
		DeferredRegister.registerAll(modBus);
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		ClientBoot.register(modBus);
		dispatcher = new CommandDispatcher<>();
		HostCommands.register(dispatcher);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	/** The mod bus (after load). */
	public static IEventBus modBus() {
		return modBus;
	}

	/** The command dispatcher with the host's and the mod's commands (after load). */
	public static CommandDispatcher<CommandSourceStack> commands() {
		return dispatcher;
	}

	private static String readModId(ClassLoader loader) {
		try (InputStream in = loader.getResourceAsStream("META-INF/neoforge.mods.toml")) {
			if (in == null)
				throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
			Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!m.find())
				throw new IllegalStateException("No modId in META-INF/neoforge.mods.toml");
			return m.group(1);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The classes of the package and its subpackages, from every directory and jar of the class path, without initializing them. */
	private static List<Class<?>> scan(ClassLoader loader, String packageName) {
		String path = packageName.replace('.', '/');
		Set<String> names = new TreeSet<>();
		try {
			Enumeration<URL> roots = loader.getResources(path);
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (url.getProtocol().equals("file")) {
					Path dir = Path.of(url.toURI());
					try (Stream<Path> files = Files.walk(dir)) {
						files.filter(f -> f.toString().endsWith(".class")).forEach(f -> names.add(path + "/" + dir.relativize(f).toString().replace(File.separatorChar, '/')));
					}
				} else if (url.getProtocol().equals("jar")) {
					JarURLConnection connection = (JarURLConnection) url.openConnection();
					connection.setUseCaches(false);
					try (JarFile jar = connection.getJarFile()) {
						for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
							String name = entries.nextElement().getName();
							if (name.startsWith(path + "/") && name.endsWith(".class"))
								names.add(name);
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot scan the class path for " + packageName, e);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
			if (className.endsWith("module-info") || className.endsWith("package-info"))
				continue;
			try {
				classes.add(Class.forName(className, false, loader));
			} catch (ClassNotFoundException | LinkageError e) {
				throw new IllegalStateException("Cannot load " + className, e);
			}
		}
		return classes;
	}

	private static void construct(Class<?> modClass) {
		try {
			Constructor<?> constructor = modClass.getDeclaredConstructor(IEventBus.class);
			constructor.setAccessible(true);
			constructor.newInstance(modBus);
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct the mod " + modClass.getName(), e);
		}
	}

	/** Registers the static @SubscribeEvent methods of the class: mod-bus events on the mod bus, the others on the game bus. */
	@SuppressWarnings("unchecked")
	private static void subscribe(Class<?> subscriber) {
		for (Method method : subscriber.getDeclaredMethods()) {
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			if (annotation == null)
				continue;
			if (!Modifier.isStatic(method.getModifiers()))
				throw new IllegalStateException("@SubscribeEvent method " + method + " of an @EventBusSubscriber class must be static");
			Class<?>[] parameters = method.getParameterTypes();
			if (parameters.length != 1 || !Event.class.isAssignableFrom(parameters[0]))
				throw new IllegalStateException("@SubscribeEvent method " + method + " must take one event");
			Class<Event> eventType = (Class<Event>) parameters[0];
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
			method.setAccessible(true);
			bus.addListener(annotation.priority(), annotation.receiveCanceled(), eventType, event -> {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw rethrow(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	private static RuntimeException rethrow(Throwable cause) {
		if (cause instanceof RuntimeException r)
			throw r;
		if (cause instanceof Error e)
			throw e;
		throw new RuntimeException(cause);
	}

	// The game: a server with its level, and a client copy of each player.

	/** A fresh game (the mod loaded first if it is not yet): a new server, and player "Dev" (operator) logged in at 0 64 0. */
	public static ServerPlayer startGame() {
		load();
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.screen = null;
		minecraft.player = null;
		minecraft.level = null;
		clientCopies.clear();
		server = new MinecraftServer();
		return login("Dev", 0, 64, 0);
	}

	public static MinecraftServer server() {
		return server;
	}

	/** The connected player of that name, or null. */
	public static ServerPlayer player(String name) {
		return server.getPlayerList().getPlayerByName(name);
	}

	/** The player's UUID, derived from its name as an offline server does. */
	public static UUID uuidOf(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	/** A player joins at that position (its saved data, if any, wins): its client gets a level and a copy of the player first. The first player ("Dev") is the client the console shows. */
	public static ServerPlayer login(String name, double x, double y, double z) {
		// A second login under a name that is already connected throws here. The game instead
		// disconnects the earlier connection of that profile and lets the new one in.
		if (player(name) != null)
			throw new IllegalStateException(name + " is already connected");
		ServerPlayer player = new ServerPlayer(server.overworld(), name, uuidOf(name));
		player.setPos(x, y, z);
		player.setHealth(player.getMaxHealth());
		ClientLevel level = new ClientLevel();
		LocalPlayer copy = new LocalPlayer(level, name, player.getUUID());
		level.addFreshEntity(copy);
		if (name.equals("Dev")) {
			Minecraft.getInstance().level = level;
			Minecraft.getInstance().player = copy;
		}
		clientCopies.put(player.getUUID(), copy);
		server.getPlayerList().placeNewPlayer(player);
		sync();
		return player;
	}

	/** The player leaves: its client closes its screen and level, the server saves it (through NBT) and closes its menu. */
	public static void logout(ServerPlayer player) {
		LocalPlayer copy = clientCopies.get(player.getUUID());
		if (copy != null && Minecraft.getInstance().player == copy) {
			Minecraft.getInstance().setScreen(null);
			Minecraft.getInstance().player = null;
			Minecraft.getInstance().level = null;
		}
		server.getPlayerList().remove(player);
		clientCopies.remove(player.getUUID());
		player.doCloseContainer();
	}

	/** Respawns each dead player, as its client asks right away: the old player closes its menu and leaves, a new one comes (clone, then the respawn event) with a new client copy. */
	public static void respawnDeadPlayers() {
		// In the game a dead player stays dead until its client clicks Respawn on the death
		// screen, unless the doImmediateRespawn rule is on. Here every dead player respawns at
		// this call, which also ends each tick.
		for (ServerPlayer old : server.getPlayerList().getPlayers()) {
			if (!old.isDeadOrDying())
				continue;
			LocalPlayer oldCopy = clientCopies.get(old.getUUID());
			boolean shown = oldCopy != null && Minecraft.getInstance().player == oldCopy;
			if (shown)
				Minecraft.getInstance().setScreen(null);
			old.doCloseContainer();
			ClientLevel level = oldCopy != null ? (ClientLevel) oldCopy.level() : new ClientLevel();
			if (oldCopy != null)
				oldCopy.discard();
			LocalPlayer copy = new LocalPlayer(level, old.getName().getString(), old.getUUID());
			level.addFreshEntity(copy);
			if (shown)
				Minecraft.getInstance().player = copy;
			clientCopies.put(old.getUUID(), copy);
			Log.print("info", old.getName().getString() + " respawns");
			server.getPlayerList().respawn(old);
		}
		sync();
	}

	/** One server tick, then dead players respawn and the client copies follow the server. */
	public static void tick() {
		server.tick();
		respawnDeadPlayers();
	}

	/** The client copies take the attributes, effects, equipment, health and position of their server players, as the game's packets would. */
	public static void sync() {
		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			LocalPlayer copy = clientCopies.get(player.getUUID());
			if (copy != null)
				copy.copyStateFrom(player);
		}
	}

	// Menus across the two sides.

	/** Server side asks the client of that player to open the menu of this type (client menu from the type with pos as extra data, then its registered screen). */
	public static void openClientMenu(ServerPlayer player, MenuType<?> type, int id, Component title, BlockPos pos) {
		LocalPlayer copy = (LocalPlayer) clientCopyOf(player);
		if (copy == null)
			return;
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), copy.registryAccess());
		// The extra data is always just this block position. In NeoForge, the server side of
		// openMenu may write any extra data, and the client's menu factory reads back whatever was
		// written.
		extraData.writeBlockPos(pos);
		AbstractContainerMenu menu = type.create(id, copy.getInventory(), extraData);
		copy.containerMenu = menu;
		if (Minecraft.getInstance().player == copy)
			MenuScreens.open(menu, title);
	}

	/** Server closed this player's menu: close the client's menu (removed runs) and its screen. */
	public static void closeClientMenu(ServerPlayer player) {
		LocalPlayer copy = (LocalPlayer) clientCopyOf(player);
		if (copy != null)
			copy.clientSideCloseContainer();
	}

	/** Client closed its menu: close the matching server player's menu (removed runs there). */
	public static void closeServerMenu(Player clientPlayer) {
		ServerPlayer player = serverCopyOf(clientPlayer);
		if (player != null)
			player.doCloseContainer();
	}

	/** The client copy of a connected server player, or null. */
	public static Player clientCopyOf(ServerPlayer player) {
		if (server == null || !server.getPlayerList().getPlayers().contains(player))
			return null;
		return clientCopies.get(player.getUUID());
	}

	/** The connected server player of a client copy, or null. */
	public static ServerPlayer serverCopyOf(Player clientPlayer) {
		if (server == null || clientCopies.get(clientPlayer.getUUID()) != clientPlayer)
			return null;
		for (ServerPlayer player : server.getPlayerList().getPlayers())
			if (player.getUUID().equals(clientPlayer.getUUID()))
				return player;
		return null;
	}
}
