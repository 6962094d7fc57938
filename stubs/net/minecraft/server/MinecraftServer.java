// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class MinecraftServer {
	public final List<class_3218> worlds = new ArrayList<>();

	public void execute(Runnable task) {
		// Runs at once on the calling thread; Minecraft may defer it.
		task.run();
	}

	public void tick() {
		worlds.forEach(class_1937::tick);
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
