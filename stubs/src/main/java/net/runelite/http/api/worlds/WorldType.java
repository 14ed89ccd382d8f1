// Stand-in for the game client host: the kinds of world in the world list.
package net.runelite.http.api.worlds;

public enum WorldType {
    MEMBERS
}
