// Bukkit API stand-in.
package org.bukkit.potion;

/**
 * The other values use record accessors here, not Bukkit's getDuration-style getters.
 */
public record PotionEffect(PotionEffectType getType, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
}
