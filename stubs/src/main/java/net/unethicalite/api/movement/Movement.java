// Stand-in for the game client host: walking arrives at once; run energy and the run toggle.
package net.unethicalite.api.movement;

import net.runelite.api.Client;
import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

public class Movement {
    public static void walkTo(Locatable target) {
        WorldPoint destination = target.getWorldLocation();
        Client client = Static.getClient();
        client.log("walk to " + destination);
        client.getLocalPlayer().setWorldLocation(destination);
    }

    public static void walkTo(BankLocation bank) {
        walkTo(bank.getArea().getCenter());
    }

    public static int getRunEnergy() {
        return Static.getClient().runEnergy;
    }

    public static boolean isRunEnabled() {
        return Static.getClient().runEnabled;
    }

    public static void toggleRun() {
        Static.getClient().log("toggle run");
        Static.getClient().runEnabled = !Static.getClient().runEnabled;
    }
}
