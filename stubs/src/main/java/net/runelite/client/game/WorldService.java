// Stand-in for the game client host: serves the world list, built from the world's worlds.
package net.runelite.client.game;

import java.util.EnumSet;
import java.util.stream.Collectors;

import net.runelite.http.api.worlds.World;
import net.runelite.http.api.worlds.WorldResult;
import net.runelite.http.api.worlds.WorldType;
import net.unethicalite.client.Static;

public class WorldService {
    public WorldResult getWorlds() {
        return new WorldResult(Static.getClient().worlds.stream()
                .map(w -> new World(w.getId(), w.getActivity(), w.getPlayerCount(),
                        w.isMembers() ? EnumSet.of(WorldType.MEMBERS) : EnumSet.noneOf(WorldType.class)))
                .collect(Collectors.toList()));
    }
}
