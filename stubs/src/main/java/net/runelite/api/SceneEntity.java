// Stand-in for the game client host: what players, NPCs, objects and ground items share:
// a name, a tile, a list of menu actions, and interactions that go to the world's action log.
package net.runelite.api;

import java.util.Arrays;
import java.util.List;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public abstract class SceneEntity implements Locatable {
    protected String name;
    protected WorldPoint location;
    protected List<String> actions;

    protected SceneEntity(String name, WorldPoint location, String... actions) {
        this.name = name;
        this.location = location;
        this.actions = Arrays.asList(actions);
    }

    public String getName() {
        return name;
    }

    @Override
    public WorldPoint getWorldLocation() {
        return location;
    }

    public void setWorldLocation(WorldPoint location) {
        this.location = location;
    }

    public boolean hasAction(String... names) {
        for (String n : names) {
            if (n != null && !n.isEmpty() && actions.contains(n)) {
                return true;
            }
        }
        return false;
    }

    public void interact(String... action) {
        Static.getClient().log("interact " + Arrays.toString(action) + " on " + this);
        Static.getClient().onInteract(this, action);
    }

    public void interact(int index) {
        interact(index < actions.size() ? actions.get(index) : null);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + name + " at " + location;
    }
}
