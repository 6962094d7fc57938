// Stand-in for Minecraft's SoundEvents (class_3417).
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_15188 = of("entity.firework_rocket.large_blast");
	public static final class_3414 field_14803 = of("entity.firework_rocket.blast");
	public static final class_3414 field_14882 = of("entity.firework_rocket.twinkle");
	public static final class_3414 field_15013 = of("entity.tnt.primed");
	public static final class_3414 field_43154 = of("block.note_block.chime");
	public static final class_3414 field_19199 = of("block.beacon.activate");
	public static final class_3414 field_15134 = of("block.piston.extend");

	private static class_3414 of(String path) {
		// Not added to the sound registry, unlike Minecraft.
		return class_3414.method_47908(class_2960.method_60655("minecraft", path));
	}
}
