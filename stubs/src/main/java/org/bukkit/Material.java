// Stand-in for Bukkit's Material: a few items and blocks.
package org.bukkit;

public enum Material {
	AIR(false), STONE(true), DIRT(true), DIAMOND_SHOVEL(false), DIAMOND_AXE(false);
	
	private final boolean block;
	
	Material(boolean block){
		this.block = block;
	}
	
	public boolean isBlock(){
		return block;
	}
}
