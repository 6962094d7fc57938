// Stand-in for Minecraft's FireworkExplosionComponent (class_9283).
package net.minecraft;

public final class class_9283 {
	public enum class_1782 {
		field_7976,
		field_7977,
		field_7973,
		field_7974,
		field_7970
	}
}
