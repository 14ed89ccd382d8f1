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

class RooftopAgilityTaskTest {
    static final WorldPoint grandExchange = new WorldPoint(3164, 3487, 0);

    @Test
    void banksForItsKitThenStopsAtTheKitCheck() {
        RooftopAgilityTask.bankPending = false;
        RooftopAgilityTask.bankItems.clear();
        Client world = Hosted.worldAt(grandExchange);
        ExampleHost host = Hosted.start(world, new RooftopAgilityTask());

        // the bank lacks the kit: all of it is queued and marked for buying
        Hosted.loop(host);
        assertEquals(List.of(3853, 11980, 21146, 8007, 8010, 8009, 8008, 385, 19619, 11978, 12625),
                Hosted.ids(RooftopAgilityTask.bankItems));
        assertTrue(RooftopAgilityTask.bankPending);

        // as once bought: it takes the graceful piece it has, the ring of wealth and its level's supplies
        RooftopAgilityTask.bankPending = false;
        RooftopAgilityTask.bankItems.clear();
        for (int id : new int[]{8007, 8008, 8009, 3853, 11980, 12625, 8010, 385, 19619, 21146, 11860}) {
            world.bank.add(new Item(id, 50));
        }
        Hosted.loop(host);
        assertEquals(List.of(11860, 11980, 8007, 8008, 8010, 8009, 21146, 12625, 385),
                Hosted.ids(world.inventory));
        assertEquals(15, world.inventory.get(8).getQuantity());
        // the kit check then compares item names with a hidden string (null): the course is not started
        assertEquals(grandExchange, world.localPlayer.getWorldLocation());
        assertFalse(Hosted.logged(world, "walk"));
    }
}
