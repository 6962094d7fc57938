// Stand-in for Minecraft's BlockState (class_2680).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Object> values;

	class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
		this.block = block;
		this.values = values;
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_28498(class_2769<?> property) {
		return values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_11654(class_2769<T> property) {
		// An absent property gives null here; Minecraft throws.
		return (T) values.get(property);
	}

	public <T> class_2680 method_11657(class_2769<T> property, T value) {
		Map<class_2769<?>, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new class_2680(block, changed);
	}

	public boolean method_26215() {
		return block == class_2246.field_10124;
	}

	public boolean method_31709() {
		// No state reports a block entity here.
		return false;
	}

	public float method_26214(class_1937 world, class_2338 pos) {
		// Fixed hardness for every block, unlike Minecraft.
		return 1.0F;
	}

	public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
		return block.onUse(this, world, hit.method_17777());
	}
}
