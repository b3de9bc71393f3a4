/*
 * Carries the cleansing tag from the shot item to the flying arrow and acts on it at impact. On a
 * bow shot the tag is copied from the consumed item's meta onto the arrow entity, because the hit
 * event only sees the entity. On impact, a tagged arrow strips every active potion effect from the
 * living entity it hit.
 */
package org.example.bib.bibkarwutils;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

public class ArrowListener implements Listener {

    @EventHandler
    public void onEntityShootBow(EntityShootBowEvent event) {
        if (event.getProjectile() instanceof Arrow) {
            ItemStack consumable = event.getConsumable();
            // Ammo that is untagged, not tipped or has no meta leaves the arrow unmarked, so it
            // behaves as a normal arrow.
            if (consumable == null || consumable.getType() != Material.TIPPED_ARROW || !consumable.hasItemMeta()) return;

            NamespacedKey key = new NamespacedKey(BibkaRWUtils.getInstance(), "custom_arrow");
            if (consumable.getItemMeta().getPersistentDataContainer().has(key, PersistentDataType.INTEGER)) {
                // Transfer custom tag to the spawned arrow.
                Arrow arrow = (Arrow) event.getProjectile();
                arrow.getPersistentDataContainer().set(key, PersistentDataType.INTEGER, 1);
            }
        }
    }

    @EventHandler
    public void onProjectileHit(ProjectileHitEvent event) {
        if (!(event.getEntity() instanceof Arrow)) return;
        Arrow arrow = (Arrow) event.getEntity();
        NamespacedKey key = new NamespacedKey(BibkaRWUtils.getInstance(), "custom_arrow");
        if (!arrow.getPersistentDataContainer().has(key, PersistentDataType.INTEGER)) return;

        // Clear all effects from the hit entity.
        if (event.getHitEntity() instanceof LivingEntity) {
            LivingEntity target = (LivingEntity) event.getHitEntity();
            target.getActivePotionEffects().forEach(effect -> target.removePotionEffect(effect.getType()));
        }
    }
}
