/*
 * Plugin entry point. onEnable stores the static instance before wiring up the command and
 * listeners, because item builders and listeners reach the plugin through getInstance, which
 * returns null after disable.
 */
package org.example.bib.bibkarwutils;

import org.bukkit.plugin.java.JavaPlugin;

public class BibkaRWUtils extends JavaPlugin {
    private static BibkaRWUtils instance;

    public static BibkaRWUtils getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        getCommand("bibkarwutils").setExecutor(new RWUtilsCommand());
        getServer().getPluginManager().registerEvents(new ArrowListener(), this);
        getServer().getPluginManager().registerEvents(new PotionListener(), this);
    }

    @Override
    public void onDisable() {
        instance = null;
    }
}
