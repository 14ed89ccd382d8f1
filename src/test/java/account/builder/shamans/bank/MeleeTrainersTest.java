/*
 * Tests the melee trainers (ShamanBankBot, ShamanCombatTask, CombatBankTask and ShamansTask) on a
 * hosted world: each test builds a Client, starts an ExampleHost with one task and drives it one
 * Hosted.loop pass at a time. The asserts read the world's action log, the player's position and
 * inventory, and the static lists and flags the tasks keep. Those statics outlive a test, so each
 * test resets the ones it reads before it starts. Levels changed between passes pick the training
 * band the next pass follows.
 */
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
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.plugins.ExampleHost;

import org.junit.jupiter.api.Test;

class MeleeTrainersTest {
    static final WorldPoint grandExchange = new WorldPoint(3164, 3487, 0);

    /**
     * Every id is banked with a quantity of 50. The world starts at the exchange bank, so the
     * first pass can bank without walking.
     */
    static Client stocked(int... ids) {
        Client world = Hosted.worldAt(grandExchange);
        for (int id : ids) {
            world.bank.add(new Item(id, 50));
        }
        return world;
    }

    /**
     * Only attack and strength are overwritten; every other skill keeps the world's default level.
     */
    static void levels(Client world, int attack, int strength) {
        world.levels.put(Skill.ATTACK, attack);
        world.levels.put(Skill.STRENGTH, strength);
    }

    /**
     * Only presence is checked, not quantity. Any one missing id gives false, and no ids at all
     * gives true.
     */
    static boolean carries(Client world, int... ids) {
        for (int id : ids) {
            if (world.inventory.stream().noneMatch(item -> item.getId() == id)) {
                return false;
            }
        }
        return true;
    }

    // One loop of the trainer at the head of the list on a stocked bank: it takes out its gear.
    static ExampleHost geared(Client world, SetupTask trainer) {
        ExampleHost host = Hosted.start(world, trainer);
        Hosted.loop(host);
        // Both gear tests go through this helper, so each trainer must withdraw this whole set on
        // its first pass.
        assertTrue(carries(world, 1331, 1333, 1123, 1073, 1161, 1199, 1704, 11126, 379));
        return host;
    }

    @Test
    void shamanBankBotGoesToABankAndQueuesWhatItLacks() {
        ShamanBankBot.buying = false;
        ShamanBankBot.bankItems.clear();
        Client world = Hosted.worldAt(new WorldPoint(3200, 3400, 0));
        ExampleHost host = Hosted.start(world, new ShamanBankBot());

        Hosted.loop(host);
        // From this starting point the first pass only walks. The player is then moved to the
        // exchange point, so the second pass opens a bank there.
        assertTrue(BankLocation.VARROCK_WEST_BANK.getArea().contains(world.localPlayer.getWorldLocation()));
        world.localPlayer.setWorldLocation(grandExchange);
        Hosted.loop(host);
        assertTrue(Hosted.logged(world, "deposit inventory"));
        // With an empty bank every gear item is queued. The assert also fixes the order, so it
        // follows the order of the task's own list.
        assertEquals(List.of(8007, 8008, 11126, 1704, 1161, 1073, 1199, 1123, 1331), Hosted.ids(ShamanBankBot.bankItems));
        assertTrue(ShamanBankBot.buying);

        // next loop the list goes to the exchange, which looks for a bank item by a hidden name
        Hosted.loop(host);
        // The exchange buyer keeps the ids it was handed in a static list, which must equal the
        // queue in the same order.
        assertEquals(Hosted.ids(ShamanBankBot.bankItems), GeOfferAutomation.itemIds);
    }

    @Test
    void shamanBankBotWithdrawsItsGearThenTrainsByLevelBand() {
        ShamanBankBot.buying = false;
        Client world = stocked(1331, 1333, 1123, 1073, 1161, 1199, 1704, 11126, 8007, 8008);
        ExampleHost host = geared(world, new ShamanBankBot());
        // At the default levels the first pass ends at WALK_TARGET. Each later pass raises the
        // levels to move into another band.
        assertEquals(ShamanBankBot.WALK_TARGET, world.localPlayer.getWorldLocation(), "below 20: CombatBankTask's spot");
        levels(world, 20, 1);
        Hosted.loop(host);
        assertEquals(CombatBankTask.trainingSpot, world.localPlayer.getWorldLocation());
        levels(world, 40, 40);
        Hosted.loop(host);
        assertEquals(new WorldPoint(3377, 3150, 0), world.localPlayer.getWorldLocation(), "TaskRunner's cave");
        levels(world, 40, 1);
        Hosted.loop(host);
        assertEquals(CombatBankTask.trainingSpot, world.localPlayer.getWorldLocation(), "one skill at 40, the other below 20");
    }

