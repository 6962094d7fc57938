/*
 * Client-to-server message naming an entity by id and a target point. MageCraftClient sends it
 * once it has confirmed that canSend accepts ID. CODEC writes one int and then three doubles, and
 * rebuilds the record through its canonical constructor.
 */
package hu.ellenex.magecraft.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record LevitateTargetPayload(int entityId, double targetX, double targetY, double targetZ) implements class_8710 {
	public static final class_8710.class_9154<LevitateTargetPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("magecraft", "levitate_target"));
	/**
	 * Encoding and decoding both follow this order (entityId, targetX, targetY, targetZ), so a new
	 * field must be added here in the same position on both sides.
	 */
	public static final class_9139<class_9129, LevitateTargetPayload> CODEC = class_9139.method_56905(
			class_9135.field_48550,
			LevitateTargetPayload::entityId,
			class_9135.field_48553,
			LevitateTargetPayload::targetX,
			class_9135.field_48553,
			LevitateTargetPayload::targetY,
			class_9135.field_48553,
			LevitateTargetPayload::targetZ,
			LevitateTargetPayload::new
	);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
