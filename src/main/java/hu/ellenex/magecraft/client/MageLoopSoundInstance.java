/*
 * Looping cast sound that follows the player's position each tick. It ends itself once the player
 * is null or fails method_5805. Setting done makes method_4793 return true, which lets
 * MageCraftClient drop it and create a fresh instance.
 */
package hu.ellenex.magecraft.client;

import hu.ellenex.magecraft.MageCraftMod;

import net.minecraft.class_1101;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_746;

public class MageLoopSoundInstance extends class_1101 {
	private class_746 player;
	private boolean done;

	public MageLoopSoundInstance(class_746 player) {
		super(MageCraftMod.CAST_LOOP_SOUND, class_3419.field_15248, class_5819.method_43047());
		this.player = player;
		this.field_5446 = true;
		this.field_5451 = 0;
		this.field_5442 = 0.55F;
		this.field_5441 = 1.0F;
		this.field_18936 = false;
		// Positioned at once so the sound starts at the player before the first tick update.
		updatePosition();
	}

	public void setPlayer(class_746 player) {
		this.player = player;
		updatePosition();
	}

	public void stopLoop() {
		// done is set before method_24876 so method_4793 reports finished from then on.
		this.done = true;
		this.method_24876();
	}

	@Override
	public boolean method_4793() {
		return done;
	}

	@Override
	public void method_16896() {
		if (player == null || !player.method_5805()) {
			stopLoop();
			return;
		}

		updatePosition();
	}

	private void updatePosition() {
		this.field_5439 = player.method_23317();
		this.field_5450 = player.method_23318();
		this.field_5449 = player.method_23321();
	}
}
