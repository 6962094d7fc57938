// Stand-in for Minecraft's Property (class_2769).
package net.minecraft;

public record class_2769<T>(String name) {
}
