// Stand-in for Minecraft's PacketCodecs (class_9135).
package net.minecraft;

public final class class_9135 {
	public static final class_9139<class_9129, Integer> field_48550 = new class_9139<>() {
		@Override
		public void encode(class_9129 buf, Integer value) {
			int rest = value;
			while ((rest & ~0x7F) != 0) {
				buf.write(rest & 0x7F | 0x80);
				rest >>>= 7;
			}
			buf.write(rest);
		}

		@Override
		public Integer decode(class_9129 buf) {
			int value = 0;
			int shift = 0;
			int part;
			do {
				part = buf.readByte();
				value |= (part & 0x7F) << shift;
				shift += 7;
			} while ((part & 0x80) != 0);
			return value;
		}
	};
	public static final class_9139<class_9129, Double> field_48553 = new class_9139<>() {
		@Override
		public void encode(class_9129 buf, Double value) {
			long bits = Double.doubleToLongBits(value);
			for (int shift = 56; shift >= 0; shift -= 8) {
				buf.write((int) (bits >>> shift));
			}
		}

		@Override
		public Double decode(class_9129 buf) {
			long bits = 0;
			for (int index = 0; index < 8; index++) {
				bits = bits << 8 | buf.readByte();
			}
			return Double.longBitsToDouble(bits);
		}
	};
}
