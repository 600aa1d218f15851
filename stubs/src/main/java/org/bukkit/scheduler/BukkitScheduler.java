// Stand-in for Bukkit's scheduler: delayed tasks run when runTicks passes their tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	
	private final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();
	private long tick;
	private int lastId;
	
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay){
		// Scheduling the same Runnable again replaces its earlier run; Bukkit runs each scheduling
		// separately.
		tasks.put(task, tick + delay);
		return ++lastId;
	}
	
	public void runTicks(long ticks){
		for(long end = tick + ticks; tick < end;){
			tick++;
			for(Runnable task : new ArrayList<Runnable>(tasks.keySet())){
				if(tasks.get(task) <= tick){
					tasks.remove(task);
					task.run();
				}
			}
		}
	}
}
