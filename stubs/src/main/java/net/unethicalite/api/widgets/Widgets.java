// Stand-in for the game client host: the interface components the world shows, by
// group, child and grandchild.
package net.unethicalite.api.widgets;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

public class Widgets {
    public static List<Widget> get(int group) {
        return Static.getClient().widgets.entrySet().stream()
                .filter(e -> e.getKey().startsWith(group + "."))
                .map(e -> e.getValue())
                .collect(Collectors.toList());
    }

    public static Widget get(int group, Predicate<Widget> filter) {
        return get(group).stream().filter(filter).findFirst().orElse(null);
    }

    public static Widget get(int group, int child) {
        return Static.getClient().widgets.get(group + "." + child);
    }

    public static Widget get(int group, int child, int grandchild) {
        return Static.getClient().widgets.get(group + "." + child + "." + grandchild);
    }
}
