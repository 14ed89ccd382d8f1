// Stand-in for the game client host: prayer points and active prayers.
package net.unethicalite.api.widgets;

import net.runelite.api.Client;
import net.runelite.api.Prayer;
import net.unethicalite.client.Static;

public class Prayers {
    public static int getPoints() {
        return Static.getClient().prayerPoints;
    }

    public static boolean isEnabled(Prayer prayer) {
        return Static.getClient().activePrayers.contains(prayer);
    }

    /**
     * Takes effect instantly in this stub, rather than after the game responds to a click.
     */
    public static void toggle(Prayer prayer) {
        Client client = Static.getClient();
        client.log("toggle prayer " + prayer);
        if (!client.activePrayers.remove(prayer)) {
            client.activePrayers.add(prayer);
        }
    }
}
