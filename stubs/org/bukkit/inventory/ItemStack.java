// Stand-in for Bukkit's ItemStack: an item with its meta, or none (an empty hand, a plain item).
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final ItemMeta itemMeta;

    public ItemStack(ItemMeta itemMeta) {
        this.itemMeta = itemMeta;
    }

    public boolean hasItemMeta() {
        return itemMeta != null;
    }

    public ItemMeta getItemMeta() {
        // Null without meta; Bukkit makes one unless air.
        return itemMeta;
    }
}
