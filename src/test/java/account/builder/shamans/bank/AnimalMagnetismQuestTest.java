package account.builder.shamans.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import gg.normetro.account.AccBuilderShamans;
import gg.normetro.account.Hosted;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.plugins.ExampleHost;
import net.unethicalite.api.quests.QuestVarbits;

import org.junit.jupiter.api.Test;

class AnimalMagnetismQuestTest {
    static final WorldPoint grandExchange = new WorldPoint(3164, 3487, 0);

    // Each stage's varps 65, 302, 307, 32, crafting, woodcutting, ranged and hunter levels, varp 1010
    // and the Recipe for Disaster dwarf, A Porcine of Interest and Client of Kourend varbits: the
    // Waterfall Quest, Priest in Peril and Nature Spirit, Ernest the Chicken, crafting, woodcutting,
    // ranged, museum and hunter, Recipe for Disaster dwarf, A Porcine of Interest, Client of Kourend
    // and X Marks the Spot, then its own stages.
    static final int[][] stages = {
            {0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0},
            {10, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0},
            {10, 60, 5, 0, 1, 1, 1, 1, 0, 0, 0, 0},
            {10, 60, 5, 3, 1, 1, 1, 1, 0, 0, 0, 0},
            {10, 60, 5, 3, 19, 1, 1, 1, 0, 0, 0, 0},
            {10, 60, 5, 3, 19, 35, 1, 1, 0, 0, 0, 0},
            {10, 60, 5, 3, 19, 35, 50, 1, 0, 0, 0, 0},
            {10, 60, 5, 3, 19, 35, 50, 9, 2076, 0, 0, 0},
            {10, 60, 5, 3, 19, 35, 50, 9, 2076, 60, 0, 0},
            {10, 60, 5, 3, 19, 35, 50, 9, 2076, 60, 40, 0},
            {10, 60, 5, 3, 19, 35, 50, 9, 2076, 60, 40, 9}};

    static Client atStage(int stage) {
        int[] s = stages[stage];
        Client world = Hosted.worldAt(grandExchange);
        int[] varps = {65, 302, 307, 32};
        for (int i = 0; i < 4; i++) {
            world.varps.put(varps[i], s[i]);
        }
        Skill[] skills = {Skill.CRAFTING, Skill.WOODCUTTING, Skill.RANGED, Skill.HUNTER};
        for (int i = 0; i < 4; i++) {
            world.levels.put(skills[i], s[4 + i]);
        }
        world.varps.put(1010, s[8]);
        world.varbits.put(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId(), s[9]);
        world.varbits.put(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId(), s[10]);
        world.varbits.put(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId(), s[11]);
        return world;
    }

    @Test
    void eachPrerequisiteStageDispatchesToItsStep() {
        List<List<IntTriple>> queues = List.of(ShamanBankTask.bankEntries, CraftingBankTask.requirements,
                WoodcutBanker.requirements, RangedKitBankTask.bankItems, HunterBankTask.bankItems,
                BankSetupTask.bankItems, PorcineQuestTask.bankItems, XMarksSpotTask.itemsToBuy, AnimalMagnetismQuest.bankItems);
        for (int i = 0; i < stages.length; i++) {
            int stage = i;
            queues.forEach(List::clear);
            Client world = atStage(stage);
            BankingTask2.buying = false;
            Hosted.loop(Hosted.start(world, new AnimalMagnetismQuest()));

            if (stage == 0) {
                assertEquals(new WorldPoint(2521, 3495, 0), world.localPlayer.getWorldLocation(), "the Waterfall step");
            } else if (stage == 1) {
                assertEquals(ShamansBankTask.churchPoint, world.localPlayer.getWorldLocation(),
                        "BankingTask2, with The Restless Ghost first");
            } else {
                // at the Grand Exchange bank with an empty bank, the step reached queues its own kit (the
                // quest's own queue stops at the ring of wealth's hidden name before it is marked for buying)
                List<IntTriple> queued = queues.get(stage - 2);
                assertFalse(queued.isEmpty(), "stage " + stage);
                queues.stream().filter(q -> q != queued).forEach(q -> assertTrue(q.isEmpty(), "stage " + stage));
            }
        }
    }

    @Test
    void withItsToolsItWalksToTheStartAndAtItsGoalReachesTheDropBranch() {
        AnimalMagnetismQuest.running = false;
        Client world = atStage(10);
        for (int id : new int[]{8007, 1355, 12625, 1718, 10496, 19615, 19621}) {
            world.inventory.add(new Item(id, 5));
        }
        world.localPlayer.setWorldLocation(new WorldPoint(3222, 3218, 0));
        ExampleHost host = Hosted.start(world, new AnimalMagnetismQuest());
        Hosted.loop(host);
        assertEquals(AnimalMagnetismQuest.startPoint, world.localPlayer.getWorldLocation());

        world.varbits.put(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId(), 240);
        int actions = world.actionLog.size();
        // the task's name is checked against a hidden string that comes out null
        assertThrows(NullPointerException.class, () -> Hosted.loop(host));
        assertEquals(actions, world.actionLog.size());
        assertEquals(1, AccBuilderShamans.tasks.size());
    }
}
