// Stand-in for the game client host: the example host. It builds a small world, loads the
// plug-in as the client would (Guice injector, plug-in installed as a module, @Subscribe
// methods on an event bus), starts it, runs a budget of loops, renders its overlay and
// shuts it down. Its parts take any world, so a test or a try can hand it another.
package net.unethicalite.api.plugins;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.account.AccBuilderShamans;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.client.Static;

public class ExampleHost {
    /** The login screen step at which the client posts LoginStateChanged after logging in. */
    public static final int LOGGED_IN_INDEX = 14;

    public final Client client;
    public final ConfigManager configManager = new ConfigManager();
    public final OverlayManager overlayManager = new OverlayManager();
    public final EventBus eventBus = new EventBus();
    public AccBuilderShamans plugin;

    public ExampleHost(Client world) {
        this.client = world;
        Static.setClient(world);
    }

    /** A new account standing at the Grand Exchange with coins and a few items. */
    public static Client exampleWorld() {
        Client world = new Client();
        world.localPlayer = new Player("Example", new WorldPoint(3164, 3487, 0), 3);
        for (Skill skill : Skill.values()) {
            world.levels.put(skill, skill == Skill.HITPOINTS ? 10 : 1);
        }
        world.varps.put(281, 1000);
        world.varbits.put(14700, 1);
        world.varbits.put(14701, 1);
        world.define(995, "Coins", -1);
        world.define(1351, "Bronze axe", 1352, "Wield");
        world.define(590, "Tinderbox", 591);
        world.define(12625, "Stamina potion(4)", 12626, "Drink");
        world.define(379, "Lobster", 380, "Eat");
        world.inventory.add(new Item(995, 25000));
        world.bank.add(new Item(995, 100000));
        world.bank.add(new Item(1351, 1));
        world.bank.add(new Item(590, 1));
        world.bank.add(new Item(379, 20));
        world.tickBudget = 20000;
        return world;
    }

    /** Loads the plug-in as the client does: its own injector, installed as a module, members injected. */
    public AccBuilderShamans load() {
        plugin = new AccBuilderShamans();
        Injector parent = Guice.createInjector(binder -> {
            binder.bind(Client.class).toInstance(client);
            binder.bind(ConfigManager.class).toInstance(configManager);
            binder.bind(OverlayManager.class).toInstance(overlayManager);
        });
        Injector injector = parent.createChildInjector(binder -> {
            binder.bind(AccBuilderShamans.class).toInstance(plugin);
            binder.install(plugin);
        });
        injector.injectMembers(plugin);
        eventBus.register(plugin);
        return plugin;
    }

    /** Starts the plug-in and posts the login event. */
    public void start() {
        plugin.onStart();
        eventBus.post(new LoginStateChanged(LOGGED_IN_INDEX));
    }

    /**
     * Runs up to the given number of loops, each after a game tick, printing what changed.
     * An exception from a loop is printed and the run goes on; the client stopping the script
     * (tick budget used up) or the script stopping itself ends the run.
     */
    public void run(int loops) {
        for (int i = 0; i < loops && !plugin.isStopped(); i++) {
            int logged = client.actionLog.size();
            try {
                eventBus.post(new GameTick());
                ((Script) plugin).loop();
            } catch (Client.ScriptStopped stopped) {
                System.out.println("loop " + i + ": client stopped the script: " + stopped.getMessage());
                printActions(logged);
                return;
            } catch (RuntimeException e) {
                System.out.println("loop " + i + ": " + e);
            }
            System.out.println("loop " + i + ": status " + AccBuilderShamans.status + ", tasks left "
                    + AccBuilderShamans.tasks.stream().map(t -> t.getClass().getSimpleName()).collect(Collectors.toList()));
            printActions(logged);
        }
    }

    private void printActions(int from) {
        for (String action : client.actionLog.subList(from, client.actionLog.size())) {
            System.out.println("  " + action);
        }
    }

    /** Renders every overlay the plug-in added into a PNG file. */
    public void renderOverlays(File file) throws IOException {
        BufferedImage image = new BufferedImage(320, 140, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        for (OverlayPanel overlay : overlayManager.overlays) {
            overlay.render(graphics);
        }
        graphics.dispose();
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
    }

    public void shutDown() {
        ((Script) plugin).shutDown();
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = new ExampleHost(exampleWorld());
        host.load();
        host.start();
        host.run(args.length > 0 ? Integer.parseInt(args[0]) : 20);
        host.renderOverlays(new File("target/overlay.png"));
        host.shutDown();
    }
}
