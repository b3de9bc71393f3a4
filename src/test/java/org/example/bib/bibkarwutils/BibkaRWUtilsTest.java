/*
 * Drives the plugin through the stub Server with text lines, then checks the config file,
 * inventories, chat replies and potion effects. Each test calls start, which builds a fresh Server
 * over the JUnit temp folder and then runs the lines in order. Building the Server enables the
 * plugin, so the config is written before any line runs. A line that names a player needs an
 * earlier join line for that player, or the stub throws. Items are compared by their stub string
 * form: type, display name, lore and data keys.
 */
package org.example.bib.bibkarwutils;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BibkaRWUtilsTest {
    /**
     * Inventory expected under the default config after one potion and then one arrow; each entry
     * is type, display name, lore and the set of tag keys.
     */
    static final String ITEMS = "[POTION Cleansing Potion [§7Removes all negative effects.] [bibkarwutils:custom_potion], "
            + "TIPPED_ARROW Cleansing Arrow [§7Clears all effects from the target upon hit.] [bibkarwutils:custom_arrow]]";

    @TempDir
    Path plugins;
    Server server;

    /**
     * Returns null when no line joins Steve; the server field stays set, so tests can send more
     * lines afterwards.
     */
    Player start(String... lines) throws Exception {
        server = new Server(plugins.toFile());
        for (String line : lines) {
            server.line(line);
        }
        return server.getPlayerExact("Steve");
    }

    static String items(Player player) {
        return player.getInventory().items.toString();
    }

    @Test
    void startWritesConfigThenPlayerGetsPotionAndArrowUnderNameAndAlias() throws Exception {
        Player steve = start("join Steve", "op Steve", "as Steve bibkarwutils potion", "as Steve rwutils arrow");
        assertTrue(Files.exists(plugins.resolve("BibkaRWUtils/config.yml")));
        assertEquals(ITEMS, items(steve));
        assertEquals(List.of("§aВыдано зелье очищения!", "§aВыдана стрела очищения!"), steve.messages);
    }

    @Test
    void consoleGivesToNamedPlayer() throws Exception {
        // A line without "as" is run by the console, which must name the receiving player as the
        // last argument.
        Player steve = start("join Steve", "bibkarwutils potion Steve", "bibkarwutils arrow Steve");
        assertEquals(ITEMS, items(steve));
        assertEquals(List.of("Вам выдано зелье очищения!", "Вам выдана стрела очищения!"), steve.messages);
    }

    @Test
    void taggedArrowClearsEveryEffectOfTarget() throws Exception {
        start("join Steve", "join Alex", "bibkarwutils arrow Steve", "effect Alex POISON", "effect Alex SPEED", "shoot Steve Alex");
        assertTrue(server.getPlayerExact("Alex").effects.isEmpty());
    }

    @Test
    void taggedPotionRemovesTheEightHarmfulEffects() throws Exception {
        // SPEED is added first and must be the only effect left after drinking.
        Player steve = start("join Steve", "bibkarwutils potion Steve", "effect Steve SPEED");
        for (String type : "SLOW SLOW_DIGGING CONFUSION BLINDNESS HUNGER POISON WEAKNESS WITHER".split(" ")) {
            server.line("effect Steve " + type);
        }
        server.line("drink Steve");
        assertEquals("[SPEED]", steve.effects.keySet().toString());
    }

    @Test
    void itemsCarryConfiguredNamesAndBlankNameFallsBack() throws Exception {
        Files.createDirectories(plugins.resolve("BibkaRWUtils"));
        // A display-name of a single space falls back to the default arrow name, while both lores
        // still come from this file.
        Files.writeString(plugins.resolve("BibkaRWUtils/config.yml"), "potion: {display-name: Elixir, lore: [Heals]}\narrow: {display-name: ' ', lore: [Flies]}");
        Player steve = start("join Steve", "bibkarwutils potion Steve", "bibkarwutils arrow Steve");
        assertEquals("[POTION Elixir [Heals] [bibkarwutils:custom_potion], TIPPED_ARROW Cleansing Arrow [Flies] [bibkarwutils:custom_arrow]]", items(steve));
    }

    @Test
    void commandRefusesWrongUse() throws Exception {
        // In order: no arguments, a player without op, an unknown subcommand, the console with no
        // player, and a player who never joined; the match below expects the replies in that order
        // across Steve's, Alex's and the console's messages.
        Player steve = start("join Steve", "join Alex", "op Alex", "as Steve bibkarwutils", "as Steve bibkarwutils potion",
                "as Alex bibkarwutils cake", "bibkarwutils arrow", "bibkarwutils arrow Bob");
        Player alex = server.getPlayerExact("Alex");
        String replies = steve.messages + "" + alex.messages + server.consoleMessages;
        assertTrue(replies.matches(".*Использование.*нет прав.*Использование.*Использование.*не найден.*"), replies);
        // None of the refused commands may hand out an item.
        assertEquals("[][]", items(steve) + items(alex));
    }

    @Test
    void untaggedArrowAndPotionChangeNoEffect() throws Exception {
        // With meta but no tag, the items reach the tag checks.
        Player steve = start("join Steve", "give Steve POTION", "give Steve TIPPED_ARROW", "effect Steve POISON");
        // getItemMeta on a stack without meta gives a new PotionMeta, so storing it makes
        // hasItemMeta true without adding any tag.
        steve.getInventory().items.forEach(item -> item.setItemMeta(item.getItemMeta()));
        server.line("shoot Steve Steve");
        server.line("drink Steve");
        assertEquals("[POISON]", steve.effects.keySet().toString());
    }
}
