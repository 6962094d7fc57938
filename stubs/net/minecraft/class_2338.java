// Stand-in for Minecraft's BlockPos (class_2338).
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public static class_2338 method_49638(class_243 vec) {
		return new class_2338((int) Math.floor(vec.field_1352), (int) Math.floor(vec.field_1351), (int) Math.floor(vec.field_1350));
	}

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	public class_2338 method_10093(class_2350 direction) {
		return new class_2338(x + direction.stepX, y + direction.stepY, z + direction.stepZ);
	}

	public class_2338 method_10062() {
		return this;
	}
}
