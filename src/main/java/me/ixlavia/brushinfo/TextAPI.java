/*
 * toColor turns &-codes into colour codes; toUpper capitalizes the first character and passes an
 * empty string through.
 */
package me.ixlavia.brushinfo;

import org.bukkit.ChatColor;

public class TextAPI {
	
	public static String toColor(String text){
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	
	public static String toUpper(String text){
		return text.isEmpty() ? text : text.substring(0, 1).toUpperCase() + text.substring(1);
	}
}
