// Stand-in for Minecraft's World (class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
	public class_5819 field_9229 = class_5819.method_43047();
	public final List<class_3414> playedSounds = new ArrayList<>();
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final List<class_1297> entities = new ArrayList<>();
	private long time;

	public void tick() {
		time++;
		entities.forEach(class_1297::tick);
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * Ignores flags, whereas Minecraft's flag 3 notifies neighbours and clients.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public boolean method_8650(class_2338 pos, boolean move) {
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	/**
	 * Does nothing, whereas Minecraft sends neighbour updates.
	 */
	public void method_8452(class_2338 pos, class_2248 sourceBlock, Object orientation) {
	}

	public long method_8510() {
		return time;
	}

	public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		playedSounds.add(sound);
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public class_1297 method_8469(int id) {
		for (class_1297 entity : entities) {
			if (entity.method_5628() == id) {
				return entity;
			}
		}
		return null;
	}

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		List<class_1297> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (entity != except && entity.method_5829().intersects(box) && predicate.test(entity)) {
				found.add(entity);
			}
		}
		return found;
	}

	/**
	 * Samples 20 points per block and stops at any non-air cell, whereas Minecraft tests each
	 * cell's shape.
	 */
	public class_3965 method_17742(class_3959 context) {
		class_243 delta = context.end.method_1020(context.start);
		int steps = Math.max(1, (int) Math.ceil(delta.method_1033() * 20.0));
		for (int step = 0; step <= steps; step++) {
			class_2338 pos = class_2338.method_49638(context.start.method_1019(delta.method_1021((double) step / steps)));
			if (!method_8320(pos).method_26215()) {
				return new class_3965(class_239.class_240.field_1332, pos);
			}
		}
		return new class_3965(class_239.class_240.MISS, class_2338.method_49638(context.end));
	}

	public boolean method_8608() {
		return true;
	}
}
