/*
 * Reads each setting from the plugin's config on every call, so a value changed through
 * getConfig().set takes effect at the next read; getLoreStructure returns a new list that callers
 * may change freely.
 */
package me.ixlavia.brushinfo;

import java.util.ArrayList;

public class ConfigManager {
	
	private Main plugin;
	
	public ConfigManager(Main plugin){
		this.plugin = plugin;
	}
	
	public boolean enchantEnabled(){
		return plugin.getConfig().getBoolean("enchant");
	}
	
	public boolean hideFlagsEnabled(){
		return plugin.getConfig().getBoolean("hide-flags");
	}
	
	public String getItemName(){
		return plugin.getConfig().getString("item-name");
	}
	
	public ArrayList<String> getLoreStructure(){
		return new ArrayList<String>(plugin.getConfig().getStringList("lore"));
	}
	
	public boolean updateOnScroll(){
		return plugin.getConfig().getBoolean("update-on-scroll");
	}
}
