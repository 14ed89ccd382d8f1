// Stand-in for the game client host: typed text goes to the action log.
package net.unethicalite.api.input;

import net.unethicalite.client.Static;

public class Keyboard {
    public static void type(String text) {
        Static.getClient().log("type " + text);
    }
}
