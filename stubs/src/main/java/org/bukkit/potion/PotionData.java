// Bukkit API stand-in.
package org.bukkit.potion;

public record PotionData(PotionType type) {
}
