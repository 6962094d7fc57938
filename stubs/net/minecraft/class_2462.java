// Stand-in for Minecraft's RepeaterBlock (class_2462).
package net.minecraft;

public class class_2462 extends class_2248 {
}
