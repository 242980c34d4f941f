/*
 * Listens for player join, quit and death events and replaces the server's default messages with
 * text from the plugin's messages file. The join and quit handlers only swap in their text when
 * the JoinServer config switch is on. On a death, the handler first checks the victim's opt-out
 * set and a world filter. It then walks a chain of exact string comparisons against the event's
 * own death text. The first arm that matches and is switched on picks a random line and a hover
 * string, fills in {p} (plus {pk} and {w} for player kills), expands PlaceholderAPI placeholders
 * when that plugin is loaded, sends the result through broadcast and clears the default message.
 */
package dm.dm;

import java.util.List;
import java.util.Random;

import me.clip.placeholderapi.PlaceholderAPI;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.chat.hover.content.Text;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Bukkit listener with no fields. The three event handlers are static and read config from
 * dMain.instance and text from Msg.getDataMessage() each time an event fires.
 */
public class dEvent implements Listener {

    /**
     * HIGHEST runs after the LOWEST through HIGH listeners, so a join message set here replaces
     * one set at those priorities; MONITOR listeners still run after it.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public static void onPlayerJoin(PlayerJoinEvent event) {
        // The switch is read from config on every join rather than cached. When JoinServer is
        // false the event keeps whatever join message it already carries.
        if (dMain.instance.getConfig().getBoolean("JoinServer")) {
            String name = event.getPlayer().getName();
            FileConfiguration messages = Msg.getDataMessage();
            // Every literal {p} in JoinServer.Message becomes the joining player's name before the
            // text passes through dMain.C. For a player named Player1, '{p} joined' becomes
            // 'Player1 joined'. The messages file must define this key, because replace is called
            // on the returned value directly.
            event.setJoinMessage(dMain.C(messages.getString("JoinServer.Message").replace("{p}", name)));
        }
    }

    /**
     * Same priority reasoning as the join handler: a quit message set here overrides those set by
     * lower-priority listeners.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public static void onPlayerQuit(PlayerQuitEvent event) {
        // The quit message is gated by the same JoinServer switch as the join message, so turning
        // that one switch off leaves both default messages in place.
        if (dMain.instance.getConfig().getBoolean("JoinServer")) {
            String name = event.getPlayer().getName();
            FileConfiguration messages = Msg.getDataMessage();
            // Takes its text from QuitServer.Message and applies the same {p} substitution as the
            // join handler.
            event.setQuitMessage(dMain.C(messages.getString("QuitServer.Message").replace("{p}", name)));
        }
    }

    // Broadcasts the text with a hover tooltip and a click command to all players and the console
    public static void broadcast(String text, String hover) {
        // One component carries the text, hover and click, and the same instance is sent to every
        // online player. The caller passes fully prepared strings, so no substitution happens
        // here.
        TextComponent message = new TextComponent(text);
        // The hover string is shown as the tooltip when a player points at the line in chat.
        message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,new Text(hover)));
        // Clicking the line runs the command stored under the top-level Message key of the
        // messages file. It is re-read on each broadcast and is the same for every kind of death.
        message.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, Msg.getDataMessage().getString("Message")));

        // Each online player receives the interactive component through the Spigot chat API, which
        // keeps the hover and click events attached.
        for (Player pl : Bukkit.getOnlinePlayers()) {
            pl.spigot().sendMessage(message);
        }
        // The console gets only getText(), so it logs the main line without the hover text or the
        // click command.
        Bukkit.getConsoleSender().sendMessage(message.getText());
    }

    /**
     * Picks one entry uniformly at random and creates a new Random on each call. The list must not
     * be empty: nextInt(0) throws IllegalArgumentException, which ends the death handler before it
     * clears the default message.
     */
    public static String getRandom(List<String> list) {
        Random random = new Random();
        // nextInt(size) returns a value from 0 to size-1. With three configured lines the index is
        // 0, 1 or 2, so it always falls inside the list.
        int index = random.nextInt(list.size());
        return list.get(index);
    }

