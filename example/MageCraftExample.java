/*
 * Runs the mod's main and client entrypoints, then drives the staff through each feature on one
 * shared server, world and player and prints the outcome: registration, the combat tab entry, a
 * sky firework, a redstone spell on a lamp, a held levitation of a mob and a block attack. The
 * entrypoints must run first, since the registry lookups below read what they register. The
 * world's sound and particle lists keep growing from step to step, so later prints also see
 * entries left by earlier steps.
 */
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2390;
import net.minecraft.class_2453;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3966;
import net.minecraft.class_7706;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class MageCraftExample {
	public static void main(String[] args) {
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		class_2960 staffId = class_2960.method_60655("magecraft", "mage_staff");
		class_1792 staffItem = class_7923.field_41178.get(staffId);
		System.out.println("Item " + staffId + ": max count " + staffItem.maxCount() + ", max damage " + staffItem.maxDamage());
		for (String sound : List.of("cast_start", "cast_loop", "cast_end")) {
			System.out.println("Sound " + class_7923.field_41172.get(class_2960.method_60655("magecraft", sound)).id());
		}
		// The entries start with only class_1802.field_8894, so index 1 is the slot right after
		// it, where the printout expects the staff.
		FabricItemGroupEntries combat = new FabricItemGroupEntries(class_1802.field_8894);
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
		System.out.println("Combat tab: blaze rod, " + (combat.items.get(1) == staffItem ? "mage staff" : "?"));

		MinecraftServer server = new MinecraftServer();
		class_3218 world = new class_3218(server);
		class_3222 player = new class_3222(server, world);
		world.method_8649(player);
		class_1799 staff = new class_1799(staffItem);
		player.setStackInHand(class_1268.field_5808, staff);
		// Pitch −45 aims upward: class_1297.method_5828 gives y = −sin(pitch), here about 0.71.
		player.setRotation(0.0F, -45.0F);
		// Sums the count of every particle spawn and lists each distinct class_2390 colour once,
		// in hex.
		System.out.println("Sky firework: " + staffItem.method_7836(world, player, class_1268.field_5808)
				+ ", " + world.spawnedParticles.stream().mapToInt(class_3218.Particles::count).sum() + " particles, dust colours "
				+ world.spawnedParticles.stream().filter(spawn -> spawn.effect() instanceof class_2390)
						.map(spawn -> Integer.toHexString(((class_2390) spawn.effect()).color())).distinct().toList());
		System.out.println("Sounds " + world.playedSounds.stream().map(class_3414::id).toList() + ", staff damage " + staff.getDamage());

		// The player was never moved, so its eye sits at 0 + 1.8 × 0.85 = 1.53. Facing +z at pitch
		// 0, the ray from there first meets this block at (0, 1, 3).
		class_2338 lampPos = new class_2338(0, 1, 3);
		world.method_8652(lampPos, new class_2453().method_9564().method_11657(class_2741.field_12548, false), 3);
		player.setRotation(0.0F, 0.0F);
		System.out.println("Redstone spell at a lamp: " + staffItem.method_7836(world, player, class_1268.field_5808)
				+ ", lit " + world.method_8320(lampPos).method_11654(class_2741.field_12548)
				+ ", message " + player.lastMessage.key() + " " + player.lastMessage.args()[0]);
		// Runs 6 + 2 × the reported strength ticks, the tick by which the tests expect the lamp to
		// go dark. A strength of 15, for example, gives 36 ticks.
		for (int tick = 0; tick < 6 + 2 * (Integer) player.lastMessage.args()[0]; tick++) {
			server.tick();
		}
		System.out.println("When the pulse ends, lit " + world.method_8320(lampPos).method_11654(class_2741.field_12548));

		class_1308 mob = new class_1308(world);
		mob.setPosition(0.0, 0.0, 10.0);
		world.method_8649(mob);
		// The client singleton gets a class_746 around the same player, the same world and a
		// class_3966 around the mob, so client and server act on the same objects.
		class_310 client = class_310.getInstance();
		client.field_1724 = new class_746(player);
		client.field_1687 = world;
		client.field_1765 = new class_3966(mob);
		client.field_1690.field_1886.setPressed(true);
		for (int tick = 0; tick < 20; tick++) {
			client.tick();
			server.tick();
		}
		System.out.printf("Levitation: the mob went from (0, 0, 10) to (%.1f, %.1f, %.1f), levitating %b, playing %s%n",
				mob.method_23317(), mob.method_23318(), mob.method_23321(), mob.effects.get(0).effect() == class_1294.field_5902,
				client.method_1483().playing.get(0).sound.id());
		// The release only shows after one more client tick. After it, the tests expect no sound
		// to be playing and the last world sound to be the cast end.
		client.field_1690.field_1886.setPressed(false);
		client.tick();
		System.out.println("Released: " + client.method_1483().playing.size() + " sounds playing, last played "
				+ world.playedSounds.get(world.playedSounds.size() - 1).id());
		// With the staff in hand, the tests expect field_5814 here, so this attack on a block
		// fails.
		System.out.println("Attacking a block with the staff: "
				+ AttackBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, lampPos, class_2350.NORTH));
	}
}
