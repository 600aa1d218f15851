// Stand-in for a Bukkit server: loads the one plugin on the classpath and runs its commands.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	
	private final File pluginsFolder;
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;
	private Map<String, Map<String, Object>> commands;
	
	public Server(File pluginsFolder){
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}
	
	public BukkitScheduler getScheduler(){
		return scheduler;
	}
	
	public PluginManager getPluginManager(){
		return pluginManager;
	}
	
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Map<String, Object> description;
		try(InputStream in = loader.getResourceAsStream("plugin.yml")){
			description = new Yaml().load(in);
		}
		// Loads just the plugin named by the classpath plugin.yml, not each jar in the plugins
		// folder as Bukkit does.
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin.onEnable();
		return plugin;
	}
	
	public boolean dispatchCommand(CommandSender sender, String commandLine){
		String[] words = commandLine.trim().split(" +");
		Map<String, Object> command = commands.get(words[0]);
		if(command == null){
			sender.sendMessage("Unknown command.");
			return false;
		}
		if(!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))){
			// Usage is sent verbatim, "null" if absent; Bukkit replaces <command> with the label
			// and skips an empty usage.
			sender.sendMessage(String.valueOf(command.get("usage")));
		}
		return true;
	}
}
