// Stand-in for Minecraft's Box (class_238).
package net.minecraft;

import java.util.Optional;

public class class_238 {
	private final double[] min;
	private final double[] max;

	public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.min = new double[] {Math.min(minX, maxX), Math.min(minY, maxY), Math.min(minZ, maxZ)};
		this.max = new double[] {Math.max(minX, maxX), Math.max(minY, maxY), Math.max(minZ, maxZ)};
	}

	public class_238 method_18804(class_243 vec) {
		double[] delta = {vec.field_1352, vec.field_1351, vec.field_1350};
		double[] low = min.clone();
		double[] high = max.clone();
		for (int axis = 0; axis < 3; axis++) {
			if (delta[axis] < 0) {
				low[axis] += delta[axis];
			} else {
				high[axis] += delta[axis];
			}
		}
		return new class_238(low[0], low[1], low[2], high[0], high[1], high[2]);
	}

	public class_238 method_1014(double amount) {
		return new class_238(min[0] - amount, min[1] - amount, min[2] - amount, max[0] + amount, max[1] + amount, max[2] + amount);
	}

	public Optional<class_243> method_992(class_243 from, class_243 to) {
		double[] start = {from.field_1352, from.field_1351, from.field_1350};
		double[] delta = {to.field_1352 - start[0], to.field_1351 - start[1], to.field_1350 - start[2]};
		double enter = 0.0;
		double exit = 1.0;
		for (int axis = 0; axis < 3; axis++) {
			if (delta[axis] == 0.0) {
				if (start[axis] < min[axis] || start[axis] > max[axis]) {
					return Optional.empty();
				}
				continue;
			}
			double near = (min[axis] - start[axis]) / delta[axis];
			double far = (max[axis] - start[axis]) / delta[axis];
			enter = Math.max(enter, Math.min(near, far));
			exit = Math.min(exit, Math.max(near, far));
		}
		return enter > exit ? Optional.empty() : Optional.of(from.method_1019(to.method_1020(from).method_1021(enter)));
	}

	public boolean intersects(class_238 other) {
		for (int axis = 0; axis < 3; axis++) {
			if (max[axis] < other.min[axis] || min[axis] > other.max[axis]) {
				return false;
			}
		}
		return true;
	}
}
