// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

public class class_1799 {
	private class_1792 item;
	private int damage;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public int getDamage() {
		return damage;
	}

	public boolean method_31574(class_1792 item) {
		return this.item != null && this.item == item;
	}

	/**
	 * Skips Minecraft's Unbreaking and creative-mode checks.
	 */
	public void method_7970(int amount, class_1297 entity, class_1304 slot) {
		if (item == null || item.maxDamage() <= 0) {
			return;
		}
		damage += amount;
		if (damage >= item.maxDamage()) {
			item = null;
		}
	}
}
