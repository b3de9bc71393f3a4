/*
 * When a player finishes drinking a potion that carries the "custom_potion" tag, removes each of
 * the player's active effects whose type name appears in a fixed list. All other effects stay.
 */
package org.example.bib.bibkarwutils;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.potion.PotionEffect;

public class PotionListener implements Listener {

    @EventHandler
    public void onPlayerConsume(PlayerItemConsumeEvent event) {
        ItemStack item = event.getItem();
        // Only plain drinkable potions that have meta are checked, and any other consumed item is
        // ignored.
        if (item.getType() == Material.POTION && item.hasItemMeta()) {
            NamespacedKey key = new NamespacedKey(BibkaRWUtils.getInstance(), "custom_potion");
            if (item.getItemMeta().getPersistentDataContainer().has(key, PersistentDataType.INTEGER)) {
                Player player = event.getPlayer();
                for (PotionEffect effect : player.getActivePotionEffects()) {
                    // Matching is by the effect type's name string, so a type is removed only if
                    // getName returns exactly one of these labels.
                    switch (effect.getType().getName()) {
                        case "SLOW":
                        case "SLOW_DIGGING":
                        case "CONFUSION":
                        case "BLINDNESS":
                        case "HUNGER":
                        case "POISON":
                        case "WEAKNESS":
                        case "WITHER":
                            player.removePotionEffect(effect.getType());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
