// Stand-in for the game client host: a world as the world list service describes it.
package net.runelite.http.api.worlds;

import java.util.EnumSet;

public class World {
    private final int id;
    private final String activity;
    private final int players;
    private final EnumSet<WorldType> types;

    public World(int id, String activity, int players, EnumSet<WorldType> types) {
        this.id = id;
        this.activity = activity;
        this.players = players;
        this.types = types;
    }

    public int getId() {
        return id;
    }

    public String getActivity() {
        return activity;
    }

    public String getAddress() {
        return "world" + id;
    }

    public int getPlayers() {
        return players;
    }

    public int getLocation() {
        return 0;
    }

    public EnumSet<WorldType> getTypes() {
        return types;
    }
}
