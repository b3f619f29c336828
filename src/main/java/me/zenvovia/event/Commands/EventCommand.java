/*
 * Builds a 45-slot chest menu and opens it for a player who has the event.event permission. The
 * menu holds four block icons named from the config keys event-1 to event-4, a row of glass panes
 * and a barrier. ClickEvent recognises the menu by its title and acts on the block types, not on
 * the names, so the title must be changed in both places together.
 */
package me.zenvovia.event.Commands;

import me.zenvovia.event.Event;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class EventCommand implements CommandExecutor {

    /**
     * Used only to read config values, which are fetched on every command run so the menu shows
     * the configuration current at that moment.
     */
    Plugin plugin = Event.getPlugin(Event.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Non-player senders get no reply, and the method still returns true so Bukkit prints no
        // usage text.
        if(sender instanceof Player) {
            Player player = (Player) sender;

            if(player.hasPermission("event.event")) {

                // 45 slots is five rows of nine, and this exact title string is what ClickEvent
                // compares against.
                Inventory EventGUI = Bukkit.createInventory(player, 45 , "§cEvent Menu");

                ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE);
                ItemMeta glass_meta = glass.getItemMeta();

                // The single-space name hides the default item name on hover, and the true
                // argument to addEnchant applies the enchantment without level checks.
                glass_meta.setDisplayName(" ");
                glass_meta.addEnchant(Enchantment.DURABILITY, 1, true);
                glass.setItemMeta(glass_meta);


                ItemStack barrier = new ItemStack(Material.BARRIER);
                ItemMeta barrier_meta = barrier.getItemMeta();

                barrier_meta.setDisplayName("§4§lMenu Sluiten");
                barrier.setItemMeta(barrier_meta);


                ItemStack iron = new ItemStack(Material.IRON_BLOCK);
                ItemMeta iron_meta = iron.getItemMeta();

                // If getString returns null, string concatenation puts the text null after the
                // formatting codes.
                String ironstring = plugin.getConfig().getString("event-1");
                iron_meta.setDisplayName("§f§l" + ironstring);
                iron.setItemMeta(iron_meta);


                ItemStack gold = new ItemStack(Material.GOLD_BLOCK);
                ItemMeta gold_meta = gold.getItemMeta();

                String goldstring = plugin.getConfig().getString("event-2");
                gold_meta.setDisplayName("§e§l" + goldstring);
                gold.setItemMeta(gold_meta);


                ItemStack diamond = new ItemStack(Material.DIAMOND_BLOCK);
                ItemMeta diamond_meta = diamond.getItemMeta();

                String diamondstring = plugin.getConfig().getString("event-3");
                diamond_meta.setDisplayName("§b§l" + diamondstring);
                diamond.setItemMeta(diamond_meta);


                ItemStack emerald = new ItemStack(Material.EMERALD_BLOCK);
                ItemMeta emerald_meta = emerald.getItemMeta();

                String emeraldstring = plugin.getConfig().getString("event-4");
                emerald_meta.setDisplayName("§a§l" + emeraldstring);
                emerald.setItemMeta(emerald_meta);


                // Slots 10, 12, 14 and 16 are the second, fourth, sixth and eighth places of the
                // second row (9 + 1, 9 + 3, and so on).
                EventGUI.setItem(10, iron);
                EventGUI.setItem(12, gold);
                EventGUI.setItem(14, diamond);
                EventGUI.setItem(16, emerald);

                // Slots 27 to 35 fill the whole fourth row, and slot 40 below is the middle of the
                // fifth row (36 + 4).
                EventGUI.setItem(27, glass);
                EventGUI.setItem(28, glass);
                EventGUI.setItem(29, glass);
                EventGUI.setItem(30, glass);
                EventGUI.setItem(31, glass);
                EventGUI.setItem(32, glass);
                EventGUI.setItem(33, glass);
                EventGUI.setItem(34, glass);
                EventGUI.setItem(35, glass);
                EventGUI.setItem(40, barrier);


                player.openInventory(EventGUI);

            } else {

                player.sendMessage("§cYou don't have the permission §7event.event!");

            }

        }

        return true;
    }
}
