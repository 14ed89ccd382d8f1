// Stand-in for the game client host: a stack of items in the inventory, equipment or bank.
package net.runelite.api;

import java.util.Arrays;
import java.util.List;

import net.unethicalite.client.Static;

public class Item {
    private final int id;
    private int quantity;

    public Item(int id, int quantity) {
        this.id = id;
        this.quantity = quantity;
    }

    public int getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getName() {
        return Static.getClient().getItemComposition(id).getName();
    }

    public boolean hasAction(String... names) {
        for (String n : names) {
            if (n != null && !n.isEmpty() && Static.getClient().getItemComposition(id).getActions().contains(n)) {
                return true;
            }
        }
        return false;
    }

    // Wielding or wearing moves the stack to the equipment, removing moves it back.
    public void interact(String... action) {
        Client client = Static.getClient();
        client.log("interact " + Arrays.toString(action) + " on " + this);
        List<String> actions = Arrays.asList(action);
        if ((actions.contains("Wield") || actions.contains("Wear")) && client.inventory.remove(this)) {
            client.equipment.add(this);
        }
        if (actions.contains("Remove") && client.equipment.remove(this)) {
            client.inventory.add(this);
        }
    }

    // Using an item on another item opens the make-x interface.
    public void useOn(Object target) {
        Static.getClient().log("use " + this + " on " + target);
        if (target instanceof Item) {
            Static.getClient().showWidget(270, 14);
        }
    }

    public void drop() {
        Static.getClient().log("drop " + this);
        Static.getClient().inventory.remove(this);
    }

    @Override
    public String toString() {
        return "Item " + id + " x" + quantity;
    }
}
