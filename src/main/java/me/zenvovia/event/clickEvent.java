/*
 * Handles clicks in the shared event menu. Every click on an item in that inventory is cancelled,
 * so nothing can be taken out. A block click broadcasts an announcement to the whole server, built
 * from the configured prefix, the event name and the discord link. The message language depends on
 * the first letter of the language setting. A barrier click closes the menu, and block clicks
 * close it only when close-gui is true. All settings are read into fields once, when onEnable
 * creates this listener.
 */
package me.zenvovia.event;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.Plugin;

public class clickEvent implements Listener {
    /**
     * These field initializers run when the listener is constructed, so this instance never sees
     * later config edits.
     */
    Plugin plugin = Event.getPlugin(Event.class);
    String broadcast = plugin.getConfig().getString("broadcast-prefix");
    String discord = plugin.getConfig().getString("discord-link");
    String ironstring = plugin.getConfig().getString("event-1");
    String goldstring = plugin.getConfig().getString("event-2");
    String diamondstring = plugin.getConfig().getString("event-3");
    String emeraldstring = plugin.getConfig().getString("event-4");
    String language = plugin.getConfig().getString("language");
    /**
     * Bukkit's getBoolean returns false when the key is absent and no default is set, which leaves
     * the menu open.
     */
    Boolean closegui = plugin.getConfig().getBoolean("close-gui");
    @EventHandler
    public void clickEvent(InventoryClickEvent e) {
        // getClickedInventory is null for clicks outside the window. Clicks in the player's own
        // inventory below the menu belong to a different inventory, so they pass through
        // untouched.
        if (e.getClickedInventory() != null && e.getClickedInventory().equals(eventGUI.EventGUI)) {
            // empty slot: nothing to do, but keep the menu locked
            if (e.getCurrentItem() == null) {
                e.setCancelled(true);
                return;
            }
            // This cast assumes the clicker is a player.
            Player player = (Player) e.getWhoClicked();
            // Only the first letter counts, and case matters. "d…" gives the Dutch text, "g…" the
            // German text, and "English" or any other value falls through to the English branch.
            if (language.startsWith("d")) {
                // Item types not listed here do nothing, but the click is still cancelled below.
                switch(e.getCurrentItem().getType()) {
                    case BARRIER:
                        player.closeInventory();
                        break;
                    case IRON_BLOCK:
                        // With prefix "[E]" and event-1 "Build", this sends "[E]§f Een §cBuild§f
                        // event gaat…" followed by the link. §f and §c switch the chat colour to
                        // white and red.
                        Bukkit.getServer().broadcastMessage(broadcast+"§f Een §c"+ironstring+"§f event gaat starten! Join de event channel! "+discord);
                        // With close-gui false the menu stays open, so several events can be
                        // announced in a row.
                        if (!closegui) {
                            break;
                        } else
                            player.closeInventory();
                        break;
                    case GOLD_BLOCK:
                        Bukkit.getServer().broadcastMessage(broadcast+"§f Een §c"+goldstring+"§f event gaat starten! Join de event channel! "+discord);
                        if (!closegui) {
                            break;
                        } else
                            player.closeInventory();
                        break;
                    case DIAMOND_BLOCK:
                        Bukkit.getServer().broadcastMessage(broadcast+"§f Een §c"+diamondstring+"§f event gaat starten! Join de event channel! "+discord);
                        if (!closegui) {
                            break;
                        } else
                            player.closeInventory();
                        break;
                    case EMERALD_BLOCK:
                        Bukkit.getServer().broadcastMessage(broadcast+"§f Een §c"+emeraldstring+"§f event gaat starten! Join de event channel! "+discord);
                        if (!closegui) {
                            break;
                        } else
                            player.closeInventory();
                        break;
                }
            } else
                if (language.startsWith("g")) {
                    // German branch, with the same slot actions as the Dutch one.
                    switch(e.getCurrentItem().getType()) {
                        case BARRIER:
                            player.closeInventory();
                            break;
                        case IRON_BLOCK:
                            Bukkit.getServer().broadcastMessage(broadcast+"§f Ein §c"+ironstring+"§f Event beginnt in Kürze! Joine dem Event-Channel! "+discord);
                            if (!closegui) {
                                break;
                            } else
                                player.closeInventory();
                            break;
                        case GOLD_BLOCK:
                            Bukkit.getServer().broadcastMessage(broadcast+"§f Ein §c"+goldstring+"§f Event beginnt in Kürze! Joine dem Event-Channel! "+discord);
                            if (!closegui) {
                                break;
                            } else
                                player.closeInventory();
                            break;
                        case DIAMOND_BLOCK:
                            Bukkit.getServer().broadcastMessage(broadcast+"§f Ein §c"+diamondstring+"§f Event beginnt in Kürze! Joine dem Event-Channel! "+discord);
                            if (!closegui) {
                                break;
                            } else
                                player.closeInventory();
                            break;
                        case EMERALD_BLOCK:
                            Bukkit.getServer().broadcastMessage(broadcast+"§f Ein §c"+emeraldstring+"§f Event beginnt in Kürze! Joine dem Event-Channel! "+discord);
                            if (!closegui) {
                                break;
                            } else
                                player.closeInventory();
                            break;
                    }
                } else
                switch(e.getCurrentItem().getType()) {
                    case BARRIER:
                        player.closeInventory();
                        break;
                    case IRON_BLOCK:
                        Bukkit.getServer().broadcastMessage(broadcast+"§f A §c"+ironstring+"§f event is starting! Join the event channel! "+discord);
                        if (!closegui) {
                            break;
                        } else
                            player.closeInventory();
                        break;
                    case GOLD_BLOCK:
                        Bukkit.getServer().broadcastMessage(broadcast+"§f A §c"+goldstring+"§f event is starting! Join the event channel! "+discord);
                        if (!closegui) {
                            break;
                        } else
                            player.closeInventory();
                        break;
                    case DIAMOND_BLOCK:
                        Bukkit.getServer().broadcastMessage(broadcast+"§f A §c"+diamondstring+"§f event is starting! Join the event channel! "+discord);
                        if (!closegui) {
                            break;
                        } else
                            player.closeInventory();
                        break;
                    case EMERALD_BLOCK:
                        Bukkit.getServer().broadcastMessage(broadcast+"§f A §c"+emeraldstring+"§f event is starting! Join the event channel! "+discord);
                        if (!closegui) {
                            break;
                        } else
                            player.closeInventory();
                        break;
                }
        // This is reached for every non-empty click in the menu, whatever the item or branch, so
        // items cannot be moved even after the inventory closes.
        e.setCancelled(true);

        }
    }

}
