// Stand-in for the game client host: a game object on a tile (door, tree, bank booth, ...).
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class TileObject extends SceneEntity {
    private final int id;
    /** Using a bank booth or chest opens the bank. */
    public boolean bank;

    public TileObject(int id, String name, WorldPoint location, String... actions) {
        super(name, location, actions);
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
