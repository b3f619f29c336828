/*
 * Handles clicks in the menu that EventCommand opens, recognising it by its title. The barrier
 * closes the menu. Each of the four blocks broadcasts to the whole server that the matching
 * configured event is starting, with the prefix and link, and then closes the menu. Every click
 * inside that menu is cancelled, so its items cannot be taken.
 */
package me.zenvovia.event.Events;

import me.zenvovia.event.Event;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.Plugin;

public class ClickEvent implements Listener {

    Plugin plugin = Event.getPlugin(Event.class);
    /**
     * These strings are read once, when the listener is constructed, unlike the menu names, which
     * EventCommand reads on each command.
     */
    String broadcast = plugin.getConfig().getString("broadcast-prefix");
    String discord = plugin.getConfig().getString("discord-link");
    String ironstring = plugin.getConfig().getString("event-1");
    String goldstring = plugin.getConfig().getString("event-2");
    String diamondstring = plugin.getConfig().getString("event-3");
    String emeraldstring = plugin.getConfig().getString("event-4");




    @EventHandler
    public void clickEvent(InventoryClickEvent e) {

        String eventmenu = "§cEvent Menu";

        // Clicks outside the inventory window have no clicked inventory
        if (e.getClickedInventory() != null && e.getClickedInventory().getTitle().equalsIgnoreCase(eventmenu)) {

            Player player = (Player) e.getWhoClicked();


            // Only the clicked item's material chooses the action, so glass panes fall through to
            // default and do nothing.
            switch (e.getCurrentItem().getType()) {

                case BARRIER:
                    player.closeInventory();
                    break;

                case IRON_BLOCK:
                    Bukkit.getServer().broadcastMessage(broadcast + "§f A §c" + ironstring + "§f event is starting! Join the event channel! " + discord);
                    player.closeInventory();
                    break;

                case GOLD_BLOCK:
                    Bukkit.getServer().broadcastMessage(broadcast + "§f A §c" + goldstring + "§f event is starting! Join the event channel! " + discord);
                    player.closeInventory();
                    break;

                case DIAMOND_BLOCK:
                    Bukkit.getServer().broadcastMessage(broadcast + "§f A §c" + diamondstring + "§f event is starting! Join the event channel! " + discord);
                    player.closeInventory();
                    break;

                case EMERALD_BLOCK:
                    Bukkit.getServer().broadcastMessage(broadcast + "§f A §c" + emeraldstring + "§f event is starting! Join the event channel! " + discord);
                    player.closeInventory();
                    break;

                default:
                    break;
            }

            // This runs after the switch for every click in the menu, including the default case.
            e.setCancelled(true);

        }
    }
}
