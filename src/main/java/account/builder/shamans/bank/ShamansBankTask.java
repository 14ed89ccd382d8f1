package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;

// The Restless Ghost, one step a tick, staged on varp 107 (5 = finished).
public class ShamansBankTask {
    static final int questVarp = 107;
    static final int ghostspeakAmulet = 552;
    static final int ghostSkull = 553;
    static final int closedCoffin = 2145;
    static final int openedCoffin = 15061;
    static final int skullAltar = 2146;

    static final WorldPoint churchPoint = new WorldPoint(3243, 3206, 0);
    static final WorldPoint shackPoint = new WorldPoint(3147, 3175, 0);
    static final WorldPoint coffinPoint = new WorldPoint(3250, 3193, 0);
    static final WorldPoint altarPoint = new WorldPoint(3120, 9567, 0);

    static final String[] menuOptions = {
            "I'm looking for a quest!",
            "Father Aereck sent me to talk to you.",
            "He's got a ghost haunting his graveyard.",
            "Yep, now tell me what the problem is."
    };

    public static void executeStep() {
        int progress = GameActions.getVarpValue(questVarp);

        if (progress == 0) {
            talkAt(churchPoint, "Father Aereck");
        }

        if (progress == 1) {
            talkAt(shackPoint, "Father Urhney");
        }

        if (progress == 2) {
            if (Inventory.contains(ghostspeakAmulet) && !Equipment.contains(ghostspeakAmulet)) {
                Inventory.getFirst(ghostspeakAmulet).interact("Wear");
                Time.sleepTicks(1);
            }
            if (NPCs.getNearest("Restless ghost") == null && walkedTo(coffinPoint)) {
                openCoffin();
            }
            if (NPCs.getNearest("Restless ghost") != null) {
                talkAt(coffinPoint, "Restless ghost");
            }
        }

        if (progress == 3 && walkedTo(altarPoint)) {
            AccBuilderShamans.status = "Restless Ghost: skull";
            TileObject altar = TileObjects.getNearest(skullAltar);
            if (altar != null && !Inventory.contains(ghostSkull)) {
                altar.interact("Search");
                Time.sleepTicks(3);
            }
        }

        if (progress == 4 && walkedTo(coffinPoint)) {
            AccBuilderShamans.status = "Restless Ghost: coffin";
            openCoffin();
            TileObject coffin = TileObjects.getNearest(openedCoffin);
            if (coffin != null && Inventory.contains(ghostSkull)) {
                Inventory.getFirst(ghostSkull).useOn(coffin);
                Time.sleepTicks(3);
            }
        }
    }

    // Walks towards the point; true once within 5 tiles of it.
    static boolean walkedTo(WorldPoint point) {
        if (Players.getLocal().getWorldLocation().distanceTo(point) > 5) {
            AccBuilderShamans.status = "Restless Ghost: walking";
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(point);
            Time.sleepTicks(1);
        }
        return Players.getLocal().getWorldLocation().distanceTo(point) <= 5;
    }

    static void talkAt(WorldPoint point, String npcName) {
        if (walkedTo(point)) {
            AccBuilderShamans.status = "Restless Ghost: " + npcName;
            DialogHelper.talkToNpc(npcName, menuOptions);
        }
    }

    static void openCoffin() {
        TileObject coffin = TileObjects.getNearest(closedCoffin);
        if (coffin != null) {
            coffin.interact("Open");
            Time.sleepTicks(2);
        }
    }
}
