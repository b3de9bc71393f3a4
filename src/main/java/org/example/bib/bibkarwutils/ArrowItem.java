/*
 * Builds the tipped-arrow item that the give command hands out. Its name and lore come from the
 * plugin config, with built-in fallbacks, and it is marked with an integer tag under the
 * "custom_arrow" key. The arrow listener checks that tag, so the key name must match in both
 * places.
 */
package org.example.bib.bibkarwutils;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ArrowItem {
    public static ItemStack getItem() {
        ItemStack arrow = new ItemStack(Material.TIPPED_ARROW);
        PotionMeta meta = (PotionMeta) arrow.getItemMeta();

        String displayName = BibkaRWUtils.getInstance().getConfig().getString("arrow.display-name", "Cleansing Arrow");
        // The config default only covers a missing key, while this check also replaces a value
        // that is present but blank.
        if (displayName == null || displayName.trim().isEmpty()) {
            displayName = "Cleansing Arrow";
        }
        List<String> lore = BibkaRWUtils.getInstance().getConfig().getStringList("arrow.lore");
        // An absent or empty lore list is replaced by a single default line, which still goes
        // through the colour-code translation below.
        if (lore == null || lore.isEmpty()) {
            lore = Arrays.asList("&7Clears all effects from the target upon hit.");
        }

        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', displayName));
        meta.setLore(lore.stream().map(line -> ChatColor.translateAlternateColorCodes('&', line)).toList());
        meta.setColor(Color.fromRGB(245, 245, 245));
        // Duration 1 tick, amplifier 0, no ambient flag or particles, icon shown. The true
        // argument overwrites any effect of the same type already on the meta.
        meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 1, 0, false, false, true), true);
        NamespacedKey key = new NamespacedKey(BibkaRWUtils.getInstance(), "custom_arrow");
        meta.getPersistentDataContainer().set(key, PersistentDataType.INTEGER, 1);
        arrow.setItemMeta(meta);
        return arrow;
    }
}
