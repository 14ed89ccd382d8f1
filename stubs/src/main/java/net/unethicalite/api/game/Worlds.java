// Stand-in for the game client host: the game worlds and hopping between them.
package net.unethicalite.api.game;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.World;
import net.unethicalite.client.Static;

public class Worlds {
    public static int getCurrentId() {
        return Static.getClient().getWorld();
    }

    public static boolean inMembersWorld() {
        return Static.getClient().membersWorld;
    }

    public static World getRandom(Predicate<World> filter) {
        List<World> matching = Static.getClient().worlds.stream().filter(filter).collect(Collectors.toList());
        return matching.isEmpty() ? null : matching.get((int) (Math.random() * matching.size()));
    }

    public static void hopTo(World world) {
        if (world == null) {
            return;
        }
        Client client = Static.getClient();
        client.log("hop to world " + world.getId());
        client.world = world.getId();
        client.membersWorld = world.isMembers();
    }
}
