// Stand-in for WorldEdit's BukkitPlayer: only a type.
package com.sk89q.worldedit.bukkit;

public class BukkitPlayer {
}
