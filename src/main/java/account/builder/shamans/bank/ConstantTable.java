package account.builder.shamans.bank;

import java.util.HashMap;

import gg.normetro.account.AccBuilderShamans;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;

// Waterfall Quest, one step a tick, staged on varp 65 (10 = finished).
public class ConstantTable {
    public static void runCycle() {
        int stage = GameActions.getVarpValue(65);
        String[] options = {"How can I help?", "Yes."};
        WorldPoint here = Players.getLocal().getWorldLocation();
        WorldPoint hudonIsland = new WorldPoint(2512, 3481, 0);
        WorldPoint ledge = new WorldPoint(2512, 3465, 0);
        boolean underground = here.getY() > 9000;

        // Each stage picks a spot, then one thing to do there: talk to an npc, act on an object,
        // use an item on an object, or act on a carried item.
        WorldPoint spot = here;
        String npc = null;
        int object = -1;
        int item = -1;
        String action = null;

        if (stage == 0) {
            spot = new WorldPoint(2521, 3495, 0);
            npc = "Almera";
        }

        if (stage == 1 && here.distanceTo(hudonIsland) <= 5) {
            spot = hudonIsland;
            npc = "Hudon";
        }

        // the raft from Almera's house to Hudon's island, also the way to the waterfall
        if ((stage == 1 || stage >= 5 && !underground) && here.distanceTo(hudonIsland) > 5
                && here.distanceTo(ledge) > 5) {
            spot = new WorldPoint(2509, 3494, 0);
            object = 1987;
            action = "Board";
        }

        // the book on Baxtorian from the bookcase upstairs in Hadley's house, then read
        if (stage == 2) {
            if (Inventory.contains(292)) {
                item = 292;
                action = "Read";
            } else {
                spot = new WorldPoint(2519, 3426, 1);
                object = 1989;
                action = "Search";
            }
        }

        // Glarial's pebble from Golrie, under the Tree Gnome Village
        if (stage == 3) {
            spot = new WorldPoint(2515, 9580, 0);
            npc = "Golrie";
        }

        // the pebble on Glarial's tombstone, then her amulet from the chest and her urn from the tomb
        if (stage == 4) {
            if (!underground) {
                spot = new WorldPoint(2558, 3444, 0);
                item = 294;
                object = 1992;
            } else {
                object = Inventory.contains(295) ? 1993 : 1994;
                action = "Search";
            }
        }

        if (stage >= 5 && stage < 10) {
            int[] runes = {556, 555, 557};
            boolean kit = Inventory.contains(954) && Inventory.contains(296) && Inventory.getCount(556) >= 6
                    && Inventory.getCount(555) >= 6 && Inventory.getCount(557) >= 6;

            // a rope and six each of air, water and earth runes from the bank, keeping what is carried
            // and Glarial's urn
            if (!underground && !kit) {
                AccBuilderShamans.status = "Waterfall Quest: bank";
                HashMap<Integer, Integer> withdraw = new HashMap<>();
                withdraw.put(954, 1);
                withdraw.put(296, 1);
                for (int rune : runes) {
                    withdraw.put(rune, 6);
                }
                GameActions.bankItems(withdraw, false, false);
                return;
            }

            // Glarial's amulet is worn to enter
            if (!underground && Inventory.contains(295)) {
                Inventory.getFirst(295).interact("Wear");
                Time.sleepTicks(1);
                return;
            }

            // from Hudon's island: the rope on the rock, then on the dead tree, then the ledge door
            if (!underground && here.distanceTo(hudonIsland) <= 5) {
                item = 954;
                object = 1996;
            }
            if (!underground && here.distanceTo(ledge) <= 5) {
                item = here.distanceTo(new WorldPoint(2511, 3463, 0)) <= 1 ? -1 : 954;
                object = item < 0 ? 2010 : 2020;
                action = "Open";
            }

            // inside: the runes on the pillars, the amulet on Glarial's statue, then the urn on the chalice
            if (underground) {
                item = 296;
                object = 2014;
                if (Equipment.contains(295) || Inventory.contains(295)) {
                    item = 295;
                    object = 2006;
                }
                for (int rune : runes) {
                    if (Inventory.contains(rune)) {
                        item = rune;
                        object = 2004;
                        break;
                    }
                }
                if (item == 295 && Equipment.contains(295)) {
                    Equipment.getFirst(295).interact("Remove");
                    Time.sleepTicks(1);
                    return;
                }
            }
        }

        if (here.distanceTo(spot) > 5) {
            AccBuilderShamans.status = "Waterfall Quest: walking";
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(spot);
            Time.sleepTicks(1);
            return;
        }

        AccBuilderShamans.status = "Waterfall Quest: stage " + stage;
        TileObject target = object >= 0 ? TileObjects.getNearest(object) : null;
        if (npc != null) {
            DialogHelper.talkToNpc(npc, options);
        } else if (item >= 0 && target != null && Inventory.contains(item)) {
            Inventory.getFirst(item).useOn(target);
            Time.sleepTicks(3);
        } else if (target != null) {
            target.interact(action);
            Time.sleepTicks(3);
        } else if (item >= 0 && Inventory.contains(item)) {
            Inventory.getFirst(item).interact(action);
            Time.sleepTicks(1);
        }
        DialogHelper.chooseOrContinue(options);
    }
}
