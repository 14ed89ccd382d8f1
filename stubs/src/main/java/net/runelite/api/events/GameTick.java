// Stand-in for the game client host: posted once a game tick.
package net.runelite.api.events;

public class GameTick {
}
