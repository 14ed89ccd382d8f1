// Stand-in for the game client host: the bank. Deposits and withdrawals move items between
// the world's containers; a noted withdrawal gives the noted id where the definition has one,
// and a noted deposit is stored under the unnoted id.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Bank {
    public enum WithdrawMode {
        DEFAULT,
        ITEM,
        NOTED
    }

    private static List<Item> items() {
        return Static.getClient().bank;
    }

    public static boolean isOpen() {
        return Static.getClient().bankOpen;
    }

    public static void close() {
        Static.getClient().log("close bank");
        Static.getClient().bankOpen = false;
    }

    public static boolean contains(Predicate<Item> filter) {
        return isOpen() && Containers.first(items(), filter) != null;
    }

    public static boolean contains(int... ids) {
        return contains(Containers.ids(ids));
    }

    public static boolean contains(String... names) {
        return contains(Containers.names(names));
    }

    public static Item getFirst(Predicate<Item> filter) {
        return isOpen() ? Containers.first(items(), filter) : null;
    }

    public static Item getFirst(int... ids) {
        return getFirst(Containers.ids(ids));
    }

    public static Item getFirst(String... names) {
        return getFirst(Containers.names(names));
    }

    public static void withdraw(Predicate<Item> filter, int amount, WithdrawMode mode) {
        Item stack = getFirst(filter);
        if (stack == null) {
            return;
        }
        Client client = Static.getClient();
        client.log("withdraw " + amount + " of " + stack.getId() + " " + mode);
        int id = stack.getId();
        int taken = Containers.take(items(), stack, amount);
        int noted = client.getItemComposition(id).getLinkedNoteId();
        Containers.add(client.inventory, mode == WithdrawMode.NOTED && noted > 0 ? noted : id, taken);
    }

    public static void withdraw(int id, int amount, WithdrawMode mode) {
        withdraw(Containers.ids(id), amount, mode);
    }

    public static void withdraw(String name, int amount, WithdrawMode mode) {
        withdraw(Containers.names(name), amount, mode);
    }

    public static void withdrawAll(Predicate<Item> filter, WithdrawMode mode) {
        withdraw(filter, Integer.MAX_VALUE, mode);
    }

    public static void withdrawAll(int id, WithdrawMode mode) {
        withdraw(id, Integer.MAX_VALUE, mode);
    }

    public static void withdrawAll(String name, WithdrawMode mode) {
        withdraw(name, Integer.MAX_VALUE, mode);
    }

    public static void depositInventory() {
        deposit(Static.getClient().inventory, "deposit inventory");
    }

    public static void depositEquipment() {
        deposit(Static.getClient().equipment, "deposit equipment");
    }

    private static void deposit(List<Item> from, String action) {
        if (!isOpen()) {
            return;
        }
        Static.getClient().log(action);
        for (Item item : new ArrayList<>(from)) {
            Containers.add(items(), unnoted(item.getId()), item.getQuantity());
        }
        from.clear();
    }

    // A noted stack is stored under the id whose definition links to that note.
    private static int unnoted(int id) {
        return Static.getClient().itemDefinitions.values().stream().filter(d -> d.getLinkedNoteId() == id)
                .mapToInt(d -> d.getId()).findFirst().orElse(id);
    }
}
