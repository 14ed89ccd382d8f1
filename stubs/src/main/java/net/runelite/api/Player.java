// Stand-in for the game client host: a player in the world.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class Player extends Actor {
    public Player(String name, WorldPoint location, int combatLevel) {
        super(name, location, combatLevel);
    }
}
