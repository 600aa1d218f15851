// Stand-in for Bukkit's JavaPlugin: data folder, config.yml and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	
	private Server server;
	private File dataFolder;
	private FileConfiguration config;
	
	public final void init(Server server, File dataFolder){
		this.server = server;
		this.dataFolder = dataFolder;
	}
	
	public void onEnable(){
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
	
	public Server getServer(){
		return server;
	}
	
	public File getDataFolder(){
		return dataFolder;
	}
	
	public void saveDefaultConfig(){
		File file = new File(dataFolder, "config.yml");
		if(file.exists()){
			return;
		}
		dataFolder.mkdirs();
		try(InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")){
			Files.copy(in, file.toPath());
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	
	/**
	 * Throws when config.yml is missing, and no defaults from the jar's config.yml fill absent
	 * keys; Bukkit gives an empty config backed by those defaults.
	 */
	public FileConfiguration getConfig(){
		if(config == null){
			try(Reader in = Files.newBufferedReader(new File(dataFolder, "config.yml").toPath())){
				Map<String, Object> values = new Yaml().load(in);
				config = new FileConfiguration(values);
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
