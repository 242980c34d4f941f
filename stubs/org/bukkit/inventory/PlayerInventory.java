// Stand-in for Bukkit's PlayerInventory: only the item in the main hand.
package org.bukkit.inventory;

public class PlayerInventory {
    private ItemStack itemInMainHand = new ItemStack(null);

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        this.itemInMainHand = item;
    }
}
