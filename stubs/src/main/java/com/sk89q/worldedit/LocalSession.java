// Stand-in for WorldEdit's LocalSession: tools bound to item ids.
package com.sk89q.worldedit;

import com.sk89q.worldedit.command.tool.BrushTool;
import com.sk89q.worldedit.command.tool.InvalidToolBindException;
import com.sk89q.worldedit.command.tool.Tool;

import java.util.HashMap;
import java.util.Map;

public class LocalSession {
	
	private final Map<Integer, Tool> tools = new HashMap<Integer, Tool>();
	
	public Tool getTool(int item){
		return tools.get(item);
	}
	
	public BrushTool getBrushTool(int item) throws InvalidToolBindException {
		Tool tool = tools.get(item);
		if(!(tool instanceof BrushTool)){
			throw new InvalidToolBindException("No brush is bound to item " + item);
		}
		return (BrushTool) tool;
	}
	
	/**
	 * Binds any id, blocks included; WorldEdit's setTool throws InvalidToolBindException for a
	 * block.
	 */
	public void setTool(int item, Tool tool){
		tools.put(item, tool);
	}
}
