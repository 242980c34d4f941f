/*
 * Runs the plug-in's commands through TestServer and compares every printed line. Each test starts
 * in a fresh plugins folder with Steve as a plain player and Alex as an operator. Edits to
 * config.yml or Message.yml count only after a reload command or a restart.
 */
package dm.dm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandsTest {
    /**
     * Prefix of every command reply expected below.
     */
    private static final String TAG = "§7[§c死亡信息§7] ";
    /**
     * Death line: player, world, killer or - for none, then the vanilla text, which Main keeps
     * whole because it splits the line into at most five words.
     */
    private static final String ZOMBIE = "death Steve world - Steve was slain by Zombie";

    @TempDir
    Path plugins;
    private TestServer server;

    @BeforeEach
    void start() throws Exception {
        server = new TestServer(plugins, false);
        // run also clears what the joins printed, so each check sees only its own lines.
        server.run("join Steve", "join Alex op");
    }

    @Test
    void helpAndReloadsNeedDmAdmin() {
        assertEquals(List.of(
                "Alex <- §a§l|            [DM]§l            ",
                "Alex <- §a§l| dm reload 重载配置文件",
                "Alex <- §a§l| dm reloadMessage 重载语言文件",
                "Alex <- §a§l|            [DM]§l            "), server.run("as Alex dm help"));
        // Steve holds only permissions whose plugin.yml default is true, and bare dm, help, reload
        // and reloadMessage under either label all refuse him.
        String denied = "Steve <- " + TAG + "§c你没有权限执行此命令";
        assertEquals(List.of(denied, denied, denied, denied),
                server.run("as Steve dm", "as Steve dm help", "as Steve dm reload", "as Steve deathMessage reloadMessage"));
    }

    @Test
    void reloadReadsBothFiles() throws Exception {
        server.edit("config.yml", "    Zombie: true", "    Zombie: false");
        server.edit("Message.yml", "&7加入了服务器", "&f来了");
        assertEquals(List.of("console <- " + TAG + "§a语言文件已重载", "console <- " + TAG + "§a配置文件已重载"),
                server.run("dm reload"));
        // Zombie: false leaves the vanilla text in the event and sends nothing else.
        assertEquals(List.of("death message: Steve was slain by Zombie"), server.run(ZOMBIE));
        assertEquals(List.of("join message: §a+ §fBob §f来了"), server.run("join Bob"));
    }

    @Test
    void reloadMessageReadsMessageYmlOnly() throws Exception {
        server.edit("Message.yml", "&f被僵尸杀死了", "&f又被僵尸杀死了");
        server.edit("config.yml", "    Zombie: true", "    Zombie: false");
        // Only Message.yml is read: its new text shows below, while Zombie: false does not apply.
        assertEquals(List.of("Alex <- " + TAG + "§a语言文件已重载"), server.run("as Alex dm reloadMessage"));
        // Index 2 is the console's copy, after Steve's and Alex's.
        assertEquals("console <- §cSteve §f又被僵尸杀死了", server.run(ZOMBIE).get(2));
    }

    @Test
    void toggleSwitchesOnlyTheSendersOwnDeaths() {
        assertEquals(List.of("Steve <- " + TAG + "§c关闭信息显示"), server.run("as Steve dm toggle"));
        // With his display off, Steve's own death keeps the vanilla message.
        assertEquals(List.of("death message: Steve was slain by Zombie"), server.run(ZOMBIE));
        assertEquals("console <- §cAlex §f被僵尸杀死了", server.run("death Alex world - Alex was slain by Zombie").get(2));
        assertEquals(List.of("Steve <- " + TAG + "§a开启信息显示"), server.run("as Steve deathMessage toggle"));
        assertEquals("console <- §cSteve §f被僵尸杀死了", server.run(ZOMBIE).get(2));
        assertEquals(List.of(), server.run("dm toggle"));
    }

    @Test
    void tabCompletesTheFirstArgument() {
        // The trailing space yields one empty argument, because split with -1 keeps it.
        assertEquals(List.of("tab: [reload, help, toggle, reloadMessage, gui]"), server.run("tab Steve dm "));
        assertEquals(List.of("tab: null"), server.run("tab Steve dm reload "));
    }

    @Test
    void placeholderApiFillsDeathLinesWhenInstalled() throws Exception {
        server.edit("Message.yml", "&f被僵尸杀死了", "&f%player_name% 被僵尸杀死了");
        server.run("dm reloadMessage");
        assertEquals("console <- §cSteve §f%player_name% 被僵尸杀死了", server.run(ZOMBIE).get(2));

        // The new server reuses the folder, so the edited Message.yml stays; with only Steve
        // online the console line is index 1.
        server.run("stop");
        server = new TestServer(plugins, true);
        server.run("join Steve");
        assertEquals("console <- §cSteve §fSteve 被僵尸杀死了", server.run(ZOMBIE).get(1));
    }
}
