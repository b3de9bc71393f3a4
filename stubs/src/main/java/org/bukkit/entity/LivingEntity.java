// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.potion.*;

public class LivingEntity extends Entity {
    public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

    /**
     * Replaces any effect of the same type and returns nothing, unlike Bukkit, which returns a
     * boolean.
     */
    public void addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }
}
