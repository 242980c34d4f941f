// Stand-in for PlaceholderAPI (not served by Maven Central): fills %player_name%; other placeholders stay as written.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
    public static String setPlaceholders(Player player, String text) {
        return text.replace("%player_name%", player.getName());
    }
}
