/*
 * Keeps the Message.yml language file in the plugin's data folder. saveDefaultDataMessage copies
 * the bundled file out only when none exists, so an edited file is kept. reloadDataMessage parses
 * it, and getDataMessage parses it on first use. All three share the static file and parsed
 * config, and they need dMain.instance set first.
 */
package dm.dm;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Msg {
    public static File file = null;
    public static FileConfiguration fileConfiguration = null;
    public static void reloadDataMessage() {
        if (file == null){
            file = new File(dMain.instance.getDataFolder(),"Message.yml");
        }
        fileConfiguration = YamlConfiguration.loadConfiguration(file);
    }

    public static void saveDefaultDataMessage() {
        if (file == null){
            file = new File(dMain.instance.getDataFolder(),"Message.yml");
        }
        if (!file.exists()) {
            dMain.instance.saveResource("Message.yml",false);
        }
    }

    public static FileConfiguration getDataMessage() {
        if (fileConfiguration == null) {
            reloadDataMessage();
        }
        return fileConfiguration;
    }
}
