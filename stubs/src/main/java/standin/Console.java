// Stand-in host: a server over ./plugins with one player, driven by lines on standard input.
package standin;

import com.boydti.fawe.object.FawePlayer;
import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.command.tool.BrushTool;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class Console {
	
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.loadPlugin();
		Player p = new Player("player");
		PlayerInventory inv = p.getInventory();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String[] w = line.trim().split(" +", 4);
			try{
				if(line.startsWith("/")){
					server.dispatchCommand(p, line.substring(1));
				}else if(w[0].equals("perm")){
					p.addPermission(w[1]);
				}else if(w[0].equals("give")){
					inv.setItem(Integer.parseInt(w[1]), new ItemStack(Material.valueOf(w[2])));
				}else if(w[0].equals("brush")){
					LocalSession session = FawePlayer.wrap(p).getSession();
					int item = p.getItemInHand().getTypeId();
					if(!(session.getTool(item) instanceof BrushTool)){
						session.setTool(item, new BrushTool());
					}
					session.getBrushTool(item).set(w[1], w[2], w[3]);
				}else if(w[0].equals("hold")){
					server.getPluginManager().callEvent(new PlayerItemHeldEvent(p, inv.getHeldItemSlot(), Integer.parseInt(w[1])));
					// Bukkit lets a listener cancel PlayerItemHeldEvent, and the player then keeps
					// the previous slot. Here the slot always moves to the new one after the
					// event, whatever listeners do.
					inv.setHeldItemSlot(Integer.parseInt(w[1]));
				}else if(w[0].equals("wait")){
					server.getScheduler().runTicks(Long.parseLong(w[1]));
				}else if(w[0].equals("inv")){
					for(int i = 0; i < inv.getSize(); i++){
						if(inv.getItem(i) != null){
							ItemMeta m = inv.getItem(i).getItemMeta();
							System.out.println(i + ": " + inv.getItem(i).getType() + " " + m.getDisplayName() + " / " + m.getLocalizedName()
									+ " " + m.getEnchants() + " " + m.getItemFlags() + "\n  " + m.getLore());
						}
					}
				}else{
					System.out.println("perm <node> | give <slot> <MATERIAL> | brush <primary|secondary> <KEY> <value...> | hold <slot> | wait <ticks> | inv | /<command> [args]");
				}
			}catch(Exception e){
				System.out.println("error: " + e);
			}
		}
	}
}
