/*
 * Builds one 36-slot event menu that all players share. It is held in a static field and filled by
 * a static block the first time the class loads. Four blocks get their names from the event-1 to
 * event-4 settings, and a barrier serves as the close button. clickEvent recognises the menu by
 * comparing against this field and reacts by item type. The names are fixed when the class loads,
 * so they do not follow later changes to the config. The class is registered as a listener but
 * handles no events itself.
 */
package me.zenvovia.event;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class eventGUI implements Listener {

    /**
     * This initializer is placed before the static block because Java runs static initializers in
     * text order, and the block fills this inventory.
     */
    public static Inventory EventGUI = Bukkit.createInventory(null, 36, "§cEvent Menu");


        static {
            Plugin plugin = Event.getPlugin(Event.class);
            String ironstring = plugin.getConfig().getString("event-1");
            String goldstring = plugin.getConfig().getString("event-2");
            String diamondstring = plugin.getConfig().getString("event-3");
            String emeraldstring = plugin.getConfig().getString("event-4");

            ItemStack closeBarrier = new ItemStack(Material.BARRIER, 1);
            ItemMeta barrierMeta = closeBarrier.getItemMeta();
            // A single space gives the barrier a blank visible name in place of the default one.
            barrierMeta.setDisplayName(" ");
            closeBarrier.setItemMeta(barrierMeta);

            ItemStack IronBlock = new ItemStack(Material.IRON_BLOCK, 1);
            ItemMeta IronBlockMeta = IronBlock.getItemMeta();
            // A colour code and §l (bold) come before the configured name. If the key is missing,
            // getString returns null and the name reads "null".
            IronBlockMeta.setDisplayName("§f§l" + ironstring);
            IronBlock.setItemMeta(IronBlockMeta);

            ItemStack GoldBlock = new ItemStack(Material.GOLD_BLOCK, 1);
            ItemMeta GoldBlockMeta = GoldBlock.getItemMeta();
            GoldBlockMeta.setDisplayName("§e§l" + goldstring);
            GoldBlock.setItemMeta(GoldBlockMeta);

            ItemStack DiamondBlock = new ItemStack(Material.DIAMOND_BLOCK, 1);
            ItemMeta DiamondBlockMeta = DiamondBlock.getItemMeta();
            DiamondBlockMeta.setDisplayName("§b§l" + diamondstring);
            DiamondBlock.setItemMeta(DiamondBlockMeta);

            ItemStack EmeraldBlock = new ItemStack(Material.EMERALD_BLOCK, 1);
            ItemMeta EmeraldBlockMeta = EmeraldBlock.getItemMeta();
            EmeraldBlockMeta.setDisplayName("§a§l" + emeraldstring);
            EmeraldBlock.setItemMeta(EmeraldBlockMeta);

            // 36 slots make four rows of nine. Slot 31 is row four, column five. Slots 10, 12, 14
            // and 16 are columns two, four, six and eight of row two.
            EventGUI.setItem(31, closeBarrier);
            EventGUI.setItem(10, IronBlock);
            EventGUI.setItem(12, GoldBlock);
            EventGUI.setItem(14, DiamondBlock);
            EventGUI.setItem(16, EmeraldBlock);
        }
    }
