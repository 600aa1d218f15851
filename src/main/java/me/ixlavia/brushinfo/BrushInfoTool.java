/*
 * Looks up the WorldEdit brush bound to the item type a player holds and wraps its details in a
 * BrushMeta. The wrap method is the only way to build one, and it returns null unless
 * ToolUtil.isBrushTool accepts the player and item.
 */
package me.ixlavia.brushinfo;

import com.boydti.fawe.object.FawePlayer;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.command.tool.BrushTool;
import com.sk89q.worldedit.command.tool.InvalidToolBindException;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BrushInfoTool {

  private BrushTool tool;
  private BrushMeta meta;
  
  private BrushInfoTool(Player p, ItemStack item) {
    try {
      // If the session rejects the item type with InvalidToolBindException, the exception is
      // swallowed and tool stays null.
      tool = FawePlayer.wrap(p).getSession().getBrushTool(BukkitAdapter.asItemType(item.getType()));
    } catch (InvalidToolBindException e) {
      // do nothing
    }
    
    // meta is null whenever no brush was found, so callers of getMetaInfo must handle null even
    // when wrap returned an object.
    meta = tool != null ? new BrushMeta(tool) : null;
  }
  
  public BrushMeta getMetaInfo() {
    return this.meta;
  }
  
  public static BrushInfoTool wrap(Player p, ItemStack item) {
    return (ToolUtil.isBrushTool(p, item)) ? new BrushInfoTool(p, item) : null;
  }
  
}
