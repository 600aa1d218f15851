// Stand-in for FastAsyncWorldEdit's BrushTool: settings in a primary and a secondary section.
package com.sk89q.worldedit.command.tool;

import com.google.gson.Gson;
import com.sk89q.worldedit.command.tool.brush.Brush;

import java.util.LinkedHashMap;
import java.util.Map;

public class BrushTool implements Tool {
	
	private final Map<String, Map<String, String>> sections = new LinkedHashMap<String, Map<String, String>>();
	private final Brush brush = new Brush(){};
	
	public BrushTool(){
		sections.put("primary", new LinkedHashMap<String, String>());
		sections.put("secondary", new LinkedHashMap<String, String>());
	}
	
	public void set(String section, String key, String value){
		sections.get(section).put(key, value);
	}
	
	public double getSize(){
		return Double.parseDouble(sections.get("primary").get("SIZE"));
	}
	
	/**
	 * Always one fixed empty Brush whatever BRUSH holds; WorldEdit's tool returns the brush last
	 * given to setBrush.
	 */
	public Brush getBrush(){
		return brush;
	}
	
	@Override
	public String toString(){
		return new Gson().toJson(sections);
	}
}
