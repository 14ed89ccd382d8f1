// Stand-in for the game client host: what the player wears.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Equipment {
    private static List<Item> items() {
        return Static.getClient().equipment;
    }

    public static List<Item> getAll() {
        return Containers.all(items(), item -> true);
    }

    public static boolean contains(Predicate<Item> filter) {
        return Containers.first(items(), filter) != null;
    }

    public static boolean contains(int... ids) {
        return contains(Containers.ids(ids));
    }

    public static boolean contains(String... names) {
        return contains(Containers.names(names));
    }

    public static Item getFirst(Predicate<Item> filter) {
        return Containers.first(items(), filter);
    }

    public static Item getFirst(int... ids) {
        return getFirst(Containers.ids(ids));
    }
}
