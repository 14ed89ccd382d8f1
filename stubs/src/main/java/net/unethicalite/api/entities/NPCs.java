// Stand-in for the game client host: the NPCs of the world.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.NPC;
import net.unethicalite.client.Static;

public class NPCs {
    public static NPC getNearest(Predicate<NPC> filter) {
        return Entities.nearest(Static.getClient().npcs, filter);
    }

    public static NPC getNearest(String... names) {
        return getNearest(Entities.<NPC>named(names));
    }

    public static NPC getNearest(int... ids) {
        return getNearest(npc -> contains(ids, npc.getId()));
    }

    public static List<NPC> getAll(Predicate<NPC> filter) {
        return Entities.all(Static.getClient().npcs, filter);
    }

    public static List<NPC> getAll(String... names) {
        return getAll(Entities.<NPC>named(names));
    }

    static boolean contains(int[] ids, int id) {
        for (int i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }
}
