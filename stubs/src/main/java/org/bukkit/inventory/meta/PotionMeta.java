// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.Color;
import org.bukkit.potion.*;

/**
 * A class with public fields here, whereas Bukkit's PotionMeta is an interface.
 */
public class PotionMeta extends ItemMeta {
    public final Map<PotionEffectType, PotionEffect> customEffects = new LinkedHashMap<>();
    public Color color;
    public PotionData basePotionData;

    public void setColor(Color color) {
        this.color = color;
    }

    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        if (overwrite) {
            customEffects.remove(effect.getType());
        }
        return customEffects.putIfAbsent(effect.getType(), effect) == null;
    }

    public void setBasePotionData(PotionData basePotionData) {
        this.basePotionData = basePotionData;
    }
}
