// Stand-in for the game client host: a non-player character.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class NPC extends Actor {
    private final int id;
    /** Talking to or using a banker opens the bank. */
    public boolean banker;

    public NPC(int id, String name, WorldPoint location, int combatLevel, String... actions) {
        super(name, location, combatLevel, actions);
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
