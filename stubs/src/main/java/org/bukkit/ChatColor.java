// Stand-in for the Bukkit API; the stand-in console shows no colours.
package org.bukkit;

public enum ChatColor {
    DARK_PURPLE, GREEN, RED, YELLOW;

    @Override
    public String toString() {
        return "";
    }
}
