// Stand-in for the game client host: casting goes to the action log.
package net.unethicalite.api.magic;

import net.unethicalite.client.Static;

public class Magic {
    public static void cast(Spell spell) {
        Static.getClient().log("cast " + spell);
    }

    public static void cast(Spell spell, Object target) {
        Static.getClient().log("cast " + spell + " on " + target);
    }
}
