// Stand-in for Minecraft's RegistryByteBuf (class_9129).
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_9129 extends ByteArrayOutputStream {
	private int readIndex;

	int readByte() {
		return buf[readIndex++] & 0xFF;
	}
}
