// Stand-in for Minecraft's LeverBlock (class_2401).
package net.minecraft;

public class class_2401 extends class_2248 {
	@Override
	class_1269 onUse(class_2680 state, class_1937 world, class_2338 pos) {
		// Only flips powered; Minecraft also plays a sound.
		world.method_8652(pos, state.method_11657(class_2741.field_12484, !state.method_11654(class_2741.field_12484)), 3);
		return class_1269.field_5812;
	}
}
