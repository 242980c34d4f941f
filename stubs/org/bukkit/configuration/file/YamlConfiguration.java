// Stand-in for Bukkit's YamlConfiguration: a UTF-8 YAML file, parsed by snakeyaml; missing or unreadable, it is empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<?, ?> root) {
        super(root);
    }

    public static YamlConfiguration loadConfiguration(File file) {
        Map<?, ?> root = null;
        try {
            root = new Yaml().load(Files.readString(file.toPath(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // the plug-in finds every value missing, as Bukkit leaves it
        }
        return new YamlConfiguration(root == null ? Map.of() : root);
    }
}
