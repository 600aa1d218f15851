// Stand-in for a Bukkit player: a name, granted permissions and an inventory.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	
	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	
	public Player(String name){
		this.name = name;
	}
	
	public void addPermission(String node){
		permissions.add(node);
	}
	
	/**
	 * Only nodes added here count; Bukkit also grants nodes through operator status and plugin.yml
	 * defaults.
	 */
	public boolean hasPermission(String node){
		return permissions.contains(node);
	}
	
	public PlayerInventory getInventory(){
		return inventory;
	}
	
	public ItemStack getItemInHand(){
		return inventory.getItem(inventory.getHeldItemSlot());
	}
	
	public void setItemInHand(ItemStack item){
		inventory.setItem(inventory.getHeldItemSlot(), item);
	}
	
	@Override
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
}
