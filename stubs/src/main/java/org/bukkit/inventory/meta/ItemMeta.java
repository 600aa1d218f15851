// Stand-in for Bukkit's ItemMeta: names, lore, enchantments and flags.
package org.bukkit.inventory.meta;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	
	private String displayName;
	private String localizedName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();
	private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	
	public String getDisplayName(){
		return displayName;
	}
	
	public void setDisplayName(String name){
		displayName = name;
	}
	
	public String getLocalizedName(){
		return localizedName;
	}
	
	public void setLocalizedName(String name){
		localizedName = name;
	}
	
	/**
	 * Returns the stored list itself, where Bukkit hands out a copy.
	 */
	public List<String> getLore(){
		return lore;
	}
	
	public void setLore(List<String> lore){
		this.lore = lore;
	}
	
	/**
	 * Ignores ignoreLevelRestriction and returns false on any re-add; Bukkit returns true when the
	 * level changes.
	 */
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction){
		return enchants.put(ench, level) == null;
	}
	
	public Map<Enchantment, Integer> getEnchants(){
		return enchants;
	}
	
	public void addItemFlags(ItemFlag... itemFlags){
		flags.addAll(Arrays.asList(itemFlags));
	}
	
	public Set<ItemFlag> getItemFlags(){
		return flags;
	}
}
