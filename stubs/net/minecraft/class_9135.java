// Stand-in for Minecraft's PacketCodecs (class_9135).
package net.minecraft;

public final class class_9135 {
	public static final class_9139<class_9129, Integer> field_48550 = new class_9139<>() {
		@Override
		public void encode(class_9129 buf, Integer value) {
			buf.bytes.putInt(value);
		}

		@Override
		public Integer decode(class_9129 buf) {
			return buf.bytes.getInt(buf.readFrom(Integer.BYTES));
		}
	};
	public static final class_9139<class_9129, Double> field_48553 = new class_9139<>() {
		@Override
		public void encode(class_9129 buf, Double value) {
			buf.bytes.putDouble(value);
		}

		@Override
		public Double decode(class_9129 buf) {
			return buf.bytes.getDouble(buf.readFrom(Double.BYTES));
		}
	};
}
