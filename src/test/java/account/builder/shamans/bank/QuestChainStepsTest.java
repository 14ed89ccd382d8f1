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
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.quests.QuestVarbits;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The steps that AnimalMagnetismQuest runs through RangedKitBankTask.run() and
// RecipeDisasterDwarf.runQuest(), on a world at the Grand Exchange bank.
class QuestChainStepsTest {
    static final WorldPoint grandExchange = new WorldPoint(3164, 3487, 0);

    @BeforeEach
    void resetSteps() {
        RangedKitBankTask.running = false;
        RangedKitBankTask.bankItems.clear();
        BankSetupTask.running = false;
        BankSetupTask.bankItems.clear();
        BankSetupTask.reportCount = 0;
        BankSetupTask.closeCount = 0;
        CookingBankTask.running = false;
        CookingBankTask.itemsToBuy.clear();
        BankingRoutine.banking = false;
        BankingRoutine.bankEntries.clear();
        BankingFishingTask.buying = false;
        BankingFishingTask.bankItems.clear();
        FishingBanker.running = false;
        FishingBanker.bankItems.clear();
        RecipeDisasterDwarf.banking = false;
        RecipeDisasterDwarf.shoppingList.clear();
    }

    // A started world at the exchange bank, which also holds ten of each given item.
    static Client world(int... banked) {
        Client world = Hosted.worldAt(grandExchange);
        for (int id : banked) {
            world.bank.add(new Item(id, 10));
        }
        Hosted.start(world);
        return world;
    }

    // Cooking 10, Another Cook's Quest and the Fishing Contest done: the dwarf's own stages.
    static Client prerequisitesDone(int... banked) {
        Client world = world(banked);
        world.levels.put(Skill.COOKING, 10);
        world.varps.put(678, 3);
        world.varps.put(11, 5);
        return world;
    }

    @Test
    void rangedKitBanksAndQueuesTheMissingKitForTheExchange() {
        Client world = world();

        RangedKitBankTask.run();
        assertTrue(Hosted.logged(world, "open bank at the grand exchange"));
        assertTrue(Hosted.logged(world, "deposit inventory"));
        // below ranged 30: bows, arrows, darts, leather, hides, stamina potion and teleports;
        // the ring of wealth is looked up by a hidden name that comes out "" and matches any item
        assertEquals(List.of(841, 843, 849, 882, 1169, 1129, 1095, 11126, 809, 2493, 2499, 12625, 8007, 8009),
                Hosted.ids(RangedKitBankTask.bankItems));
        assertTrue(RangedKitBankTask.running);

        // the next call hands the queue to the exchange buyer, which at the open bank looks for
        // the ring of wealth by a hidden name that comes out null
        assertThrows(NullPointerException.class, RangedKitBankTask::run);
        assertEquals(Hosted.ids(RangedKitBankTask.bankItems), GeOfferAutomation.itemIds);
    }

    @Test
    void rangedKitWithdrawsAFullKitThenStopsAtHiddenItemNames() {
        Client world = world(1095, 1129, 1169, 11126, 841, 843, 849, 882, 809, 8009, 1704);

        RangedKitBankTask.run();
        assertTrue(Inventory.contains(841) && Inventory.contains(882) && Inventory.contains(809));
        assertEquals(10, Inventory.getCount(8009));
        assertFalse(RangedKitBankTask.running);
        // whether the kit is carried is checked by hidden item names, so the training
        // (BankAlchemyTask's spot below ranged 30, TaskRunner above) is not reached
        assertEquals(grandExchange, world.localPlayer.getWorldLocation());
    }

    @Test
    void rangedKitAtFiftyAfterAnimalMagnetismBelowDefenceFortyWithdrawsTheHideKit() {
        // chaps, leather body, coif, bracelet, adamant darts and Ava's accumulator; no d'hide body
        Client world = world(2493, 1129, 1169, 11126, 810, 10499);
        world.levels.put(Skill.RANGED, 50);
        world.varbits.put(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId(), 240);

        RangedKitBankTask.run();
        assertFalse(RangedKitBankTask.running);
        assertTrue(Inventory.contains(2493) && Inventory.contains(810) && Inventory.contains(10499));
    }

