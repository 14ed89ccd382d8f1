package gg.normetro.account;

import java.util.List;
import java.util.stream.Collectors;

import account.builder.shamans.bank.GeOfferAutomation;
import account.builder.shamans.bank.IntTriple;
import account.builder.shamans.bank.SetupTask;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.plugins.ExampleHost;

// Loads and starts the plug-in on a world as the example host does, with a chosen task list.
public class Hosted {
    public static ExampleHost start(Client world, SetupTask... tasks) {
        GeOfferAutomation.itemIds.clear();
        GeOfferAutomation.quantities.clear();
        GeOfferAutomation.prices.clear();
        ExampleHost host = new ExampleHost(world);
        host.load();
        host.start();
        AccBuilderShamans.tasks.clear();
        AccBuilderShamans.tasks.addAll(List.of(tasks));
        return host;
    }

    public static Client worldAt(WorldPoint location) {
        Client world = ExampleHost.exampleWorld();
        world.localPlayer.setWorldLocation(location);
        return world;
    }

    // One loop of the plug-in, as the host runs it: a game tick, then loop().
    public static int loop(ExampleHost host) {
        host.eventBus.post(new net.runelite.api.events.GameTick());
        return host.plugin.loop();
    }

    // The item ids of a container's items or of queued purchases.
    public static List<Integer> ids(List<?> items) {
        return items.stream().map(i -> i instanceof Item ? ((Item) i).getId() : ((IntTriple) i).getItemId())
                .collect(Collectors.toList());
    }

    public static boolean logged(Client world, String action) {
        return world.actionLog.stream().anyMatch(line -> line.contains(action));
    }
}
