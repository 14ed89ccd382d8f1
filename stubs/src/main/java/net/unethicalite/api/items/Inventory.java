// Stand-in for the game client host: the player's inventory (28 slots).
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Inventory {
    private static List<Item> items() {
        return Static.getClient().inventory;
    }

    public static List<Item> getAll() {
        return Containers.all(items(), item -> true);
    }

    public static List<Item> getAll(int... ids) {
        return Containers.all(items(), Containers.ids(ids));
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

    public static Item getFirst(String... names) {
        return getFirst(Containers.names(names));
    }

    public static int getCount(Predicate<Item> filter) {
        return Containers.count(items(), filter);
    }

    public static int getCount(int... ids) {
        return getCount(Containers.ids(ids));
    }

    public static int getCount(String... names) {
        return getCount(Containers.names(names));
    }

    public static int getFreeSlots() {
        return 28 - items().size();
    }

    public static boolean isFull() {
        return getFreeSlots() <= 0;
    }
}
