/*
 * Builds the cleansing potion: an instant-heal base potion whose name and lore come from config
 * with fallbacks, tagged under the "custom_potion" key that the consume listener checks. If the
 * meta is not a PotionMeta, the plain potion is returned untagged and unnamed, and the listener
 * will ignore it.
 */
package org.example.bib.bibkarwutils;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

public class PotionItem {

    public static ItemStack getItem() {
        ItemStack potion = new ItemStack(Material.POTION);
        if (potion.getItemMeta() instanceof PotionMeta) {
            PotionMeta meta = (PotionMeta) potion.getItemMeta();

            // The base type keeps the vanilla instant-heal effect, so drinking heals as well as
            // cleanses.
            meta.setBasePotionData(new PotionData(PotionType.INSTANT_HEAL));

            String displayName = BibkaRWUtils.getInstance().getConfig().getString("potion.display-name", "Cleansing Potion");
            // Blank configured names fall back too, not only a missing key, and an empty or absent
            // lore list gets one default line.
            if (displayName == null || displayName.trim().isEmpty()) {
                displayName = "Cleansing Potion";
            }
            List<String> lore = BibkaRWUtils.getInstance().getConfig().getStringList("potion.lore");
            if (lore == null || lore.isEmpty()) {
                lore = Arrays.asList("&7Removes all negative effects.");
            }
            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', displayName));
            meta.setLore(lore.stream().map(line -> ChatColor.translateAlternateColorCodes('&', line)).toList());
            NamespacedKey key = new NamespacedKey(BibkaRWUtils.getInstance(), "custom_potion");
            meta.getPersistentDataContainer().set(key, PersistentDataType.INTEGER, 1);
            potion.setItemMeta(meta);
        }
        return potion;
    }
}
