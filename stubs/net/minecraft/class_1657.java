// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

public class class_1657 extends class_1297 {
	/**
	 * Uses null-item stacks, whereas Minecraft uses its shared empty stack.
	 */
	private final class_1799[] hands = {new class_1799(null), new class_1799(null)};
	public class_2561 lastMessage;

	public class_1657(class_1937 world) {
		super(world, 0.6F, 1.8F);
	}

	public void setStackInHand(class_1268 hand, class_1799 stack) {
		hands[hand.ordinal()] = stack;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands[hand.ordinal()];
	}

	public class_1799 method_6047() {
		return method_5998(class_1268.field_5808);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		lastMessage = message;
	}
}
