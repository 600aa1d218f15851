// Stand-in for WorldEdit's Bukkit plugin: only a type.
package com.sk89q.worldedit.bukkit;

public class WorldEditPlugin {
}
