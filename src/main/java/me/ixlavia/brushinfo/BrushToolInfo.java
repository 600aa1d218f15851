/*
 * Reads the brush bound to a held item through the player's FAWE session and writes a description
 * of it into the item's lore and display name. The constructor fetches the session, loads the
 * brush tool for the item's type id, then builds lore from the configured template by filling
 * placeholders in replaceVars. Most getters parse the brush tool's string form by splitting it on
 * double quotes, and most failures leave lored pointing at the unchanged item.
 */
package me.ixlavia.brushinfo;

import com.boydti.fawe.object.FawePlayer;
import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.command.tool.BrushTool;
import com.sk89q.worldedit.command.tool.InvalidToolBindException;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BrushToolInfo {
	
	private ItemStack item;
	
	private ItemStack lored;
	
	private boolean debug = false;
	
	private BrushTool brushTool;
	private LocalSession session;
	
	private Main plugin;
	
	private ConfigManager config;
	
	/**
	 * If the item is null or air, neither item nor lored is set, so getLored returns null; block
	 * items and items with no bound tool come back as themselves.
	 */
	public BrushToolInfo(Main plugin,Player p,ItemStack item){
		this.plugin = plugin;
		
		config = new ConfigManager(this.plugin);
		
		if(item != null && !(item.getType() == Material.AIR)){
			if(!item.getType().isBlock()){
				this.item = item;
				
				try {
					session =  FawePlayer.wrap(p).getSession();
					
					// Only an item type with a bound tool gets new lore; setWorldEditValues must
					// run before setMeta because the getters read brushTool.
					if(session.getTool(item.getTypeId()) != null){
						setWorldEditValues();
						setMeta();
					}else{
						this.item = item;
						this.lored = item;
					}
					
				} catch (Exception e) {
					if(debug){
						e.printStackTrace();
					}

					this.item = item;
					this.lored = item;
				}
			}else{
				this.item = item;
				this.lored = item;
			}
			
		}
	}

	public String replaceVars(String input){
		
		
		String s = input;
		
		
		s = replace(s,"%brush%",getBrushToolName());
		s = replace(s,"%size%",getBrushSize());
		s = replace(s,"%command%",getPrimaryCommand());
		s = replace(s,"%seccommand%",getSecondaryCommand());
		s = replace(s,"%hollow%",String.valueOf(getPrimaryCommand().contains("-h")));
		s = replace(s,"%pattern%",getMaterialsBrush());
		s = replace(s,"%mask%",getMasks());
		s = replace(s,"%smask%",getSourceMasks());
		
		return TextAPI.toColor(s);
		
	}
	
	/**
	 * Uses replaceAll, so the placeholder is read as a regex and the value as a regex replacement;
	 * a value with a stray $ or backslash throws, and the placeholder becomes none instead.
	 */
	public String replace(String original,String replaceThis,String replaceWithThis){
		String replacedString = original;
		
		if(original.contains(replaceThis)){
			try{
				replacedString = replacedString.replaceAll(replaceThis, replaceWithThis);
			}catch(Exception e){
				replacedString = replacedString.replaceAll(replaceThis, "none");
			}
		}
		
		return replacedString;
	}
	
	private void replaceLore(ArrayList<String> lore){
		// lored is the same object as item, so the new meta lands on the held item itself.
		lored = item;
		
		ItemMeta meta = lored.getItemMeta();
		meta.setLore(lore);
		
		if(config.enchantEnabled()){
			meta.addEnchant(Enchantment.BINDING_CURSE, 1, true);
			meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		}
		
		if(config.hideFlagsEnabled()){
			meta.addItemFlags(ItemFlag.values());
		}
		
		meta.setDisplayName(replaceVars(config.getItemName()));
		// The localized name ends in Brush, which Scrollwheel checks before refreshing the
		// inventory.
		meta.setLocalizedName(brushTool.getBrush().getClass().getSimpleName() + "Brush");
		
		lored.setItemMeta(meta);
		
		
	}
	
	private void setWorldEditValues(){
		if(session != null){
			try {
				brushTool = session.getBrushTool(item.getTypeId());
			} catch (InvalidToolBindException e) {
				// After a failed bind brushTool stays null, so getPrimaryCommand throws and
				// setMeta's catch falls back to the plain item.
				if(debug){
					e.printStackTrace();
				}
			}

		}
	}
	
	public void setMeta(){
		
		try{
			ArrayList<String> oldLore = config.getLoreStructure();
			ArrayList<String> lore = new ArrayList<String>();
			
			for (String str: oldLore){
				
				// Lines for a secondary command or source mask are dropped entirely when there is
				// none, rather than showing none.
				if(str.contains("%seccommand%") && getSecondaryCommand().equals("none")){
					continue;
				}
				
				if(str.contains("%smask%") && getSourceMasks().equals("none")){
					continue;
				}
				
				if(str.contains("%pattern%")){
					lore.add(replaceVars(str));
					continue;
				}

				
				lore.add(replaceVars(str));
			}
			
			replaceLore(lore);
		}catch(Exception e){
			lored = item;
			return;
		}
		

		
	}
	
	public ItemStack getLored(){
		return lored;
	}
	
	
	
	/**
	 * The most recent primary or secondary token decides which brush a BRUSH key belongs to.
	 * Example: {"primary":{"BRUSH":"sphere stone 5"}} splits into {, primary, :{, BRUSH, :, sphere
	 * stone 5, }}, so the piece two after BRUSH is sphere stone 5.
	 */
	public String getPrimaryCommand(){
		// the tool's string form is split on quotes; the command follows the "BRUSH" key
		String[] pieces = brushTool.toString().split("\"");
		boolean secondary = false;
		
		for(int i=0;i<pieces.length;i++){
			if(pieces[i].equals("secondary")){
				secondary = true;
			}
			
			if(pieces[i].equals("primary")){
				secondary = false;
			}
			
			if(pieces[i].equals("BRUSH")){
				if(!secondary){
					if(pieces.length>=(i+2)){
						return pieces[i+2];
					}
				}
			}
		}
		

		return "none";
	}
	
	/**
	 * Mirror of getPrimaryCommand that accepts a BRUSH key only after a secondary token with no
	 * primary token since.
	 */
	public String getSecondaryCommand(){
		String[] pieces = brushTool.toString().split("\"");
		boolean secondary = false;
		
		for(int i=0;i<pieces.length;i++){
			if(pieces[i].equals("secondary")){
				secondary = true;
			}
			
			if(pieces[i].equals("primary")){
				secondary = false;
			}
			
			if(pieces[i].equals("BRUSH")){
				if(secondary){
					if(pieces.length>=(i+2)){
						return pieces[i+2];
					}
				}
			}
		}
		
		return "none";
		
	}
	
	/**
	 * The loop does not stop at a match, so the last MASK key wins; with none found the result is
	 * none.
	 */
	public String getMasks(){
		try{
			String[] pieces = brushTool.toString().split("\"");
			
			String masks = "none";
			
			for(int i=0;i<pieces.length;i++){

				if(pieces[i].equals("MASK")){
					if(pieces.length>=(i+2)){
						masks = pieces[i+2];
					}
				}
			}
			
			masks = replaceUnicode(masks);

			
			return masks;
			
		}catch(Exception e){
			return "none";
		}

	}
	
	public String getSourceMasks(){
		try{
			String[] pieces = brushTool.toString().split("\"");
			
			String masks = "none";
			
			for(int i=0;i<pieces.length;i++){

				if(pieces[i].equals("SOURCE_MASK")){
					if(pieces.length>=(i+2)){
						masks = pieces[i+2];
					}
				}
			}
			
			masks = replaceUnicode(masks);

			
			return masks;
			
		}catch(Exception e){
			return "none";
		}

	}
	
	public String replaceUnicode(String toReplace){
		String output = toReplace;
		
		output = output.replace("\\u003e", ">");
		output = output.replace("\\u003c", "<");
		
		return output;
	}
	
	/**
	 * Takes the first word of the primary command, so sphere stone 5 gives sphere before TextAPI
	 * changes its case.
	 */
	public String getBrushToolName(){
		String[] pieces = getPrimaryCommand().split(" ");
		
		if(pieces.length>0){
			return TextAPI.toUpper(pieces[0]);
		}
		
		return "none";
	}
	
	public String getBrushSize(){
		try{
			// The cast truncates, so a size of 5.7 shows as 5.
			return String.valueOf((int) brushTool.getSize());
		}catch(Exception e){
			return "0";
		}

	}
	
	/**
	 * Trace: sphere -h stone 5 loses -h and becomes sphere stone 5; place stays 1 and stone is
	 * returned. For layer the index is 2, for smcd 4, and the minus 20 cases go negative, so those
	 * brushes report none.
	 */
	public String getMaterialsBrush(){
		try{
			
			
			
			
			String command = getPrimaryCommand();
			
			// strip single-letter flags so the pattern lands at a fixed argument index
			String flags = "plangbtfrh";
			// A flag is removed only when a space follows it, so one at the very end of the
			// command stays.
			for (int i = 0; i < flags.length(); i++) {
				char c = flags.charAt(i);
				command = command.replaceAll("-" + c + " ", "");
			}
			
			
			
			
			String[] args = command.split(" ");
			
			int place = 1;
			
			switch(args[0]) {
			case "ex" : place -= 20;break;
			case "copypaste" : place -= 20;break;
			case "flatten" : place += 1;break;
			case "layer" : place += 1;break;
			case "height" : place += 1;break;
			case "butcher" : place -= 20;break;
			case "clipboard" : place -= 20;break;
			case "erode" : place -= 20;break;
			case "pull" : place -= 20;break;
			case "sweep" : place -= 20;break;
			case "command" : place -= 20;break;
			case "smooth" : place -= 20;break;
			case "image" : place += 1;break;
			case "populateschematic" : place += 1;break;
			case "cliff" : place += 1;break;
			case "blendball" : place -= 20;break;
			case "gravity" : place -= 20;break;
			case "smcd" : place += 3;break;
			case "crop" : place -= 20;break;
			}
			
			if(place>0 && place<args.length){
				return args[place];
			}
			
			return "none";
		}catch(Exception e){
			return "none";
		}

	}

}