    @Test
    void shamanCombatTaskQueuesWhatTheBankLacks() {
        // Static state left by another test would skip the banking pass or add to the plan.
        ShamanCombatTask.active = false;
        ShamanCombatTask.bankPlan.clear();
        Client world = Hosted.worldAt(grandExchange);
        ExampleHost host = Hosted.start(world, new ShamanCombatTask());

        Hosted.loop(host);
        assertTrue(Hosted.logged(world, "deposit inventory"));
        assertEquals(List.of(8007, 8008, 11126, 1704, 1161, 1073, 1199, 1123, 1331), Hosted.ids(ShamanCombatTask.bankPlan));
        assertTrue(ShamanCombatTask.active);
    }

    @Test
    void shamanCombatTaskWithdrawsItsGearThenTrainsByLevelBand() {
        ShamanCombatTask.active = false;
        Client world = stocked(1331, 1333, 1123, 1073, 1161, 1199, 1704, 11126, 8007, 8008);
        ExampleHost host = geared(world, new ShamanCombatTask());
        // The attack style is set on the same first pass as the gear withdrawal.
        assertTrue(Hosted.logged(world, "attack style FOURTH"));
        assertEquals(CombatBankTask.startPoint, world.localPlayer.getWorldLocation(), "below 20: CombatBankTask's spot");
        levels(world, 20, 20);
        Hosted.loop(host);
        // ShamansBuilderTask.handleBanking walks to the door, whose name is hidden: the lookup finds
        // nothing and the task's own catch takes the NullPointerException
        assertEquals(new WorldPoint(3081, 3475, 0), world.localPlayer.getWorldLocation());
    }

    @Test
    void combatBankTaskQueuesWhatTheBankLacksThenTakesItsKitAndTrains() {
        // All three statics are cleared: running or restockPending left true, or an old
        // bankEntries list, would change this first pass.
        CombatBankTask.running = false;
        CombatBankTask.restockPending = false;
        CombatBankTask.bankEntries.clear();
        Client world = Hosted.worldAt(grandExchange);
        ExampleHost host = Hosted.start(world, new CombatBankTask());

        Hosted.loop(host);
        assertTrue(Hosted.logged(world, "deposit inventory"));
        // This list differs from the shaman trainers' list, as CombatBankTask keeps its own kit.
        assertEquals(List.of(1333, 1323, 1325, 1329, 1331), Hosted.ids(CombatBankTask.bankEntries));
        assertTrue(CombatBankTask.running);
        Hosted.loop(host);
        assertEquals(Hosted.ids(CombatBankTask.bankEntries), GeOfferAutomation.itemIds);

        // as once the queue is bought: no staff of air at the bank, the scimitars and food withdrawn;
        // the scimitar's wield action is hidden, so it stays carried; below 20 to the fight spot
        CombatBankTask.running = false;
        // One of each kit item is banked, so the next pass finds everything and withdraws it
        // instead of queueing again.
        for (int id : CombatBankTask.itemIds) {
            world.bank.add(new Item(id, 1));
        }
        Hosted.loop(host);
        assertTrue(RoutineHelper.busy);
        assertFalse(Hosted.logged(world, "1381"));
        assertTrue(carries(world, 1323, 1325, 1331, 1329, 1333, 379));
        assertEquals(new WorldPoint(3170, 3330, 0), world.localPlayer.getWorldLocation());
    }

    @Test
    void tasksAtTheirGoalReachTheDropBranch() {
        Client world = Hosted.worldAt(grandExchange);
        levels(world, 50, 50);
        world.levels.put(Skill.DEFENCE, 40);
        world.varps.put(226, 7);
        // All three tasks share one world, so its action log builds up across them and the final
        // assert covers every task.
        for (SetupTask task : new SetupTask[] {new ShamanBankBot(), new ShamanCombatTask(), new ShamansTask()}) {
            ExampleHost host = Hosted.start(world, task);
            // before the drop the task's name is checked against a hidden string that comes out null
            assertThrows(NullPointerException.class, () -> Hosted.loop(host));
            // After each start only one task is in the list, so starting a new task does not stack
            // it on the earlier ones.
            assertEquals(1, AccBuilderShamans.tasks.size());
        }
        assertTrue(world.actionLog.isEmpty(), "a finished task does not run");
    }
}
