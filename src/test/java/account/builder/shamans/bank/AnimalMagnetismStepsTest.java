package account.builder.shamans.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import gg.normetro.account.Hosted;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.quests.QuestVarbits;

import org.junit.jupiter.api.Test;

// The steps AnimalMagnetismQuest runs before its own stages, through the entry methods it calls.
class AnimalMagnetismStepsTest {
    static final WorldPoint grandExchange = new WorldPoint(3164, 3487, 0);

    static Client worldWithBank(int... idAndQuantity) {
        Client world = Hosted.worldAt(grandExchange);
        for (int i = 0; i < idAndQuantity.length; i += 2) {
            world.bank.add(new Item(idAndQuantity[i], idAndQuantity[i + 1]));
        }
        Hosted.start(world);
        return world;
    }

    @Test
    void craftingWithdrawsPipeAndGlassThenBlowsTheGlass() {
        CraftingBankTask.active = false;
        CraftingBankTask.requirements.clear();
        Client world = worldWithBank(1785, 1, 1775, 27);

        CraftingBankTask.runBankCraftCycle();
        assertTrue(Hosted.logged(world, "deposit inventory"));
        assertEquals(List.of(1785, 1775), Hosted.ids(world.inventory));
        assertTrue(Hosted.logged(world, "use Item 1785 x1 on Item 1775 x27"), world.actionLog.toString());
        // below crafting 4 the product's option is a hidden string: "" from the XOR helper
        assertTrue(world.actionLog.contains("make "), world.actionLog.toString());

        // without glass in the bank, the glass is queued; the ring of wealth's name (hidden, null) then throws
        world.widgets.clear();
        world.inventory.removeIf(item -> item.getId() == 1775);
        world.inventory.add(new Item(995, 100));
        assertThrows(NullPointerException.class, CraftingBankTask::runBankCraftCycle);
        assertEquals(List.of(1775), Hosted.ids(CraftingBankTask.requirements));
        assertFalse(CraftingBankTask.active);
    }

    @Test
    void woodcuttingWithdrawsTheAxesThenChopsAtTheFirstTrees() {
        WoodcutBanker.setupPending = false;
        WoodcutBanker.requirements.clear();
        Client world = worldWithBank(1353, 1, 1355, 1, 1357, 1, 1359, 1);
        world.objects.add(new TileObject(1276, "Tree", new WorldPoint(3160, 3380, 0), "Chop down"));

        WoodcutBanker.runCycle();
        assertEquals(List.of(1351, 1353, 1355, 1357, 1359), Hosted.ids(world.inventory));
        assertTrue(Hosted.logged(world, "walk to " + WoodcutBanker.primaryArea.toWorldPoint()));
        // the tree is found by id; its action is a hidden string (null)
        assertTrue(Hosted.logged(world, "interact [null] on TileObject Tree"), world.actionLog.toString());
    }

    @Test
    void porcineWithdrawsItsKitWalksToTheStartAndStopsAtTheBoardName() {
        PorcineQuestTask.running = false;
        PorcineQuestTask.bankItems.clear();
        Client world = worldWithBank(8007, 20, 8008, 20, 954, 1, 1331, 1, 12625, 4, 11978, 1);

        // the notice board is looked up by a hidden name, finds nothing, and its interact throws
        assertThrows(NullPointerException.class, PorcineQuestTask::runQuestStep);
        assertTrue(Hosted.ids(world.inventory).containsAll(List.of(954, 1331, 8007, 8008, 11978, 12625, 379)));
        assertTrue(Hosted.logged(world, "on Item 11978"), "wears the glory on the way");
        assertEquals(PorcineQuestTask.startTile, world.localPlayer.getWorldLocation());
    }

    @Test
    void kourendRunsXMarksTheSpotFirstThenBanksForClientOfKourend() {
        KourendXMarksTask.enabled = false;
        XMarksSpotTask.running = false;
        Client world = worldWithBank(11978, 1, 8008, 20, 12625, 4, 8007, 20, 952, 1, 8009, 20, 314, 10);

        // X Marks the Spot banks for its kit; one kit item is checked by a hidden name, so the kit
        // never counts as carried and the walk to the start never begins
        KourendXMarksTask.runQuest();
        assertEquals(List.of(8008, 952, 8009, 8007, 11978, 12625, 379), Hosted.ids(world.inventory));
        assertFalse(Hosted.logged(world, "walk to"));

        // with X Marks the Spot done, Client of Kourend banks for its own kit; its kit check also looks
        // up an item by a hidden name, so the talk at the start tile never begins
        world.varbits.put(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId(), 8);
        world.bankOpen = false;
        KourendXMarksTask.runQuest();
        assertEquals(List.of(8007, 8009, 314, 12625, 379), Hosted.ids(world.inventory));
        assertFalse(Hosted.logged(world, "walk to"));

        // the item combineItems uses is looked up by a hidden name: it finds none and does nothing
        int actions = world.actionLog.size();
        KourendXMarksTask.combineItems();
        assertEquals(actions, world.actionLog.size());
    }

