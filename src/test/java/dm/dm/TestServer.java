package dm.dm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.craftbukkit.Main;

/** The stand-in server with the plug-in's jar, its plug-ins folder in a test's own folder, fed console lines. */
class TestServer {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final Main main;
    final Path dataFolder;

    TestServer(Path pluginsFolder, boolean placeholderApi) throws Exception {
        // The plug-in jar must already be built at this path.
        main = new Main(new File("target/DeathMessage.jar"), pluginsFolder.toFile(), placeholderApi,
                new PrintStream(output, true, StandardCharsets.UTF_8));
        dataFolder = pluginsFolder.resolve("DeathMessage");
    }

    /** What the server printed since the last run, and while these lines ran. */
    List<String> run(String... lines) {
        for (String line : lines) {
            // Stop only disables the plug-in; a test that needs it again builds a new TestServer.
            if (line.equals("stop")) {
                main.stop();
            } else {
                main.line(line);
            }
        }
        List<String> printed = output.toString(StandardCharsets.UTF_8).lines().toList();
        // Reset so the next run sees only its own lines.
        output.reset();
        return printed;
    }

    /** Replaces a text in a file of the data folder, as an admin edits it. */
    void edit(String file, String text, String replacement) throws IOException {
        Path path = dataFolder.resolve(file);
        // Replaces every match; a text not found leaves the file unchanged, which shows up only in
        // a later assertion.
        Files.writeString(path, Files.readString(path).replace(text, replacement));
    }
}
