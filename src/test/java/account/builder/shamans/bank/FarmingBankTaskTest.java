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

class FarmingBankTaskTest {
    static final WorldPoint grandExchange = new WorldPoint(3164, 3487, 0);
    static final int princeAliRescue = 273;

    @Test
    void withPrinceAliRescueUnfinishedItRunsItsStagesByVarp() {
        FarmingBankTask.running = false;
        ShamansBankRoutine.running = false;
        ShamansBankRoutine.bankEntries.clear();
        ShamansBankRoutine.stage = 0;
        Client world = Hosted.worldAt(grandExchange);
        ExampleHost host = Hosted.start(world, new FarmingBankTask());

        // varp 0 without the quest items: it banks and queues them, up to the ring of wealth,
        // whose name is a hidden string that comes out null
        Hosted.loop(host);
        assertTrue(Hosted.logged(world, "deposit inventory"));
        assertEquals(List.of(11978, 954, 1013, 2349, 1917, 592, 1929, 1933, 1951, 1765, 1759, 1761),
                Hosted.ids(ShamansBankRoutine.bankEntries));
        assertFalse(ShamansBankRoutine.running);

        // with the items carried it walks to the start, then by varp to the next stage's tile
        for (int id : new int[]{8007, 1761, 1759, 1765, 1951, 592, 1929, 1933, 2349, 1013, 1917, 954}) {
            world.inventory.add(new Item(id, 1));
        }
        Hosted.loop(host);
        assertEquals(ShamansBankRoutine.bankTile, world.localPlayer.getWorldLocation());
        world.varps.put(princeAliRescue, 10);
        Hosted.loop(host);
        assertEquals(ShamansBankRoutine.counterTile, world.localPlayer.getWorldLocation());

        // varp 100: back at the start the milestone is reported once
        world.varps.put(princeAliRescue, 100);
        Hosted.loop(host);
        Hosted.loop(host);
        assertEquals(ShamansBankRoutine.bankTile, world.localPlayer.getWorldLocation());
        assertEquals(1, ShamansBankRoutine.stage);
        assertEquals(0, StepCounter.count);
    }

    @Test
    void afterPrinceAliRescueItBanksForItsOwnKit() {
        FarmingBankTask.running = false;
        FarmingBankTask.bankEntries.clear();
        Client world = Hosted.worldAt(grandExchange);
        world.varps.put(princeAliRescue, 110);
        world.bank.add(new Item(8007, 20));
        world.bank.add(new Item(12625, 30));
        ExampleHost host = Hosted.start(world, new FarmingBankTask());

        // the ring of dueling is missing: queued, up to the ring of wealth's hidden name (null)
        Hosted.loop(host);
        assertEquals(List.of(2552), Hosted.ids(FarmingBankTask.bankEntries));
        assertFalse(Hosted.logged(world, "withdraw"));

        world.bank.add(new Item(2552, 1));
        Hosted.loop(host);
        assertEquals(List.of(8007, 12625, 2552), Hosted.ids(world.inventory));
        assertEquals(10, world.inventory.get(0).getQuantity());
        // the kit check then compares item names with hidden strings (null): it goes no further
        assertEquals(grandExchange, world.localPlayer.getWorldLocation());
    }
}
