// Stand-in for the Bukkit API, and for a Minecraft server whose console takes lines like "ann join" or "ann /l pw".
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    static List<Listener> listeners = new ArrayList<>();

    /**
     * The plugin argument is ignored here, and the listener only goes into the list that main
     * walks.
     */
    public static PluginManager getPluginManager() {
        return (listener, plugin) -> listeners.add(listener);
    }

    public static CommandSender getConsoleSender() {
        return System.out::println;
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            Player player = players.computeIfAbsent(words[0], Player::new);
            String action = words[1];
            if (action.startsWith("/")) {
                String label = action.substring(1);
                plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
                continue;
            }
            String name = "org.bukkit.event.player.Player" + action.substring(0, 1).toUpperCase() + action.substring(1) + "Event";
            PlayerEvent event = (PlayerEvent) Class.forName(name).getConstructor(Player.class).newInstance(player);
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getDeclaredMethods()) {
                    // Every declared method whose first parameter accepts the event is invoked,
                    // whether or not it is annotated; Bukkit calls only methods marked with
                    // EventHandler.
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
            System.out.println(words[0] + (event.isCancelled() ? " cannot " : " can ") + action);
        }
        plugin.onDisable();
    }
}
