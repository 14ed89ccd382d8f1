// Stand-in for the game client host: the game objects of the world.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class TileObjects {
    public static TileObject getNearest(Predicate<TileObject> filter) {
        return Entities.nearest(Static.getClient().objects, filter);
    }

    public static TileObject getNearest(String... names) {
        return getNearest(Entities.<TileObject>named(names));
    }

    public static TileObject getNearest(int... ids) {
        return getNearest(o -> NPCs.contains(ids, o.getId()));
    }

    public static TileObject getNearest(WorldPoint from, int... ids) {
        return Entities.nearest(Static.getClient().objects, from, o -> NPCs.contains(ids, o.getId()));
    }

    public static TileObject getNearest(WorldPoint from, String... names) {
        return Entities.nearest(Static.getClient().objects, from, Entities.<TileObject>named(names));
    }
}
