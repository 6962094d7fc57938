/*
 * Registers the mod's sounds, staff item, a client-to-server levitation payload and a server tick
 * handler, and provides the spell logic the staff triggers. castSkyFirework draws a glowing trail
 * and spawns a particle firework high in front of the player. castRedstoneSpell tries, in a fixed
 * order, the clicked block's own handling, a temporary property pulse, a piston push and TNT
 * ignition. Pulses are kept in the shared ACTIVE_PULSES list: tryApplyMagicStatePulse adds
 * entries, while clearExistingPulse and tickPulses restore the saved state and remove them.
 * handleLevitation runs on the server thread for each received payload and pulls a nearby mob
 * toward the requested point.
 */
package hu.ellenex.magecraft;

import hu.ellenex.magecraft.item.MageStaffItem;
import hu.ellenex.magecraft.network.LevitateTargetPayload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1541;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2286;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_2401;
import net.minecraft.class_2428;
import net.minecraft.class_243;
import net.minecraft.class_2453;
import net.minecraft.class_2462;
import net.minecraft.class_2530;
import net.minecraft.class_2533;
import net.minecraft.class_2561;
import net.minecraft.class_2665;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9283;
import net.minecraft.server.MinecraftServer;

/**
 * Holds only static spell state and helpers; the instance exists for onInitialize and tickPulses.
 */
