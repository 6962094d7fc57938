// Stand-in for Minecraft's ClientPlayerEntity (class_746).
package net.minecraft;

public class class_746 extends class_1657 {
	public final class_3222 connection;

	public class_746(class_3222 connection) {
		super(connection.method_73183());
		this.connection = connection;
		// Copies the server player's position, rotation and hands once.
		setPosition(connection.method_23317(), connection.method_23318(), connection.method_23321());
		setRotation(connection.yaw, connection.method_36455());
		for (class_1268 hand : class_1268.values()) {
			setStackInHand(hand, connection.method_5998(hand));
		}
	}
}
