/*
 * Runs the AccBuilderShamans plug-in through the example host on example worlds and checks what it
 * does by the client's action log, the player's position and static fields. Each test builds a
 * world with Hosted.worldAt, starts the host with a chosen task list, then drives it by
 * Hosted.loop, which is a game tick followed by loop(), or by posting events straight to the event
 * bus. Task classes keep their state in static fields, so tests that read them reset them first.
 * Several tests pin down what happens when a hidden string comes out null or empty, including the
 * exceptions that follow.
 */
package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.stream.Collectors;

import account.builder.shamans.bank.BankingTask;
import account.builder.shamans.bank.BankingTask2;
import account.builder.shamans.bank.PrayerBoneBankTask;
import account.builder.shamans.bank.ShamanTask;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.api.plugins.ExampleHost;

import org.junit.jupiter.api.Test;

class AccBuilderShamansTest {
    static final WorldPoint grandExchange = new WorldPoint(3164, 3487, 0);
    static final WorldPoint lumbridge = new WorldPoint(3222, 3218, 0);

    @Test
    void startProvidesConfigAddsOverlayAndRegistersTasks() {
        // The host is loaded and started by hand instead of through Hosted.start, so the task list
        // is left as the plug-in registers it.
        ExampleHost host = new ExampleHost(ExampleHost.exampleWorld());
        host.load();
        host.start();

        assertTrue(host.plugin.config.turnScriptOnOff());
        assertEquals(1, host.overlayManager.overlays.size());
        List<String> tasks = AccBuilderShamans.tasks.stream().map(t -> t.getClass().getSimpleName())
                .sorted().collect(Collectors.toList());
        // The simple names are sorted, so the comparison does not depend on registration order;
        // fifteen classes are expected.
        assertEquals(List.of("AlchemyScript", "AlchemyTask", "AnimalMagnetismQuest", "BankAlchemyTask", "BankingTask", "CombatBankTask",
                "FarmingBankTask", "MagicBankAlchemyScript", "PrayerBoneBankTask", "PrayerBoneBanker", "RooftopAgilityTask", "ShamanBankBot", "ShamanCombatTask",
                "ShamanTask", "ShamansTask"), tasks);
        // active is false right after start, while the chat and shutdown tests below expect it to
        // be true once the script is stopped.
        assertFalse(AccBuilderShamans.active);
    }

    @Test
    void headTaskWalksToTheNearestBankThenBanksAndQueuesItsKit() {
        // Both static fields are reset because earlier tests may leave them set.
        BankingTask.banking = false;
        BankingTask.bankTasks.clear();
        Client world = Hosted.worldAt(lumbridge);
        ExampleHost host = Hosted.start(world, new BankingTask());

        // From Lumbridge the first loop only walks toward a bank, and the bank stays closed.
        Hosted.loop(host);
        assertTrue(Hosted.logged(world, "walk to"), world.actionLog.toString());
        assertFalse(world.bankOpen);

        // The player is placed at the exchange as if it had arrived; the next loop then opens the
        // bank there and deposits.
        world.localPlayer.setWorldLocation(grandExchange);
        Hosted.loop(host);
        assertTrue(Hosted.logged(world, "open bank at the grand exchange"));
        assertTrue(Hosted.logged(world, "deposit inventory"));
        assertTrue(world.inventory.isEmpty());
        // the bank lacks the kit: its items are queued for the exchange up to the ring of wealth,
        // whose name is a hidden string that comes out null
        assertEquals(List.of(11968, 1331), Hosted.ids(BankingTask.bankTasks));
        // The kit was queued, yet this loop does not set banking.
        assertFalse(BankingTask.banking);
    }

    @Test
    void withNoTasksLeftThePlayerWalksToTheIdlePoint() {
        Client world = Hosted.worldAt(lumbridge);
        ExampleHost host = Hosted.start(world);

        // With an empty task list the loop walks to BankingTask.walkPoint.
        Hosted.loop(host);
        assertEquals(BankingTask.walkPoint, world.localPlayer.getWorldLocation());
        // The log size is noted so the second loop, made at that point, can be shown to add no
        // action.
        int actions = world.actionLog.size();
        Hosted.loop(host);
        assertEquals(actions, world.actionLog.size(), "no walk once arrived");
    }

    @Test
    void loggedOutNothingActs() {
        Client world = Hosted.worldAt(lumbridge);
        ExampleHost host = Hosted.start(world, new BankingTask());
        // The state is switched to the login screen after start; a loop in that state must log no
        // action at all.
        world.gameState = GameState.LOGIN_SCREEN;

        Hosted.loop(host);
        assertTrue(world.actionLog.isEmpty(), world.actionLog.toString());
    }

    @Test
    void headTaskAtItsGoalReachesTheDropBranch() {
        Client world = Hosted.worldAt(lumbridge);
        // With Ranged and Defence at 99, ShamanTask is at its goal, so the loop tries to drop it
        // from the list.
        world.levels.put(Skill.RANGED, 99);
        world.levels.put(Skill.DEFENCE, 99);
        ExampleHost host = Hosted.start(world, new ShamanTask(), new BankingTask());

        // before the drop the task's name is checked against a hidden string that comes out null
        assertThrows(NullPointerException.class, () -> Hosted.loop(host));
        // Both tasks are still listed because the exception comes before ShamanTask is removed.
        assertEquals(2, AccBuilderShamans.tasks.size());
        assertTrue(world.actionLog.isEmpty(), "the finished task does not run");
    }

