// Stand-in for Minecraft's Properties (class_2741).
package net.minecraft;

public final class class_2741 {
	public static final class_2769<Boolean> field_12484 = new class_2769<>("powered");
	public static final class_2769<Boolean> field_12548 = new class_2769<>("lit");
	public static final class_2769<Boolean> field_12522 = new class_2769<>("triggered");
	public static final class_2769<Boolean> field_12515 = new class_2769<>("enabled");
	public static final class_2769<class_2350> field_12525 = new class_2769<>("facing");
}
