// Stand-in for the Bukkit API: an online player, with the permissions the server gave it.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender, InventoryHolder {
    private final String name;
    private final Collection<String> permissions;
    private Inventory openInventory;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + " is sent: " + message);
    }

    /**
     * Gives null when nothing is open, whereas Bukkit's getOpenInventory returns an InventoryView
     * even then.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        ItemStack[] contents = inventory.getContents();
        System.out.println(name + " opens " + inventory.getTitle() + " (" + contents.length + " slots)");
        for (int slot = 0; slot < contents.length; slot++) {
            if (contents[slot] != null) {
                System.out.println("  " + slot + ": " + contents[slot]);
            }
        }
    }

    public void closeInventory() {
        openInventory = null;
        System.out.println(name + "'s inventory closed");
    }
}
