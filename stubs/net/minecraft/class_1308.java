// Stand-in for Minecraft's MobEntity (class_1308).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1308 extends class_1297 {
	public final List<class_1293> effects = new ArrayList<>();

	public class_1308(class_1937 world) {
		super(world, 0.6F, 1.95F);
	}

	/**
	 * Appends even repeats, whereas Minecraft merges same-type effects.
	 */
	public boolean method_37222(class_1293 effect, class_1297 source) {
		return effects.add(effect);
	}
}
