/*
 * Checks each staff feature on a fresh Host: registration and the combat tab slot, the sky
 * firework, the redstone spell on a lamp, a lever, a piston, TNT and plain stone, and the
 * block-attack callback. Outcomes are read from the class_1269 result, the world's playedSounds
 * and spawnedParticles lists, the staff stack's damage and the block state at TARGET. TARGET is
 * the first cell a level look meets: the eye at 64 + 1.8 × 0.85 = 65.53 floors to y 65, and the
 * ray runs along +z from x 0.5.
 */
package hu.ellenex.magecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1541;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2401;
import net.minecraft.class_2453;
import net.minecraft.class_2530;
import net.minecraft.class_2665;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class MageCraftModTest {
	private static final List<Integer> PALETTE = List.of(0xFF2D55, 0xFFD60A, 0x32D74B, 0x64D2FF, 0xBF5AF2, 0xFF9F0A, 0xFFFFFF, 0x7D4CFF);
	private static final class_2338 TARGET = new class_2338(0, 65, 3);
	private final Host host = new Host();

	@Test
	void loadingRegistersTheStaffItsSoundsAndItsCombatTabEntry() {
		assertEquals(1, Host.STAFF.maxCount());
		assertEquals(384, Host.STAFF.maxDamage());
		// The base class_1792 answers false here, so true shows that the staff overrides
		// method_7886.
		assertTrue(Host.STAFF.method_7886(host.staff));
		for (String sound : List.of("cast_start", "cast_loop", "cast_end")) {
			assertNotNull(class_7923.field_41172.get(class_2960.method_60655("magecraft", sound)), sound);
		}
		// A trailing item shows that the staff lands right after the blaze rod entry, not at the
		// end of the list.
		class_1792 next = new class_1792(new class_1792.class_1793());
		FabricItemGroupEntries combat = new FabricItemGroupEntries(class_1802.field_8894, next);
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
		assertEquals(List.of(class_1802.field_8894, Host.STAFF, next), combat.items);
	}

	@Test
	void skyFireworkBurstsInPaletteColoursWhenLookingUpOrAtNothing() {
		// This stone lies on the pitch −30 ray from the eye, about 2.94 blocks out, so the cast
		// must go upward even with a block in view.
		host.world.method_8652(new class_2338(0, 67, 3), new class_2248().method_9564(), 3);
		assertEquals(class_1269.field_52422, host.use(-30.0F));
		List<Integer> dust = host.world.spawnedParticles.stream().filter(spawn -> spawn.effect() instanceof class_2390)
				.map(spawn -> ((class_2390) spawn.effect()).color()).filter(color -> color != 0xC15CFF).toList();
		assertFalse(dust.isEmpty());
		assertTrue(PALETTE.containsAll(dust));
		assertTrue(host.world.playedSounds.containsAll(List.of(MageCraftMod.CAST_START_SOUND, MageCraftMod.CAST_END_SOUND)));
		// Each cast adds one damage. The level cast that follows meets no block, because the stone
		// sits two rows above the eye's row at y 65.
		assertEquals(1, host.staff.getDamage());
		assertEquals(class_1269.field_52422, host.use(0.0F));
		assertEquals(2, host.staff.getDamage());
	}

	@Test
	void skyFireworkIsNotCastFromTheOffHandOrOnAClientWorld() {
		host.player.setStackInHand(class_1268.OFF_HAND, host.staff);
		// The off hand gives field_5811 even while it holds the staff.
		assertEquals(class_1269.field_5811, Host.STAFF.method_7836(host.world, host.player, class_1268.OFF_HAND));
		// On a plain class_1937, the cast should give field_5812 but spawn nothing, play nothing
		// and cause no damage.
		class_1937 clientWorld = new class_1937();
		class_3222 clientSide = new class_3222(host.server, clientWorld);
		clientSide.setStackInHand(class_1268.field_5808, host.staff);
		assertEquals(class_1269.field_5812, Host.STAFF.method_7836(clientWorld, clientSide, class_1268.field_5808));
		assertTrue(host.world.spawnedParticles.isEmpty() && clientWorld.playedSounds.isEmpty());
		assertEquals(0, host.staff.getDamage());
	}

	@Test
	void redstoneSpellLightsALampUntilItsPulseEnds() {
		host.world.method_8652(TARGET, new class_2453().method_9564().method_11657(class_2741.field_12548, false), 3);
		assertEquals(class_1269.field_52422, host.use(0.0F));
		assertEquals("message.magecraft.signal_strength", host.player.lastMessage.key());
		int strength = (Integer) host.player.lastMessage.args()[0];
		// Starting at 1 makes 5 + 2 × strength ticks, after which the lamp must still be lit. The
		// next tick, 6 + 2 × strength in all, turns it off. With a strength of 15, that is 35
		// ticks and then 36.
		for (int tick = 1; tick < 6 + 2 * strength; tick++) {
			host.server.tick();
		}
		assertTrue(host.world.method_8320(TARGET).method_11654(class_2741.field_12548));
		host.server.tick();
		assertFalse(host.world.method_8320(TARGET).method_11654(class_2741.field_12548));
		assertEquals(1, host.staff.getDamage());
	}

	@Test
	void pulseEndDoesNotRestoreALampBrokenMeanwhile() {
		host.world.method_8652(TARGET, new class_2453().method_9564().method_11657(class_2741.field_12548, false), 3);
		assertEquals(class_1269.field_52422, host.use(0.0F));
		// The lamp is broken before its pulse ends. The 40 ticks outlast a pulse of 6 + 2 ×
		// strength for any strength up to 17, and the cell must stay air.
		host.world.method_8650(TARGET, false);
		for (int tick = 0; tick < 40; tick++) {
			host.server.tick();
		}
		assertTrue(host.world.method_8320(TARGET).method_26215());
	}

	@Test
	void redstoneSpellFlipsALeverThroughItsOwnUse() {
		host.world.method_8652(TARGET, new class_2401().method_9564().method_11657(class_2741.field_12484, false), 3);
		assertEquals(class_1269.field_5812, host.use(0.0F));
		for (int tick = 0; tick < 40; tick++) {
			host.server.tick();
		}
		assertTrue(host.world.method_8320(TARGET).method_11654(class_2741.field_12484));
	}

	@Test
	void redstoneSpellPushesTheBlockInFrontOfAPistonOnlyIntoAir() {
		class_2248 stone = new class_2248();
		// A piston faces up at TARGET with stone above it at (0, 66, 3). The spell should move the
		// stone to (0, 67, 3) and leave air behind.
		host.world.method_8652(TARGET, new class_2665().method_9564().method_11657(class_2741.field_12525, class_2350.UP), 3);
		host.world.method_8652(TARGET.method_10093(class_2350.UP), stone.method_9564(), 3);
		assertEquals(class_1269.field_52422, host.use(0.0F));
		assertTrue(host.world.method_8320(TARGET.method_10093(class_2350.UP)).method_26215());
		assertEquals(stone, host.world.method_8320(new class_2338(0, 67, 3)).method_26204());
		// Refilling (0, 66, 3) while (0, 67, 3) still holds stone leaves no air to push into, so
		// the cast passes with field_5811.
		host.world.method_8652(TARGET.method_10093(class_2350.UP), stone.method_9564(), 3);
		assertEquals(class_1269.field_5811, host.use(0.0F));
	}

	@Test
	void redstoneSpellTurnsTntIntoATntEntity() {
		host.world.method_8652(TARGET, new class_2530().method_9564(), 3);
		assertEquals(class_1269.field_52422, host.use(0.0F));
		assertTrue(host.world.method_8320(TARGET).method_26215());
		assertEquals(1, host.world.method_8333(null, new class_238(0, 65, 3, 1, 66, 4), entity -> entity instanceof class_1541).size());
	}

	@Test
	void redstoneSpellPassesOnPlainStoneWithoutMessageOrDamage() {
		host.world.method_8652(TARGET, new class_2248().method_9564(), 3);
		assertEquals(class_1269.field_5811, host.use(0.0F));
		assertNull(host.player.lastMessage);
		assertEquals(0, host.staff.getDamage());
	}

	@Test
	void attackingABlockFailsOnlyWithTheStaff() {
		// The event's invoker returns the first result other than field_5811. A field_5814 result
		// therefore comes from a listener acting on the staff, while the blaze rod falls through
		// to field_5811.
		assertEquals(class_1269.field_5814, AttackBlockCallback.EVENT.invoker().interact(host.player, host.world, class_1268.field_5808, TARGET, class_2350.NORTH));
		host.player.setStackInHand(class_1268.field_5808, new class_1799(class_1802.field_8894));
		assertEquals(class_1269.field_5811, AttackBlockCallback.EVENT.invoker().interact(host.player, host.world, class_1268.field_5808, TARGET, class_2350.NORTH));
	}
}
