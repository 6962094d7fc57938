// Stand-in for Minecraft's StatusEffectInstance (class_1293).
package net.minecraft;

public record class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
}
