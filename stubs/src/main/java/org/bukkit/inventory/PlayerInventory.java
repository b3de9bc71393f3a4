// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {
    public final List<ItemStack> items = new ArrayList<>();

    /**
     * Appends without stacking, unlike Bukkit.
     */
    public void addItem(ItemStack... added) {
        items.addAll(Arrays.asList(added));
    }
}
