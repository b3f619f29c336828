// Stand-in for the Bukkit API: a titled row of slots; equal only to itself.
package org.bukkit.inventory;

public class Inventory {
    private final ItemStack[] contents;
    private final String title;

    public Inventory(int size, String title) {
        this.contents = new ItemStack[size];
        this.title = title;
    }

    public ItemStack[] getContents() {
        return contents;
    }

    public String getTitle() {
        return title;
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item;
    }
}
