// Stand-in for Bukkit's Enchantment: the one the plugin uses.
package org.bukkit.enchantments;

public enum Enchantment {
	BINDING_CURSE
}
