// Stand-in for Minecraft's PistonBlock (class_2665).
package net.minecraft;

public class class_2665 extends class_2248 {
}
