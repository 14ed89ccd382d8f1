// Stand-in for the game client host: with no collision map, what stands on the player's
// plane within 20 tiles can be interacted with.
package net.unethicalite.api.movement;

import net.runelite.api.Locatable;
import net.unethicalite.api.entities.Players;

public class Reachable {
    public static boolean isInteractable(Locatable target) {
        return target != null && target.getWorldLocation().distanceTo(Players.getLocal().getWorldLocation()) <= 20;
    }
}