    @Test
    void xMarksTheSpotQueuesTheKitTheBankLacksForTheExchange() {
        XMarksSpotTask.running = false;
        XMarksSpotTask.itemsToBuy.clear();
        Client world = worldWithBank();

        // the ring of wealth is found by a hidden name, "" from the XOR helper, which every bank item contains
        XMarksSpotTask.runXMarksRoutine();
        assertEquals(List.of(11978, 952, 8008, 8009, 8007, 12625), Hosted.ids(XMarksSpotTask.itemsToBuy));
        assertTrue(XMarksSpotTask.running);
        // the next tick hands them to the exchange, which takes them, then (bank still open, coins
        // banked) compares bank item names with its own hidden string, null
        assertThrows(NullPointerException.class, XMarksSpotTask::runXMarksRoutine);
        assertEquals(List.of(11978, 952, 8008, 8009, 8007, 12625), GeOfferAutomation.itemIds);
    }

    @Test
    void waterfallQuestWalksToAlmeraThenTalksToHer() {
        Client world = Hosted.worldAt(grandExchange);
        world.npcs.add(new NPC(1376, "Almera", new WorldPoint(2521, 3496, 0), 0, "Talk-to"));
        Hosted.start(world);

        ConstantTable.runCycle();
        assertEquals(new WorldPoint(2521, 3495, 0), world.localPlayer.getWorldLocation());
        ConstantTable.runCycle();
        assertTrue(Hosted.logged(world, "on NPC Almera"), world.actionLog.toString());
    }

    @Test
    void waterfallQuestUsesThePebbleOnTheTombThenFetchesItsKit() {
        Client world = Hosted.worldAt(new WorldPoint(2557, 3445, 0));
        world.objects.add(new TileObject(1992, "Glarial's Tombstone", new WorldPoint(2558, 3444, 0), "Read"));
        world.inventory.add(new Item(294, 1));
        world.varps.put(65, 4);
        Hosted.start(world);

        ConstantTable.runCycle();
        assertTrue(Hosted.logged(world, "use Item 294 x1 on TileObject Glarial's Tombstone"), world.actionLog.toString());

        // at the waterfall stage without rope and runes it goes to the bank for them
        world.varps.put(65, 5);
        ConstantTable.runCycle();
        assertEquals(GameActions.bankPoint, world.localPlayer.getWorldLocation());
    }

    @Test
    void waterfallQuestWearsTheAmuletInPlacesItOnTheStatueThenUsesTheUrnOnTheChalice() {
        Client world = Hosted.worldAt(new WorldPoint(2511, 3463, 0));
        for (int[] item : new int[][]{{954, 1}, {296, 1}, {556, 6}, {555, 6}, {557, 6}, {295, 1}}) {
            world.inventory.add(new Item(item[0], item[1]));
        }
        world.varps.put(65, 8);
        Hosted.start(world);

        ConstantTable.runCycle();
        assertEquals(List.of(295), Hosted.ids(world.equipment));

        // inside, once the runes are on the pillars: the amulet comes off and goes on the statue
        world.localPlayer.setWorldLocation(new WorldPoint(2568, 9911, 0));
        world.objects.add(new TileObject(2006, "Statue of Glarial", new WorldPoint(2568, 9912, 0), "Look-at"));
        world.objects.add(new TileObject(2014, "Chalice", new WorldPoint(2569, 9911, 0), "Take"));
        world.inventory.removeIf(item -> item.getId() >= 555 && item.getId() <= 557);
        ConstantTable.runCycle();
        assertTrue(world.equipment.isEmpty());
        ConstantTable.runCycle();
        assertTrue(Hosted.logged(world, "use Item 295 x1 on TileObject Statue of Glarial"), world.actionLog.toString());

        world.inventory.removeIf(item -> item.getId() == 295);
        ConstantTable.runCycle();
        assertTrue(Hosted.logged(world, "use Item 296 x1 on TileObject Chalice"), world.actionLog.toString());
        assertFalse(Hosted.logged(world, "Take"));
    }
}
