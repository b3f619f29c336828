/*
 * Runs the event command: a player holding event.event gets the shared eventGUI.EventGUI menu
 * opened, another player is told the permission is missing, and other senders get nothing.
 */
package me.zenvovia.event;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class eventCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player) {
            Player player = (Player) sender;

            if(player.hasPermission("event.event")) {

                // The one shared menu, which clickEvent recognises.
                player.openInventory(eventGUI.EventGUI);

            } else {

                player.sendMessage("§cYou don't have the permission §7event.event!");

            }

        }

        // Always true, so no usage text is ever sent.
        return true;
    }
}