    @Test
    void alchemySpotWalksToTheTrainingAreaAndAttacksTheNearestNpc() {
        Client world = world();
        world.npcs.add(new NPC(3106, "Man", new WorldPoint(3030, 3303, 0), 2, "Attack"));

        BankAlchemyTask.returnToSpot();
        assertEquals(BankAlchemyTask.trainingSpot, world.localPlayer.getWorldLocation());
        // the target's name is a hidden string that comes out "", which every name contains
        assertTrue(Hosted.logged(world, "on NPC Man"), world.actionLog.toString());
    }

    @Test
    void cooksAssistantWithdrawsTheIngredientsAndWalksToTheCook() {
        Client world = world(1933, 1944, 1927, 8008);

        RecipeDisasterDwarf.runQuest();
        assertTrue(Inventory.contains(1933) && Inventory.contains(1944) && Inventory.contains(1927));
        assertEquals(BankSetupTask.bankPoint, world.localPlayer.getWorldLocation());
        assertTrue(Hosted.logged(world, "close bank"));
        assertEquals(1, BankSetupTask.reportCount, "the milestone is reported once");
    }

    @Test
    void cookingBelowTenWithdrawsRingAndShrimpsAndWalksToTheRange() {
        Client world = world(317, 2552);
        world.varps.put(29, 2);

        RecipeDisasterDwarf.runQuest();
        assertEquals(10, Inventory.getCount(317));
        assertTrue(Hosted.logged(world, "on Item 2552 x1"), "the ring of dueling is worn");
        // the range is then looked up by a hidden name, which finds nothing
        assertEquals(CookingBankTask.COOKING_POINT, world.localPlayer.getWorldLocation());
    }

    @Test
    void anotherCooksQuestQueuesItsItemsThenWithdrawsThem() {
        Client world = world();
        world.levels.put(Skill.COOKING, 10);
        world.varps.put(29, 2);

        RecipeDisasterDwarf.runQuest();
        assertEquals(List.of(12625, 2552, 1909, 592, 2084, 221, 8008, 8007), Hosted.ids(BankingRoutine.bankEntries));
        assertTrue(BankingRoutine.banking);

        BankingRoutine.banking = false;
        world.bank.addAll(List.of(new Item(8007, 10), new Item(8008, 10), new Item(2552, 1), new Item(221, 1),
                new Item(1909, 1), new Item(2084, 1), new Item(592, 1)));
        RecipeDisasterDwarf.runQuest();
        assertTrue(Inventory.contains(2552) && Inventory.contains(1909) && Inventory.contains(592));
        // the carried items are then checked by hidden names, so the talk to the cook is not reached
        assertFalse(world.localPlayer.getWorldLocation().equals(BankingRoutine.westSpot));
    }

    @Test
    void fishingBelowTenBanksForTheGamesNecklace() {
        Client world = world(303, 307, 309, 314, 313, 3853, 8008);
        world.varps.put(678, 3);

        RecipeDisasterDwarf.runQuest();
        assertTrue(Inventory.contains(3853) && Inventory.contains(8008));
        // the net, rod and bait are withdrawn by hidden names, which take nothing
        assertFalse(Inventory.contains(303));
        assertFalse(BankingFishingTask.buying);
    }

