/*
 * Tests the head command with a mocked Bukkit server and player, checking the usage message when
 * no name is given, a console call, and that naming a player gives a skull of durability 3 owned
 * by that name.
 */
package Me.Shaked;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemFactory;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Test;
import org.mockito.Mockito;

public class HeadsTest {
	@Test
	public void head() {
		Bukkit.setServer(Mockito.mock(Server.class, Mockito.RETURNS_DEEP_STUBS));
		// The real item factory is needed so the created skull has SkullMeta whose owner can be
		// read back.
		Mockito.when(Bukkit.getItemFactory()).thenReturn(CraftItemFactory.instance());
		Player p = Mockito.mock(Player.class, Mockito.RETURNS_DEEP_STUBS);
		Mockito.when(p.getServer()).thenReturn(Mockito.mock(Server.class));
		// CALLS_REAL_METHODS runs the real onCommand without constructing the plugin.
		Heads heads = Mockito.mock(Heads.class, Mockito.CALLS_REAL_METHODS);
		heads.onCommand(p, null, "head", new String[0]);
		Mockito.verify(p).sendMessage(ChatColor.RED + "Right way /head <name>");
		// Nothing is verified here, so this call passes as long as it throws nothing.
		heads.onCommand(Bukkit.getConsoleSender(), null, "head", new String[0]);
		heads.onCommand(p, null, "head", new String[] { "Notch" });
		Mockito.verify(p).sendMessage(ChatColor.DARK_GRAY + "You Spawned Notch Head!");
		// The deep-stubbed player returns the same inventory mock on each call, so this sees the
		// command's addItem.
		Mockito.verify(p.getInventory()).addItem(Mockito.<ItemStack>argThat(i -> i.getDurability() == 3
				&& "Notch".equals(((SkullMeta) i.getItemMeta()).getOwner())));
	}
}
