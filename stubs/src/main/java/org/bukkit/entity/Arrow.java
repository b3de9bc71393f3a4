// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.persistence.PersistentDataContainer;

/**
 * Arrow is a class with its own data container here; in Bukkit it is an interface.
 */
public class Arrow extends Entity {
    private final PersistentDataContainer data = new PersistentDataContainer();

    public PersistentDataContainer getPersistentDataContainer() {
        return data;
    }
}
