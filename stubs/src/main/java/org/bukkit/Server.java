// Bukkit server stand-in (see the README).
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final List<String> consoleMessages = new ArrayList<>();
    private final CommandSender console = message -> {
        consoleMessages.add(message);
        System.out.println(message);
    };
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final JavaPlugin plugin;

    @SuppressWarnings("unchecked")
    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        String name = (String) description.get("name");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, name, new File(pluginsFolder, name));
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((label, command) -> {
            PluginCommand pluginCommand = new PluginCommand();
            commands.put(label, pluginCommand);
            ((List<String>) command.getOrDefault("aliases", List.of())).forEach(alias -> commands.put(alias, pluginCommand));
        });
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Case-sensitive map lookup, while Bukkit matches the exact name ignoring case.
     */
    public Player getPlayerExact(String name) {
        return players.get(name);
    }

    // A mistake in the line throws an exception with a plain message.
    public void line(String line) {
        String[] words = line.trim().split(" +", 3);
        switch (words[0]) {
            case "join":
                players.put(words[1], new Player(words[1]));
                break;
            case "op":
                online(words[1]).setOp(true);
                break;
            case "give":
                online(words[1]).getInventory().addItem(new ItemStack(Material.valueOf(words[2])));
                break;
            case "effect":
                online(words[1]).addPotionEffect(new PotionEffect(PotionEffectType.valueOf(words[2]), 600, 0, false, true, true));
                break;
            case "drink":
                pluginManager.callEvent(new PlayerItemConsumeEvent(online(words[1]), take(words[1], Material.POTION)));
                break;
            case "shoot":
                Player target = words.length > 2 ? online(words[2]) : null;
                Arrow arrow = new Arrow();
                pluginManager.callEvent(new EntityShootBowEvent(take(words[1], Material.TIPPED_ARROW), arrow));
                pluginManager.callEvent(new ProjectileHitEvent(arrow, target));
                break;
            case "look":
                online(words[1]).getInventory().items.forEach(item -> System.out.println(words[1] + ": " + item));
                System.out.println(words[1] + ": эффекты " + online(words[1]).effects.keySet());
                break;
            case "as":
                dispatch(online(words[1]), words[2]);
                break;
            default:
                dispatch(console, line.trim());
                break;
        }
    }

    private Player online(String name) {
        return Objects.requireNonNull(players.get(name), "Игрок " + name + " не в сети");
    }

    private ItemStack take(String name, Material type) {
        List<ItemStack> items = online(name).getInventory().items;
        ItemStack item = items.stream().filter(held -> held.getType() == type).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("У игрока " + name + " нет " + type));
        items.remove(item);
        System.out.println(name + " использует " + item);
        return item;
    }

    private void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" +");
        // An unknown label throws here, where Bukkit's dispatchCommand returns false; the result
        // of execute is dropped.
        Objects.requireNonNull(commands.get(words[0]), "Неизвестная команда: " + words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                server.line(in.nextLine());
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
        server.plugin.onDisable();
    }
}
