/*
 * Plugin entry point: on enable it registers the menu and click listeners, binds the event command
 * and writes the default configuration file.
 */
package me.zenvovia.event;

import org.bukkit.plugin.java.JavaPlugin;

public final class Event extends JavaPlugin {
    @Override
    public void onEnable() {
            // Plugin startup logic
        System.out.println("Event Plugin has been started!");
        // Creating eventGUI loads that class, and its static block then builds the shared menu.
        getServer().getPluginManager().registerEvents(new eventGUI(), this);
        getServer().getPluginManager().registerEvents(new clickEvent(), this);

        //de plugin wordt getriggerd op /event
        this.getCommand("event").setExecutor(new eventCommand());
        getConfig().options().copyDefaults();
        saveDefaultConfig();
    }
}