    @Test
    void settingsWaitKeepsHandlingTheSettingsUntilTheHostStopsIt() {
        Client world = Hosted.worldAt(grandExchange);
        // Varbits are cleared so the settings read as unset, and widgets 116.32 and 134.4 are
        // shown for the loop to click.
        world.varbits.clear();
        world.showWidget(116, 32);
        world.showWidget(134, 4);
        // The budget ends 30 ticks past the current count; once sleeps pass it, Client.advance
        // throws ScriptStopped, which is how this test expects the loop to end.
        world.tickBudget = world.tickCount + 30;
        ExampleHost host = Hosted.start(world, new BankingTask());

        assertThrows(Client.ScriptStopped.class, () -> Hosted.loop(host));
        assertTrue(Hosted.logged(world, "on Widget 116.32"));
        assertTrue(Hosted.logged(world, "on Widget 134.4"));
        assertFalse(Hosted.logged(world, "deposit"), "the task waits behind the settings");
    }

    @Test
    void settingsSetTheLoopGoesOnToTheTask() {
        Client world = Hosted.worldAt(grandExchange);
        // Unlike the test above, the varbits keep the example world's values; with them the shown
        // widget is not clicked and the loop goes on to the deposit.
        world.showWidget(116, 32);
        ExampleHost host = Hosted.start(world, new BankingTask());

        Hosted.loop(host);
        assertFalse(Hosted.logged(world, "on Widget 116.32"));
        assertTrue(Hosted.logged(world, "deposit inventory"));
    }

    @Test
    void gameTickLogsOutWhenAnAttackablePlayerIsNearInTheWilderness() {
        // All conditions are set together: wilderness level 10, a player two tiles away at combat
        // level 8, and item 536 x5 carried. The next test changes them one at a time.
        WorldPoint wilderness = new WorldPoint(3100, 3700, 0);
        Client world = Hosted.worldAt(wilderness);
        world.wildernessLevel = 10;
        world.players.add(new Player("Pker", new WorldPoint(3102, 3701, 0), 8));
        world.inventory.add(new Item(536, 5));
        ExampleHost host = Hosted.start(world);

        // The tick is posted straight to the event bus, so loop() does not run and only the tick
        // handler acts.
        host.eventBus.post(new net.runelite.api.events.GameTick());
        assertTrue(Hosted.logged(world, "logout"));
        assertEquals(GameState.LOGIN_SCREEN, world.gameState);
    }

    @Test
    void gameTickStaysLoggedInWithoutTheItemsOrInTheSafeArea() {
        Client world = Hosted.worldAt(new WorldPoint(3100, 3700, 0));
        world.wildernessLevel = 10;
        world.players.add(new Player("Pker", new WorldPoint(3102, 3701, 0), 8));
        ExampleHost host = Hosted.start(world);
        // No items are carried, so the player stays logged in even though the other conditions
        // match the test above.
        host.eventBus.post(new net.runelite.api.events.GameTick());
        assertEquals(GameState.LOGGED_IN, world.gameState);

        // Item 537 is carried instead of 536, and both players move to about 3130,3620, which the
        // test treats as the safe area.
        world.inventory.add(new Item(537, 5));
        world.localPlayer.setWorldLocation(new WorldPoint(3130, 3620, 0));
        world.players.get(0).setWorldLocation(new WorldPoint(3131, 3621, 0));
        host.eventBus.post(new net.runelite.api.events.GameTick());
        assertEquals(GameState.LOGGED_IN, world.gameState, "inside the safe area");

        // With 537 still carried and the players one tile apart outside the safe area, only the
        // other player's level changes, from 8 to 40, which puts it out of combat range.
        world.players.get(0).combatLevel = 40;
        world.localPlayer.setWorldLocation(new WorldPoint(3100, 3700, 0));
        world.players.get(0).setWorldLocation(new WorldPoint(3101, 3700, 0));
        host.eventBus.post(new net.runelite.api.events.GameTick());
        assertEquals(GameState.LOGGED_IN, world.gameState, "out of combat range");
    }

    @Test
    void gameTickSetsTheDialogFlag() {
        Client world = Hosted.worldAt(grandExchange);
        ExampleHost host = Hosted.start(world);
        // The static flag is cleared first so that the assertion reflects this tick alone.
        BankingTask2.dialogSeen = false;

        world.dialogOpen = true;
        world.dialogText = "any text";
        host.eventBus.post(new net.runelite.api.events.GameTick());
        // the flag's text is a hidden string that comes out "", which every text contains
        assertTrue(BankingTask2.dialogSeen);
    }

