// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> receivers = new HashMap<>();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		// Replaces an existing handler here, whereas Fabric keeps it and returns false.
		receivers.put(id, handler);
	}

	public static boolean hasReceiver(class_8710.class_9154<?> id) {
		return receivers.containsKey(id);
	}

	@SuppressWarnings("unchecked")
	public static void receive(class_3222 player, class_8710 payload) {
		((PlayPayloadHandler<class_8710>) receivers.get(payload.method_56479())).receive(payload, new Context(player.server, player));
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(MinecraftServer server, class_3222 player) {
	}
}
