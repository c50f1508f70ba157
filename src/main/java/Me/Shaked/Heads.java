/*
 * Gives the player who runs /head a skull item tied to the name they type. onCommand checks the
 * sender and argument count, then passes a new player skull through setName to set its owner and
 * adds it to the inventory.
 */
package Me.Shaked;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Heads extends JavaPlugin implements Listener {
	public void onEnable() {
		this.getServer().getPluginManager().registerEvents(this, this);
	}

	/**
	 * Changes the given stack in place and returns it; the SkullMeta cast only works for skull
	 * items.
	 */
	public ItemStack setName(ItemStack i, String name) {
		SkullMeta im = (SkullMeta) i.getItemMeta();
		im.setOwner(name);
		i.setItemMeta(im);
		return i;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use /head");
			return false;
		}
		Player p = (Player) sender;
		// Compares the alias as typed, so other aliases do nothing.
		if (Label.equalsIgnoreCase("head")) {
			if (args.length != 1) {
				p.sendMessage(ChatColor.RED + "Right way /head <name>");
			} else {
				String name = args[0];
				// An online match only changes the message; the skull owner stays the typed name.
				Player target = p.getServer().getPlayer(args[0]);
				p.sendMessage(ChatColor.DARK_GRAY + "You Spawned " + (target != null ? target.getName() : name) + " Head!");
				// durability 3 is the player skull variant
				p.getInventory().addItem(setName(new ItemStack(Material.SKULL_ITEM, 1, (short) 3), name));
			}
		}
		return false;
	}
}