    @Test
    void fishingContestBanksThenWalksToTheDockAndTalksToTheNpcByStage() {
        Client world = world(8007, 952, 307, 313, 1550, 8010, 12625);
        world.levels.put(Skill.FISHING, 10);
        world.varps.put(678, 3);

        RecipeDisasterDwarf.runQuest();
        assertTrue(Inventory.contains(952) && Inventory.contains(307) && Inventory.contains(1550));
        assertFalse(FishingBanker.running);

        world.varps.put(11, 1);
        world.inventory.add(new Item(27, 1));
        RecipeDisasterDwarf.runQuest();
        assertEquals(new WorldPoint(2631, 3494, 0), world.localPlayer.getWorldLocation());

        world.varps.put(11, 3);
        world.npcs.add(new NPC(4080, "Gnome", new WorldPoint(2631, 3496, 0), 1, "Talk-to"));
        RecipeDisasterDwarf.runQuest();
        assertTrue(Hosted.logged(world, "on NPC Gnome"), world.actionLog.toString());
    }

    @Test
    void mountainDwarfWithdrawsTheIngredientsThenWalksToTheKitchen() {
        Client world = prerequisitesDone(8007, 8008, 8009, 1927, 1933, 1944, 1921, 1905, 1059, 379, 1331);

        // at the kitchen the trapdoor is looked up by a hidden name, which finds nothing
        assertThrows(NullPointerException.class, RecipeDisasterDwarf::runQuest);
        assertTrue(Inventory.contains(1331) && Inventory.contains(1905) && Inventory.contains(1059));
        assertEquals(BankingRoutine.westSpot, world.localPlayer.getWorldLocation());
    }

    @Test
    void mountainDwarfQueuesTheLobstersItsBankLacks() {
        Client world = prerequisitesDone(12625, 8007, 8008, 8009, 1927, 1933, 1944, 1921, 1905, 1059, 1331);
        world.bank.removeIf(item -> item.getId() == 379);

        // the list then ends where the ring of wealth is looked up by a hidden name
        assertThrows(NullPointerException.class, RecipeDisasterDwarf::runQuest);
        assertEquals(List.of(379), Hosted.ids(RecipeDisasterDwarf.shoppingList));
    }

    @Test
    void mountainDwarfStagesWalkToTheAnvilAndTakeTheGroundItem() {
        Client world = prerequisitesDone();
        world.varbits.put(1892, 10);
        RecipeDisasterDwarf.runQuest();
        assertEquals(RecipeDisasterDwarf.anvilSpot, world.localPlayer.getWorldLocation());

        world.varbits.put(1892, 50);
        world.equipment.add(new Item(1059, 1));
        world.groundItems.add(new TileItem(7509, 1, new WorldPoint(2958, 3372, 0)));
        RecipeDisasterDwarf.runQuest();
        assertTrue(Hosted.logged(world, "on TileItem"), world.actionLog.toString());
    }

    @Test
    void missingItemsAreQueuedUpToAHiddenJewelleryName() {
        // each list ends where a ring (of wealth; for cooking, of dueling) is looked up in the bank
        // by a hidden name that comes out null
        world();
        assertThrows(NullPointerException.class, RecipeDisasterDwarf::runQuest);
        assertEquals(List.of(1927, 1944, 1933, 8008), Hosted.ids(BankSetupTask.bankItems));

        world().varps.put(29, 2);
        assertThrows(NullPointerException.class, RecipeDisasterDwarf::runQuest);
        assertEquals(List.of(317), Hosted.ids(CookingBankTask.itemsToBuy));

        world().varps.put(678, 3);
        assertThrows(NullPointerException.class, RecipeDisasterDwarf::runQuest);
        assertEquals(List.of(303, 307, 309, 313, 314, 3853, 8008), Hosted.ids(BankingFishingTask.bankItems));

        Client world = world();
        world.varps.put(678, 3);
        world.levels.put(Skill.FISHING, 10);
        assertThrows(NullPointerException.class, RecipeDisasterDwarf::runQuest);
        assertEquals(List.of(1550, 307, 952, 8010, 12625, 313), Hosted.ids(FishingBanker.bankItems));

        prerequisitesDone();
        assertThrows(NullPointerException.class, RecipeDisasterDwarf::runQuest);
        assertEquals(List.of(12625, 1331, 1059, 1905, 1921, 1944, 1927, 1933, 8008, 8009),
                Hosted.ids(RecipeDisasterDwarf.shoppingList));
    }
}
