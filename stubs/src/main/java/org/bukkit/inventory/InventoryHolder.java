// Stand-in for the Bukkit API: who an inventory belongs to.
package org.bukkit.inventory;

public interface InventoryHolder {
}
