// Stand-in for Bukkit's Player: an online player in a world, with a main hand, maybe a killer, op or not.
// What he receives is printed to the server's stream as "<name> <- <message>".
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.hover.content.Text;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final Server server;
    private final String name;
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory();
    private World world = new World("world");
    private Player killer;

    public Player(Server server, String name, boolean op) {
        this.server = server;
        this.name = name;
        this.op = op;
    }

    @Override
    public String getName() {
        return name;
    }

    public World getWorld() {
        return world;
    }

    public void setWorld(World world) {
        this.world = world;
    }

    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void sendMessage(String message) {
        server.out.println(name + " <- " + message);
    }

    /** Ops hold every permission; other players those whose default in plugin.yml is true. */
    @Override
    public boolean hasPermission(String permission) {
        // Unlike Bukkit, ops also hold false and "not op" defaults, and non-ops never hold "not
        // op" ones.
        return op || "true".equals(String.valueOf(server.permissions.get(permission)));
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void sendMessage(BaseComponent component) {
            server.out.println(name + " <- " + component.toPlainText()
                    + "  [hover: " + ((Text) component.getHoverEvent().getContents().get(0)).getValue()
                    + "] [click: " + component.getClickEvent().getValue() + "]");
        }
    }
}
