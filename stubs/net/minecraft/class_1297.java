// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

public class class_1297 {
	private static int nextId;

	private final int id = nextId++;
	private final class_1937 world;
	private final float width;
	private final float height;
	private double x;
	private double y;
	private double z;
	float yaw;
	private float pitch;
	private class_243 velocity = new class_243(0, 0, 0);
	public boolean field_6037;
	public int field_6012;

	public class_1297(class_1937 world, float width, float height) {
		this.world = world;
		this.width = width;
		this.height = height;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setRotation(float yaw, float pitch) {
		this.yaw = yaw;
		this.pitch = pitch;
	}

	void tick() {
		setPosition(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
		field_6012++;
	}

	public int method_5628() {
		return id;
	}

	public class_1937 method_73183() {
		return world;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public double method_23323(double heightScale) {
		return y + height * heightScale;
	}

	public float method_17682() {
		return height;
	}

	public float method_36455() {
		return pitch;
	}

	public class_243 method_33571() {
		return new class_243(x, y + height * 0.85, z);
	}

	/**
	 * Ignores tickDelta, whereas Minecraft's entity interpolates rotation by it.
	 */
	public class_243 method_5828(float tickDelta) {
		double yawRadians = Math.toRadians(yaw);
		double pitchRadians = Math.toRadians(pitch);
		return new class_243(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
	}

	public class_238 method_5829() {
		return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	public class_2338 method_24515() {
		return class_2338.method_49638(new class_243(x, y, z));
	}

	public boolean method_5805() {
		return true;
	}

	public double method_5707(class_243 pos) {
		return new class_243(x, y, z).method_1020(pos).method_1027();
	}

	public double method_5858(class_1297 other) {
		return method_5707(new class_243(other.x, other.y, other.z));
	}

	public float method_5739(class_1297 other) {
		return (float) Math.sqrt(method_5858(other));
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		world.method_8396(null, method_24515(), sound, class_3419.field_15248, volume, pitch);
	}
}
