/*
 * Checks the join, quit and death messages the plug-in sends in place of the vanilla ones, and the
 * config switches that keep the vanilla text. Before each test, Steve and Alex join as plain
 * players in a fresh plugins folder.
 */
package dm.dm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MessagesTest {
    /**
     * What each player receives: the component's plain text, its hover text carrying the vanilla
     * message, and the command its click runs.
     */
    private static final String ZOMBIE = "§cSteve §f被僵尸杀死了  [hover: §7原版信息: §fSteve was slain by Zombie] [click: /dm toggle]";
    private static final List<String> VANILLA = List.of("death message: Steve was slain by Zombie");

    private TestServer server;

    @BeforeEach
    void start(@TempDir Path plugins) throws Exception {
        server = new TestServer(plugins, false);
        server.run("join Steve", "join Alex");
    }

    @Test
    void joinAndQuitMessagesComeFromMessageYml() throws Exception {
        assertEquals(List.of("join message: §a+ §fBob §7加入了服务器"), server.run("join Bob"));
        assertEquals(List.of("quit message: §c- §fBob §7离开了服务器"), server.run("quit Bob"));

        // JoinServer: false restores the vanilla text for quits as well as for joins.
        server.edit("config.yml", "JoinServer: true", "JoinServer: false");
        server.run("dm reload");
        assertEquals(List.of("join message: §eBob joined the game"), server.run("join Bob"));
        assertEquals(List.of("quit message: §eBob left the game"), server.run("quit Bob"));
    }

    @Test
    void deathGoesToEveryPlayerAndTheConsoleInsteadOfTheVanillaMessage() {
        // No death message line follows, because the plug-in leaves the event's message null, and
        // print skips null.
        assertEquals(List.of("Steve <- " + ZOMBIE, "Alex <- " + ZOMBIE, "console <- §cSteve §f被僵尸杀死了"),
                server.run("death Steve world - Steve was slain by Zombie"));
    }

    @Test
    void mendedBranchesMatchTheGamesText() {
        assertEquals("console <- §cSteve §f被溺尸用三叉戟刺穿了", server.run("death Steve world - Steve was impaled by Drowned").get(2));
        assertEquals("console <- §cSteve §f被蠹虫杀死了", server.run("death Steve world - Steve was slain by Silverfish").get(2));
    }

    @Test
    void vanillaMessageStaysWhereTheRulesSayNo() throws Exception {
        // Another world, or a text the plug-in does not recognise, keeps the vanilla message.
        assertEquals(VANILLA, server.run("death Steve world_other - Steve was slain by Zombie"));
        assertEquals(List.of("death message: Steve fell from a sofa"), server.run("death Steve world - Steve fell from a sofa"));

        // With disableworld: true the worlds swap roles: world keeps the vanilla text, and
        // world_other gets the plug-in's.
        server.edit("config.yml", "disableworld: false", "disableworld: true");
        server.run("dm reload");
        assertEquals(VANILLA, server.run("death Steve world - Steve was slain by Zombie"));
        assertEquals("console <- §cSteve §f被僵尸杀死了", server.run("death Steve world_other - Steve was slain by Zombie").get(2));
    }

    @Test
    void pvpDeathNamesTheKillerAndHisWeapon() {
        assertEquals("console <- §cSteve §f被 §cAlex §f杀死了", server.run("death Steve world Alex Steve was slain by Alex").get(2));
        // Alex's hand is still empty here, so a death that names a weapon keeps the vanilla text.
        assertEquals(List.of("death message: Steve was slain by Alex using [Excalibur]"),
                server.run("death Steve world Alex Steve was slain by Alex using [Excalibur]"));
        // A held item named Excalibur lets the plug-in name the weapon.
        server.run("hold Alex Excalibur");
        String weapon = "§cSteve §f被 §cAlex §f用 §eExcalibur §f杀死了";
        String hover = "  [hover: §7原版信息: §fSteve was slain by Alex using [Excalibur]] [click: /dm toggle]";
        assertEquals(List.of("Steve <- " + weapon + hover, "Alex <- " + weapon + hover, "console <- " + weapon),
                server.run("death Steve world Alex Steve was slain by Alex using [Excalibur]"));
    }
}
