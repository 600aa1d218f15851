// Stand-in for Bukkit's PlayerInventory: slots and the held slot.
package org.bukkit.inventory;

public class PlayerInventory {
	
	private final ItemStack[] items = new ItemStack[36];
	private int heldSlot;
	
	public int getSize(){
		return items.length;
	}
	
	public ItemStack getItem(int slot){
		return items[slot];
	}
	
	public void setItem(int slot, ItemStack item){
		items[slot] = item;
	}
	
	public int getHeldItemSlot(){
		return heldSlot;
	}
	
	/**
	 * Accepts any slot; Bukkit rejects one outside the hotbar's 0 to 8.
	 */
	public void setHeldItemSlot(int slot){
		heldSlot = slot;
	}
}
