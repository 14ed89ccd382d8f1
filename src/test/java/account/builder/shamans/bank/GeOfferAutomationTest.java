package account.builder.shamans.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import gg.normetro.account.Hosted;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;

import org.junit.jupiter.api.Test;

class GeOfferAutomationTest {
    @Test
    void queuedOffersTravelToTheExchangeAndOpenIt() {
        Client world = Hosted.worldAt(new WorldPoint(3222, 3218, 0));
        Hosted.start(world);
        List<IntTriple> offers = new ArrayList<>(List.of(new IntTriple(1381, 1, 14000), new IntTriple(379, 20, 300)));

        // away from the exchange it travels there and, with coins carried, opens it; the item's
        // name is then looked up and compared with hidden strings, which come out null
        assertThrows(NullPointerException.class, () -> GeOfferAutomation.processOffers(offers));
        assertEquals(List.of(1381, 379), GeOfferAutomation.itemIds);
        assertEquals(List.of(1, 20), GeOfferAutomation.quantities);
        assertEquals(List.of(14000, 300), GeOfferAutomation.prices);
        assertEquals(List.of("walk to " + GeOfferAutomation.homePoint, "open grand exchange"), world.actionLog);
        assertTrue(world.grandExchangeOpen);
    }
}
