// Stand-in for the game client host: the lookups that Players, NPCs, TileObjects and
// TileItems share. A name that is null or empty matches nothing.
package net.unethicalite.api.entities;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.SceneEntity;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

class Entities {
    static <T extends SceneEntity> Predicate<T> named(String... names) {
        return e -> {
            for (String name : names) {
                if (name != null && !name.isEmpty() && name.equalsIgnoreCase(e.getName())) {
                    return true;
                }
            }
            return false;
        };
    }

    static <T extends SceneEntity> T nearest(List<T> entities, WorldPoint from, Predicate<? super T> filter) {
        return entities.stream().filter(filter)
                .min(Comparator.comparingInt(e -> e.getWorldLocation().distanceTo(from)))
                .orElse(null);
    }

    static <T extends SceneEntity> T nearest(List<T> entities, Predicate<? super T> filter) {
        return nearest(entities, Static.getClient().getLocalPlayer().getWorldLocation(), filter);
    }

    static <T extends SceneEntity> List<T> all(List<T> entities, Predicate<? super T> filter) {
        return entities.stream().filter(filter).collect(Collectors.toList());
    }
}
