// Stand-in for the game client host: the items lying on the ground.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.TileItem;
import net.unethicalite.client.Static;

public class TileItems {
    public static TileItem getNearest(Predicate<TileItem> filter) {
        return Entities.nearest(Static.getClient().groundItems, filter);
    }

    public static TileItem getNearest(String... names) {
        return getNearest(Entities.<TileItem>named(names));
    }

    public static TileItem getNearest(int... ids) {
        return getNearest(item -> NPCs.contains(ids, item.getId()));
    }
}