public class MageCraftMod implements ModInitializer {
    public static final String MOD_ID = "magecraft";
    /**
     * Compared squared against the squared distance from the player to the levitation target, so
     * 32 becomes 1024.
     */
    private static final double MAX_CAST_DISTANCE = 32.0;
    /**
     * Fraction of the mob-to-target offset turned into velocity per payload; an offset of 2 blocks
     * gives a speed of 0.76.
     */
    private static final double DRAG_STRENGTH = 0.38;
    /**
     * Upper bound on drag speed, checked as 0.85 squared (0.7225) against the squared velocity
     * length.
     */
    private static final double MAX_DRAG_SPEED = 0.85;
    private static final int STAFF_GLOW_COLOR = 0xC15CFF;
    private static final class_2960 MAGE_STAFF_ID = id("mage_staff");
    private static final class_5321<class_1792> MAGE_STAFF_KEY = class_5321.method_29179(class_7924.field_41197, MAGE_STAFF_ID);
    /**
     * Shared between the spells, clearExistingPulse and tickPulses; it is a plain ArrayList, so
     * every access must stay on the server thread.
     */
    private static final List<MagicPulse> ACTIVE_PULSES = new ArrayList<>();
    public static final class_2960 CAST_START_SOUND_ID = id("cast_start");
    public static final class_2960 CAST_LOOP_SOUND_ID = id("cast_loop");
    public static final class_2960 CAST_END_SOUND_ID = id("cast_end");
    /**
     * The three sound events are registered during static initialisation, each under the same
     * identifier it was built from.
     */
    public static final class_3414 CAST_START_SOUND = class_2378.method_10230(class_7923.field_41172, CAST_START_SOUND_ID, class_3414.method_47908(CAST_START_SOUND_ID));
    public static final class_3414 CAST_LOOP_SOUND = class_2378.method_10230(class_7923.field_41172, CAST_LOOP_SOUND_ID, class_3414.method_47908(CAST_LOOP_SOUND_ID));
    public static final class_3414 CAST_END_SOUND = class_2378.method_10230(class_7923.field_41172, CAST_END_SOUND_ID, class_3414.method_47908(CAST_END_SOUND_ID));
    /**
     * The staff item is registered with the settings chain that carries MAGE_STAFF_KEY, so the key
     * and the registry identifier match.
     */
    public static final class_1792 MAGE_STAFF = class_2378.method_10230(class_7923.field_41178, MAGE_STAFF_ID,
            new MageStaffItem(new class_1792.class_1793().method_63686(MAGE_STAFF_KEY).method_63687().method_7889(1).method_7895(384)));
    public void onInitialize() {
        // The payload type must be registered for the client-to-server direction before a receiver
        // for the same ID can be registered.
        PayloadTypeRegistry.playC2S().register(LevitateTargetPayload.ID, LevitateTargetPayload.CODEC);
        // The receiver hands the work to the server thread through execute, so handleLevitation
        // reads and changes the world on the same thread as tickPulses.
        ServerPlayNetworking.registerGlobalReceiver(LevitateTargetPayload.ID, (payload, context) -> context.server().execute(() ->
                handleLevitation(context.player(), payload)));
        // Runs at the end of every server tick to expire pulses whose time has passed.
        ServerTickEvents.END_SERVER_TICK.register(this::tickPulses);
        // Block breaking is suppressed while the staff is held
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> player.method_5998(hand).method_31574(MAGE_STAFF) ? class_1269.field_5814 : class_1269.field_5811);
        // Puts the staff into the class_7706.field_40202 group, right after class_1802.field_8894.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> entries.addAfter(class_1802.field_8894, MAGE_STAFF));
    }
    /**
     * Returns class_1269.field_5811 without side effects unless it runs in a class_3218 world with
     * the staff; otherwise it plays sounds, draws the trail, spawns the burst and calls
     * method_7970 with 1 on the stack.
     */
    public static class_1269 castSkyFirework(class_3222 player, class_1799 stack) {
        if (!(player.method_51469() instanceof class_3218 world) || !stack.method_31574(MAGE_STAFF)) {
            return class_1269.field_5811;
        }
        class_243 eyePos = player.method_33571();
        class_243 look = player.method_5828(1.0F);
        // The burst point lies 36 to 54 blocks along the look vector, then 10 to 22 blocks higher;
        // with both random values at 0.5 it is 45 blocks out and 16 up.
        class_243 burstPos = eyePos.method_1019(look.method_1021(36.0 + world.field_9229.method_43058() * 18.0)).method_1031(0.0, 10.0 + world.field_9229.method_43058() * 12.0, 0.0);
        int primary = randomColor(world);
        int secondary = randomColor(world);
        class_9283.class_1782[] types = class_9283.class_1782.values();
        // Each class_1782 constant is equally likely, picked by index from values().
        class_9283.class_1782 type = types[world.field_9229.method_43048(types.length)];
        world.method_8396(null, player.method_24515(), CAST_START_SOUND, class_3419.field_15248, 1.15F, 0.9F + world.field_9229.method_43057() * 0.12F);
        // The trail starts at the staff origin rather than the eye, so it does not begin inside
        // the player's view.
        spawnSpellTrail(world, getStaffCastOrigin(player), burstPos, STAFF_GLOW_COLOR, 1.2F);
        spawnInstantFirework(world, burstPos, type, primary, secondary);
        world.method_8396(null, class_2338.method_49638(burstPos), class_3417.field_15188, class_3419.field_15248, 4.8F, 0.72F + world.field_9229.method_43057() * 0.22F);
        world.method_8396(null, class_2338.method_49638(burstPos), class_3417.field_14803, class_3419.field_15248, 3.4F, 0.8F + world.field_9229.method_43057() * 0.16F);
        world.method_8396(null, class_2338.method_49638(burstPos), class_3417.field_14882, class_3419.field_15248, 2.2F, 0.85F + world.field_9229.method_43057() * 0.2F);
        world.method_8396(null, player.method_24515(), CAST_END_SOUND, class_3419.field_15248, 0.9F, 0.98F + world.field_9229.method_43057() * 0.08F);
        stack.method_7970(1, player, class_1304.field_6173);
        return class_1269.field_52422;
    }
    /**
     * Emits burstCount rounds of two particle calls spreading from center, then a fixed ring of
     * three larger particle calls; for field_7977 that is 540 rounds of 5 plus 4 particles, 4860
     * in all, before the final 230.
     */
    private static void spawnInstantFirework(class_3218 world, class_243 center, class_9283.class_1782 type, int primary, int secondary) {
        // The switch expression has no default, so its five cases must cover every class_1782
        // constant for the code to compile.
        int burstCount = switch (type) {
            case field_7976 -> 340;
            case field_7977 -> 540;
            case field_7973 -> 420;
            case field_7974 -> 440;
            case field_7970 -> 360;
        };
        for (int burstIndex = 0; burstIndex < burstCount; burstIndex++) {
            double speed = 0.18 + world.field_9229.method_43058() * 0.22;
            class_243 burst = switch (type) {
                // field_7976 and field_7977 share the sphere shape; field_7977 only scales the
                // speed by 1.35.
                case field_7976, field_7977 -> randomSphereVelocity(world, speed * (type == class_9283.class_1782.field_7977 ? 1.35 : 1.0));
                case field_7973 -> randomStarVelocity(world, speed * 1.2);
                case field_7974 -> randomCreeperVelocity(world, speed * 1.1);
                // This shape uses a random box velocity instead: x and z span a width of 0.6
                // around zero and y only adds upward motion up to 0.45.
                case field_7970 -> new class_243((world.field_9229.method_43058() - 0.5) * 0.6, world.field_9229.method_43058() * 0.45, (world.field_9229.method_43058() - 0.5) * 0.6);
            };
            // Each round picks one of the two colors with equal chance.
            int color = world.field_9229.method_43056() ? primary : secondary;
            // Velocity components are scaled by 1.8 and passed as the spread for the count of 5.
            world.method_65096(new class_2390(color, 2.8F), center.field_1352, center.field_1351, center.field_1350, 5, burst.field_1352 * 1.8, burst.field_1351 * 1.8, burst.field_1350 * 1.8, 1.2);
            world.method_65096(class_2398.field_11248, center.field_1352, center.field_1351, center.field_1350, 4, burst.field_1352 * 1.8, burst.field_1351 * 1.8, burst.field_1350 * 1.8, 1.0);
        }
        world.method_65096(class_2398.field_11207, center.field_1352, center.field_1351, center.field_1350, 90, 0.9, 0.9, 0.9, 0.12);
        world.method_65096(class_2398.field_11249, center.field_1352, center.field_1351, center.field_1350, 60, 0.95, 0.95, 0.95, 0.08);
        world.method_65096(class_2398.field_11204, center.field_1352, center.field_1351, center.field_1350, 80, 1.2, 1.2, 1.2, 0.08);
    }
    /**
     * Subtracting 0.35 instead of 0.5 from y shifts most directions upward; the vector is
     * normalised, so scale alone sets the length.
     */
    private static class_243 randomSphereVelocity(class_3218 world, double scale) {
        class_243 vec = new class_243(world.field_9229.method_43058() - 0.5, world.field_9229.method_43058() - 0.35, world.field_9229.method_43058() - 0.5);
        return vec.method_1029().method_1021(scale);
    }
    private static class_243 randomStarVelocity(class_3218 world, double scale) {
        double angle = world.field_9229.method_43058() * Math.PI * 2.0;
        // Each velocity lands on one of two rings, radius 1.0 or 0.45 times scale, which gives the
        // star its inner and outer layer.
        double radius = world.field_9229.method_43056() ? 1.0 : 0.45;
        // Vertical speed ranges from -0.2 to 0.8 times scale; with scale 0.3 and a random value of
        // 0.7 it is 0.15.
        return new class_243(Math.cos(angle) * radius * scale, (world.field_9229.method_43058() - 0.2) * scale, Math.sin(angle) * radius * scale);
    }
    private static class_243 randomCreeperVelocity(class_3218 world, double scale) {
        double angle = world.field_9229.method_43058() * Math.PI * 2.0;
        // The radius varies from 0.35 to 0.75 and the height from -0.2 to 1.2 (times scale),
        // giving a tall, narrow spray.
        double width = 0.35 + world.field_9229.method_43058() * 0.4;
        return new class_243(Math.cos(angle) * width * scale, (world.field_9229.method_43058() * 1.4 - 0.2) * scale, Math.sin(angle) * width * scale);
    }
    private static int randomColor(class_3218 world) {
        int[] palette = {0xFF2D55, 0xFFD60A, 0x32D74B, 0x64D2FF, 0xBF5AF2, 0xFF9F0A, 0xFFFFFF, 0x7D4CFF};
        // Picks one of the eight palette colors by index.
        return palette[world.field_9229.method_43048(palette.length)];
    }
    /**
     * Spawns a TNT entity at the block's horizontal center, credited to the player, then clears
     * the block with method_8650 and plays effects; it always returns class_1269.field_52422.
     */
    private static class_1269 igniteTnt(class_3218 world, class_2338 pos, class_3222 player) {
        class_1541 tntEntity = new class_1541(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, player);
        world.method_8649(tntEntity);
        world.method_8650(pos, false);
        world.method_65096(class_2398.field_11240, pos.method_10263() + 0.5, pos.method_10264() + 0.6, pos.method_10260() + 0.5, 12, 0.18, 0.18, 0.18, 0.01);
        world.method_8396(null, pos, class_3417.field_15013, class_3419.field_15245, 0.8F, 0.95F + world.field_9229.method_43057() * 0.1F);
        return class_1269.field_52422;
    }
    /**
     * Returns class_1269.field_5811 when the player is not alive, the stack is not the staff, or
     * the world is not a class_3218. Later branches run only while the result still fails
     * method_23665.
     */
    public static class_1269 castRedstoneSpell(class_3222 player, class_3965 hitResult, class_1799 stack) {
        if (!player.method_5805() || !stack.method_31574(MAGE_STAFF) || !(player.method_51469() instanceof class_3218 world)) {
            return class_1269.field_5811;
        }
        class_2338 pos = hitResult.method_17777();
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();
        // signalStrength is 4 plus method_43048(12); it only sets pulse length, pitch, piston
        // particle count and the shown number, never a real power level.
        int signalStrength = 4 + world.field_9229.method_43048(12);
        // Pulse length grows with signalStrength; for a strength of 10 the pulse lasts 26 ticks.
        int pulseTicks = 6 + signalStrength * 2;
        class_1269 result = class_1269.field_5811;
        // For these block types the state's own method_55781 interaction runs first, as if the
        // player had used the block.
        if (block instanceof class_2323 || block instanceof class_2533 || block instanceof class_2349 || block instanceof class_2401
                || block instanceof class_2269 || block instanceof class_2462 || block instanceof class_2286 || block instanceof class_2428) {
            result = state.method_55781(world, player, hitResult);
        }
        if (!result.method_23665()) {
            result = tryApplyMagicStatePulse(world, pos, state, signalStrength, pulseTicks);
        }
        if (!result.method_23665() && block instanceof class_2665 pistonBlock) {
            result = tryMagicPistonPush(world, pos, state, pistonBlock, signalStrength);
        }
        if (!result.method_23665() && block instanceof class_2530) {
            result = igniteTnt(world, pos, player);
        }
        // Effects, the action-bar message and the method_7970 call on the stack happen only when
        // one of the branches succeeded.
        if (result.method_23665()) {
            world.method_8396(null, player.method_24515(), CAST_START_SOUND, class_3419.field_15248, 0.8F, 1.0F + world.field_9229.method_43057() * 0.08F);
            spawnSpellTrail(world, getStaffCastOrigin(player), class_243.method_24953(pos), STAFF_GLOW_COLOR, 1.0F);
            spawnRedstoneSpellParticles(world, player, pos);
            world.method_8396(null, pos, class_3417.field_43154, class_3419.field_15248, 0.7F, 0.8F + signalStrength * 0.03F);
            world.method_8396(null, player.method_24515(), CAST_END_SOUND, class_3419.field_15248, 0.45F, 1.1F + world.field_9229.method_43057() * 0.08F);
            player.method_7353(class_2561.method_43469("message.magecraft.signal_strength", signalStrength), true);
            stack.method_7970(1, player, class_1304.field_6173);
        }
        return result;
    }
    // Temporarily switches boolean redstone-like properties on; the old state is restored by tickPulses unless the block was replaced
    private static class_1269 tryApplyMagicStatePulse(class_3218 world, class_2338 pos, class_2680 state, int signalStrength, int pulseTicks) {
        // pulsed collects every change, while state stays untouched so it can be stored as the
        // value to restore.
        class_2680 pulsed = state;
        boolean changed = false;
        // Each of the four boolean properties is set to true only if the block has it and it is
        // not already true.
        if (state.method_28498(class_2741.field_12484) && !Boolean.TRUE.equals(state.method_11654(class_2741.field_12484))) {
            pulsed = pulsed.method_11657(class_2741.field_12484, true);
            changed = true;
        }
        if (state.method_28498(class_2741.field_12548) && !Boolean.TRUE.equals(state.method_11654(class_2741.field_12548))) {
            pulsed = pulsed.method_11657(class_2741.field_12548, true);
            changed = true;
        }
        if (state.method_28498(class_2741.field_12522) && !Boolean.TRUE.equals(state.method_11654(class_2741.field_12522))) {
            pulsed = pulsed.method_11657(class_2741.field_12522, true);
            changed = true;
        }
        if (state.method_28498(class_2741.field_12515) && !Boolean.TRUE.equals(state.method_11654(class_2741.field_12515))) {
            pulsed = pulsed.method_11657(class_2741.field_12515, true);
            changed = true;
        }
        // Nothing to switch on, so the caller may go on to the piston and TNT branches.
        if (!changed) {
            return class_1269.field_5811;
        }
        // Removes any older pulse at this position first, so no position has more than one entry
        // in ACTIVE_PULSES.
        clearExistingPulse(world, pos);
        // Flag 3 is passed to method_8652, and method_8452 then notifies the neighbours of the new
        // block.
        world.method_8652(pos, pulsed, 3);
        world.method_8452(pos, pulsed.method_26204(), null);
        // The expiry tick is the world's current method_8510 value plus pulseTicks, read again by
        // tickPulses.
        ACTIVE_PULSES.add(new MagicPulse(world, pos.method_10062(), state, world.method_8510() + pulseTicks));
        // A class_2453 block also gets an extra sound.
        if (state.method_26204() instanceof class_2453) {
            world.method_8396(null, pos, class_3417.field_19199, class_3419.field_15245, 0.5F, 1.3F);
        }
        return class_1269.field_52422;
    }
    // Moves the block in front of the piston one step further, if the space behind it is free
    private static class_1269 tryMagicPistonPush(class_3218 world, class_2338 pos, class_2680 state, class_2665 pistonBlock, int signalStrength) {
        // Blocks without the facing property are skipped, so the cast falls through to the TNT
        // check.
        if (!state.method_28498(class_2741.field_12525)) {
            return class_1269.field_5811;
        }
        class_2350 facing = state.method_11654(class_2741.field_12525);
        class_2338 frontPos = pos.method_10093(facing);
        class_2338 destinationPos = frontPos.method_10093(facing);
        class_2680 frontState = world.method_8320(frontPos);
        class_2680 destinationState = world.method_8320(destinationPos);
        // The push fails if the front space is empty, the destination is occupied, the front block
        // passes method_31709, or its method_26214 value is negative.
        if (frontState.method_26215() || !destinationState.method_26215() || frontState.method_31709() || frontState.method_26214(world, frontPos) < 0.0F) {
            return class_1269.field_5811;
        }
        // The block is written to its destination before the front space is cleared, so its state
        // is never lost between the two writes.
        world.method_8652(destinationPos, frontState, 3);
        world.method_8652(frontPos, class_2246.field_10124.method_9564(), 3);
        // Neighbours of both changed positions are notified, the front one with the piston block
        // as the source.
        world.method_8452(frontPos, pistonBlock, null);
        world.method_8452(destinationPos, frontState.method_26204(), null);
        // Particle count rises with signalStrength: a strength of 10 gives 13 particles.
        world.method_65096(class_2398.field_11204, frontPos.method_10263() + 0.5, frontPos.method_10264() + 0.5, frontPos.method_10260() + 0.5, 8 + signalStrength / 2, 0.2, 0.2, 0.2, 0.05);
        world.method_8396(null, pos, class_3417.field_15134, class_3419.field_15245, 0.8F, 0.9F + signalStrength * 0.02F);
        return class_1269.field_52422;
    }
    /**
     * Restores the saved state only when the block type at pos still matches it; the entry is
     * removed either way.
     */
    private static void clearExistingPulse(class_3218 world, class_2338 pos) {
        // The explicit iterator lets entries be removed during the loop without a
        // ConcurrentModificationException.
        for (Iterator<MagicPulse> iterator = ACTIVE_PULSES.iterator(); iterator.hasNext(); ) {
            MagicPulse pulse = iterator.next();
            // The world is compared by reference, so a pulse at the same coordinates in another
            // world is left alone.
            if (pulse.world == world && pulse.pos.equals(pos)) {
                if (world.method_8320(pos).method_26204() == pulse.previousState.method_26204()) {
                    world.method_8652(pos, pulse.previousState, 3);
                    world.method_8452(pos, pulse.previousState.method_26204(), null);
                }
                iterator.remove();
            }
        }
    }
    /**
     * Each pulse is timed by its own world's method_8510, so pulses in different worlds expire
     * independently.
     */
    private void tickPulses(MinecraftServer server) {
        for (Iterator<MagicPulse> iterator = ACTIVE_PULSES.iterator(); iterator.hasNext(); ) {
            MagicPulse pulse = iterator.next();
            // Entries not yet expired are kept; an expiry tick equal to the current time counts as
            // expired.
            if (pulse.world.method_8510() < pulse.expireTick) {
                continue;
            }
            // Only the block type is compared, so other property changes made since the pulse are
            // overwritten by the restore.
            if (pulse.world.method_8320(pulse.pos).method_26204() == pulse.previousState.method_26204()) {
                pulse.world.method_8652(pulse.pos, pulse.previousState, 3);
                pulse.world.method_8452(pulse.pos, pulse.previousState.method_26204(), null);
            }
            iterator.remove();
        }
    }
    private static void spawnRedstoneSpellParticles(class_3218 world, class_3222 player, class_2338 pos) {
        class_243 center = class_243.method_24953(pos);
        // A small cloud rises at the player's mid-body height and a second one marks the targeted
        // block's center.
        world.method_65096(class_2398.field_11215, player.method_23317(), player.method_23323(0.75), player.method_23321(), 10, 0.2, 0.4, 0.2, 0.08);
        world.method_65096(class_2398.field_38002, center.field_1352, center.field_1351 + 0.25, center.field_1350, 10, 0.3, 0.3, 0.3, 0.02);
        world.method_65096(class_2398.field_11249, center.field_1352, center.field_1351 + 0.1, center.field_1350, 8, 0.25, 0.25, 0.25, 0.01);
    }
    /**
     * Returns a point 0.8 blocks along the look vector from the eye.
     */
    private static class_243 getStaffCastOrigin(class_3222 player) {
        return player.method_33571().method_1019(player.method_5828(1.0F).method_1021(0.8));
    }
    /**
     * Draws a wavy particle line from start to end and marks the end with a small cloud.
     */
    private static void spawnSpellTrail(class_3218 world, class_243 start, class_243 end, int color, float size) {
        class_243 delta = end.method_1020(start);
        double length = delta.method_1033();
        // Skips very short trails, where the direction could not be normalised sensibly.
        if (length < 0.001) {
            return;
        }
        class_243 direction = delta.method_1029();
        // Five samples per block with at least 8; a 45-block trail uses 225 steps, giving 226
        // points since both ends are included.
        int steps = Math.max(8, (int) Math.ceil(length * 5.0));
        for (int i = 0; i <= steps; i++) {
            double progress = (double) i / steps;
            class_243 point = start.method_1019(delta.method_1021(progress));
            double swirl = Math.sin(progress * Math.PI * 4.0) * 0.08;
            // The horizontal vector (-z, 0, x) is perpendicular to the direction, and the sine
            // makes two full waves of amplitude 0.08 along the trail.
            class_243 offset = new class_243(-direction.field_1350, 0.0, direction.field_1352).method_1021(swirl);
            class_243 particlePos = point.method_1019(offset);
            world.method_65096(new class_2390(color, size), particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 1, 0.01, 0.01, 0.01, 0.0);
            // Every third point also gets a class_2398.field_11215 particle.
            if (i % 3 == 0) {
                world.method_65096(class_2398.field_11215, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 1, 0.02, 0.02, 0.02, 0.0);
            }
        }
        world.method_65096(class_2398.field_11249, end.field_1352, end.field_1351, end.field_1350, 4, 0.12, 0.12, 0.12, 0.01);
    }
    /**
     * Validates each payload against the server's own state before moving anything: the player
     * must be alive and hold the staff per method_6047, the target must be a living class_1308,
     * and both distance limits must hold.
     */
    private static void handleLevitation(class_3222 player, LevitateTargetPayload payload) {
        if (!player.method_5805() || !player.method_6047().method_31574(MAGE_STAFF)) {
            return;
        }
        class_1297 entity = player.method_51469().method_8469(payload.entityId());
        if (!(entity instanceof class_1308 mob) || !mob.method_5805()) {
            return;
        }
        class_243 targetPos = new class_243(payload.targetX(), payload.targetY(), payload.targetZ());
        // The requested point must lie within 32 blocks of the player, checked in squared units.
        if (player.method_5707(targetPos) > MAX_CAST_DISTANCE * MAX_CAST_DISTANCE) {
            return;
        }
        // 1156 is 34 squared, so the mob itself may be up to 34 blocks away.
        if (player.method_5858(mob) > 1156.0) {
            return;
        }
        class_243 mobCenter = new class_243(mob.method_23317(), mob.method_23318() + mob.method_17682() * 0.5, mob.method_23321());
        class_243 delta = targetPos.method_1020(mobCenter);
        // With a target 5 blocks above the mob's center, the raw velocity 1.9 exceeds the cap and
        // is cut back to 0.85 along the same direction.
        class_243 velocity = delta.method_1021(DRAG_STRENGTH);
        if (velocity.method_1027() > MAX_DRAG_SPEED * MAX_DRAG_SPEED) {
            velocity = velocity.method_1029().method_1021(MAX_DRAG_SPEED);
        }
        // The class_1294.field_5902 effect is given arguments 10 and 3 and is reapplied with every
        // payload.
        mob.method_37222(new class_1293(class_1294.field_5902, 10, 3, false, false, true), player);
        mob.method_18799(velocity);
        // field_6037 is set right after the velocity change made by method_18799.
        mob.field_6037 = true;
        if (player.method_51469() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11249, mob.method_23317(), mob.method_23323(0.6), mob.method_23321(), 6, 0.35, 0.6, 0.35, 0.02);
            serverWorld.method_65096(class_2398.field_11215, player.method_23317(), player.method_23323(0.75), player.method_23321(), 8, 0.25, 0.5, 0.25, 0.05);
            // The trail is drawn only when the player's field_6012 counter is a multiple of 6, to
            // limit particle volume across repeated payloads.
            if (player.field_6012 % 6 == 0) {
                spawnSpellTrail(serverWorld, getStaffCastOrigin(player), mobCenter, STAFF_GLOW_COLOR, 0.85F);
            }
        }
        // method_7970 is called on the held stack only when field_6012 is a multiple of 12, so a
        // long drag wears the staff slowly.
        if (player.field_6012 % 12 == 0) {
            player.method_6047().method_7970(1, player, class_1304.field_6173);
        }
    }
    /**
     * Builds an identifier in the MOD_ID namespace; every identifier in the class comes from here.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
    // A block state that was switched on by a spell and is reverted once expireTick is reached
    private static final class MagicPulse {
        /**
         * Compared by reference when checking whether a pulse belongs to a given world.
         */
        private final class_3218 world;
        private final class_2338 pos;
        /**
         * The full state before the pulse; its block type also decides whether restoring is still
         * allowed.
         */
        private final class_2680 previousState;
        /**
         * World time, in method_8510 units, at or after which tickPulses restores the state.
         */
        private final long expireTick;
        private MagicPulse(class_3218 world, class_2338 pos, class_2680 previousState, long expireTick) {
            this.world = world;
            this.pos = pos;
            this.previousState = previousState;
            this.expireTick = expireTick;
        }
    }
}
