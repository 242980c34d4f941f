/*
 * Plugin entry point: on enable it registers the dEvent listener and stores itself in the static
 * instance read by Msg and the commands. It then binds both command names to onCommands and writes
 * out the default config.yml and Message.yml before loading them.
 */
package dm.dm;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public final class dMain extends JavaPlugin {
    public static dMain instance ;
    @Override
    public void onEnable() {
        // Plugin startup logic
        getServer().getPluginManager().registerEvents(new dEvent(),this);
        // Must be assigned before setCommand, which looks commands up through instance.
        instance = this;
        setCommand("dm");
        setCommand("deathMessage");
        saveDefaultConfig();
        reloadConfig();
        Msg.saveDefaultDataMessage();
        getLogger().info(C("&f死亡信息已启用"));
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        getLogger().info(C("&f死亡信息已卸载"));
    }


    public static void setCommand(String command) {
        PluginCommand pluginCommand = instance.getCommand(command);
        if (pluginCommand != null) {
            pluginCommand.setExecutor(new onCommands());
            pluginCommand.setTabCompleter(new onCommands());
        }

    }

    /**
     * Turns & colour codes into the § form, e.g. "&aHi" becomes "§aHi"; every & is replaced.
     */
    public static String C(String text){
        return text.replace("&","§");
    }


}
