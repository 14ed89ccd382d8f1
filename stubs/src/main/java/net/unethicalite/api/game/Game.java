// Stand-in for the game client host: the client's state, the wilderness level, logging out.
package net.unethicalite.api.game;

import net.runelite.api.GameState;
import net.unethicalite.client.Static;

public class Game {
    public static GameState getState() {
        return Static.getClient().getGameState();
    }

    public static int getWildyLevel() {
        return Static.getClient().wildernessLevel;
    }

    public static void logout() {
        Static.getClient().log("logout");
        Static.getClient().gameState = GameState.LOGIN_SCREEN;
    }
}
