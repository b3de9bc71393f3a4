// Bukkit API stand-in.
package org.bukkit;

/**
 * Strings here; Bukkit uses enum constants.
 */
public class ChatColor {
    public static final String YELLOW = "\u00a7e";
    public static final String RED = "\u00a7c";
    public static final String GREEN = "\u00a7a";

    public static String translateAlternateColorCodes(char code, String text) {
        return text.replaceAll(code + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
