// Stand-in for Bukkit's JavaPluginLoader: loads a plug-in's jar in a class loader of its own, as a server does,
// registers the commands and permissions of its plugin.yml, and gives it its data folder and logger.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public class JavaPluginLoader {
    public static JavaPlugin loadPlugin(File jar, File pluginsFolder, Server server) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, JavaPluginLoader.class.getClassLoader()) {
            // the jar's own classes and resources come first, so each load starts the plug-in anew
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) {
                        return loaded;
                    }
                    try {
                        return findClass(name);
                    } catch (ClassNotFoundException e) {
                        return super.loadClass(name, resolve);
                    }
                }
            }

            @Override
            public URL getResource(String name) {
                URL url = findResource(name);
                return url != null ? url : super.getResource(name);
            }
        };
        Map<?, ?> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        // Bukkit treats the commands and permissions sections of plugin.yml as optional; this stub
        // needs both present.
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
            server.commands.put(command.toString().toLowerCase(), new PluginCommand());
        }
        ((Map<?, ?>) description.get("permissions")).forEach((permission, properties) ->
                server.permissions.put(permission.toString(), ((Map<?, ?>) properties).get("default")));

        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
        plugin.name = description.get("name").toString();
        plugin.server = server;
        plugin.dataFolder = new File(pluginsFolder, plugin.name);
        // Bukkit gives a PluginLogger that passes records, prefixed with the plug-in name, to the
        // server's logger; this stub prints to server.out.
        plugin.logger = Logger.getAnonymousLogger();
        plugin.logger.setUseParentHandlers(false);
        plugin.logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                server.out.println("[" + record.getLevel() + "] [" + plugin.name + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        server.getPluginManager().addPlugin(plugin);
        return plugin;
    }
}
