/*
 * Every constructor and method of WorldEditManager throws java.lang.Error as soon as it runs. None
 * of them returns a value, and creating an instance always fails.
 */
package me.ixlavia.brushinfo;

import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.bukkit.BukkitPlayer;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.command.tool.BrushTool;

import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class WorldEditManager {
	
	private Player p;
	@SuppressWarnings("unused")
	private Logger logger;
	@SuppressWarnings("unused")
	private WorldEditPlugin worldEdit;
	private BrushTool brushTool;
	private BukkitPlayer player;
	private LocalSession session;
	
	/**
	 * The Error is raised before the player argument is used, so callers get an Error instead of
	 * an instance.
	 */
	public WorldEditManager(Player player) {
		throw new Error("Unresolved compilation problems: \n\tThe method setValues(ItemStack) in the type WorldEditManager is not applicable for the arguments ()\n\tThe type org.bukkit.block.data.BlockData cannot be resolved. It is indirectly referenced from required .class files\n\tThe method getBrushTool(ItemType) in the type LocalSession is not applicable for the arguments (BaseItemStack)\n");
	}
	
	private void setValues(ItemStack stack) {
		throw new Error("Unresolved compilation problems: \n\tThe type org.bukkit.block.data.BlockData cannot be resolved. It is indirectly referenced from required .class files\n\tThe method getBrushTool(ItemType) in the type LocalSession is not applicable for the arguments (BaseItemStack)\n");
	}

	public void getBrushTool() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public String getMasks() throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public String getBrushToolName() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public double getBrushSize() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public String getMaterialsBrush() throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
		throw new Error("Unresolved compilation problem: \n");
	}	
}
