// Stand-in for Minecraft's Box (class_238).
package net.minecraft;

import java.util.Optional;

public class class_238 {
	private final double[] min;
	private final double[] max;

	public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.min = new double[] {minX, minY, minZ};
		this.max = new double[] {maxX, maxY, maxZ};
	}

	public class_238 method_18804(class_243 vec) {
		return new class_238(min[0] + Math.min(0, vec.field_1352), min[1] + Math.min(0, vec.field_1351), min[2] + Math.min(0, vec.field_1350),
				max[0] + Math.max(0, vec.field_1352), max[1] + Math.max(0, vec.field_1351), max[2] + Math.max(0, vec.field_1350));
	}

	public class_238 method_1014(double amount) {
		return new class_238(min[0] - amount, min[1] - amount, min[2] - amount, max[0] + amount, max[1] + amount, max[2] + amount);
	}

	public Optional<class_243> method_992(class_243 from, class_243 to) {
		class_243 delta = to.method_1020(from);
		double[] start = {from.field_1352, from.field_1351, from.field_1350};
		double[] step = {delta.field_1352, delta.field_1351, delta.field_1350};
		// A start point inside the box yields the start itself here, while Minecraft's Box.raycast
		// yields empty.
		double enter = 0.0;
		double exit = 1.0;
		for (int axis = 0; axis < 3; axis++) {
			if (step[axis] == 0.0) {
				if (start[axis] < min[axis] || start[axis] > max[axis]) {
					return Optional.empty();
				}
				continue;
			}
			double near = (min[axis] - start[axis]) / step[axis];
			double far = (max[axis] - start[axis]) / step[axis];
			enter = Math.max(enter, Math.min(near, far));
			exit = Math.min(exit, Math.max(near, far));
		}
		return enter > exit ? Optional.empty() : Optional.of(from.method_1019(delta.method_1021(enter)));
	}

	boolean intersects(class_238 other) {
		for (int axis = 0; axis < 3; axis++) {
			// Touching boxes count as intersecting here; Minecraft's Box.intersects needs real
			// overlap.
			if (max[axis] < other.min[axis] || min[axis] > other.max[axis]) {
				return false;
			}
		}
		return true;
	}
}
