/*
 * Mage staff item. Its use action works only from the field_5808 hand. On the server it chooses
 * between a sky firework and a redstone spell, based on method_36455 and a 48-block block raycast.
 * On the client it returns field_5812 without casting. Using it on a block does nothing and
 * returns field_5811.
 */
package hu.ellenex.magecraft.item;

import hu.ellenex.magecraft.MageCraftMod;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class MageStaffItem extends class_1792 {
	private static final double SPELL_CAST_RANGE = 48.0D;
	private static final float SKY_CAST_PITCH = -8.0F;

	public MageStaffItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Any other hand gets field_5811 and no cast.
		if (hand != class_1268.field_5808) {
			return class_1269.field_5811;
		}

		// The raycast runs on both sides, but only the server branch reads its result.
		class_3965 hitResult = world.method_17742(new class_3959(
				user.method_33571(),
				user.method_33571().method_1019(user.method_5828(1.0F).method_1021(SPELL_CAST_RANGE)),
				class_3959.class_3960.field_17559,
				class_3959.class_242.field_1348,
				user
		));

		if (!world.method_8608()) {
			// A method_36455 of -30 is at or below -8 and casts the firework whatever the ray hit;
			// 0 falls through to the hit check.
			boolean lookingAtSky = user.method_36455() <= SKY_CAST_PITCH;
			if (lookingAtSky) {
				// The cast to class_3222 holds because this branch runs only when method_8608 is
				// false.
				return MageCraftMod.castSkyFirework((class_3222) user, user.method_5998(hand));
			}

			if (hitResult.method_17783() == class_239.class_240.field_1332) {
				return MageCraftMod.castRedstoneSpell((class_3222) user, hitResult, user.method_5998(hand));
			}

			// Rays of hit type other than field_1332 also fall back to the sky firework.
			return MageCraftMod.castSkyFirework((class_3222) user, user.method_5998(hand));
		}

		return class_1269.field_5812;
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}
}
