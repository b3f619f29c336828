// Stand-in for a Bukkit server: loads the plug-in on the class path, then reads lines from standard
// input as its players and console would act.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = message -> System.out.println("console is sent: " + message);

    /** Each player is given as name or name:permission,permission. */
    public Server(String... players) {
        for (String player : players) {
            String[] parts = player.split(":");
            this.players.put(parts[0], new Player(parts[0],
                    parts.length > 1 ? Arrays.asList(parts[1].split(",")) : Collections.<String>emptyList()));
        }
        // Each new Server replaces the one Bukkit.getServer returns; Bukkit itself refuses to set
        // its server a second time.
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args);
        server.load(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            server.handle(line);
        }
    }

    /** Loads the plug-in whose plugin.yml is on the class path, with its data folder in pluginsFolder. */
    public JavaPlugin load(File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = Class.forName((String) description.get("main"))
                .asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        plugin.onEnable();
        return plugin;
    }

    /** Runs one typed line: [player] /command [args], or player click slot. */
    public void handle(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" +");
        Player player = players.get(words[0]);
        if (player == null && !words[0].startsWith("/")) {
            System.out.println("Unknown player: " + words[0]);
            return;
        }
        String[] action = Arrays.copyOfRange(words, player == null ? 0 : 1, words.length);
        PluginCommand command = action.length > 0 && action[0].startsWith("/")
                ? commands.get(action[0].substring(1)) : null;
        if (command != null) {
            CommandSender sender = player == null ? console : player;
            if (!command.getExecutor().onCommand(sender, command,
                    action[0].substring(1), Arrays.copyOfRange(action, 1, action.length))) {
                // false asks for the usage, which is /name for a command that declares none
                sender.sendMessage("/" + action[0].substring(1));
            }
        } else if (action.length == 2 && action[0].equals("click")) {
            Inventory inventory = player.getOpenInventory();
            if (inventory == null) {
                System.out.println(words[0] + " has no inventory open");
                return;
            }
            InventoryClickEvent event = new InventoryClickEvent(inventory,
                    inventory.getContents()[Integer.parseInt(action[1])], player);
            pluginManager.callEvent(event);
            System.out.println("click " + (event.isCancelled() ? "cancelled" : "not cancelled"));
        } else {
            System.out.println("Unknown command: " + String.join(" ", action));
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Returns nothing, where Bukkit's broadcastMessage returns the number of recipients.
     */
    public void broadcastMessage(String message) {
        System.out.println("broadcast: " + message);
        for (Player player : players.values()) {
            player.sendMessage(message);
        }
    }
}
