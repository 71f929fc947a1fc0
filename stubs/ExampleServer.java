/*
 * Enables plugin.yml's main class, then runs stdin lines as commands until "stop", printing the
 * player's inventory after each.
 */
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Example server, a stand-in for a Bukkit server: "/name" is typed by its player, who holds the permissions given. */
public class ExampleServer {

	public static void main(String[] args) throws Exception
	{
		Map<String, Object> description = new Yaml().load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Player player = new Player(args);
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] words = line.replaceFirst("^/", "").trim().split(" +");
			CommandSender sender = line.startsWith("/") ? player : System.out::println;
			if (((Map<?, ?>) description.get("commands")).containsKey(words[0])) {
				plugin.onCommand(sender, new Command(words[0]) {}, words[0], Arrays.copyOfRange(words, 1, words.length));
			} else {
				System.out.println("Unknown command");
			}
			String items = "Inventory:";
			for (ItemStack item : player.getInventory().getContents()) {
				items += item == null ? "" : " " + item.getAmount() + " " + item.getType();
			}
			System.out.println(items);
		}
		plugin.onDisable();
	}
}
