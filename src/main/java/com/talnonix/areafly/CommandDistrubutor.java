/*
 * Routes the areafly command by its first argument to the create, list, delete or getarea handler.
 * Each handler gets the plugin and the full argument array, so it reads its own further arguments.
 * A missing or unknown subcommand prints the help text.
 */
package com.talnonix.areafly;

import com.talnonix.areafly.commands.Create;
import com.talnonix.areafly.commands.Delete;
import com.talnonix.areafly.commands.GetArea;
import com.talnonix.areafly.commands.ShowList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandDistrubutor implements CommandExecutor {
	
	private AreaFly plugin;
	
	public CommandDistrubutor(AreaFly pl) {
		this.plugin = pl;
	}

	/**
	 * Always returns true, so the server never prints the command's usage message; the help method
	 * covers wrong input instead. Subcommand names match case-insensitively, so CREATE works like
	 * create.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(args.length < 1) {
			help(sender);
			return true;
		}
		
		if(args[0].equalsIgnoreCase("create")) {
			Create.run(plugin, args, sender);
		} else if(args[0].equalsIgnoreCase("list")) {
			ShowList.run(plugin, args, sender);
		} else if(args[0].equalsIgnoreCase("delete")) {
			Delete.run(plugin, args, sender);
		} else if(args[0].equalsIgnoreCase("getarea")) {
			GetArea.run(plugin, args, sender);
		} else {
			help(sender);
		}
		
		return true;
	}
	
	/**
	 * Static so the subcommand handlers can call it when they get too few arguments.
	 */
	public static void help(CommandSender sender) {
		sender.sendMessage(ChatColor.YELLOW + "List of AreaFly commands:");
		sender.sendMessage(ChatColor.AQUA + "-------------------------------------------");
		sender.sendMessage(ChatColor.BLUE + "/af create <name>" + ChatColor.GRAY + ": Creates a new fly area");
		sender.sendMessage(ChatColor.BLUE + "/af delete <name>" + ChatColor.GRAY + ": Deletes an fly area");
		sender.sendMessage(ChatColor.BLUE + "/af list" + ChatColor.GRAY + ": Lists off all the fly areas");
		sender.sendMessage(ChatColor.BLUE + "/af getarea" + ChatColor.GRAY + ": Returns the name of the area you are in");
		sender.sendMessage(ChatColor.AQUA + "-------------------------------------------");
	}

}
