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

class ShamansTaskTest {
    static final WorldPoint grandExchange = new WorldPoint(3164, 3487, 0);

    // Imp Catcher done (varp 160 = 2) and the bank stocked for the Witch's House.
    static ExampleHost witchsHouse(Client world) {
        ShamansTask.bankEmptied = false;
        BankRoutine.purchases.clear();
        world.varps.put(160, 2);
        for (int id : new int[] {555, 557, 558}) {
            world.bank.add(new Item(id, 1000));
        }
        world.bank.add(new Item(8009, 10));
        world.bank.add(new Item(1985, 5));
        world.bank.add(new Item(8007, 5));
        return Hosted.start(world, new ShamansTask());
    }

    @Test
    void impCatcherUnfinishedRunsTheBankingLoop() {
        BankingScript.finished = false;
        BankingScript.shoppingList.clear();
        Client world = Hosted.worldAt(grandExchange);
        ExampleHost host = Hosted.start(world, new ShamansTask());

        Hosted.loop(host);
        assertEquals(List.of("open bank at the grand exchange", "deposit inventory"), world.actionLog);
        // the beads and cheese are queued, the cheese once; the next check looks for the ring of wealth
        // by a hidden name, which comes out null and throws before the list is handed to the exchange
        assertEquals(List.of(1470, 1472, 1474, 1476, 1985), Hosted.ids(BankingScript.shoppingList));
        assertFalse(BankingScript.finished);
    }

    @Test
    void witchsHouseStagesByItsVarp() {
        Client world = Hosted.worldAt(grandExchange);
        world.bank.add(new Item(1381, 1));
        ExampleHost host = witchsHouse(world);

        Hosted.loop(host);
        assertEquals(List.of(1381), Hosted.ids(world.equipment), "wields the staff");
        for (int id : new int[] {555, 557, 558, 379, 1985, 8009}) {
            assertTrue(world.inventory.stream().anyMatch(item -> item.getId() == id), "carries " + id);
        }
        assertTrue(Hosted.logged(world, "on Item 8009"), "breaks a teleport tablet");

        world.varps.put(226, 1);
        Hosted.loop(host);
        assertEquals(new WorldPoint(2899, 3473, 0), world.localPlayer.getWorldLocation(), "walks to the house");
    }

    @Test
    void bankLoopBuysTheStaffThenWithdrawsAndWieldsIt() {
        Client world = Hosted.worldAt(grandExchange);
        ExampleHost host = witchsHouse(world);

        Hosted.loop(host);
        // no staff in the bank: it is queued and handed to the exchange, which then looks for a
        // bank item by a hidden name that comes out null
        assertEquals(List.of(1381), Hosted.ids(BankRoutine.purchases));
        assertTrue(BankRoutine.purchases.get(0).getPrice() >= 12500 && BankRoutine.purchases.get(0).getPrice() <= 15500);
        assertEquals(List.of(1381), GeOfferAutomation.itemIds);
        assertFalse(Hosted.logged(world, "withdraw"));

        world.bank.add(new Item(1381, 1));
        Hosted.loop(host);
        int wield = world.actionLog.indexOf("interact [Wield] on Item 1381 x1");
        assertEquals("withdraw 1 of 1381 DEFAULT", world.actionLog.get(wield - 1));
        assertEquals("withdraw 5 of 8009 DEFAULT", world.actionLog.get(wield + 1), "the loop ends with the staff worn");
    }
}
