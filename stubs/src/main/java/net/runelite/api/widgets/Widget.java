// Stand-in for the game client host: an interface component (text, visibility, actions, children).
package net.runelite.api.widgets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.runelite.api.Point;
import net.unethicalite.client.Static;

public class Widget {
    private static int placed;

    private final String key;
    private final Point clickPoint = new Point(++placed, 0);
    public String text = "";
    public boolean visible = true;
    public final List<Widget> children = new ArrayList<>();

    public Widget(String key) {
        this.key = key;
    }

    public String getText() {
        return text;
    }

    public boolean isVisible() {
        return visible;
    }

    public Widget getChild(int index) {
        return index < children.size() ? children.get(index) : null;
    }

    public Point getClickPoint() {
        return clickPoint;
    }

    public void interact(String... action) {
        Static.getClient().log("interact " + Arrays.toString(action) + " on " + this);
    }

    public void interact(int index) {
        Static.getClient().log("interact option " + index + " on " + this);
    }

    @Override
    public String toString() {
        return "Widget " + key + (text.isEmpty() ? "" : " '" + text + "'");
    }
}