    /**
     * At HIGHEST priority, the text compared below is the one left by lower-priority listeners. If
     * one of them rewrote the death text, none of the exact comparisons match and the default
     * message stays.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public static void die(PlayerDeathEvent event) {
        // Every branch decision rests on this string. Each arm compares it for exact,
        // case-sensitive equality with the victim's name followed by a fixed phrase.
        String deathMessage = event.getDeathMessage();
        // The assert is evaluated only when the JVM runs with assertions enabled. Either way, the
        // comparisons below call equals on this value directly.
        assert deathMessage != null;

        // Config holds the on/off switches: worlds, disableworld, and one DeathMessage.* boolean
        // per case. The messages file holds the matching text list and a <key>Hover string under
        // the same path.
        FileConfiguration config = dMain.instance.getConfig();
        // The victim's name is the prefix of every expected death text and the value substituted
        // for {p}.
        String name = event.getEntity().getName();
        FileConfiguration messages = Msg.getDataMessage();
        // The victim is the context PlaceholderAPI resolves against. This also holds in the
        // player-kill arms, where the killer appears only through {pk}.
        Player player = event.getEntity();

        // Three gates must pass. First, the victim's name must not be in onCommands.toggledOff.
        // Second, the world test acts as an exclusive-or of 'world is listed' and disableworld.
        // With disableworld false, worlds is an allow list: a death in a listed world passes and
        // one in an unlisted world fails. With disableworld true it becomes a deny list, so a
        // listed world fails and an unlisted one passes. If any gate fails, nothing is broadcast
        // and the default death message is kept.
        if(!(onCommands.toggledOff.contains(event.getEntity().getName())) && ((config.getStringList("worlds").contains(event.getEntity().getWorld().getName()) && !config.getBoolean("disableworld")) || (!config.getStringList("worlds").contains(event.getEntity().getWorld().getName()) && config.getBoolean("disableworld")))) {

            if (deathMessage.equals(name + " was slain by Piglin") && config.getBoolean("DeathMessage.hostile_mobs.Piglin")) {
                // An arm runs only when both its exact text and its config switch match, and the
                // first such arm ends the chain. For victim Player1 this one needs exactly
                // 'Player1 was slain by Piglin'. A random Piglin line gets {p} replaced, then goes
                // through dMain.C.
                String Piglin = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Piglin")).replace("{p}", name));
                // The hover is a single string, not a list, so every Piglin death shows the same
                // tooltip apart from the substituted name.
                String PiglinHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.PiglinHover").replace("{p}", name));

                // The plugin lookup runs on each death. Without PlaceholderAPI loaded, %...%
                // placeholders stay as literal text and only {p} is filled.
                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Piglin = PlaceholderAPI.setPlaceholders(player, Piglin);
                    PiglinHover = PlaceholderAPI.setPlaceholders(player, PiglinHover);
                }

                // Both strings are final at this point; broadcast only attaches the click command
                // and sends them.
                broadcast(Piglin, PiglinHover);
                // Clearing the event's message stops the server from also printing its default
                // text, so players see only the custom line.
                event.setDeathMessage(null);


            } else if (deathMessage.equals(name + " was slain by Piglin Brute") && config.getBoolean("DeathMessage.hostile_mobs.Piglin_Brute")) {
                // Because the test uses equals, 'Player1 was slain by Piglin Brute' does not match
                // the Piglin arm above and arrives here. Its text comes from the Piglin_Brute list
                // and Piglin_BruteHover.
                String Piglin_Brute = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Piglin_Brute")).replace("{p}", name));
                String Piglin_BruteHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Piglin_BruteHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Piglin_Brute = PlaceholderAPI.setPlaceholders(player, Piglin_Brute);
                    Piglin_BruteHover = PlaceholderAPI.setPlaceholders(player, Piglin_BruteHover);
                }

                broadcast(Piglin_Brute, Piglin_BruteHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was blown up by Creeper") && config.getBoolean("DeathMessage.hostile_mobs.Creeper")) {
                // Matches the 'was blown up by Creeper' wording. The same path,
                // DeathMessage.hostile_mobs.Creeper, is read as a boolean from config and as a
                // list from the messages file.
                String Creeper = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Creeper")).replace("{p}", name));
                String CreeperHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.CreeperHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Creeper = PlaceholderAPI.setPlaceholders(player, Creeper);
                    CreeperHover = PlaceholderAPI.setPlaceholders(player, CreeperHover);
                }

                broadcast(Creeper, CreeperHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Zombie") && config.getBoolean("DeathMessage.hostile_mobs.Zombie")) {
                // Exact matching means 'was slain by Zombie Villager' and 'was slain by Zombified
                // Piglin' skip this arm and reach their own arms further down.
                String Zombie = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Zombie")).replace("{p}", name));
                String ZombieHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.ZombieHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Zombie = PlaceholderAPI.setPlaceholders(player, Zombie);
                    ZombieHover = PlaceholderAPI.setPlaceholders(player, ZombieHover);
                }

                broadcast(Zombie, ZombieHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was shot by Skeleton") && config.getBoolean("DeathMessage.hostile_mobs.Skeleton")) {
                // Matches the ranged wording 'was shot by Skeleton'. Stray and Pillager shots have
                // separate arms with their own keys.
                String Skeleton = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Skeleton")).replace("{p}", name));
                String SkeletonHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.SkeletonHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Skeleton = PlaceholderAPI.setPlaceholders(player, Skeleton);
                    SkeletonHover = PlaceholderAPI.setPlaceholders(player, SkeletonHover);
                }

                broadcast(Skeleton, SkeletonHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Llama") && config.getBoolean("DeathMessage.neutral_mobs.Llama")) {
                // Llama is read from the neutral_mobs section in both files, unlike the
                // hostile_mobs paths around it, so its switch and text must sit under
                // neutral_mobs.
                String Llama = dMain.C(getRandom(messages.getStringList("DeathMessage.neutral_mobs.Llama")).replace("{p}", name));
                String LlamaHover = dMain.C(messages.getString("DeathMessage.neutral_mobs.LlamaHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Llama = PlaceholderAPI.setPlaceholders(player, Llama);
                    LlamaHover = PlaceholderAPI.setPlaceholders(player, LlamaHover);
                }

                broadcast(Llama, LlamaHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Blaze") && config.getBoolean("DeathMessage.hostile_mobs.Blaze")) {
                // Covers only the plain 'was slain by Blaze' text. The fire death while fighting a
                // Blaze is a later arm keyed Blaze_Burnt.
                String Blaze = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Blaze")).replace("{p}", name));
                String BlazeHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.BlazeHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Blaze = PlaceholderAPI.setPlaceholders(player, Blaze);
                    BlazeHover = PlaceholderAPI.setPlaceholders(player, BlazeHover);
                }

                broadcast(Blaze, BlazeHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Drowned") && config.getBoolean("DeathMessage.hostile_mobs.Drowned")) {
                // The mob kill 'was slain by Drowned' uses the key Drowned. Plain drowning uses
                // Drowneds and the impaling text uses Drowned_impaled, so the three share no
                // settings.
                String Drowned = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Drowned")).replace("{p}", name));
                String DrownedHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.DrownedHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Drowned = PlaceholderAPI.setPlaceholders(player, Drowned);
                    DrownedHover = PlaceholderAPI.setPlaceholders(player, DrownedHover);
                }

                broadcast(Drowned, DrownedHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Enderman") && config.getBoolean("DeathMessage.hostile_mobs.Enderman")) {
                // Enderman kills need both DeathMessage.hostile_mobs.Enderman switched on in
                // config and a non-empty list under the same path in the messages file.
                String Enderman = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Enderman")).replace("{p}", name));
                String EndermanHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.EndermanHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Enderman = PlaceholderAPI.setPlaceholders(player, Enderman);
                    EndermanHover = PlaceholderAPI.setPlaceholders(player, EndermanHover);
                }

                broadcast(Enderman, EndermanHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was stung to death") && config.getBoolean("DeathMessage.neutral_mobs.Bee")) {
                // The expected text 'was stung to death' names no mob, yet this entry is read from
                // neutral_mobs.Bee in both files.
                String Bee = dMain.C(getRandom(messages.getStringList("DeathMessage.neutral_mobs.Bee")).replace("{p}", name));
                String BeeHover = dMain.C(messages.getString("DeathMessage.neutral_mobs.BeeHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Bee = PlaceholderAPI.setPlaceholders(player, Bee);
                    BeeHover = PlaceholderAPI.setPlaceholders(player, BeeHover);
                }

                broadcast(Bee, BeeHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Spider") && config.getBoolean("DeathMessage.hostile_mobs.Spider")) {
                // 'was slain by Spider' and 'was slain by Cave Spider' are different strings under
                // equals, so each mob has its own arm and entry.
                String Spider = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Spider")).replace("{p}", name));
                String SpiderHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.SpiderHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Spider = PlaceholderAPI.setPlaceholders(player, Spider);
                    SpiderHover = PlaceholderAPI.setPlaceholders(player, SpiderHover);
                }

                broadcast(Spider, SpiderHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Cave Spider") && config.getBoolean("DeathMessage.hostile_mobs.Cave_Spider")) {
                // Cave spider kills read from Cave_Spider and Cave_SpiderHover. The key uses an
                // underscore where the death text has a space.
                String Cave_Spider = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Cave_Spider")).replace("{p}", name));
                String Cave_SpiderHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Cave_SpiderHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Cave_Spider = PlaceholderAPI.setPlaceholders(player, Cave_Spider);
                    Cave_SpiderHover = PlaceholderAPI.setPlaceholders(player, Cave_SpiderHover);
                }

                broadcast(Cave_Spider, Cave_SpiderHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Elder Guardian") && config.getBoolean("DeathMessage.hostile_mobs.Elder_Guardian")) {
                // Plain Elder Guardian kills. Its magic attack has a separate arm keyed
                // Elder_Guardian_magic, so the two can be switched independently.
                String Elder_Guardian = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Elder_Guardian")).replace("{p}", name));
                String Elder_GuardianHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Elder_GuardianHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Elder_Guardian = PlaceholderAPI.setPlaceholders(player, Elder_Guardian);
                    Elder_GuardianHover = PlaceholderAPI.setPlaceholders(player, Elder_GuardianHover);
                }

                broadcast(Elder_Guardian, Elder_GuardianHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was killed by Elder Guardian using magic") && config.getBoolean("DeathMessage.hostile_mobs.Elder_Guardian_magic")) {
                // Matches 'was killed by Elder Guardian using magic'. Turning off this switch does
                // not touch the Elder_Guardian arm above.
                String Elder_Guardian_magic = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Elder_Guardian_magic")).replace("{p}", name));
                String Elder_Guardian_magicHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Elder_Guardian_magicHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Elder_Guardian_magic = PlaceholderAPI.setPlaceholders(player, Elder_Guardian_magic);
                    Elder_Guardian_magicHover = PlaceholderAPI.setPlaceholders(player, Elder_Guardian_magicHover);
                }

                broadcast(Elder_Guardian_magic, Elder_Guardian_magicHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was killed by Evoker using magic") && config.getBoolean("DeathMessage.hostile_mobs.Evoker")) {
                // Matches the 'using magic' phrasing for an Evoker, yet the key is plain Evoker
                // with no _magic suffix.
                String Evoker = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Evoker")).replace("{p}", name));
                String EvokerHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.EvokerHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Evoker = PlaceholderAPI.setPlaceholders(player, Evoker);
                    EvokerHover = PlaceholderAPI.setPlaceholders(player, EvokerHover);
                }

                broadcast(Evoker, EvokerHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was fireballed by Ghast") && config.getBoolean("DeathMessage.hostile_mobs.Ghast")) {
                // 'was fireballed by Ghast' uses the key Ghast; the explosion text 'was blown up
                // by Ghast' is the next arm, keyed Ghast_blown.
                String Ghast = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Ghast")).replace("{p}", name));
                String GhastHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.GhastHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Ghast = PlaceholderAPI.setPlaceholders(player, Ghast);
                    GhastHover = PlaceholderAPI.setPlaceholders(player, GhastHover);
                }

                broadcast(Ghast, GhastHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was blown up by Ghast") && config.getBoolean("DeathMessage.hostile_mobs.Ghast_blown")) {
                // Ghast explosion deaths read Ghast_blown and Ghast_blownHover, which are
                // independent of the fireball entry above.
                String Ghast_blown = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Ghast_blown")).replace("{p}", name));
                String Ghast_blownHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Ghast_blownHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Ghast_blown = PlaceholderAPI.setPlaceholders(player, Ghast_blown);
                    Ghast_blownHover = PlaceholderAPI.setPlaceholders(player, Ghast_blownHover);
                }

                broadcast(Ghast_blown, Ghast_blownHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was killed by Guardian using magic") && config.getBoolean("DeathMessage.hostile_mobs.Guardian_magic")) {
                // Guardian magic attacks use Guardian_magic, while the plain Guardian key belongs
                // to the 'trying to hurt' text in the next arm.
                String Guardian_magic = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Guardian_magic")).replace("{p}", name));
                String Guardian_magicHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Guardian_magicHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Guardian_magic = PlaceholderAPI.setPlaceholders(player, Guardian_magic);
                    Guardian_magicHover = PlaceholderAPI.setPlaceholders(player, Guardian_magicHover);
                }

                broadcast(Guardian_magic, Guardian_magicHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was killed trying to hurt Guardian") && config.getBoolean("DeathMessage.hostile_mobs.Guardian")) {
                // 'was killed trying to hurt Guardian' is read from the key Guardian, not from a
                // key named after the thorns-style wording.
                String Guardian = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Guardian")).replace("{p}", name));
                String GuardianHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.GuardianHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Guardian = PlaceholderAPI.setPlaceholders(player, Guardian);
                    GuardianHover = PlaceholderAPI.setPlaceholders(player, GuardianHover);
                }

                broadcast(Guardian, GuardianHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was shot by Pillager") && config.getBoolean("DeathMessage.hostile_mobs.Pillager")) {
                // Pillager shots use the 'was shot by' wording and the Pillager key.
                String Pillager = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Pillager")).replace("{p}", name));
                String PillagerHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.PillagerHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Pillager = PlaceholderAPI.setPlaceholders(player, Pillager);
                    PillagerHover = PlaceholderAPI.setPlaceholders(player, PillagerHover);
                }

                broadcast(Pillager, PillagerHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Polar Bear") && config.getBoolean("DeathMessage.neutral_mobs.Polar_Bear")) {
                // Polar Bear sits in neutral_mobs like Llama, Bee, Wolf, Panda and Iron Golem. The
                // key Polar_Bear replaces the space in the death text with an underscore.
                String Polar_Bear = dMain.C(getRandom(messages.getStringList("DeathMessage.neutral_mobs.Polar_Bear")).replace("{p}", name));
                String Polar_BearHover = dMain.C(messages.getString("DeathMessage.neutral_mobs.Polar_BearHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Polar_Bear = PlaceholderAPI.setPlaceholders(player, Polar_Bear);
                    Polar_BearHover = PlaceholderAPI.setPlaceholders(player, Polar_BearHover);
                }

                broadcast(Polar_Bear, Polar_BearHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Ravager") && config.getBoolean("DeathMessage.hostile_mobs.Ravager")) {
                // Ravager kills read Ravager and RavagerHover from hostile_mobs.
                String Ravager = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Ravager")).replace("{p}", name));
                String RavagerHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.RavagerHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Ravager = PlaceholderAPI.setPlaceholders(player, Ravager);
                    RavagerHover = PlaceholderAPI.setPlaceholders(player, RavagerHover);
                }

                broadcast(Ravager, RavagerHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Shulker") && config.getBoolean("DeathMessage.hostile_mobs.Shulker")) {
                // Shulker kills need a non-empty Shulker list, since getRandom is called on it as
                // soon as this arm matches.
                String Shulker = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Shulker")).replace("{p}", name));
                String ShulkerHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.ShulkerHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Shulker = PlaceholderAPI.setPlaceholders(player, Shulker);
                    ShulkerHover = PlaceholderAPI.setPlaceholders(player, ShulkerHover);
                }

                broadcast(Shulker, ShulkerHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Husk") && config.getBoolean("DeathMessage.hostile_mobs.Husk")) {
                // Husk has its own entry; a Husk death never reaches the Zombie arm because the
                // mob names differ in the compared text.
                String Husk = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Husk")).replace("{p}", name));
                String HuskHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.HuskHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Husk = PlaceholderAPI.setPlaceholders(player, Husk);
                    HuskHover = PlaceholderAPI.setPlaceholders(player, HuskHover);
                }

                broadcast(Husk, HuskHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Silverfish") && config.getBoolean("DeathMessage.hostile_mobs.Silver_Fish")) {
                // The expected text spells Silverfish as one word, but both files use the key
                // Silver_Fish.
                String Silver_Fish = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Silver_Fish")).replace("{p}", name));
                String Silver_FishHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Silver_FishHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Silver_Fish = PlaceholderAPI.setPlaceholders(player, Silver_Fish);
                    Silver_FishHover = PlaceholderAPI.setPlaceholders(player, Silver_FishHover);
                }

                broadcast(Silver_Fish, Silver_FishHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Slime") && config.getBoolean("DeathMessage.hostile_mobs.Slime")) {
                // Only 'was slain by Slime'. Magma Cube deaths have their own later arm keyed
                // Magma_Cube.
                String Slime = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Slime")).replace("{p}", name));
                String SlimeHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.SlimeHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Slime = PlaceholderAPI.setPlaceholders(player, Slime);
                    SlimeHover = PlaceholderAPI.setPlaceholders(player, SlimeHover);
                }

                broadcast(Slime, SlimeHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was shot by Stray") && config.getBoolean("DeathMessage.hostile_mobs.Stray")) {
                // Stray arrows use the 'was shot by Stray' text and are separate from the Skeleton
                // entry.
                String Stray = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Stray")).replace("{p}", name));
                String StrayHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.StrayHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Stray = PlaceholderAPI.setPlaceholders(player, Stray);
                    StrayHover = PlaceholderAPI.setPlaceholders(player, StrayHover);
                }

                broadcast(Stray, StrayHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Vex") && config.getBoolean("DeathMessage.hostile_mobs.Vex")) {
                // Vex kills read from hostile_mobs.Vex.
                String Vex = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Vex")).replace("{p}", name));
                String VexHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.VexHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Vex = PlaceholderAPI.setPlaceholders(player, Vex);
                    VexHover = PlaceholderAPI.setPlaceholders(player, VexHover);
                }

                broadcast(Vex, VexHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Vindicator") && config.getBoolean("DeathMessage.hostile_mobs.Vindicator")) {
                // Vindicator kills read from hostile_mobs.Vindicator; as in every arm, {p} is
                // replaced before dMain.C is applied.
                String Vindicator = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Vindicator")).replace("{p}", name));
                String VindicatorHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.VindicatorHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Vindicator = PlaceholderAPI.setPlaceholders(player, Vindicator);
                    VindicatorHover = PlaceholderAPI.setPlaceholders(player, VindicatorHover);
                }

                broadcast(Vindicator, VindicatorHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was killed by Witch using magic") && config.getBoolean("DeathMessage.hostile_mobs.Witch")) {
                // Witch deaths carry the 'using magic' wording, but the key is plain Witch.
                String Witch = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Witch")).replace("{p}", name));
                String WitchHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.WitchHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Witch = PlaceholderAPI.setPlaceholders(player, Witch);
                    WitchHover = PlaceholderAPI.setPlaceholders(player, WitchHover);
                }

                broadcast(Witch, WitchHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Magma Cube") && config.getBoolean("DeathMessage.hostile_mobs.Magma_Cube")) {
                // Magma_Cube under hostile_mobs is a different entry from Magma under player,
                // which handles 'discovered the floor was lava'.
                String Magma_Cube = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Magma_Cube")).replace("{p}", name));
                String Magma_CubeHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Magma_CubeHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Magma_Cube = PlaceholderAPI.setPlaceholders(player, Magma_Cube);
                    Magma_CubeHover = PlaceholderAPI.setPlaceholders(player, Magma_CubeHover);
                }

                broadcast(Magma_Cube, Magma_CubeHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Phantom") && config.getBoolean("DeathMessage.hostile_mobs.Phantom")) {
                // Phantom kills read Phantom and PhantomHover.
                String Phantom = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Phantom")).replace("{p}", name));
                String PhantomHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.PhantomHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Phantom = PlaceholderAPI.setPlaceholders(player, Phantom);
                    PhantomHover = PlaceholderAPI.setPlaceholders(player, PhantomHover);
                }

                broadcast(Phantom, PhantomHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was burnt to a crisp whilst fighting Blaze") && config.getBoolean("DeathMessage.hostile_mobs.Blaze_Burnt")) {
                // 'was burnt to a crisp whilst fighting Blaze' reads Blaze_Burnt, separate from
                // the Blaze melee entry.
                String Blaze_Burnt = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Blaze_Burnt")).replace("{p}", name));
                String Blaze_BurntHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Blaze_BurntHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Blaze_Burnt = PlaceholderAPI.setPlaceholders(player, Blaze_Burnt);
                    Blaze_BurntHover = PlaceholderAPI.setPlaceholders(player, Blaze_BurntHover);
                }

                broadcast(Blaze_Burnt, Blaze_BurntHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Wither Skeleton") && config.getBoolean("DeathMessage.hostile_mobs.Wither_Skeleton")) {
                // 'was slain by Wither Skeleton', 'was slain by Skeleton' and 'withered away
                // whilst fighting Wither Skeleton' differ under equals, so each reaches its own
                // arm.
                String Wither_Skeleton = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Wither_Skeleton")).replace("{p}", name));
                String Wither_SkeletonHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Wither_SkeletonHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Wither_Skeleton = PlaceholderAPI.setPlaceholders(player, Wither_Skeleton);
                    Wither_SkeletonHover = PlaceholderAPI.setPlaceholders(player, Wither_SkeletonHover);
                }

                broadcast(Wither_Skeleton, Wither_SkeletonHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Wolf") && config.getBoolean("DeathMessage.neutral_mobs.Wolf")) {
                // Wolf is another neutral_mobs entry; its switch lives at
                // DeathMessage.neutral_mobs.Wolf.
                String Wolf = dMain.C(getRandom(messages.getStringList("DeathMessage.neutral_mobs.Wolf")).replace("{p}", name));
                String WolfHover = dMain.C(messages.getString("DeathMessage.neutral_mobs.WolfHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Wolf = PlaceholderAPI.setPlaceholders(player, Wolf);
                    WolfHover = PlaceholderAPI.setPlaceholders(player, WolfHover);
                }

                broadcast(Wolf, WolfHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Zoglin") && config.getBoolean("DeathMessage.hostile_mobs.Zoglin")) {
                // Zoglin kills read Zoglin and ZoglinHover from hostile_mobs.
                String Zoglin = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Zoglin")).replace("{p}", name));
                String ZoglinHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.ZoglinHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Zoglin = PlaceholderAPI.setPlaceholders(player, Zoglin);
                    ZoglinHover = PlaceholderAPI.setPlaceholders(player, ZoglinHover);
                }

                broadcast(Zoglin, ZoglinHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Zombified Piglin") && config.getBoolean("DeathMessage.hostile_mobs.Zombified_Piglin")) {
                // Zombified Piglin matches its full two-word name, so it is separate from both the
                // Zombie and Piglin arms.
                String Zombified_Piglin = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Zombified_Piglin")).replace("{p}", name));
                String Zombified_PiglinHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Zombified_PiglinHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Zombified_Piglin = PlaceholderAPI.setPlaceholders(player, Zombified_Piglin);
                    Zombified_PiglinHover = PlaceholderAPI.setPlaceholders(player, Zombified_PiglinHover);
                }

                broadcast(Zombified_Piglin, Zombified_PiglinHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Zombie Villager") && config.getBoolean("DeathMessage.hostile_mobs.Zombie_Villager")) {
                // Zombie Villager uses the key Zombie_Villager; the plain Zombie switch has no
                // effect on it.
                String Zombie_Villager = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Zombie_Villager")).replace("{p}", name));
                String Zombie_VillagerHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Zombie_VillagerHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Zombie_Villager = PlaceholderAPI.setPlaceholders(player, Zombie_Villager);
                    Zombie_VillagerHover = PlaceholderAPI.setPlaceholders(player, Zombie_VillagerHover);
                }

                broadcast(Zombie_Villager, Zombie_VillagerHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " fell from a high place") && config.getBoolean("DeathMessage.player.Fell_High")) {
                // Deaths that name no attacker mostly live under DeathMessage.player, starting
                // with 'fell from a high place' keyed Fell_High.
                String Fell_High = dMain.C(getRandom(messages.getStringList("DeathMessage.player.Fell_High")).replace("{p}", name));
                String Fell_HighHover = dMain.C(messages.getString("DeathMessage.player.Fell_HighHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Fell_High = PlaceholderAPI.setPlaceholders(player, Fell_High);
                    Fell_HighHover = PlaceholderAPI.setPlaceholders(player, Fell_HighHover);
                }

                broadcast(Fell_High, Fell_HighHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " suffocated in a wall") && config.getBoolean("DeathMessage.player.Suffocated")) {
                // The variable name is lower case, but the keys read are Suffocated and
                // SuffocatedHover.
                String suffocated = dMain.C(getRandom(messages.getStringList("DeathMessage.player.Suffocated")).replace("{p}", name));
                String suffocatedHover = dMain.C(messages.getString("DeathMessage.player.SuffocatedHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    suffocated = PlaceholderAPI.setPlaceholders(player, suffocated);
                    suffocatedHover = PlaceholderAPI.setPlaceholders(player, suffocatedHover);
                }

                broadcast(suffocated, suffocatedHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " froze to death") && config.getBoolean("DeathMessage.player.Froze")) {
                // 'froze to death' reads Froze and FrozeHover from the player section.
                String froze = dMain.C(getRandom(messages.getStringList("DeathMessage.player.Froze")).replace("{p}", name));
                String frozeHover = dMain.C(messages.getString("DeathMessage.player.FrozeHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    froze = PlaceholderAPI.setPlaceholders(player, froze);
                    frozeHover = PlaceholderAPI.setPlaceholders(player, frozeHover);
                }

                broadcast(froze, frozeHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " drowned") && config.getBoolean("DeathMessage.player.Drowneds")) {
                // The expected text is just the name plus ' drowned'. The key is Drowneds, which
                // keeps it apart from the Drowned mob entry.
                String Drowneds = dMain.C(getRandom(messages.getStringList("DeathMessage.player.Drowneds")).replace("{p}", name));
                String DrownedsHover = dMain.C(messages.getString("DeathMessage.player.DrownedsHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Drowneds = PlaceholderAPI.setPlaceholders(player, Drowneds);
                    DrownedsHover = PlaceholderAPI.setPlaceholders(player, DrownedsHover);
                }

                broadcast(Drowneds, DrownedsHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was squashed by a falling anvil") && config.getBoolean("DeathMessage.player.Falling_Anvil")) {
                // Anvil deaths read Falling_Anvil; the variable and key differ in letter case.
                String falling_anvil = dMain.C(getRandom(messages.getStringList("DeathMessage.player.Falling_Anvil")).replace("{p}", name));
                String falling_anvilHover = dMain.C(messages.getString("DeathMessage.player.Falling_AnvilHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    falling_anvil = PlaceholderAPI.setPlaceholders(player, falling_anvil);
                    falling_anvilHover = PlaceholderAPI.setPlaceholders(player, falling_anvilHover);
                }

                broadcast(falling_anvil, falling_anvilHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " withered away whilst fighting Wither Skeleton") && config.getBoolean("DeathMessage.hostile_mobs.fighting_Wither_Skeleton")) {
                // The 'fighting Wither Skeleton' variant is kept under hostile_mobs, not under
                // effect like the plain withered_away text.
                String fighting_Wither_Skeleton = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.fighting_Wither_Skeleton")).replace("{p}", name));
                String fighting_Wither_SkeletonHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.fighting_Wither_SkeletonHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    fighting_Wither_Skeleton = PlaceholderAPI.setPlaceholders(player, fighting_Wither_Skeleton);
                    fighting_Wither_SkeletonHover = PlaceholderAPI.setPlaceholders(player, fighting_Wither_SkeletonHover);
                }

                broadcast(fighting_Wither_Skeleton, fighting_Wither_SkeletonHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was pricked to death") && config.getBoolean("DeathMessage.player.Pricked")) {
                // 'was pricked to death' reads Pricked and PrickedHover.
                String pricked = dMain.C(getRandom(messages.getStringList("DeathMessage.player.Pricked")).replace("{p}", name));
                String prickedHover = dMain.C(messages.getString("DeathMessage.player.PrickedHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    pricked = PlaceholderAPI.setPlaceholders(player, pricked);
                    prickedHover = PlaceholderAPI.setPlaceholders(player, prickedHover);
                }

                broadcast(pricked, prickedHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " starved to death") && config.getBoolean("DeathMessage.player.Starvation")) {
                // Starvation is the key for 'starved to death'.
                String starvedDeath = dMain.C(getRandom(messages.getStringList("DeathMessage.player.Starvation")).replace("{p}", name));
                String starvedDeathHover = dMain.C(messages.getString("DeathMessage.player.StarvationHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    starvedDeath = PlaceholderAPI.setPlaceholders(player, starvedDeath);
                    starvedDeathHover = PlaceholderAPI.setPlaceholders(player, starvedDeathHover);
                }

                broadcast(starvedDeath, starvedDeathHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " blew up") && config.getBoolean("DeathMessage.player.Blew_Up")) {
                // ' blew up' names no attacker, so it is separate from the 'was blown up by
                // Creeper/Ghast/Wither' arms, and reads Blew_Up.
                String blew_up = dMain.C(getRandom(messages.getStringList("DeathMessage.player.Blew_Up")).replace("{p}", name));
                String blew_upHover = dMain.C(messages.getString("DeathMessage.player.Blew_UpHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    blew_up = PlaceholderAPI.setPlaceholders(player, blew_up);
                    blew_upHover = PlaceholderAPI.setPlaceholders(player, blew_upHover);
                }

                broadcast(blew_up, blew_upHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " went up in flames") && config.getBoolean("DeathMessage.player.Fire")) {
                // 'went up in flames' is keyed Fire. 'burned to death' is a different arm keyed
                // Lava_Fire.
                String flames = dMain.C(getRandom(messages.getStringList("DeathMessage.player.Fire")).replace("{p}", name));
                String flamesHover = dMain.C(messages.getString("DeathMessage.player.FireHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    flames = PlaceholderAPI.setPlaceholders(player, flames);
                    flamesHover = PlaceholderAPI.setPlaceholders(player, flamesHover);
                }

                broadcast(flames, flamesHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Panda") && config.getBoolean("DeathMessage.neutral_mobs.Panda")) {
                // Panda kills are another neutral_mobs entry.
                String Panda = dMain.C(getRandom(messages.getStringList("DeathMessage.neutral_mobs.Panda")).replace("{p}", name));
                String PandaHover = dMain.C(messages.getString("DeathMessage.neutral_mobs.PandaHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Panda = PlaceholderAPI.setPlaceholders(player, Panda);
                    PandaHover = PlaceholderAPI.setPlaceholders(player, PandaHover);
                }

                broadcast(Panda, PandaHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " tried to swim in lava") && config.getBoolean("DeathMessage.player.Lava_Swim")) {
                // 'tried to swim in lava' reads Lava_Swim and Lava_SwimHover.
                String swim_lava = dMain.C(getRandom(messages.getStringList("DeathMessage.player.Lava_Swim")).replace("{p}", name));
                String swim_lavaHover = dMain.C(messages.getString("DeathMessage.player.Lava_SwimHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    swim_lava = PlaceholderAPI.setPlaceholders(player, swim_lava);
                    swim_lavaHover = PlaceholderAPI.setPlaceholders(player, swim_lavaHover);
                }
                broadcast(swim_lava, swim_lavaHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " burned to death") && config.getBoolean("DeathMessage.player.Lava_Fire")) {
                // 'burned to death' is read from Lava_Fire, even though the key names lava and the
                // text does not.
                String lava_burned = dMain.C(getRandom(messages.getStringList("DeathMessage.player.Lava_Fire")).replace("{p}", name));
                String lava_burnedHover = dMain.C(messages.getString("DeathMessage.player.Lava_FireHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    lava_burned = PlaceholderAPI.setPlaceholders(player, lava_burned);
                    lava_burnedHover = PlaceholderAPI.setPlaceholders(player, lava_burnedHover);
                }

                broadcast(lava_burned, lava_burnedHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was shot by Piglin") && config.getBoolean("DeathMessage.hostile_mobs.piglin_shot")) {
                // The key starts with a lower-case p, piglin_shot. Config paths are
                // case-sensitive, so it never shares settings with the Piglin melee entry.
                String piglin_shot = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.piglin_shot")).replace("{p}", name));
                String piglin_shotHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.piglin_shotHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    piglin_shot = PlaceholderAPI.setPlaceholders(player, piglin_shot);
                    piglin_shotHover = PlaceholderAPI.setPlaceholders(player, piglin_shotHover);
                }
                broadcast(piglin_shot, piglin_shotHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " fell out of the world") && config.getBoolean("DeathMessage.player.FellWorld")) {
                // 'fell out of the world' reads FellWorld, with no underscore in the key.
                String fellWorld = dMain.C(getRandom(messages.getStringList("DeathMessage.player.FellWorld")).replace("{p}", name));
                String fellWorldHover = dMain.C(messages.getString("DeathMessage.player.FellWorldHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    fellWorld = PlaceholderAPI.setPlaceholders(player, fellWorld);
                    fellWorldHover = PlaceholderAPI.setPlaceholders(player, fellWorldHover);
                }

                broadcast(fellWorld, fellWorldHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " discovered the floor was lava") && config.getBoolean("DeathMessage.player.Magma")) {
                // 'discovered the floor was lava' is keyed Magma in the player section.
                String Magma = dMain.C(getRandom(messages.getStringList("DeathMessage.player.Magma")).replace("{p}", name));
                String MagmaHover = dMain.C(messages.getString("DeathMessage.player.MagmaHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Magma = PlaceholderAPI.setPlaceholders(player, Magma);
                    MagmaHover = PlaceholderAPI.setPlaceholders(player, MagmaHover);
                }

                broadcast(Magma, MagmaHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was impaled by Drowned") && config.getBoolean("DeathMessage.hostile_mobs.Drowned_impaled")) {
                // The impaling text for a Drowned reads Drowned_impaled, separate from the Drowned
                // melee arm.
                String Drowned_impaled = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Drowned_impaled")).replace("{p}", name));
                String Drowned_impaledHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Drowned_impaledHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Drowned_impaled = PlaceholderAPI.setPlaceholders(player, Drowned_impaled);
                    Drowned_impaledHover = PlaceholderAPI.setPlaceholders(player, Drowned_impaledHover);
                }

                broadcast(Drowned_impaled, Drowned_impaledHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " hit the ground too hard") && config.getBoolean("DeathMessage.player.Fell_High_Pro")) {
                // 'hit the ground too hard' uses Fell_High_Pro, a sibling of Fell_High but
                // switched separately.
                String Fell_High_Pro = dMain.C(getRandom(messages.getStringList("DeathMessage.player.Fell_High_Pro")).replace("{p}", name));
                String Fell_High_ProHover = dMain.C(messages.getString("DeathMessage.player.Fell_High_ProHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Fell_High_Pro = PlaceholderAPI.setPlaceholders(player, Fell_High_Pro);
                    Fell_High_ProHover = PlaceholderAPI.setPlaceholders(player, Fell_High_ProHover);
                }

                broadcast(Fell_High_Pro, Fell_High_ProHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Hoglin") && config.getBoolean("DeathMessage.hostile_mobs.Hoglin")) {
                // Hoglin kills read Hoglin and HoglinHover.
                String Hoglin = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Hoglin")).replace("{p}", name));
                String HoglinHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.HoglinHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Hoglin = PlaceholderAPI.setPlaceholders(player, Hoglin);
                    HoglinHover = PlaceholderAPI.setPlaceholders(player, HoglinHover);
                }

                broadcast(Hoglin, HoglinHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " withered away") && config.getBoolean("DeathMessage.effect.withered_away")) {
                // The plain ' withered away' text is read from the effect section, not from player
                // or hostile_mobs.
                String withered_away = dMain.C(getRandom(messages.getStringList("DeathMessage.effect.withered_away")).replace("{p}", name));
                String withered_awayHover = dMain.C(messages.getString("DeathMessage.effect.withered_awayHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    withered_away = PlaceholderAPI.setPlaceholders(player, withered_away);
                    withered_awayHover = PlaceholderAPI.setPlaceholders(player, withered_awayHover);
                }

                broadcast(withered_away, withered_awayHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was blown up by Wither") && config.getBoolean("DeathMessage.hostile_mobs.Wither")) {
                // 'was blown up by Wither' uses the key Wither, while the skull projectile uses
                // Wither_shot in the next arm.
                String Wither = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Wither")).replace("{p}", name));
                String WitherHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.WitherHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Wither = PlaceholderAPI.setPlaceholders(player, Wither);
                    WitherHover = PlaceholderAPI.setPlaceholders(player, WitherHover);
                }

                broadcast(Wither, WitherHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was shot by a skull from Wither") && config.getBoolean("DeathMessage.hostile_mobs.Wither_shot")) {
                // Matches 'was shot by a skull from Wither' and reads Wither_shot.
                String Wither_shot = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Wither_shot")).replace("{p}", name));
                String Wither_shotHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Wither_shotHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Wither_shot = PlaceholderAPI.setPlaceholders(player, Wither_shot);
                    Wither_shotHover = PlaceholderAPI.setPlaceholders(player, Wither_shotHover);
                }

                broadcast(Wither_shot, Wither_shotHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was killed by Ender Dragon using magic") && config.getBoolean("DeathMessage.effect.Ender_Dragon_magic")) {
                // The dragon's magic death is read from the effect section, while its 'was slain
                // by' death in the next arm uses hostile_mobs.Ender_Dragon.
                String Ender_Dragon_magic = dMain.C(getRandom(messages.getStringList("DeathMessage.effect.Ender_Dragon_magic")).replace("{p}", name));
                String Ender_Dragon_magicHover = dMain.C(messages.getString("DeathMessage.effect.Ender_Dragon_magicHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Ender_Dragon_magic = PlaceholderAPI.setPlaceholders(player, Ender_Dragon_magic);
                    Ender_Dragon_magicHover = PlaceholderAPI.setPlaceholders(player, Ender_Dragon_magicHover);
                }

                broadcast(Ender_Dragon_magic, Ender_Dragon_magicHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Ender Dragon") && config.getBoolean("DeathMessage.hostile_mobs.Ender_Dragon")) {
                // Ender Dragon melee deaths read from hostile_mobs.Ender_Dragon.
                String Ender_Dragon = dMain.C(getRandom(messages.getStringList("DeathMessage.hostile_mobs.Ender_Dragon")).replace("{p}", name));
                String Ender_DragonHover = dMain.C(messages.getString("DeathMessage.hostile_mobs.Ender_DragonHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Ender_Dragon = PlaceholderAPI.setPlaceholders(player, Ender_Dragon);
                    Ender_DragonHover = PlaceholderAPI.setPlaceholders(player, Ender_DragonHover);
                }

                broadcast(Ender_Dragon, Ender_DragonHover);
                event.setDeathMessage(null);

            } else if (deathMessage.equals(name + " was slain by Iron Golem") && config.getBoolean("DeathMessage.neutral_mobs.Iron_Golem")) {
                // Iron Golem is the last mob arm and reads from neutral_mobs.
                String Iron_Golem = dMain.C(getRandom(messages.getStringList("DeathMessage.neutral_mobs.Iron_Golem")).replace("{p}", name));
                String Iron_GolemHover = dMain.C(messages.getString("DeathMessage.neutral_mobs.Iron_GolemHover").replace("{p}", name));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Iron_Golem = PlaceholderAPI.setPlaceholders(player, Iron_Golem);
                    Iron_GolemHover = PlaceholderAPI.setPlaceholders(player, Iron_GolemHover);
                }

                broadcast(Iron_Golem, Iron_GolemHover);
                event.setDeathMessage(null);

            } else if (event.getEntity().getKiller() != null && deathMessage.equals(name + " was slain by " + event.getEntity().getKiller().getName()) && config.getBoolean("DeathMessage.pvp.Player")) {
                // getKiller() is non-null only when a player is credited with the kill. The null
                // test comes first in the condition, and && short-circuits, so getName() is never
                // reached on null. Because the mob arms come earlier, a killer whose name equals
                // one of the mob names compared above (a player named Zombie, say) is handled by
                // that mob arm.
                String killerName = event.getEntity().getKiller().getName();
                // Both {p} and {pk} are replaced before dMain.C. With victim Player1 and killer
                // Player2, '{pk} defeated {p}' becomes 'Player2 defeated Player1'.
                String Killer = dMain.C(getRandom(messages.getStringList("DeathMessage.pvp.Player"))
                        .replace("{p}", name)
                        .replace("{pk}", killerName));

                String KillerHover = dMain.C(messages.getString("DeathMessage.pvp.PlayerHover")
                        .replace("{p}", name)
                        .replace("{pk}", killerName));

                // Placeholders resolve against the victim, not the killer, so %...% values
                // describe the player who died.
                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Killer = PlaceholderAPI.setPlaceholders(player, Killer);
                    KillerHover = PlaceholderAPI.setPlaceholders(player, KillerHover);
                }

                broadcast(Killer, KillerHover);
                event.setDeathMessage(null);

            } else if (event.getEntity().getKiller() != null && deathMessage.equals(name + " was shot by " + event.getEntity().getKiller().getName()) && config.getBoolean("DeathMessage.pvp.Player_shot")) {
                // Killer shots use the 'was shot by <killer>' text with no weapon suffix and read
                // Player_shot. The bow arm below handles the ' using [...]' form.
                String killerName = event.getEntity().getKiller().getName();
                String Player_shot = dMain.C(getRandom(messages.getStringList("DeathMessage.pvp.Player_shot")).replace("{p}", name).replace("{pk}", killerName));
                String Player_shotHover = dMain.C(messages.getString("DeathMessage.pvp.Player_shotHover").replace("{p}", name).replace("{pk}", killerName));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Player_shot = PlaceholderAPI.setPlaceholders(player, Player_shot);
                    Player_shotHover = PlaceholderAPI.setPlaceholders(player, Player_shotHover);
                }

                broadcast(Player_shot, Player_shotHover);
                event.setDeathMessage(null);

            } else if (event.getEntity().getKiller() != null && deathMessage.equals(name + " was killed by " + event.getEntity().getKiller().getName() + " using magic") && config.getBoolean("DeathMessage.pvp.Player_magic")) {
                // Magic kills by a player match 'was killed by <killer> using magic' and read
                // Player_magic, with the same {p} and {pk} substitution.
                String killerName = event.getEntity().getKiller().getName();
                String Player_magic = dMain.C(getRandom(messages.getStringList("DeathMessage.pvp.Player_magic")).replace("{p}", name).replace("{pk}", killerName));
                String Player_magicHover = dMain.C(messages.getString("DeathMessage.pvp.Player_magicHover").replace("{p}", name).replace("{pk}", killerName));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Player_magic = PlaceholderAPI.setPlaceholders(player, Player_magic);
                    Player_magicHover = PlaceholderAPI.setPlaceholders(player, Player_magicHover);
                }

                broadcast(Player_magic, Player_magicHover);
                event.setDeathMessage(null);

            } else if (event.getEntity().getKiller() != null && event.getEntity().getKiller().getInventory().getItemInMainHand().hasItemMeta() && deathMessage.equals(name + " was slain by " + event.getEntity().getKiller().getName() + " using [" + event.getEntity().getKiller().getInventory().getItemInMainHand().getItemMeta().getDisplayName() + "]") && config.getBoolean("DeathMessage.pvp.Player_weapon")) {
                // This arm also requires item meta on the killer's main-hand item. The expected
                // text embeds that item's display name in brackets, as in 'Player1 was slain by
                // Player2 using [Blade]'. hasItemMeta is tested before getItemMeta, so the display
                // name is read only from an item that has meta.
                String killerName = event.getEntity().getKiller().getName();
                // The name is read again from the killer's main hand, giving the same value the
                // condition just compared.
                String weaponName = event.getEntity().getKiller().getInventory().getItemInMainHand().getItemMeta().getDisplayName();
                // At this point only {p} and {pk} are filled; {w} stays in the text until after
                // placeholder expansion.
                String Player_weapon = dMain.C(getRandom(messages.getStringList("DeathMessage.pvp.Player_weapon")).replace("{p}", name).replace("{pk}", killerName));
                String Player_weaponHover = dMain.C(messages.getString("DeathMessage.pvp.Player_weaponHover").replace("{p}", name).replace("{pk}", killerName));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Player_weapon = PlaceholderAPI.setPlaceholders(player, Player_weapon);
                    Player_weaponHover = PlaceholderAPI.setPlaceholders(player, Player_weaponHover);
                }

                // {w} is filled only after PlaceholderAPI has run, so %...% text inside a weapon's
                // display name is not expanded. The name itself also passes through dMain.C.
                Player_weapon = Player_weapon.replace("{w}", dMain.C(weaponName));
                Player_weaponHover = Player_weaponHover.replace("{w}", dMain.C(weaponName));

                broadcast(Player_weapon, Player_weaponHover);
                event.setDeathMessage(null);

            } else if (event.getEntity().getKiller() != null && event.getEntity().getKiller().getInventory().getItemInMainHand().hasItemMeta() && deathMessage.equals(name + " was shot by " + event.getEntity().getKiller().getName() + " using [" + event.getEntity().getKiller().getInventory().getItemInMainHand().getItemMeta().getDisplayName() + "]") && config.getBoolean("DeathMessage.pvp.Player_bow")) {
                // Same checks as the melee weapon arm, but with the 'was shot by <killer> using
                // [<name>]' text and the Player_bow key. Plain shots without the bracket suffix
                // were already taken by the Player_shot arm.
                String killerName = event.getEntity().getKiller().getName();
                String weaponName = event.getEntity().getKiller().getInventory().getItemInMainHand().getItemMeta().getDisplayName();
                String Player_bow = dMain.C(getRandom(messages.getStringList("DeathMessage.pvp.Player_bow")).replace("{p}", name).replace("{pk}", killerName));
                String Player_bowHover = dMain.C(messages.getString("DeathMessage.pvp.Player_bowHover").replace("{p}", name).replace("{pk}", killerName));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    Player_bow = PlaceholderAPI.setPlaceholders(player, Player_bow);
                    Player_bowHover = PlaceholderAPI.setPlaceholders(player, Player_bowHover);
                }

                // As in the weapon arm, the display name goes in after placeholder expansion, for
                // both the line and the hover.
                Player_bow = Player_bow.replace("{w}", dMain.C(weaponName));
                Player_bowHover = Player_bowHover.replace("{w}", dMain.C(weaponName));

                broadcast(Player_bow, Player_bowHover);
                event.setDeathMessage(null);

            } else if (event.getEntity().getKiller() != null && event.getEntity().getKiller().getInventory().getItemInMainHand().hasItemMeta() && deathMessage.equals(name + " was impaled by " + event.getEntity().getKiller().getName() + " with [" + event.getEntity().getKiller().getInventory().getItemInMainHand().getItemMeta().getDisplayName() + "]") && config.getBoolean("DeathMessage.pvp.trident")) {
                // This arm clears the default message before building its text, unlike the others,
                // which clear it after broadcasting. If any step below throws, the default message
                // is already gone.
                event.setDeathMessage(null);
                // The trident text uses 'with [<name>]' rather than 'using', so it never matches
                // the weapon or bow arms above.
                String killerName = event.getEntity().getKiller().getName();
                String weaponName = event.getEntity().getKiller().getInventory().getItemInMainHand().getItemMeta().getDisplayName();
                String trident = dMain.C(getRandom(messages.getStringList("DeathMessage.pvp.trident")).replace("{p}", name).replace("{pk}", killerName));
                String tridentHover = dMain.C(messages.getString("DeathMessage.pvp.tridentHover").replace("{p}", name).replace("{pk}", killerName));

                if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                    trident = PlaceholderAPI.setPlaceholders(player, trident);
                    tridentHover = PlaceholderAPI.setPlaceholders(player, tridentHover);
                }

                // The {w} substitution again follows PlaceholderAPI, so the weapon's display name
                // is never expanded as a placeholder.
                trident = trident.replace("{w}", dMain.C(weaponName));
                tridentHover = tridentHover.replace("{w}", dMain.C(weaponName));

                // This is the last arm. A death text that matches none of them, or matches one
                // whose switch is off, keeps the server's own message.
                broadcast(trident, tridentHover);
            }
        }
    }
}
