// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /**
     * Returns the held meta, not Bukkit's copy; unset meta gives a new PotionMeta.
     */
    public ItemMeta getItemMeta() {
        return meta != null ? meta : new PotionMeta();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    @Override
    public String toString() {
        return type + (meta != null ? " " + meta.displayName + " " + meta.lore + " " + meta.getPersistentDataContainer().values.keySet() : "");
    }
}
