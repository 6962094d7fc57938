// Stand-in for Minecraft's SoundManager (class_1144).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
	public final List<class_1101> playing = new ArrayList<>();

	/**
	 * Only lists the sound, whereas Minecraft's manager plays it.
	 */
	public void method_4873(class_1101 sound) {
		playing.add(sound);
	}

	void tick() {
		playing.removeIf(sound -> {
			if (!sound.method_4793()) {
				sound.method_16896();
			}
			return sound.method_4793();
		});
	}
}
