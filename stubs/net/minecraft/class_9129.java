// Stand-in for Minecraft's RegistryByteBuf (class_9129).
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
	/**
	 * Fixed 256 bytes; Netty buffers grow.
	 */
	final ByteBuffer bytes = ByteBuffer.allocate(256);
	private int read;

	int readFrom(int size) {
		read += size;
		return read - size;
	}
}
