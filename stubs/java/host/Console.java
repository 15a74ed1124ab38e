// Stand-in: part of the plain game host in stubs/, not the real game. The console: one action a line, what the game shows.
package host;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Reads one action a line, runs it as player "Dev", then one server tick; prints what the game would show. */
public final class Console {
	private Console() {
	}

	public static void main(String[] args) throws IOException {
		Console console = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			System.out.println("> " + line.trim());
			console.execute(line.trim());
		}
	}

	/** A fresh game (the mod is loaded once per JVM), with Dev logged in. */
	public static Console start() {
		Host.startGame();
		return new Console();
	}

	/** Runs the action as the console does and returns what it printed (which is printed as well). */
	public String run(String action) {
		PrintStream original = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(new Tee(original, captured), true, StandardCharsets.UTF_8));
		try {
			execute(action.trim());
		} finally {
			System.out.flush();
			System.setOut(original);
		}
		return captured.toString(StandardCharsets.UTF_8);
	}

	private void execute(String action) {
		String[] words = action.split("\\s+");
		boolean known = true;
		try {
			known = perform(action, words);
		} catch (Throwable e) {
			Log.print("error", message(e));
		}
		if (!known) {
			Log.print("error", "unknown action");
			return;
		}
		if (words[0].equals("tick"))
			return;
		try {
			Host.tick();
		} catch (Throwable e) {
			Log.print("error", message(e));
		}
	}

	private static String message(Throwable e) {
		return e.getMessage() != null ? e.getMessage() : e.toString();
	}

	private static ServerPlayer dev() {
		ServerPlayer dev = Host.player("Dev");
		if (dev == null)
			throw new IllegalStateException("Dev is not connected");
		return dev;
	}

	/** Runs the action; false for an unknown one. */
	private boolean perform(String action, String[] words) {
		if (action.startsWith("/")) {
			HostCommands.run(dev(), action.substring(1));
			Host.respawnDeadPlayers();
			return true;
		}
		switch (words[0]) {
			case "equip" -> {
				need(words, 4, "equip <selector> <slot> <item id|empty>");
				EquipmentSlot slot = EquipmentSlot.byName(words[2]);
				ItemStack stack = ItemStack.EMPTY;
				if (!words[3].equals("empty")) {
					ResourceLocation id = ResourceLocation.parse(words[3]);
					if (!BuiltInRegistries.ITEM.containsKey(id))
						throw new IllegalArgumentException("Unknown item '" + id + "'");
					stack = new ItemStack(BuiltInRegistries.ITEM.get(id));
				}
				for (Entity entity : select(words[1]))
					if (entity instanceof LivingEntity living)
						living.setItemSlot(slot, stack.copy());
					else
						throw new IllegalArgumentException(name(entity) + " has no equipment");
			}
			case "attack" -> {
				need(words, 2, "attack <selector>");
				ServerPlayer dev = dev();
				for (Entity target : select(words[1])) {
					// Deals Float.MAX_VALUE as a player attack in one call; the game's melee
					// attack works its damage out from Dev's attack attributes, weapon and
					// enchantments instead.
					boolean hurt = target.hurt(dev.level().damageSources().playerAttack(dev), Float.MAX_VALUE);
					Log.print("info", "Dev attacks " + name(target) + ": " + (!hurt ? "no damage" : target.isAlive() ? "it lives" : "it dies"));
				}
				Host.respawnDeadPlayers();
			}
			case "interact" -> {
				need(words, 2, "interact <selector>");
				ServerPlayer dev = dev();
				for (Entity target : select(words[1]))
					NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(dev, InteractionHand.MAIN_HAND, target));
				Host.respawnDeadPlayers();
			}
			case "use" -> {
				InteractionHand hand = words.length < 2 || words[1].equals("mainhand") ? InteractionHand.MAIN_HAND : words[1].equals("offhand") ? InteractionHand.OFF_HAND : null;
				if (hand == null)
					throw new IllegalArgumentException("use [mainhand|offhand]");
				ServerPlayer dev = dev();
				// The client uses the item first, then the server, as the game does for a right click.
				Player client = Host.clientCopyOf(dev);
				if (client != null && !client.getItemInHand(hand).isEmpty())
					use(client, hand);
				if (dev.getItemInHand(hand).isEmpty())
					throw new IllegalStateException("Dev holds nothing in the " + (hand == InteractionHand.MAIN_HAND ? "main hand" : "off hand"));
				use(dev, hand);
				Host.respawnDeadPlayers();
			}
			case "die" -> {
				ServerPlayer dev = dev();
				dev.kill();
				if (dev.isAlive())
					Log.print("info", "Dev lives");
				Host.respawnDeadPlayers();
			}
			case "relog" -> {
				Host.logout(dev());
				Host.login("Dev", 0, 64, 0);
			}
			case "join" -> {
				if (words.length != 2 && words.length != 5)
					throw new IllegalArgumentException("join <name> [x y z]");
				if (words.length == 5)
					Host.login(words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				else
					Host.login(words[1], 0, 64, 0);
			}
			// Fires the event with Dev left in the same level; the game fires it only after moving
			// a player to another dimension.
			case "dimension" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(dev()));
			case "tick" -> {
				int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				for (int i = 0; i < n; i++)
					Host.tick();
			}
			case "screen" -> System.out.println(ScreenDriver.describe());
			case "click" -> {
				need(words, 3, "click <x> <y>");
				System.out.println(ScreenDriver.click(Integer.parseInt(words[1]), Integer.parseInt(words[2])));
				Host.respawnDeadPlayers();
			}
			case "hover" -> {
				need(words, 3, "hover <x> <y>");
				System.out.println(ScreenDriver.hover(Integer.parseInt(words[1]), Integer.parseInt(words[2])));
			}
			case "key" -> {
				need(words, 2, "key <code>");
				System.out.println(ScreenDriver.key(Integer.parseInt(words[1])));
				Host.respawnDeadPlayers();
			}
			case "status" -> {
				for (Entity entity : words.length > 1 ? select(words[1]) : List.<Entity>of(dev()))
					System.out.println(status(entity));
			}
			case "entities" -> {
				for (Entity entity : Host.server().overworld().getAllEntities())
					System.out.println(entity.getId() + " " + type(entity) + " " + entity.getUUID() + " " + name(entity) + " at " + position(entity) + held(entity));
			}
			case "tabs" -> {
				for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
					CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
					List<String> items = new ArrayList<>();
					for (ItemStack stack : tab.getDisplayItems())
						items.add(itemId(stack));
					System.out.println("tab " + id + " \"" + tab.getDisplayName().getString() + "\" icon " + itemId(tab.getIconItem()) + " items " + String.join(", ", items));
				}
			}
			default -> {
				return false;
			}
		}
		return true;
	}

	private static void need(String[] words, int count, String usage) {
		if (words.length != count)
			throw new IllegalArgumentException(usage);
	}

	private static void use(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// Calls the item's use directly, so the game's cooldown and spectator checks and
		// NeoForge's right-click item event are skipped.
		InteractionResultHolder<ItemStack> result = stack.getItem().use(player.level(), player, hand);
		if (result.getObject() != stack)
			player.setItemInHand(hand, result.getObject());
	}

	/** The entities of a selector, as a command argument reads them (Dev is the source). */
	private static List<? extends Entity> select(String selector) {
		return HostCommands.select(dev(), selector);
	}

	private static String status(Entity entity) {
		List<String> lines = new ArrayList<>();
		lines.add(name(entity) + " (" + type(entity) + ") " + entity.getUUID() + " at " + position(entity) + ", vehicle " + (entity.getVehicle() == null ? "none" : name(entity.getVehicle())));
		if (entity instanceof LivingEntity living) {
			lines.add("  health " + Level.format(living.getHealth()) + "/" + Level.format(living.getMaxHealth()));
			for (AttributeInstance attribute : living.getAttributes().getInstances())
				lines.add("  attribute " + BuiltInRegistries.ATTRIBUTE.getKey(attribute.getAttribute().value()) + " " + Level.format(attribute.getValue()) + " (base " + Level.format(attribute.getBaseValue()) + ")");
			for (MobEffectInstance effect : living.getActiveEffects())
				lines.add("  effect " + BuiltInRegistries.MOB_EFFECT.getKey(effect.getEffect().value()) + " amplifier " + effect.getAmplifier() + ", " + effect.getDuration() + " ticks left");
			Player client = entity instanceof ServerPlayer player ? Host.clientCopyOf(player) : null;
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				ItemStack stack = living.getItemBySlot(slot);
				if (!stack.isEmpty())
					lines.add("  " + slot.getName() + " " + item(client != null ? client.getItemBySlot(slot) : stack));
			}
		}
		if (entity instanceof ServerPlayer player) {
			Player client = Host.clientCopyOf(player);
			for (ResourceLocation id : NeoForgeRegistries.ATTACHMENT_TYPES.keySet()) {
				AttachmentType<?> attachment = NeoForgeRegistries.ATTACHMENT_TYPES.get(id);
				lines.add("  " + id + " server " + attachment.write(player.getData(() -> attachment), player.registryAccess()));
				if (client != null)
					lines.add("  " + id + " client " + attachment.write(client.getData(() -> attachment), client.registryAccess()));
			}
			List<String> done = new ArrayList<>();
			Host.server().getAdvancements().getAllAdvancements().forEach(advancement -> {
				if (player.getAdvancements().getOrStartProgress(advancement).isDone())
					done.add(advancement.id().toString());
			});
			lines.add("  advancements " + (done.isEmpty() ? "none" : String.join(", ", done)));
		}
		return String.join("\n", lines);
	}

	/** An item stack: id, count, custom data, glint, and the tooltip lines its item adds (built on the client). */
	private static String item(ItemStack stack) {
		Item item = stack.getItem();
		StringBuilder sb = new StringBuilder(itemId(stack)).append(" x").append(stack.getCount());
		CustomData data = stack.get(DataComponents.CUSTOM_DATA);
		if (data != null) {
			CompoundTag tag = data.copyTag();
			sb.append(' ').append(tag);
		}
		if (item.isFoil(stack))
			sb.append(" (glint)");
		List<Component> tooltip = new ArrayList<>();
		// Built with an empty context and the normal flag, so lines an item adds only for advanced
		// tooltips never show here, as they can in the game.
		item.appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
		for (Component line : tooltip)
			sb.append("\n    tooltip \"").append(line.getString()).append('"');
		return sb.toString();
	}

	private static String itemId(ItemStack stack) {
		return stack.isEmpty() ? "empty" : String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem()));
	}

	private static String held(Entity entity) {
		if (!(entity instanceof LivingEntity living))
			return "";
		return ", holds " + itemId(living.getMainHandItem()) + " and " + itemId(living.getOffhandItem());
	}

	private static String type(Entity entity) {
		return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()));
	}

	private static String name(Entity entity) {
		return entity.getName().getString();
	}

	private static String position(Entity entity) {
		return Level.format(entity.getX()) + " " + Level.format(entity.getY()) + " " + Level.format(entity.getZ());
	}

	/** Writes to two streams. */
	private static final class Tee extends OutputStream {
		private final OutputStream first;
		private final OutputStream second;

		Tee(OutputStream first, OutputStream second) {
			this.first = first;
			this.second = second;
		}

		@Override
		public void write(int b) throws IOException {
			first.write(b);
			second.write(b);
		}

		@Override
		public void write(byte[] b, int off, int len) throws IOException {
			first.write(b, off, len);
			second.write(b, off, len);
		}

		@Override
		public void flush() throws IOException {
			first.flush();
			second.flush();
		}
	}
}
