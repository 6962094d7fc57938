// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public final List<Particles> spawnedParticles = new ArrayList<>();

	public class_3218(MinecraftServer server) {
		server.worlds.add(this);
	}

	@Override
	public boolean method_8608() {
		return false;
	}

	public int method_65096(class_2394 effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		// Records instead of sending; returns count, not players reached.
		spawnedParticles.add(new Particles(effect, count));
		return count;
	}

	public record Particles(class_2394 effect, int count) {
	}
}
