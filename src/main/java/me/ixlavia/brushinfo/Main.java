/*
 * On enable, writes the default config and registers Scrollwheel as a listener; any command from a
 * player with brushinfo.toolinfo then has BrushPlayer update the item in hand.
 */
package me.ixlavia.brushinfo;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable(){
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new Scrollwheel(this), this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(!(sender instanceof Player)){
			// False makes the server answer with the command's usage line.
			return false;
		}
		
		Player p = (Player) sender;
		
		if(!p.hasPermission("brushinfo.toolinfo")){
			p.sendMessage(TextAPI.toColor("&cYou don't have permission to do that."));
			return true;
		}
		
		new BrushPlayer(this, p).setHandItem();
		return true;
	}
}
