// Stand-in for the game client host: where the script finds the client and its services.
package net.unethicalite.client;

import net.runelite.api.Client;
import net.runelite.client.game.WorldService;

public class Static {
    private static Client client;
    private static final WorldService worldService = new WorldService();

    /**
     * Null until setClient runs, so every stub call fails before then; the real host injects its
     * client.
     */
    public static Client getClient() {
        return client;
    }

    public static void setClient(Client world) {
        client = world;
    }

    public static WorldService getWorldService() {
        return worldService;
    }
}
