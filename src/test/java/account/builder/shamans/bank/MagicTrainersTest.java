package account.builder.shamans.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import gg.normetro.account.AccBuilderShamans;
import gg.normetro.account.Hosted;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.plugins.ExampleHost;

import org.junit.jupiter.api.Test;

class MagicTrainersTest {
    static final WorldPoint grandExchange = new WorldPoint(3164, 3487, 0);
    static final int staffOfAir = 1381;

    static Client world(int magic) {
        Client world = Hosted.worldAt(grandExchange);
        world.levels.put(Skill.MAGIC, magic);
        return world;
    }

    // Between magic 25 and 55, a first loop: it banks, the BankRoutine loadout takes the staff of air
    // from the bank, and the bank lacks law runes: the missing items are queued.
    static ExampleHost banksAndQueues(SetupTask trainer, List<IntTriple> queue, int magic, Integer... queued) {
        queue.clear();
        Client world = world(magic);
        for (int rune : new int[]{555, 557, 554}) {
            world.bank.add(new Item(rune, 5000));
        }
        world.bank.add(new Item(staffOfAir, 1));
        ExampleHost host = Hosted.start(world, trainer);

        Hosted.loop(host);
        assertTrue(Hosted.logged(world, "deposit inventory"));
        assertTrue(Hosted.logged(world, "withdraw 1 of 1381"));
        assertTrue(Hosted.logged(world, "interact [Wield] on Item 1381"));
        assertEquals(List.of(queued), Hosted.ids(queue));
        assertFalse(Hosted.logged(world, "cast"));
        return host;
    }

    // The next loop, with law runes banked and the staff worn: it withdraws the runes and casts.
    static void withdrawsAndCasts(ExampleHost host, String spell) {
        Client world = host.client;
        world.inventory.clear();
        world.bank.add(new Item(563, 5000));
        Hosted.loop(host);
        assertEquals(List.of(555, 557, 554, 563), Hosted.ids(world.inventory));
        assertEquals(2500, world.inventory.get(0).getQuantity());
        assertEquals(List.of("cast " + spell), world.actionLog.stream().filter(a -> a.startsWith("cast"))
                .collect(Collectors.toList()));
    }

    @Test
    void alchemyScriptAndAlchemyTaskQueueUpToAHiddenNameThenCastTheirBands() {
        AlchemyScript.running = false;
        AlchemyTask.restockPending = false;
        // law runes and mind runes, not the staff now worn; then the ring of wealth's name is a
        // hidden string that comes out null: the queue is never marked for buying
        ExampleHost host = banksAndQueues(new AlchemyScript(), AlchemyScript.requiredItems, 30, 563, 558);
        assertFalse(AlchemyScript.running);
        withdrawsAndCasts(host, "VARROCK_TELEPORT");

        host = banksAndQueues(new AlchemyTask(), AlchemyTask.shoppingList, 50, 563, 558);
        assertFalse(AlchemyTask.restockPending);
        withdrawsAndCasts(host, "CAMELOT_TELEPORT");
    }

    @Test
    void magicBankAlchemyScriptAndBankAlchemyTaskBankQueueThenCastTheirBands() {
        MagicBankAlchemyScript.running = false;
        // their ring of wealth's name is a hidden "" that every name contains: the ring counts as
        // banked, the teleport tablets are queued (the worn staff is not) and the queue is marked for buying
        ExampleHost host = banksAndQueues(new MagicBankAlchemyScript(), MagicBankAlchemyScript.bankPlan, 40,
                563, 558, 8007, 8009);
        assertTrue(MagicBankAlchemyScript.running);
        MagicBankAlchemyScript.running = false; // as once the queue is bought
        MagicBankAlchemyScript.bankPlan.clear();
        withdrawsAndCasts(host, "FALADOR_TELEPORT");

        BankAlchemyTask.planned = false;
        host = banksAndQueues(new BankAlchemyTask(), BankAlchemyTask.plan, 30, 563, 558, 8007, 8009);
        assertTrue(BankAlchemyTask.planned);
        BankAlchemyTask.planned = false;
        BankAlchemyTask.plan.clear();
        withdrawsAndCasts(host, "VARROCK_TELEPORT");
    }

    @Test
    void alchemyTaskFromMagic55HighAlchsNotedItemsAtItsSpot() {
        AlchemyTask.restockPending = false;
        Client world = world(60);
        world.define(62, "Maple longbow (u)", 63);
        world.bank.add(new Item(1387, 1));
        world.bank.add(new Item(561, 3000));
        world.bank.add(new Item(62, 100));
        ExampleHost host = Hosted.start(world, new AlchemyTask());

        Hosted.loop(host);
        assertFalse(Hosted.logged(world, "1381"), "no staff of air from magic 55");
        assertEquals(List.of(1387, 561, 63), Hosted.ids(world.inventory));
        assertEquals(AlchemyTask.walkTarget, world.localPlayer.getWorldLocation());
        assertTrue(Hosted.logged(world, "cast HIGH_LEVEL_ALCHEMY on Item 63 x100"));
    }

    @Test
    void belowMagic25TheTrainerTakesFoodWalksToItsSpotAndAttacksTheNearestNpc() {
        AlchemyScript.running = false;
        Client world = world(10);
        for (int item : new int[]{558, 555, 557, 554}) {
            world.bank.add(new Item(item, 5000));
        }
        world.bank.add(new Item(staffOfAir, 1));
        world.npcs.add(new NPC(3, "Target", new WorldPoint(3030, 3306, 0), 2, "Attack"));
        ExampleHost host = Hosted.start(world, new AlchemyScript());

        Hosted.loop(host);
        assertTrue(Hosted.logged(world, "of 379 DEFAULT"), "food below magic 25");
        assertEquals(AlchemyScript.trainingSpot, world.localPlayer.getWorldLocation());
        // the target's name is a hidden "" that every name contains: the nearest NPC is attacked
        assertTrue(Hosted.logged(world, "on NPC Target"));
    }

    @Test
    void eachTrainerAtItsGoalReachesTheLoopsDropBranch() {
        List<Object[]> goals = List.of(new Object[]{new AlchemyScript(), 50},
                new Object[]{new MagicBankAlchemyScript(), 55}, new Object[]{new AlchemyTask(), 75});
        for (Object[] goal : goals) {
            Client world = world((Integer) goal[1]);
            ExampleHost host = Hosted.start(world, (SetupTask) goal[0]);
            // the task's name is checked against a hidden string that comes out null
            assertThrows(NullPointerException.class, () -> Hosted.loop(host));
            assertTrue(world.actionLog.isEmpty(), "the finished trainer does not run");
            assertEquals(1, AccBuilderShamans.tasks.size());
        }
    }
}
