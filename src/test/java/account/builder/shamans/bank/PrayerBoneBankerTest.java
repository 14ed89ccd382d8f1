package account.builder.shamans.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import gg.normetro.account.Hosted;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.plugins.ExampleHost;

import org.junit.jupiter.api.Test;

class PrayerBoneBankerTest {
    @Test
    void banksForBonesAndItsAmuletThenTravelsToTheAltar() {
        PrayerBoneBanker.active = false;
        PrayerBoneBanker.shoppingList.clear();
        Client world = Hosted.worldAt(new WorldPoint(3164, 3487, 0));
        world.define(536, "Dragon bones", 537);
        world.bank.add(new Item(21166, 1));
        world.bank.add(new Item(12625, 3));
        ExampleHost host = Hosted.start(world, new PrayerBoneBanker());

        // no bones banked: queued, as many as prayer 45 takes, up to the ring of wealth, whose
        // name is a hidden string that comes out null
        Hosted.loop(host);
        assertEquals(List.of(536), Hosted.ids(PrayerBoneBanker.shoppingList));
        assertEquals(166, PrayerBoneBanker.shoppingList.get(0).getQuantity());
        assertFalse(PrayerBoneBanker.active);

        // bones banked: it takes the burning amulet, a stamina potion, coins and noted bones, then rubs the amulet
        world.bank.add(new Item(536, 200));
        Hosted.loop(host);
        assertEquals(List.of(21166, 12625, 995, 537), Hosted.ids(world.inventory));
        assertEquals(200, world.inventory.get(3).getQuantity());
        assertTrue(Hosted.logged(world, "on Item 21166"));

        // a next trip deposits the noted bones, which the bank holds as bones again: nothing is queued
        PrayerBoneBanker.shoppingList.clear();
        world.inventory.removeIf(item -> item.getId() == 995);
        Hosted.loop(host);
        assertTrue(PrayerBoneBanker.shoppingList.isEmpty());
        assertEquals(List.of(21166, 12625, 995, 537), Hosted.ids(world.inventory));

        // in the wilderness it walks to the altar; the door there is looked up by a hidden name,
        // finds nothing and the offering goes no further
        world.wildernessLevel = 10;
        world.localPlayer.setWorldLocation(new WorldPoint(3000, 3700, 0));
        int actions = world.actionLog.size();
        Hosted.loop(host);
        assertEquals(List.of("walk to (2959, 3820, 0)"), world.actionLog.subList(actions, world.actionLog.size()));
        assertTrue(world.localPlayer.getWorldLocation().distanceTo(PrayerBoneBanker.wildernessPoint) <= 13);
    }
}
