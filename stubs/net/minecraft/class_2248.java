// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

import java.util.Map;

public class class_2248 {
	public class_2680 method_9564() {
		// Default state carries no properties here, unlike Minecraft.
		return new class_2680(this, Map.of());
	}

	class_1269 onUse(class_2680 state, class_1937 world, class_2338 pos) {
		return class_1269.field_5811;
	}
}