    @Test
    void chatMessageStopsTheScriptThenMeetsAHiddenString() {
        Client world = Hosted.worldAt(grandExchange);
        world.inventory.clear();
        ExampleHost host = Hosted.start(world);

        // The event bus wraps the handler's exception in a RuntimeException, and its cause is the
        // NullPointerException from the hidden string.
        RuntimeException thrown = assertThrows(RuntimeException.class,
                () -> host.eventBus.post(new ChatMessage("anything")));
        assertInstanceOf(NullPointerException.class, thrown.getCause());
        assertTrue(AccBuilderShamans.active, "the first message check matches every text and stops the script");
    }

    @Test
    void configChangeInAnotherGroupLeavesTheScriptAsItIs() {
        ExampleHost host = Hosted.start(Hosted.worldAt(grandExchange));
        // The stored value is set to false first, so the test can show that the event changes
        // neither it nor active.
        host.configManager.setConfiguration("accbuildershamans", "turnScriptOnOff", false);

        host.eventBus.post(new ConfigChanged("accbuildershamans", "turnScriptOnOff"));
        // the group compared is a hidden string that comes out null
        assertFalse(AccBuilderShamans.active);
        assertFalse(host.plugin.config.turnScriptOnOff());
    }

    @Test
    void firstLoginIsReportedOnceAndShutDownResets() {
        ExampleHost host = Hosted.start(Hosted.worldAt(grandExchange));
        // Starting counts one login; the later login-state events, including one at
        // LOGGED_IN_INDEX, leave the count at 1.
        assertEquals(1, AccBuilderShamans.loginCount);
        host.eventBus.post(new LoginStateChanged(ExampleHost.LOGGED_IN_INDEX));
        host.eventBus.post(new LoginStateChanged(3));
        assertEquals(1, AccBuilderShamans.loginCount);

        // count is set to a non-zero value so that the shutdown's reset to 0 can be seen.
        AccBuilderShamans.count = 4;
        host.shutDown();
        assertEquals(0, AccBuilderShamans.loginCount);
        assertEquals(0, AccBuilderShamans.count);
        // After shutdown the script is stopped, which leaves active true, the overlay is removed
        // and the plug-in reports itself stopped.
        assertTrue(AccBuilderShamans.active);
        assertTrue(host.overlayManager.overlays.isEmpty());
        assertTrue(host.plugin.isStopped());
    }

    @Test
    void infoBoxDrawsItsTitleAndLines() {
        ExampleHost host = Hosted.start(Hosted.worldAt(grandExchange));
        // The overlay registered at start, which is the info box.
        OverlayPanel infoBox = host.overlayManager.overlays.get(0);
        BufferedImage image = new BufferedImage(320, 140, BufferedImage.TYPE_INT_ARGB);

        Dimension size = infoBox.render(image.createGraphics());
        // The returned size is 278 wide and 0 high, so drawing is checked by counting pixels whose
        // ARGB value is not 0, the value every pixel of a fresh image holds.
        assertEquals(new Dimension(278, 0), size);
        int drawn = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                drawn += image.getRGB(x, y) != 0 ? 1 : 0;
            }
        }
        assertTrue(drawn > 0);
    }

    @Test
    void prayerBoneTaskBanksForItsKitAndQueuesWhatIsMissing() {
        // Both static fields are reset so that the queue holds only what this loop adds.
        PrayerBoneBankTask.active = false;
        PrayerBoneBankTask.bankEntries.clear();
        Client world = Hosted.worldAt(grandExchange);
        ExampleHost host = Hosted.start(world, new PrayerBoneBankTask());

        Hosted.loop(host);
        assertTrue(Hosted.logged(world, "deposit inventory"));
        // stamina potions, bones and a burning amulet are queued, up to a hidden item name
        assertEquals(List.of(12625, 536, 21166), Hosted.ids(PrayerBoneBankTask.bankEntries));
        assertFalse(PrayerBoneBankTask.active);
    }

    @Test
    void prayerBoneTaskEndsAtPrayer60WhereItsBonePurchasesEnd() {
        PrayerBoneBankTask.active = false;
        PrayerBoneBankTask.bankEntries.clear();
        Client world = Hosted.worldAt(grandExchange);
        // Prayer level 60 with 273742 experience puts the task at its end, so it is to be dropped
        // before it runs and it queues nothing.
        world.levels.put(Skill.PRAYER, 60);
        world.experience.put(Skill.PRAYER, 273742);
        ExampleHost host = Hosted.start(world, new PrayerBoneBankTask());

        // before the drop the task's name is checked against a hidden string that comes out null
        assertThrows(NullPointerException.class, () -> Hosted.loop(host));
        assertTrue(world.actionLog.isEmpty(), "the finished task does not run");
        assertTrue(PrayerBoneBankTask.bankEntries.isEmpty());
    }

    @Test
    void shamanTaskRestocksFoodThenHeadsForTheShamans() {
        Client world = Hosted.worldAt(grandExchange);
        ExampleHost host = Hosted.start(world, new ShamanTask());

        // In one loop the task withdraws from the bank and then walks, ending the loop on
        // ShamanTask.npcTargetTile.
        Hosted.loop(host);
        assertTrue(Hosted.logged(world, "withdraw 24 of 379"));
        assertEquals(ShamanTask.npcTargetTile, world.localPlayer.getWorldLocation());
    }
}
