// Stand-in for the game client host: the Grand Exchange. A confirmed buy offer is paid from
// the coins in the inventory and its items arrive when collected; a confirmed sell offer takes
// the items and its coins arrive when collected.
package net.unethicalite.api.items;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.GrandExchangeOffer;
import net.unethicalite.client.Static;

public class GrandExchange {
    private static final int COINS = 995;

    private static Client client() {
        return Static.getClient();
    }

    public static boolean isOpen() {
        return client().grandExchangeOpen;
    }

    public static void open() {
        client().log("open grand exchange");
        client().bankOpen = false;
        client().grandExchangeOpen = true;
    }

    public static void openBank() {
        client().log("open bank at the grand exchange");
        client().grandExchangeOpen = false;
        client().bankOpen = true;
    }

    public static void createBuyOffer() {
        client().log("create buy offer");
        client().offerSetup = new GrandExchangeOffer(false);
    }

    public static void sell(int itemId) {
        client().log("sell " + itemId);
        client().offerSetup = new GrandExchangeOffer(true);
        client().offerSetup.setItemId(itemId);
        client().offerSetup.setQuantity(Inventory.getCount(itemId));
    }

    public static boolean isBuying() {
        return client().offerSetup != null && !client().offerSetup.selling;
    }

    public static boolean isSelling() {
        return client().offerSetup != null && client().offerSetup.selling;
    }

    public static void openItemSearch() {
        client().log("open item search");
    }

    public static boolean isSearchingItem() {
        return isBuying() && client().offerSetup.getItemId() == -1;
    }

    public static void setItem(int itemId) {
        if (client().offerSetup != null) {
            client().log("offer item " + itemId);
            client().offerSetup.setItemId(itemId);
        }
    }

    public static int getItemId() {
        return client().offerSetup != null ? client().offerSetup.getItemId() : -1;
    }

    public static void setQuantity(int quantity) {
        if (client().offerSetup != null) {
            client().log("offer quantity " + quantity);
            client().offerSetup.setQuantity(quantity);
        }
    }

    public static int getQuantity() {
        return client().offerSetup != null ? client().offerSetup.getQuantity() : 0;
    }

    public static void setPrice(int price) {
        if (client().offerSetup != null) {
            client().log("offer price " + price);
            client().offerSetup.setPrice(price);
        }
    }

    public static int getPrice() {
        return client().offerSetup != null ? client().offerSetup.getPrice() : -1;
    }

    public static int getGuidePrice() {
        return client().guidePrices.getOrDefault(getItemId(), 0);
    }

    public static void confirm() {
        GrandExchangeOffer offer = client().offerSetup;
        if (offer == null) {
            return;
        }
        List<net.runelite.api.Item> inventory = client().inventory;
        if (offer.selling) {
            net.runelite.api.Item stack = Inventory.getFirst(offer.getItemId());
            if (stack == null) {
                return;
            }
            Containers.take(inventory, stack, offer.getQuantity());
        } else {
            long cost = (long) offer.getQuantity() * offer.getPrice();
            net.runelite.api.Item coins = Inventory.getFirst(COINS);
            if (coins == null || coins.getQuantity() < cost) {
                client().log("cannot afford offer for " + offer.getItemId());
                return;
            }
            Containers.take(inventory, coins, (int) cost);
        }
        client().log("confirm " + (offer.selling ? "sell" : "buy") + " offer " + offer.getItemId()
                + " x" + offer.getQuantity() + " at " + offer.getPrice());
        client().offers.add(offer);
        client().offerSetup = null;
    }

    public static List<GrandExchangeOffer> getOffers() {
        return client().offers;
    }

    public static boolean canCollect() {
        return !client().offers.isEmpty();
    }

    public static void collect() {
        client().log("collect");
        for (GrandExchangeOffer offer : client().offers) {
            if (offer.selling) {
                Containers.add(client().inventory, COINS, offer.getQuantity() * offer.getPrice());
            } else {
                Containers.add(client().inventory, offer.getItemId(), offer.getQuantity());
            }
        }
        client().offers.clear();
    }

    public static void abortOffer(int itemId) {
        client().log("abort offer " + itemId);
        client().offers.removeIf(offer -> offer.getItemId() == itemId);
    }
}
