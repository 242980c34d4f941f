// Stand-in for the Minecraft server and its console (CraftBukkit's Main): loads the plug-in's jar with PlaceholderAPI
// or without it, enables it, plays console lines against it until "stop" or the end of input, then disables it.
// It prints what players and the console receive, the join, quit and death messages left to the server, and the log.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

public class Main {
    private final Server server;
    private final JavaPlugin plugin;

    public Main(File pluginJar, File pluginsFolder, boolean placeholderApi, PrintStream out) throws Exception {
        server = new Server(out);
        // Bukkit refuses a second setServer call, but this setter replaces the server, so a new
        // Main, as when a test restarts, takes over the static gateway.
        Bukkit.setServer(server);
        if (placeholderApi) {
            server.getPluginManager().addPlugin(() -> "PlaceholderAPI");
        }
        plugin = JavaPluginLoader.loadPlugin(pluginJar, pluginsFolder, server);
        plugin.onEnable();
    }

    /**
     * CraftBukkit's main parses server options and starts the game; this one only loads one jar
     * from target, treats a PlaceholderAPI argument as that plug-in being installed, and replays
     * standard input.
     */
    public static void main(String[] args) throws Exception {
        Main main = new Main(new File("target/DeathMessage.jar"), new File("plugins"),
                Arrays.asList(args).contains("PlaceholderAPI"), new PrintStream(System.out, true, StandardCharsets.UTF_8));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            main.line(line);
        }
        main.stop();
    }

    /** One console line: join, quit, hold, death, as, tab, or a command line from the console (README). */
    public void line(String line) {
        String[] words = line.split(" ", 5);
        try {
            switch (words[0]) {
                case "" -> {
                }
                case "join" -> {
                    Player player = new Player(server, words[1], words.length > 2 && words[2].equals("op"));
                    server.players.put(player.getName(), player);
                    PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + player.getName() + " joined the game");
                    server.getPluginManager().callEvent(event);
                    print("join message: ", event.getJoinMessage());
                }
                case "quit" -> {
                    Player player = player(words[1]);
                    PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
                    server.getPluginManager().callEvent(event);
                    server.players.remove(player.getName());
                    print("quit message: ", event.getQuitMessage());
                }
                case "hold" -> {
                    String[] hold = line.split(" ", 3);
                    player(hold[1]).getInventory().setItemInMainHand(new ItemStack(hold.length > 2 ? new ItemMeta(hold[2]) : null));
                }
                case "death" -> {
                    Player player = player(words[1]);
                    player.setWorld(new World(words[2]));
                    player.setKiller(words[3].equals("-") ? null : player(words[3]));
                    PlayerDeathEvent event = new PlayerDeathEvent(player, words[4]);
                    server.getPluginManager().callEvent(event);
                    print("death message: ", event.getDeathMessage());
                }
                case "as" -> {
                    String[] as = line.split(" ", 3);
                    String[] args = as[2].split(" ");
                    command(args[0]).execute(sender(as[1]), args[0], Arrays.copyOfRange(args, 1, args.length));
                }
                case "tab" -> {
                    String[] tab = line.split(" ", 3);
                    String[] args = tab[2].split(" ", -1);
                    print("tab: ", String.valueOf(command(args[0]).tabComplete(sender(tab[1]), args[0], Arrays.copyOfRange(args, 1, args.length))));
                }
                default -> line("as console " + line);
            }
        } catch (RuntimeException e) {
            print("error: ", e + (e.getCause() == null ? "" : ", caused by " + e.getCause()));
        }
    }

    public void stop() {
        plugin.onDisable();
    }

    private void print(String label, String message) {
        if (message != null) {
            server.out.println(label + message);
        }
    }

    private Player player(String name) {
        Player player = server.players.get(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private CommandSender sender(String name) {
        return name.equals("console") ? server.getConsoleSender() : player(name);
    }

    private PluginCommand command(String label) {
        PluginCommand command = server.getPluginCommand(label);
        if (command == null) {
            throw new IllegalArgumentException("Unknown command " + label);
        }
        return command;
    }
}
