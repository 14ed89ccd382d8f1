// Stand-in for the game client host: a player or an NPC.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public abstract class Actor extends SceneEntity {
    public int animation = -1;
    public Actor interacting;
    public int healthRatio = -1;
    public int combatLevel;
    public boolean moving;
    public boolean dead;
    public int orientation;

    protected Actor(String name, WorldPoint location, int combatLevel, String... actions) {
        super(name, location, actions);
        this.combatLevel = combatLevel;
    }

    public int getAnimation() {
        return animation;
    }

    public boolean isAnimating() {
        return animation != -1;
    }

    public Actor getInteracting() {
        return interacting;
    }

    public int getHealthRatio() {
        return healthRatio;
    }

    public int getCombatLevel() {
        return combatLevel;
    }

    public boolean isMoving() {
        return moving;
    }

    public boolean isDead() {
        return dead;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * The stub derives the local point from the world point and the stub Client's base; RuneLite's
     * actor reports its position from the game.
     */
    public LocalPoint getLocalLocation() {
        Client client = net.unethicalite.client.Static.getClient();
        return LocalPoint.fromScene(location.getX() - client.getBaseX(), location.getY() - client.getBaseY());
    }
}
