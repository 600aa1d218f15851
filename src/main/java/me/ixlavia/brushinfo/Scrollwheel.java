/*
 * Refreshes the player's inventory when they scroll onto or off a brush item, if they have the
 * brushinfo.toolinfo permission and scroll updates are enabled in the config. An item counts as a
 * brush when its localized name contains Brush, as BrushToolInfo sets it. The refresh goes through
 * InventoryUpdater in a task scheduled 10 ticks later.
 */
package me.ixlavia.brushinfo;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemStack;

public class Scrollwheel implements Listener {
	
	private Main plugin;
	
	private ConfigManager config;
	
	public Scrollwheel(Main plugin){
		this.plugin = plugin;

		config = new ConfigManager(plugin);
	}
	
	@EventHandler
	public void onScroll(PlayerItemHeldEvent e){
		if(!e.getPlayer().hasPermission("brushinfo.toolinfo")){
			return;
		}
		
		if(!config.updateOnScroll()){
			return;
		}
		
		final Player p = e.getPlayer();
		
		ItemStack previousItem = p.getInventory().getItem(e.getPreviousSlot());
		ItemStack nextItem = p.getInventory().getItem(e.getNewSlot());
		
		if(previousItem != null && !previousItem.getType().equals(Material.AIR)){

			// Items whose meta or localized name lookup throws are treated as non-brush and
			// skipped.
			try{
				if(previousItem.getItemMeta().getLocalizedName().contains("Brush")){
					
					updateWithDelay(p);
						
					return;
				}
			}catch(Exception err){
				
			}
			

		}
		
		if(nextItem != null && !nextItem.getType().equals(Material.AIR)){
			try{
				if(nextItem.getItemMeta().getLocalizedName().contains("Brush")){
					
					updateWithDelay(p);

					return;
				}
			}catch(Exception err){
				
			}
	
		}
		
	}
	
	/**
	 * The permission is checked again when the task runs, because it may have changed during the
	 * 10 tick delay.
	 */
	public void updateWithDelay(final Player p){
		
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
		    public void run() {
		        
		    	if(!p.hasPermission("brushinfo.toolinfo")){
		    		return;
		    	}
		    	
		    	InventoryUpdater inv = new InventoryUpdater(plugin, p);
				inv.updateInventory();
		    }
		}, 10L);
	}

}
