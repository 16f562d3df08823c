/*
 * Keeps a YAML file that maps player names to passwords under a "passwords" section, creating the
 * section if it is absent and saving the file on enable and on disable. The login command compares
 * its single argument with the string stored for the sender's name. On a match it removes the
 * "frozen" scoreboard tag that the join listener adds, which ends the blocking of movement and
 * interaction. The register command stores a password only for a new name, only when both
 * arguments match, and writes the file at once. Every branch replies with a coloured chat message,
 * and onCommand always returns true.
 */
package com.cyvelix.login;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Backed by plugins/Login/logindata.yml and null until onEnable assigns it, so both commands
     * rely on the plugin having been enabled.
     */
    private FileConfiguration logins;

    @Override
    public void onEnable() {
        // Plugin startup logic
        Bukkit.getPluginManager().registerEvents(new PlayerListener(), this);
        Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "[LoginPlugin] PlayerListener events registered!");
        // A missing file loads as an empty configuration, so the check below creates the
        // "passwords" section on first start.
        logins = YamlConfiguration.loadConfiguration(new File("plugins/Login/logindata.yml"));
        if(!logins.isConfigurationSection("passwords")){
            logins.createSection("passwords");
        }
        try {
            // Saving straight away puts the created section on disk before any player registers.
            logins.save(new File("plugins/Login/logindata.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDisable() {
        try {
            logins.save(new File("plugins/Login/logindata.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
        public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args){
            // Each command name matches at most one of the two independent if blocks, and the
            // aliases are compared ignoring case.
            if(cmd.getName().equalsIgnoreCase("l") || cmd.getName().equalsIgnoreCase("login")){
                if(sender instanceof Player) {
                    Player p = (Player) sender;
                    if(args.length == 1){
                        // The key is the player's current name, so a player who changes name is
                        // treated as unregistered.
                        if(logins.getConfigurationSection("passwords").contains(p.getName())) {
                            String passw = logins.getConfigurationSection("passwords").getString(p.getName());
                            // The comparison is exact and case-sensitive: with "abc" stored, "/l
                            // abc" succeeds and "/l Abc" fails.
                            if(args[0].contentEquals(passw)) {
                                p.sendMessage(ChatColor.GREEN + "Login successful!");
                                // The tag is removed only if present, so logging in again just
                                // repeats the success message.
                                if(p.getScoreboardTags().contains("frozen")) {
                                    p.removeScoreboardTag("frozen");
                                    p.showPlayer(p);
                                }
                            } else {
                                p.sendMessage(ChatColor.RED + "Wrong password!");
                            }
                        } else {
                            p.sendMessage(ChatColor.RED + "You have not been registered on the server!\nPlease Use /reg <passw> <passw> to register!");
                        }
                    } else {
                        p.sendMessage(ChatColor.RED + "Wrong syntax!\n/l <passw>");
                    }
                } else {
                    sender.sendMessage(ChatColor.RED + "You are not a player!");
                }

            }
            if(cmd.getName().equalsIgnoreCase("reg") || cmd.getName().equalsIgnoreCase("register")){
                if(sender instanceof Player) {
                    Player p = (Player) sender;
                    if(args.length == 2) {
                        if(logins.getConfigurationSection("passwords").contains(p.getName())){
                            p.sendMessage(ChatColor.RED + "This username has already been registered!\nIf you haven't registered, change your username.");
                        } else {
                            // Both arguments must be identical, so "/reg pw pw" stores "pw" and
                            // "/reg pw Pw" is rejected.
                            if(args[0].contentEquals(args[1])){
                                logins.getConfigurationSection("passwords").set(p.getName(), args[1]);
                                p.sendMessage(ChatColor.GREEN + "Registration successful!\nPlease use /l <passw> to login.");
                                try {
                                    // Writes at once instead of waiting for onDisable.
                                    logins.save(new File("plugins/Login/logindata.yml"));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                p.sendMessage(ChatColor.RED + "Passwords are not the same!");
                            }
                        }
                    } else {
                        p.sendMessage(ChatColor.RED + "Wrong syntax!\n/reg <passw> <passw>");
                    }
                }

            }

            // Returning true in every case means Bukkit never shows the command's usage text.
            return true;

        }
    boolean tryParseInt(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
