// Stand-in for Bukkit's Server: the players online, the console, the plug-ins, their commands and permissions.
// What players and the console receive is printed to one stream.
package org.bukkit;

import java.io.PrintStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
    public final PrintStream out;
    public final Map<String, Player> players = new LinkedHashMap<>();
    /** Each permission of plugin.yml with its `default` (true, false, op). */
    public final Map<String, Object> permissions = new HashMap<>();
    public final Map<String, PluginCommand> commands = new HashMap<>();
    private final ConsoleCommandSender console;
    private final PluginManager pluginManager = new PluginManager();

    public Server(PrintStream out) {
        this.out = out;
        this.console = new ConsoleCommandSender(out);
    }

    /**
     * Changes here reach players; Bukkit's view is read-only.
     */
    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }
}
