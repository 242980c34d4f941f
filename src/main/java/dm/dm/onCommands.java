/*
 * Handles the dm and deathMessage commands by argument count. With no argument, or with help,
 * admins get the usage lines; reload rereads config.yml and Message.yml; reloadMessage rereads
 * only Message.yml; toggle flips a player's entry in a shared list of names. Replies are prefixed
 * with the Tag text from Message.yml and colour-translated through dMain.C. Tab completion offers
 * a fixed list of subcommands for the first argument.
 */
package dm.dm;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class onCommands implements TabExecutor {

    /**
     * Names of players who turned display off. It is static, so both executor instances made in
     * dMain.setCommand share it. It is not written to disk, so it starts empty each time the class
     * loads.
     */
    static List<String> toggledOff = new ArrayList<>();
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, String[] args) {
        switch (args.length){
            case 0:
                // Only players and the console get a reply; any other sender, such as a command
                // block, gets nothing, yet the command still counts as handled.
                if (sender instanceof Player || sender instanceof ConsoleCommandSender){
                    if (sender.hasPermission("dm.admin")){
                        sender.sendMessage(dMain.C("&a&l|            [DM]&l            "));
                        sender.sendMessage(dMain.C("&a&l| dm reload 重载配置文件"));
                        sender.sendMessage(dMain.C("&a&l| dm reloadMessage 重载语言文件"));
                        sender.sendMessage(dMain.C("&a&l|            [DM]&l            "));

                    }else {
                        // Permission text is the Tag key followed by Permission.Message; a missing
                        // key is joined in as the word null.
                        sender.sendMessage(dMain.C(Msg.getDataMessage().getString("Tag") + Msg.getDataMessage().getString("Permission.Message")));
                    }
                }
                return true;
            case 1:
                switch (args[0]){
                    case "reload":
                        if (sender instanceof Player || sender instanceof ConsoleCommandSender){
                            if (sender.hasPermission("dm.admin")){
                                // Message.yml is reread before replying, so both reply lines come
                                // from the new file.
                                dMain.instance.reloadConfig();
                                Msg.reloadDataMessage();
                                sender.sendMessage(dMain.C(Msg.getDataMessage().getString("Tag") + Msg.getDataMessage().getString("MessageReload.Message")));
                                sender.sendMessage(dMain.C(Msg.getDataMessage().getString("Tag") + Msg.getDataMessage().getString("ConfigReload.Message")));
                        }else {
                            sender.sendMessage(dMain.C(Msg.getDataMessage().getString("Tag") + Msg.getDataMessage().getString("Permission.Message")));
                            }
                        }
                        break;
                    case "reloadMessage":
                        if (sender instanceof Player || sender instanceof ConsoleCommandSender){
                            if (sender.hasPermission("dm.admin")){
                                Msg.reloadDataMessage();
                                sender.sendMessage(dMain.C(Msg.getDataMessage().getString("Tag") + Msg.getDataMessage().getString("MessageReload.Message")));
                        }else {
                            sender.sendMessage(dMain.C(Msg.getDataMessage().getString("Tag") + Msg.getDataMessage().getString("Permission.Message")));
                            }
                        }
                        break;
                    case "help":
                        if (sender instanceof Player || sender instanceof ConsoleCommandSender){
                            if (sender.hasPermission("dm.admin")){
                                sender.sendMessage(dMain.C("&a&l|            [DM]&l            "));
                                sender.sendMessage(dMain.C("&a&l| dm reload 重载配置文件"));
                                sender.sendMessage(dMain.C("&a&l| dm reloadMessage 重载语言文件"));
                                sender.sendMessage(dMain.C("&a&l|            [DM]&l            "));
                        }else {
                            sender.sendMessage(dMain.C(Msg.getDataMessage().getString("Tag") + Msg.getDataMessage().getString("Permission.Message")));
                            }
                        }
                        break;
                    case "toggle":
                        // The console cannot toggle: only a Player passes this check, and other
                        // senders get no reply.
                        if (sender instanceof Player) {
                            if (sender.hasPermission("dm.toggle")) {
                                // The sender's name is the key, so a player who was off is turned
                                // back on; the contains checks keep a name from being added twice.
                                if (toggledOff.contains(sender.getName())) {
                                    toggledOff.remove(sender.getName());
                                    sender.sendMessage(dMain.C(Msg.getDataMessage().getString("Tag") + "&a开启信息显示"));
                                } else if (!toggledOff.contains(sender.getName())) {
                                    toggledOff.add(sender.getName());
                                    sender.sendMessage(dMain.C(Msg.getDataMessage().getString("Tag") + "&c关闭信息显示"));
                                }
                            }else {
                                sender.sendMessage(dMain.C(Msg.getDataMessage().getString("Tag") + Msg.getDataMessage().getString("Permission.Message")));
                            }
                        }
                        break;
                }
                break;
            default:
                break;
        }
        // Every one-argument path and any call with two or more arguments ends here; returning
        // false makes Bukkit also send the command's usage message, if one is defined.
        return false;
    }

    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, String alias, String[] args) {
        // Suggestions are given only for the first argument, and the whole list is returned
        // regardless of the partial text typed.
        if (args.length == 1) {
            List<String> list  = new ArrayList<>();
            list.add("reload");
            list.add("help");
            list.add("toggle");
            list.add("reloadMessage");
            list.add("gui");
            return list;
        }

        // null lets Bukkit fall back to its default completion of online player names for later
        // arguments.
        return null;
    }
}
