// Stand-in for Minecraft's RedstoneLampBlock (class_2453).
package net.minecraft;

public class class_2453 extends class_2248 {
}
