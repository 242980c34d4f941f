// Stand-in for Bukkit's PluginCommand: a command of plugin.yml, handed on to the plug-in's executor and tab completer.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {
    private TabExecutor executor;
    private TabExecutor completer;

    public void setExecutor(TabExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabExecutor completer) {
        this.completer = completer;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        // Null passes through; Bukkit completes player names instead.
        return completer.onTabComplete(sender, this, alias, args);
    }
}
