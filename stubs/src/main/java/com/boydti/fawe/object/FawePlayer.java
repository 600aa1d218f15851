// Stand-in for FastAsyncWorldEdit's FawePlayer: one session per player.
package com.boydti.fawe.object;

import com.sk89q.worldedit.LocalSession;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class FawePlayer {
	
	private static final Map<Player, LocalSession> SESSIONS = new HashMap<Player, LocalSession>();
	
	private final Player player;
	
	private FawePlayer(Player player){
		this.player = player;
	}
	
	public static FawePlayer wrap(Player player){
		return new FawePlayer(player);
	}
	
	public LocalSession getSession(){
		return SESSIONS.computeIfAbsent(player, k -> new LocalSession());
	}
}
