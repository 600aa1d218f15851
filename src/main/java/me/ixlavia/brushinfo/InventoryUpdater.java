package me.ixlavia.brushinfo;

import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;

public class InventoryUpdater {
	
	private Main plugin;
	private Player p;
	
	public InventoryUpdater(Main plugin,Player p){
		this.plugin = plugin;
		this.p = p;
	}
	
	/**
	 * Re-lores every item; an empty slot gives a null lored stack and stays empty.
	 */
	public void updateInventory(){
		PlayerInventory inv = p.getInventory();
		
		for(int i=0;i<inv.getSize();i++){
			inv.setItem(i, new BrushPlayer(plugin, p, inv.getItem(i)).getLored());
		}
	}
}
