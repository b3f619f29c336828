/*
 * Drives the plug-in through the stub server: start writes an optional config.yml into a fresh
 * temporary plugins folder, loads the plug-in for alice, holding event.event, and bob, holding
 * nothing, and sends standard output into a buffer. run clears that buffer, feeds typed lines to
 * the server and returns just their output, so tests compare exact transcripts. restoreOut gives
 * System.out back after every test.
 */
package me.zenvovia.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EventTest {
    private static final String ANNOUNCED = "§6[Event]§f A §cParkour§f event is starting! Join the event channel! https://discord.gg/example";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    /** Starts a fresh server with the plug-in, its data folder holding the given config.yml, if any. */
    private void start(String config) throws Exception {
        // A new folder on each call, so a second start in one test reads only its own config.
        File plugins = folder.newFolder();
        if (config != null) {
            new File(plugins, "Event").mkdirs();
            Files.write(new File(plugins, "Event/config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        // Redirected before loading so the plug-in's start message is captured too.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server("alice:event.event", "bob");
        server.load(plugins);
        assertTrue(new File(plugins, "Event/config.yml").exists());
    }

    private String run(String... lines) throws Exception {
        // Cleared first so output from earlier steps, such as an opened menu, stays out of the
        // result.
        out.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @After
    public void restoreOut() {
        System.setOut(stdout);
    }

    @Test
    public void enablingWritesTheConfigAndRegistersEvent() throws Exception {
        start(null);
        assertEquals("Event Plugin has been started!\n", out.toString("UTF-8"));
        // The console is no Player, so nothing prints; an unregistered command would print Unknown
        // command instead.
        assertEquals("", run("/event"));
    }

    @Test
    public void eventOpensTheMenuForAPlayerWithThePermission() throws Exception {
        start(null);
        // The barrier's display name is a single space, hence the two spaces after x1; empty slots
        // are not listed.
        assertEquals("alice opens §cEvent Menu (36 slots)\n"
                + "  10: IRON_BLOCK x1 §f§lBuild\n"
                + "  12: GOLD_BLOCK x1 §e§lParkour\n"
                + "  14: DIAMOND_BLOCK x1 §b§lPvP\n"
                + "  16: EMERALD_BLOCK x1 §a§lHide and Seek\n"
                + "  31: BARRIER x1  \n", run("alice /event"));
        assertEquals("bob is sent: §cYou don't have the permission §7event.event!\n", run("bob /event"));
        assertEquals("bob has no inventory open\n", run("bob click 12"));
    }

    @Test
    public void clickingAnEventAnnouncesItAndClosesTheMenu() throws Exception {
        start(null);
        run("alice /event");
        // The broadcast line comes first, then each player in the order given to the server, then
        // the close, and last the stub's report that the click was cancelled.
        assertEquals("broadcast: " + ANNOUNCED + "\nalice is sent: " + ANNOUNCED + "\nbob is sent: " + ANNOUNCED
                + "\nalice's inventory closed\nclick cancelled\n", run("alice click 12"));
    }

    @Test
    public void theEditedConfigChoosesTheLanguageAndKeepsTheMenuOpen() throws Exception {
        start("language: dutch\nclose-gui: false\n");
        run("alice /event");
        String dutch = run("alice click 10");
        assertTrue(dutch.contains("alice is sent: §6[Event]§f Een §cBuild§f event gaat starten! Join de event channel! https://discord.gg/example\n"));
        assertFalse(dutch.contains("closed"));

        // Only language is set here, so close-gui keeps its shipped value and the menu closes.
        start("language: german\n");
        run("alice /event");
        String german = run("alice click 14");
        assertTrue(german.contains("bob is sent: §6[Event]§f Ein §cPvP§f Event beginnt in Kürze! Joine dem Event-Channel! https://discord.gg/example\n"));
        assertTrue(german.contains("alice's inventory closed"));
    }

    @Test
    public void theBarrierClosesTheMenuAndAnEmptySlotDoesNothing() throws Exception {
        start(null);
        run("alice /event");
        // Slot 0 is empty, so the click carries a null item; it is still cancelled but announces
        // nothing.
        assertEquals("click cancelled\n", run("alice click 0"));
        assertEquals("alice's inventory closed\nclick cancelled\n", run("alice click 31"));
    }

    @Test
    public void aClickInAnotherInventoryIsLeftAlone() throws Exception {
        start(null);
        // Same size and title as the menu but a separate Inventory, which equals only itself, so
        // the listener leaves this click alone.
        InventoryClickEvent click = new InventoryClickEvent(Bukkit.createInventory(null, 36, "§cEvent Menu"),
                new ItemStack(Material.GOLD_BLOCK), new Player("alice", null));
        out.reset();
        server.getPluginManager().callEvent(click);
        assertFalse(click.isCancelled());
        assertEquals("", out.toString("UTF-8"));
    }
}
