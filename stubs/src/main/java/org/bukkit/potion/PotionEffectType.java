// Bukkit API stand-in.
package org.bukkit.potion;

/**
 * An enum here; Bukkit's PotionEffectType is not an enum.
 */
public enum PotionEffectType {
    SPEED, SLOW, SLOW_DIGGING, CONFUSION, BLINDNESS, HUNGER, POISON, WEAKNESS, WITHER, SLOW_FALLING;

    public String getName() {
        return name();
    }
}
