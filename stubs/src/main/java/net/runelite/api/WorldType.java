// Stand-in for the game client host: the kinds of game world.
package net.runelite.api;

public enum WorldType {
    MEMBERS
}
