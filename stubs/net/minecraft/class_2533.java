// Stand-in for Minecraft's TrapdoorBlock (class_2533).
package net.minecraft;

public class class_2533 extends class_2248 {
}
