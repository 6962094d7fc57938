// Stand-in for Minecraft's MinecraftClient (class_310).
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static final class_310 instance = new class_310();
	private final class_1144 soundManager = new class_1144();
	public final class_315 field_1690 = new class_315();
	public class_746 field_1724;
	public class_1937 field_1687;
	public Object field_1755;
	public class_239 field_1765;

	public static class_310 getInstance() {
		return instance;
	}

	public class_1144 method_1483() {
		return soundManager;
	}

	public void tick() {
		// Only fires the end-tick event and ticks sounds.
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
		soundManager.tick();
	}
}
