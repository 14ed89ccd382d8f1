// Stand-in for the game client host: an item lying on the ground.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class TileItem extends SceneEntity {
    private final int id;
    private final int quantity;

    public TileItem(int id, int quantity, WorldPoint location) {
        super(null, location, "Take");
        this.id = id;
        this.quantity = quantity;
    }

    public int getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public String getName() {
        return Static.getClient().getItemComposition(id).getName();
    }
}
