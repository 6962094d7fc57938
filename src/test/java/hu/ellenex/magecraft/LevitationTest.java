/*
 * Tests staff levitation against a mob ten blocks along +z from the player, with a fresh Host per
 * test and the client singleton aimed at that host's player and world. The singleton outlives each
 * test, so release runs afterwards: it lets go of field_1886 and ticks once, so a held press does
 * not carry over into the next test.
 */
package hu.ellenex.magecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hu.ellenex.magecraft.network.LevitateTargetPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_746;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LevitationTest {
	private final Host host = new Host();
	private final class_310 client = class_310.getInstance();
	private final class_1308 mob = new class_1308(host.world);

	LevitationTest() {
		mob.setPosition(0.5, 64.0, 10.5);
		host.world.method_8649(mob);
		client.field_1724 = new class_746(host.player);
		client.field_1687 = host.world;
	}

	@AfterEach
	void release() {
		client.field_1690.field_1886.setPressed(false);
		client.tick();
	}

	@Test
	void holdingAttackLevitatesTheMobTowardTheHoldPointUntilReleased() {
		client.field_1690.field_1886.setPressed(true);
		for (int tick = 0; tick < 20; tick++) {
			client.tick();
			host.server.tick();
		}
		assertEquals(0.5, mob.method_23317(), 0.01);
		assertEquals(8.5, mob.method_23321(), 0.1);
		// The hold point sits 1.4 above the player's eye at 64 + 1.8 × 0.85 = 65.53. The mob's
		// centre, its y plus half of 1.95, should therefore reach about 66.93, at z 8.5, eight
		// blocks ahead of the player.
		assertEquals(64.0 + 1.8 * 0.85 + 1.4, mob.method_23318() + 1.95 * 0.5, 0.1);
		assertTrue(mob.effects.stream().anyMatch(effect -> effect.effect() == class_1294.field_5902));
		assertEquals(MageCraftMod.CAST_LOOP_SOUND, client.method_1483().playing.get(0).sound);
		release();
		assertTrue(client.method_1483().playing.isEmpty());
		assertEquals(MageCraftMod.CAST_END_SOUND, host.world.playedSounds.get(host.world.playedSounds.size() - 1));
	}

	@Test
	void serverIgnoresThePayloadWithoutTheStaffOrOutOfRange() {
		// The first payload arrives while the hand holds a null-item stack. The second arrives
		// once the staff is back, but the mob is then 35 blocks away. Neither payload may move the
		// mob or give it an effect.
		host.player.setStackInHand(class_1268.field_5808, new class_1799(null));
		ClientPlayNetworking.send(new LevitateTargetPayload(mob.method_5628(), 0.5, 66.0, 5.0));
		host.player.setStackInHand(class_1268.field_5808, host.staff);
		mob.setPosition(0.5, 64.0, 35.5);
		ClientPlayNetworking.send(new LevitateTargetPayload(mob.method_5628(), 0.5, 66.0, 5.0));
		host.server.tick();
		assertEquals(35.5, mob.method_23321());
		assertTrue(mob.effects.isEmpty());
	}
}
