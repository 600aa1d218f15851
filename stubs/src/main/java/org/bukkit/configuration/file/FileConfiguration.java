// Stand-in for Bukkit's FileConfiguration: top-level keys of a YAML file.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileConfiguration {
	
	/**
	 * Holds top-level keys only; Bukkit also resolves dotted paths into nested sections.
	 */
	private final Map<String, Object> values;
	
	public FileConfiguration(Map<String, Object> values){
		this.values = values;
	}
	
	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(values.get(path));
	}
	
	public String getString(String path){
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
	
	public List<String> getStringList(String path){
		List<String> list = new ArrayList<String>();
		Object value = values.get(path);
		if(value instanceof List){
			for(Object line : (List<?>) value){
				list.add(String.valueOf(line));
			}
		}
		return list;
	}
	
	public void set(String path, Object value){
		values.put(path, value);
	}
}
