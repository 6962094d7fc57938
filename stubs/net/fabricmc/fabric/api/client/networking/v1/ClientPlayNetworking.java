// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
	public static boolean canSend(class_8710.class_9154<?> id) {
		return class_310.getInstance().field_1724 != null && ServerPlayNetworking.hasReceiver(id);
	}

	public static void send(class_8710 payload) {
		class_9139<class_9129, class_8710> codec = PayloadTypeRegistry.playC2S().codec(payload.method_56479());
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		// Calls the server receiver directly, whereas Fabric sends a packet over the connection.
		ServerPlayNetworking.receive(class_310.getInstance().field_1724.connection, codec.decode(buf));
	}
}
