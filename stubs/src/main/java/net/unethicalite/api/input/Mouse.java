// Stand-in for the game client host: a click on the canvas, logged with the widget under it.
package net.unethicalite.api.input;

import net.runelite.api.Client;
import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

public class Mouse {
    public static void click(int x, int y, boolean left) {
        Client client = Static.getClient();
        Widget target = client.widgets.values().stream()
                .filter(w -> w.getClickPoint().getX() == x && w.getClickPoint().getY() == y)
                .findFirst().orElse(null);
        client.log("click " + (target != null ? target : x + "," + y));
    }
}
