/*
 * Drives Main through the stub Bukkit classes. run() sends one command and reads back what was
 * printed plus the player's inventory. enable() collects the messages logged to Main's and
 * Bukkit's loggers into a list. Tests compare those strings with expected kits and log lines, and
 * the metrics test points Metrics at a local HTTP server to catch one report.
 */
package me.Obvora.KitsPVP;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.logging.Filter;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class MainTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final List<String> log = new ArrayList<>();

	private String run(CommandSender sender, String command)
	{
		out.reset();
		// An autoflush PrintStream over out, so everything printed during onCommand is in out
		// before it is read.
		System.setOut(new PrintStream(out, true));
		new Main().onCommand(sender, new Command(command) {}, command, new String[0]);
		String seen = out.toString().trim();
		// Appends each non-null slot as " TYPE", plus " xN" when the amount exceeds 1, e.g. "
		// ARROW x25"; a non-Player sender adds nothing.
		for (ItemStack item : sender instanceof Player ? ((Player) sender).getInventory().getContents() : new ItemStack[0]) {
			seen += item == null ? "" : " " + item.getType() + (item.getAmount() > 1 ? " x" + item.getAmount() : "");
		}
		return seen;
	}

	private void assertKit(String command, String message, String kit)
	{
		assertEquals("\u00A79[\u00A7bKitPVP\u00A79]\u00A7a You " + message + " Kit PVP " + kit, run(new Player("kitpvp." + command), command));
	}

	private Main enable()
	{
		log.clear();
		Main main = new Main();
		// ArrayList.add returns true, so the filter records each message and still lets it be
		// logged.
		Filter filter = record -> log.add(record.getMessage());
		main.getLogger().setFilter(filter);
		Bukkit.getLogger().setFilter(filter);
		main.onEnable();
		return main;
	}

	@Test
	void eachCommandGivesItsKitToAPlayerWithItsPermissionOnly()
	{
		assertKit("kitpvpd", "received diamond", "DIAMOND_SWORD DIAMOND_CHESTPLATE DIAMOND_HELMET DIAMOND_BOOTS DIAMOND_LEGGINGS");
		assertKit("kitpvpi", "received iron", "IRON_SWORD IRON_CHESTPLATE IRON_HELMET IRON_BOOTS IRON_LEGGINGS");
		assertKit("kitpvpw", "received wooden", "WOOD_SWORD LEATHER_CHESTPLATE LEATHER_HELMET LEATHER_BOOTS LEATHER_LEGGINGS");
		assertKit("kitpvpg", "received gold", "GOLD_SWORD GOLD_CHESTPLATE GOLD_HELMET GOLD_BOOTS GOLD_LEGGINGS");
		assertKit("kitpvpmix", "recived mixed", "IRON_SWORD DIAMOND_CHESTPLATE LEATHER_HELMET IRON_BOOTS GOLD_LEGGINGS BOW ARROW x25");
		// A lambda is a non-Player sender, so the result is only the printed message.
		assertEquals("\u00A7cConsole can't use this command !", run(message -> System.out.println(message), "kitpvpd"));
		assertEquals("", run(new Player("kitpvp.kitpvpi"), "kitpvpd"));
	}

	@Test
	void enableWritesTheDefaultConfigThenStartsMetricsWhenItIsOn() throws Exception
	{
		File config = new File("plugins/KitsPVP/config.yml");
		// Deleted first because saveDefaultConfig copies the bundled file only when none exists.
		config.delete();
		enable().onDisable();
		assertEquals("[Metrics: false]", Files.readAllLines(config.toPath()).toString());
		assertEquals("[Plugin has been enabled on " + System.getProperty("os.name") + " " + System.getProperty("os.version") + ", Plugin has been disabled]", log.toString());

		Files.write(config.toPath(), "Metrics: true".getBytes());
		File metricsConfig = new File("plugins/PluginMetrics/config.yml");
		metricsConfig.delete();
		// mkdirs makes config.yml itself a directory, so saving the guid fails, and the test
		// expects that failure message second in the log.
		metricsConfig.mkdirs();
		enable();
		metricsConfig.delete();
		assertEquals("Metrics could not start!!", log.get(1));

		BlockingQueue<String> reports = new LinkedBlockingQueue<>();
		// Port 0 lets the OS pick a free port; the handler records the path and first body line,
		// then answers 200 with no body.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			reports.add(exchange.getRequestURI() + " " + new Scanner(exchange.getRequestBody()).nextLine());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		Files.write(metricsConfig.toPath(), ("url: http://127.0.0.1:" + server.getAddress().getPort()).getBytes());
		enable();
		// The timer's first run has no delay, so one report should arrive within 10 s; 36 is the
		// length of a UUID string.
		assertTrue(reports.poll(10, TimeUnit.SECONDS).matches("/plugin/KitsPVP guid=[-0-9a-f]{36}&version=1\\.0"));
		server.stop(1);
		assertEquals("Now using Metrics", log.get(1));
	}
}
