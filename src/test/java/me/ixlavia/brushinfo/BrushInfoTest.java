/*
 * Loads the plugin into a stub server and gives a player a diamond shovel bound to a sphere brush,
 * then checks the held item after /toolinfo, a direct BrushToolInfo, or a scroll and scheduler
 * ticks.
 */
package me.ixlavia.brushinfo;

import static org.junit.Assert.*;

import com.boydti.fawe.object.FawePlayer;
import com.sk89q.worldedit.command.tool.BrushTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BrushInfoTest {
	
	/**
	 * A fresh plugins folder per test, so config.yml starts from defaults.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private Server server;
	private Main plugin;
	private Player p;
	private BrushTool tool;
	
	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		plugin = (Main) server.loadPlugin();
		// brushPlayer also replaces the tool field, so the next two settings go to p's brush.
		p = brushPlayer(true);
		tool.set("primary", "SIZE", "5");
		tool.set("primary", "MASK", ">stone");
	}
	
	// holds a DIAMOND_SHOVEL bound to a new brush, which becomes tool
	private Player brushPlayer(boolean permitted){
		Player player = new Player("tester");
		if(permitted){
			player.addPermission("brushinfo.toolinfo");
		}
		player.setItemInHand(new ItemStack(Material.DIAMOND_SHOVEL));
		tool = new BrushTool();
		tool.set("primary", "BRUSH", "sphere -h stone 5");
		// Keyed by item type id, so any diamond shovel this player holds reads the same brush.
		FawePlayer.wrap(player).getSession().setTool(player.getItemInHand().getTypeId(), tool);
		return player;
	}
	
	private List<String> lore(Player player){
		return player.getItemInHand().getItemMeta().getLore();
	}
	
	private BrushToolInfo info(String command){
		tool.set("primary", "BRUSH", command);
		return new BrushToolInfo(plugin, p, p.getItemInHand());
	}
	
	private void scroll(Player player){
		server.getPluginManager().callEvent(new PlayerItemHeldEvent(player, 0, 1));
	}
	
	@Test
	public void toolinfoWritesTheBrushIntoNameAndLore(){
		server.dispatchCommand(p, "toolinfo");
		
		ItemMeta meta = p.getItemInHand().getItemMeta();
		assertEquals("\u00A76Sphere Brush \u00A77(5)", meta.getDisplayName());
		assertEquals(Arrays.asList("\u00A77Command: \u00A7fsphere -h stone 5", "\u00A77Hollow: \u00A7ftrue",
				"\u00A77Pattern: \u00A7fstone", "\u00A77Mask: \u00A7f>stone"), meta.getLore());
		assertTrue(meta.getLocalizedName().endsWith("Brush"));
		assertEquals(Integer.valueOf(1), meta.getEnchants().get(Enchantment.BINDING_CURSE));
		assertTrue(meta.getItemFlags().contains(ItemFlag.HIDE_ENCHANTS));
	}
	
	@Test
	public void toolinfoRefusesWithoutPermissionAndGivesUsageToNonPlayers(){
		Player stranger = brushPlayer(false);
		server.dispatchCommand(stranger, "toolinfo");
		// The command replies and returns true, so no usage is sent and the untouched meta's lore
		// stays null.
		assertNull(lore(stranger));
		
		List<String> messages = new ArrayList<String>();
		// A lambda fits the one-method CommandSender; not being a Player, it gets false from
		// onCommand and thus the usage line.
		server.dispatchCommand(messages::add, "toolinfo");
		assertEquals(Arrays.asList("/toolinfo"), messages);
	}
	
	@Test
	public void patternArgumentDependsOnTheBrush(){
		// The pattern is a different word per brush: after the flag for sphere, after the size for
		// flatten, fourth for smcd, none for erode.
		assertEquals("stone", info("sphere -h stone 5").getMaterialsBrush());
		assertEquals("dirt", info("flatten -h 5 dirt").getMaterialsBrush());
		assertEquals("sand", info("smcd 5 1 2 sand").getMaterialsBrush());
		assertEquals("none", info("erode 5").getMaterialsBrush());
	}
	
	@Test
	public void settingsAreReadFromTheirOwnKeys(){
		tool.set("secondary", "BRUSH", "smooth 3");
		BrushToolInfo info = info("sphere $1 5");
		assertEquals("sphere $1 5", info.getPrimaryCommand());
		assertEquals("smooth 3", info.getSecondaryCommand());
		assertEquals(">stone", info.getMasks());
		assertTrue(lore(p).contains("\u00A77Secondary: \u00A7fsmooth 3"));
		assertTrue(lore(p).contains("\u00A77Pattern: \u00A7fnone"));
	}
	
	@Test
	public void blockItemsAndItemsWithoutToolAreLeftAsTheyAre(){
		// STONE gets the tool bound too, so it is skipped for being a block; DIAMOND_AXE has no
		// tool.
		FawePlayer.wrap(p).getSession().setTool(new ItemStack(Material.STONE).getTypeId(), tool);
		for(Material type : new Material[]{Material.STONE, Material.DIAMOND_AXE}){
			ItemStack item = new ItemStack(type);
			assertSame(item, new BrushToolInfo(plugin, p, item).getLored());
			assertNull(item.getItemMeta().getLore());
		}
	}
	
	@Test
	public void scrollingRefreshesTheLoreTenTicksLater(){
		server.dispatchCommand(p, "toolinfo");
		tool.set("primary", "BRUSH", "cylinder dirt 3");
		scroll(p);
		// The scheduler starts at tick 0 and the refresh is due at tick 10: nine ticks keep the
		// old lore, the tenth brings the new command.
		server.getScheduler().runTicks(9);
		assertEquals("\u00A77Command: \u00A7fsphere -h stone 5", lore(p).get(0));
		server.getScheduler().runTicks(1);
		assertEquals("\u00A77Command: \u00A7fcylinder dirt 3", lore(p).get(0));
	}
	
	@Test
	public void scrollingLeavesTheLoreWhenOffOrWithoutPermission(){
		server.dispatchCommand(p, "toolinfo");
		// Off only while the event fires and on again before any tick, so this passes only if the
		// listener reads the setting at scroll time.
		plugin.getConfig().set("update-on-scroll", false);
		tool.set("primary", "BRUSH", "cylinder dirt 3");
		scroll(p);
		plugin.getConfig().set("update-on-scroll", true);
		
		Player stranger = brushPlayer(false);
		// Lores the stranger's shovel directly, past the permission check; tool now belongs to the
		// stranger, so the next line changes its brush.
		new BrushPlayer(plugin, stranger).setHandItem();
		tool.set("primary", "BRUSH", "cylinder dirt 3");
		scroll(stranger);
		
		server.getScheduler().runTicks(10);
		assertEquals("\u00A77Command: \u00A7fsphere -h stone 5", lore(p).get(0));
		assertEquals("\u00A77Command: \u00A7fsphere -h stone 5", lore(stranger).get(0));
	}
}
