/*
 * Pairs a player with one item and builds its BrushToolInfo, so callers can fetch the
 * lore-annotated item or put it back into the player's hand.
 */
package me.ixlavia.brushinfo;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BrushPlayer {
	
	private Player p;
	private ItemStack item;
	
	private BrushToolInfo tool;
	
	public BrushPlayer(Main plugin,Player p,ItemStack item){
		this.p = p;
		this.item = item;
		
		tool = new BrushToolInfo(plugin,p,item);
	}
	
	/**
	 * Takes whatever is in the hand at construction; later hand changes are not seen.
	 */
	public BrushPlayer(Main plugin,Player p){
		this.p = p;
		this.item = p.getItemInHand();
		
		tool = new BrushToolInfo(plugin,p,item);
	}
	
	public void setHandItem(){
		p.setItemInHand(getLored());
	}
	
	public ItemStack getLored(){
		return tool.getLored();
	}
	
	public BrushToolInfo getTool(){
		return tool;
	}
	
	
}
