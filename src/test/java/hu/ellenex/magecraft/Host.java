/*
 * Sets up staff tests. The static block runs every main and client entrypoint once, on the first
 * use of Host, and fetches the mage_staff item. Each instance then builds its own server, world
 * and player at (0.5, 64, 0.5), holding a fresh staff stack in field_5808. use fixes yaw at 0 and
 * takes only the pitch, so callers choose how far up or down the player looks.
 */
package hu.ellenex.magecraft;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

final class Host {
	static final class_1792 STAFF;
	final MinecraftServer server = new MinecraftServer();
	final class_3218 world = new class_3218(server);
	final class_3222 player = new class_3222(server, world);
	final class_1799 staff = new class_1799(STAFF);

	static {
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		STAFF = class_7923.field_41178.get(class_2960.method_60655("magecraft", "mage_staff"));
	}

	Host() {
		player.setPosition(0.5, 64.0, 0.5);
		world.method_8649(player);
		player.setStackInHand(class_1268.field_5808, staff);
	}

	class_1269 use(float pitch) {
		player.setRotation(0.0F, pitch);
		return STAFF.method_7836(world, player, class_1268.field_5808);
	}
}
