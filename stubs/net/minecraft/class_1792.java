// Stand-in for Minecraft's Item (class_1792).
package net.minecraft;

public class class_1792 {
	private final int maxCount;
	private final int maxDamage;

	public class_1792(class_1793 settings) {
		this.maxCount = settings.maxCount;
		this.maxDamage = settings.maxDamage;
	}

	public int maxCount() {
		return maxCount;
	}

	public int maxDamage() {
		return maxDamage;
	}

	public boolean method_7886(class_1799 stack) {
		return false;
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	public static class class_1793 {
		private int maxCount = 64;
		private int maxDamage;

		/**
		 * Ignores the key, which Minecraft's settings store.
		 */
		public class_1793 method_63686(class_5321<class_1792> key) {
			return this;
		}

		public class_1793 method_63687() {
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}
}
