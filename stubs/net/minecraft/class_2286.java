// Stand-in for Minecraft's ComparatorBlock (class_2286).
package net.minecraft;

public class class_2286 extends class_2248 {
}
