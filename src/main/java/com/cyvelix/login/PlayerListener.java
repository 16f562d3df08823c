/*
 * Holds players in place after they join until they log in. On join each player gets the "frozen"
 * scoreboard tag. While that tag is present, their move and interact events are cancelled. The
 * login command in Main removes the tag.
 */
package com.cyvelix.login;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerListener implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        p.hidePlayer(p);
        p.addScoreboardTag("frozen");

        p.sendTitle(ChatColor.DARK_PURPLE + "Welcome!", "Please use /l <password> to login.");
    }

    @EventHandler
    public void playerInteract(PlayerInteractEvent e) {
        // The tag is checked again on every event, so removing it takes effect on the very next
        // interaction.
        if(e.getPlayer().getScoreboardTags().contains("frozen")){
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void playerMove(PlayerMoveEvent e) {
        if(e.getPlayer().getScoreboardTags().contains("frozen")){
            e.setCancelled(true);
        }
    }
}
