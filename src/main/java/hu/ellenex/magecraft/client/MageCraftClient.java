/*
 * Each client tick, picks a living mob the player aims at while field_1886 is held with the mage
 * staff in hand, and sends a LevitateTargetPayload naming it and a hold point in front of the
 * player. Sends are throttled by castCooldown. Cast start, loop and end sounds follow the target
 * changes. State carries from tick to tick in wasCasting, lastTargetId and loopSound. stopCasting
 * is the one place that clears that state.
 */
package hu.ellenex.magecraft.client;

import hu.ellenex.magecraft.MageCraftMod;
import hu.ellenex.magecraft.network.LevitateTargetPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_746;

public class MageCraftClient implements ClientModInitializer {
	/**
	 * Set after each send and counted down at the start of each tick, so with 2 a payload goes out
	 * every second tick (2 → 1, no send; 1 → 0, send).
	 */
	private static final int CAST_INTERVAL_TICKS = 2;
	private static final double TARGET_RANGE = 32.0D;
	private static final double HOLD_DISTANCE = 8.0D;
	private static final double HOLD_HEIGHT_OFFSET = 1.4D;

	private int castCooldown;
	private boolean wasCasting;
	/**
	 * -1 means no locked target; resolveTarget reads this before tickClient updates it, so it sees
	 * the previous tick's target.
	 */
	private int lastTargetId = -1;
	private MageLoopSoundInstance loopSound;

	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(this::tickClient);
	}

	private void tickClient(class_310 client) {
		// Counted down before the early return, so the cooldown keeps running while the player,
		// world or field_1755 check fails.
		if (castCooldown > 0) {
			castCooldown--;
		}

		if (client.field_1724 == null || client.field_1687 == null || client.field_1755 != null) {
			stopCasting(client);
			return;
		}

		class_746 player = client.field_1724;
		class_1308 lockedTarget = resolveTarget(client, player);
		boolean validTarget = lockedTarget != null;
		int currentTargetId = validTarget ? lockedTarget.method_5628() : -1;

		if (validTarget && castCooldown <= 0 && ClientPlayNetworking.canSend(LevitateTargetPayload.ID)) {
			class_243 holdPos = getHoldPosition(player, lockedTarget);
			ClientPlayNetworking.send(new LevitateTargetPayload(currentTargetId, holdPos.field_1352, holdPos.field_1351, holdPos.field_1350));
			castCooldown = CAST_INTERVAL_TICKS;
		}

		// Plays the start sound only on the first tick with a target or when the target id differs
		// from last tick's.
		if (validTarget && (!wasCasting || currentTargetId != lastTargetId)) {
			player.method_5783(MageCraftMod.CAST_START_SOUND, 0.9F, 1.0F);
		}

		if (validTarget) {
			ensureLoopSound(client, player);
		}

		// Only ends a cast that was running, so the end sound fires once rather than every idle
		// tick.
		if (!validTarget && wasCasting) {
			stopCasting(client);
		}
		wasCasting = validTarget;
		lastTargetId = currentTargetId;
	}

	private void ensureLoopSound(class_310 client, class_746 player) {
		// A missing loop, or one whose method_4793 reports done, is replaced with a new instance;
		// otherwise the running one is kept and repositioned.
		if (loopSound == null || loopSound.method_4793()) {
			loopSound = new MageLoopSoundInstance(player);
			client.method_1483().method_4873(loopSound);
			return;
		}
		loopSound.setPlayer(player);
	}

	private class_1308 resolveTarget(class_310 client, class_746 player) {
		// Targets are tried in order: the mob under the crosshair, then the nearest mob on the
		// look ray, then the mob from last tick if it still passes method_5805.
		if (!client.field_1690.field_1886.method_1434() || !player.method_6047().method_31574(MageCraftMod.MAGE_STAFF)) {
			return null;
		}

		if (client.field_1765 instanceof class_3966 entityHitResult
				&& entityHitResult.method_17782() instanceof class_1308 mob
				&& mob.method_5805()) {
			return mob;
		}

		class_1308 rangedTarget = findTargetInRange(player);
		if (rangedTarget != null) {
			return rangedTarget;
		}

		if (lastTargetId == -1) {
			return null;
		}

		// Keep the previously locked target while it is still alive
		class_1297 entity = client.field_1687.method_8469(lastTargetId);
		if (entity instanceof class_1308 mob && mob.method_5805()) {
			return mob;
		}
		return null;
	}

	private class_1308 findTargetInRange(class_746 player) {
		class_243 start = player.method_33571();
		class_243 end = start.method_1019(player.method_5828(1.0F).method_1021(TARGET_RANGE));
		// The box is swept 32 blocks along the look direction and grown by 2.5 to gather
		// candidates cheaply; the ray test below then needs each box, grown by 0.4, to intersect
		// the segment.
		class_238 searchBox = player.method_5829().method_18804(player.method_5828(1.0F).method_1021(TARGET_RANGE)).method_1014(2.5D);

		class_1308 bestTarget = null;
		// Starts at 32 × 32 = 1024, so only candidates whose method_5858 value falls below that
		// can win.
		double bestDistance = TARGET_RANGE * TARGET_RANGE;

		for (class_1297 entity : player.method_73183().method_8333(player, searchBox, candidate -> candidate instanceof class_1308 mob && mob.method_5805())) {
			class_238 targetBox = entity.method_5829().method_1014(0.4D);
			if (targetBox.method_992(start, end).isEmpty()) {
				continue;
			}

			double distance = player.method_5858(entity);
			if (distance < bestDistance && entity instanceof class_1308 mob) {
				bestDistance = distance;
				bestTarget = mob;
			}
		}

		return bestTarget;
	}

	private class_243 getHoldPosition(class_746 player, class_1308 target) {
		class_243 eyePos = player.method_33571();
		class_243 look = player.method_5828(1.0F);
		// Clamps the hold distance to 3.5..8: a mob 2 away is held at 3.5, one 20 away at 8, one 5
		// away at 5.
		double distance = Math.max(3.5D, Math.min(HOLD_DISTANCE, player.method_5739(target)));
		return eyePos.method_1019(look.method_1021(distance)).method_1031(0.0D, HOLD_HEIGHT_OFFSET, 0.0D);
	}

	private void stopCasting(class_310 client) {
		// The end sound needs both a player and an active cast.
		if (client.field_1724 != null && wasCasting) {
			client.field_1724.method_5783(MageCraftMod.CAST_END_SOUND, 0.8F, 1.0F);
		}
		if (loopSound != null) {
			loopSound.stopLoop();
			loopSound = null;
		}
		wasCasting = false;
		lastTargetId = -1;
	}
}
