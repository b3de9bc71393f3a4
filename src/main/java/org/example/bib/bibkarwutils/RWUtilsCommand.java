/*
 * Handles /bibkarwutils, which gives one cleansing potion or arrow. A player sender needs the
 * bibkarw.give permission and always receives the item themself, with any second argument ignored.
 * Any other sender, such as the console, must name an online target player. Every path returns
 * true, so Bukkit never prints the plugin.yml usage text, and wrong input is answered with the
 * command's own usage messages.
 */
package org.example.bib.bibkarwutils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RWUtilsCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // This is checked before the sender type, so a call with no arguments shows usage even to
        // a player without the permission.
        if (args.length < 1) {
            sender.sendMessage(ChatColor.YELLOW + "Использование: /bibkarwutils <potion|arrow> [игрок]");
            return true;
        }

        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (!player.hasPermission("bibkarw.give")) {
                player.sendMessage(ChatColor.RED + "У вас нет прав для выполнения этой команды.");
                return true;
            }

            // Lowercased, so "Potion" and "ARROW" also match.
            String subcommand = args[0].toLowerCase();

            switch (subcommand) {
                case "potion":
                    player.getInventory().addItem(PotionItem.getItem());
                    player.sendMessage(ChatColor.GREEN + "Выдано зелье очищения!");
                    break;
                case "arrow":
                    player.getInventory().addItem(ArrowItem.getItem());
                    player.sendMessage(ChatColor.GREEN + "Выдана стрела очищения!");
                    break;
                default:
                    player.sendMessage(ChatColor.YELLOW + "Использование: /rwutils <potion|arrow>");
                    break;
            }
        } else {
            // Non-player senders have no inventory of their own, so the target name is required.
            if (args.length < 2) {
                sender.sendMessage("Использование: /bibkarwutils <potion|arrow> <игрок>");
                return true;
            }

            String subcommand = args[0].toLowerCase();
            String targetName = args[1];
            // getPlayerExact matches only the full name of an online player, and offline or
            // partial names get the not-found reply.
            Player target = Bukkit.getPlayerExact(targetName);

            if (target == null) {
                sender.sendMessage("Игрок с именем " + targetName + " не найден.");
                return true;
            }

            switch (subcommand) {
                case "potion":
                    target.getInventory().addItem(PotionItem.getItem());
                    sender.sendMessage("Выдано зелье игроку " + target.getName() + "!");
                    target.sendMessage("Вам выдано зелье очищения!");
                    break;
                case "arrow":
                    target.getInventory().addItem(ArrowItem.getItem());
                    sender.sendMessage("Выдана стрела игроку " + target.getName() + "!");
                    target.sendMessage("Вам выдана стрела очищения!");
                    break;
                default:
                    sender.sendMessage("Использование: /bibkarwutils <potion|arrow> <игрок>");
                    break;
            }
        }
        return true;
    }
}
