// Stand-in for Minecraft's ParticleTypes (class_2398).
package net.minecraft;

public final class class_2398 {
	/**
	 * Bare markers here; Minecraft's particle types carry registered ids.
	 */
	public static final class_2394 field_11248 = new class_2394() {};
	public static final class_2394 field_11207 = new class_2394() {};
	public static final class_2394 field_11249 = new class_2394() {};
	public static final class_2394 field_11204 = new class_2394() {};
	public static final class_2394 field_11240 = new class_2394() {};
	public static final class_2394 field_11215 = new class_2394() {};
	public static final class_2394 field_38002 = new class_2394() {};
}
