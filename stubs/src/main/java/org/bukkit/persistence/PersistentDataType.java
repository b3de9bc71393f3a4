// Bukkit API stand-in.
package org.bukkit.persistence;

/**
 * A record here; Bukkit's PersistentDataType is an interface.
 */
public record PersistentDataType<Z>(Class<Z> type) {
    public static final PersistentDataType<Integer> INTEGER = new PersistentDataType<>(Integer.class);
}
