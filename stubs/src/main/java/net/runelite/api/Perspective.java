// Stand-in for the game client host: with no renderer, a scene point maps to the canvas 1:1
// (a tile is 128 local units; the canvas shows 4 pixels a tile).
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public class Perspective {
    public static Point localToCanvas(Client client, LocalPoint point, int plane) {
        return new Point(point.getX() / 32, point.getY() / 32);
    }
}
