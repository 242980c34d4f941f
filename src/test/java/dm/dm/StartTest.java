/*
 * Checks a server's lifecycle. Enabling logs a line and writes config.yml and Message.yml into the
 * plug-in's data folder, both command labels print help to the console, and stop logs the unload
 * line.
 */
package dm.dm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    /**
     * The console holds every permission, so it gets the same help that Alex gets as an operator.
     */
    private static final List<String> HELP = List.of(
            "console <- §a§l|            [DM]§l            ",
            "console <- §a§l| dm reload 重载配置文件",
            "console <- §a§l| dm reloadMessage 重载语言文件",
            "console <- §a§l|            [DM]§l            ");

    @Test
    void enablesWritesItsFilesTakesBothCommandsAndStops(@TempDir Path plugins) throws Exception {
        TestServer server = new TestServer(plugins, false);
        // run with no lines returns only what enabling printed.
        assertEquals(List.of("[INFO] [DeathMessage] §f死亡信息已启用"), server.run());
        assertTrue(Files.isRegularFile(server.dataFolder.resolve("config.yml")));
        assertTrue(Files.isRegularFile(server.dataFolder.resolve("Message.yml")));

        assertEquals(HELP, server.run("dm"));
        assertEquals(HELP, server.run("deathMessage help"));
        assertEquals(List.of("[INFO] [DeathMessage] §f死亡信息已卸载"), server.run("stop"));
    }
}
