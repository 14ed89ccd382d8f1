/*
 * Drives the restless-ghost steps of BankingTask2 and ShamansBankTask on an example world and
 * checks, by the action log and the player's position, that each call takes the step that varp 107
 * and the carried items call for. The first test calls runTask three times on one world and
 * changes the varp, inventory and objects between calls; the second calls executeStep twice at the
 * altar.
 */
package account.builder.shamans.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.Hosted;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;

import org.junit.jupiter.api.Test;

class ShamansBankTaskTest {
    @Test
    void restlessGhostStepsRunBeforeThePriestQuests() {
        Client world = Hosted.worldAt(new WorldPoint(3164, 3487, 0));
        world.npcs.add(new NPC(921, "Father Aereck", new WorldPoint(3243, 3208, 0), 0, "Talk-to"));
        Hosted.start(world);
        // The field is static, so it is reset here; a value left true by another test would carry
        // over into this run.
        BankingTask2.buying = false;

        // The first call, made at the exchange, moves the player to the church point; the second,
        // made there, talks to the NPC.
        BankingTask2.runTask();
        assertEquals(ShamansBankTask.churchPoint, world.localPlayer.getWorldLocation());
        BankingTask2.runTask();
        assertTrue(Hosted.logged(world, "on NPC Father Aereck"), world.actionLog.toString());

        // With varp 107 at 4, item 553 carried and a coffin present, the next call is expected to
        // use the item on the coffin.
        world.varps.put(107, 4);
        world.inventory.add(new Item(553, 1));
        world.objects.add(new TileObject(15061, "Coffin", new WorldPoint(3249, 3192, 0), "Close"));
        BankingTask2.runTask();
        assertTrue(Hosted.logged(world, "use Item 553 x1 on TileObject Coffin"), world.actionLog.toString());
    }

    @Test
    void restlessGhostSearchesTheAltarForTheSkull() {
        Client world = Hosted.worldAt(ShamansBankTask.altarPoint);
        world.objects.add(new TileObject(2146, "Altar", new WorldPoint(3120, 9568, 0), "Search"));
        world.varps.put(107, 3);
        Hosted.start(world);

        ShamansBankTask.executeStep();
        assertTrue(Hosted.logged(world, "interact [Search] on TileObject Altar"));
        world.inventory.add(new Item(553, 1));
        // The log size is noted so the second call can be shown to add no action.
        int actions = world.actionLog.size();
        ShamansBankTask.executeStep();
        assertEquals(actions, world.actionLog.size(), "not again once the skull is carried");
    }
}
