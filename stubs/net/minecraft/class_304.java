// Stand-in for Minecraft's KeyBinding (class_304).
package net.minecraft;

public class class_304 {
	private boolean pressed;

	public boolean method_1434() {
		return pressed;
	}

	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}
}
