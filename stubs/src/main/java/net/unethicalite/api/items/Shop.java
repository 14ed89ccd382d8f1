// Stand-in for the game client host: an NPC's shop.
package net.unethicalite.api.items;

import net.unethicalite.client.Static;

public class Shop {
    public static boolean isOpen() {
        return Static.getClient().shopOpen;
    }

    public static void buyFive(int itemId) {
        Static.getClient().log("buy five " + itemId);
    }
}
