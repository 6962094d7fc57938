// Stand-in for Minecraft's MovingSoundInstance (class_1101).
package net.minecraft;

public abstract class class_1101 {
	public final class_3414 sound;
	protected boolean field_5446;
	protected int field_5451;
	protected float field_5442;
	protected float field_5441;
	protected boolean field_18936;
	protected double field_5439;
	protected double field_5450;
	protected double field_5449;
	private boolean done;

	/**
	 * Drops category and random, whereas Minecraft's sound instance stores both.
	 */
	protected class_1101(class_3414 sound, class_3419 category, class_5819 random) {
		this.sound = sound;
	}

	protected final void method_24876() {
		done = true;
	}

	public boolean method_4793() {
		return done;
	}

	public abstract void method_16896();
}
