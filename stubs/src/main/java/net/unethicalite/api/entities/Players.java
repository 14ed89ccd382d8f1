// Stand-in for the game client host: the local player and the others around.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Player;
import net.unethicalite.client.Static;

public class Players {
    public static Player getLocal() {
        return Static.getClient().getLocalPlayer();
    }

    private static List<Player> everyone() {
        List<Player> all = new ArrayList<>(Static.getClient().players);
        all.add(getLocal());
        return all;
    }

    public static List<Player> getAll() {
        return everyone();
    }

    public static List<Player> getAll(Predicate<Player> filter) {
        return Entities.all(everyone(), filter);
    }

    public static Player getNearest(Predicate<Player> filter) {
        return Entities.nearest(everyone(), filter);
    }
}
