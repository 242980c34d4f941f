// Stand-in for Bukkit's Plugin: a plug-in the server has loaded, known by its name.
package org.bukkit.plugin;

public interface Plugin {
    String getName();
}
