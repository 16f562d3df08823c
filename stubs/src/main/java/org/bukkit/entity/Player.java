// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private final Set<String> tags = new HashSet<>();

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + " < " + message);
    }

    public void sendTitle(String title, String subtitle) {
        sendMessage(title + " " + subtitle);
    }

    public Set<String> getScoreboardTags() {
        return tags;
    }

    public void addScoreboardTag(String tag) {
        tags.add(tag);
    }

    public void removeScoreboardTag(String tag) {
        tags.remove(tag);
    }

    /**
     * This does nothing here, whereas Bukkit hides the given player from this one.
     */
    public void hidePlayer(Player player) {
    }

    public void showPlayer(Player player) {
    }
}
