// Stand-in for the game client host: the lookups that Inventory, Equipment and Bank share
// over the world's item lists. A name that is null or empty matches nothing.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Item;

class Containers {
    static Predicate<Item> ids(int... ids) {
        return item -> {
            for (int id : ids) {
                if (item.getId() == id) {
                    return true;
                }
            }
            return false;
        };
    }

    static Predicate<Item> names(String... names) {
        return item -> {
            for (String name : names) {
                if (name != null && !name.isEmpty() && name.equalsIgnoreCase(item.getName())) {
                    return true;
                }
            }
            return false;
        };
    }

    static Item first(List<Item> items, Predicate<Item> filter) {
        return items.stream().filter(filter).findFirst().orElse(null);
    }

    static List<Item> all(List<Item> items, Predicate<Item> filter) {
        return items.stream().filter(filter).collect(Collectors.toList());
    }

    static int count(List<Item> items, Predicate<Item> filter) {
        return items.stream().filter(filter).mapToInt(Item::getQuantity).sum();
    }

    /** Adds to a stack of the same id, or as a new stack. */
    static void add(List<Item> items, int id, int quantity) {
        Item stack = first(items, ids(id));
        if (stack != null) {
            stack.setQuantity(stack.getQuantity() + quantity);
        } else {
            items.add(new Item(id, quantity));
        }
    }

    /** Takes up to quantity from the stack; returns how many were taken. */
    static int take(List<Item> items, Item stack, int quantity) {
        int taken = Math.min(quantity, stack.getQuantity());
        stack.setQuantity(stack.getQuantity() - taken);
        if (stack.getQuantity() == 0) {
            items.remove(stack);
        }
        return taken;
    }
}
