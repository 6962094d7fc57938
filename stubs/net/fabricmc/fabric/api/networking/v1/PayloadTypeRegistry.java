// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry playC2S = new PayloadTypeRegistry();
	private final Map<class_8710.class_9154<?>, class_9139<class_9129, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry playC2S() {
		return playC2S;
	}

	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_9129, T> codec) {
		// A repeated id replaces the codec here, whereas Fabric throws IllegalArgumentException.
		codecs.put(id, codec);
	}

	@SuppressWarnings("unchecked")
	public class_9139<class_9129, class_8710> codec(class_8710.class_9154<?> id) {
		return (class_9139<class_9129, class_8710>) codecs.get(id);
	}
}
