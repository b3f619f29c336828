// Stand-in for the Bukkit API: the materials the plug-in names.
package org.bukkit;

public enum Material {
    BARRIER, IRON_BLOCK, GOLD_BLOCK, DIAMOND_BLOCK, EMERALD_BLOCK, STAINED_GLASS_PANE
}
