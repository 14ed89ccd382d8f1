/*
 * Runs a quest routine one pass at a time: each execute call runs runQuest once, which reads quest
 * varbits, inventory and position and takes the actions that fit the current stage, leaving later
 * steps to later passes. While enabled is true, a pass first hands pendingBankItems to
 * GeOfferAutomation and clears enabled once that list is empty. Otherwise it runs XMarksSpotTask,
 * restocks from the nearest bank, and then acts on the Client of Kourend stage: starting the
 * quest, walking the five clue tiles in order, returning to startTile, visiting dropTile, or using
 * an item with widget group 240. All text comes from stringInit99, which buildStrings fills when
 * the class loads. Every field is static, so all instances share the same flags, lists and
 * counters.
 */
package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

/**
 * A SetupTask whose execute runs one runQuest pass; isDone never reports completion, and isNeeded
 * alone decides whether the task is wanted.
 */
public class KourendXMarksTask implements SetupTask
{
    // Encoded string table, decoded when the class is loaded
    private static String[] stringInit99 = buildStrings();

    // Varbits checked one by one while Client of Kourend is at stage 1
    private static final int VAR_FIRST_MAP_PIECE   = 5620;
    private static final int VAR_SECOND_MAP_PIECE  = 5621;
    private static final int VAR_THIRD_MAP_PIECE   = 5622;
    private static final int VAR_FOURTH_MAP_PIECE  = 5623;
    private static final int VAR_FIFTH_MAP_PIECE   = 5624;

    // Quest progress varbits
    private static final int VARBIT_QUEST_CLIENT_ACTIVE = QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId();
    /**
     * runQuest treats value 8 of this varbit as the point where restocking and starting Client of
     * Kourend may begin, and at 8 or more it runs XMarksSpotTask only while item 23072 is held.
     */
    private static final int VARBIT_QUEST_X_SPOT_ACTIVE = QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId();

    // Set once the matching varbit reads 1
    public static boolean hasFirstClue;
    /**
     * Each flag is read only by the stage-1 clue chain in runQuest, where it gates which clue tile
     * is visited next.
     */
    public static boolean hasSecondClue;
    public static boolean hasThirdClue;
    public static boolean hasFourthClue;
    public static boolean hasFifthClue;

    // True while the missing items are being bought
    public static boolean enabled;
    /**
     * Only ever assigned false here, on the first stage 7 or 8 pass after stage 1.
     */
    static boolean resetPending;

    // Items that were missing from the bank and still have to be bought
    public static List<IntTriple> pendingBankItems = new ArrayList<>();

    /**
     * Counts Dialog.close calls made on the way to startTile before the quest starts; it is never
     * reset, so after two closes an open dialog is left open while the route step runs.
     */
    static int dialogCloseCount = 0;
    /**
     * Set to 0 on every stage-1 pass and raised to 1 on the first stage 7 or 8 pass, which limits
     * the StepCounter report to once after each stretch at stage 1.
     */
    static int attemptCount;

    /**
     * Before the quest starts the player must stand exactly on this tile to talk, but at stages 2
     * and 5 being within 2 tiles is enough.
     */
    private static WorldPoint startTile = new WorldPoint(1825, 3690, 0);
    /**
     * Reached when within 8 tiles; the other four clue tiles use 7.
     */
    private static WorldPoint firstTile = new WorldPoint(1807, 3726, 0);
    private static WorldPoint secondTile = new WorldPoint(1719, 3725, 0);
    private static WorldPoint thirdTile = new WorldPoint(1551, 3749, 0);
    private static WorldPoint fourthTile = new WorldPoint(1520, 3591, 0);
    private static WorldPoint fifthTile = new WorldPoint(1774, 3588, 0);
    /**
     * Used only at stage 4, where being within 4 tiles counts as arrived.
     */
    private static WorldPoint dropTile = new WorldPoint(1712, 3883, 0);

    /**
     * Built from entries 74 to 93 of stringInit99, so this field must stay declared after
     * stringInit99: static initializers run in source order, and moved above it the array would
     * still be null and loading would fail. The whole array is passed to every DialogHelper call,
     * which is left to pick whichever entry matches.
     */
    private static String[] dialogOptions = {
            stringInit99[74],
            stringInit99[75],
            stringInit99[76],
            stringInit99[77],
            stringInit99[78],
            stringInit99[79],
            stringInit99[80],
            stringInit99[81],
            stringInit99[82],
            stringInit99[83],
            stringInit99[84],
            stringInit99[85],
            stringInit99[86],
            stringInit99[87],
            stringInit99[88],
            stringInit99[89],
            stringInit99[90],
            stringInit99[91],
            stringInit99[92],
            stringInit99[93]
    };

    /**
     * One pass of the routine: it never loops or waits for a stage to finish, relying on repeated
     * calls. Later blocks re-read the varbits, so a stage change made earlier in the same pass can
     * trigger the next stage's block at once.
     */
    public static void runQuest()
    {
        if (enabled) {
            GeOfferAutomation.processOffers(pendingBankItems);
            // Once the list is empty, buying stops, and since enabled is re-read just below, the
            // quest steps run in this same pass.
            if (pendingBankItems.size() < 1) {
                System.out.println(stringInit99[0]);
                enabled = false;
            }
        }

        if (!enabled) {
            // At X Marks stage 8 or above, the X Marks routine runs only while item 23072 is held;
            // below 8 it runs on every pass.
            if (Vars.getBit(VARBIT_QUEST_X_SPOT_ACTIVE) >= 8) {
                if (Inventory.contains(23072)) {
                    XMarksSpotTask.runXMarksRoutine();
                }
            } else {
                XMarksSpotTask.runXMarksRoutine();
            }
            // Without the required items, bank everything and withdraw them, or queue the missing ones for buying
            if (!hasRequiredItems() &&
                    Vars.getBit(VARBIT_QUEST_CLIENT_ACTIVE) < 1 &&
                    Vars.getBit(VARBIT_QUEST_X_SPOT_ACTIVE) == 8 &&
                    !Inventory.contains(23072)) {
                // A null result skips both bank steps, so the pass goes on to the quest steps
                // without restocking.
                BankLocation bank = BankLocation.getNearest();
                // The walk and the in-bank steps are separate ifs rather than if/else, so if
                // walkToBank ends inside the bank area during this call the bank is opened in the
                // same pass; otherwise the next pass does it.
                if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    // Walk to bank
                    AccBuilderShamans.status = stringInit99[1];
                    BankTravel.walkToBank(bank);
                }
                    if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            BankTravel.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000); // wait up to 5s for bank to open
                        }

                        // Checked again because sleepUntil returns after 5 seconds even if the
                        // bank never opened; in that case the pass moves on without depositing.
                        if (Bank.isOpen()) {
                            AccBuilderShamans.status = stringInit99[2];
                            // Inventory and equipment are both emptied first, so the withdrawals
                            // below start from an empty inventory; the tick waits give each
                            // deposit time to land.
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }
                            // If the bank lacks the required items then queue them for buying
                            if (!GameActions.bankContainsAny(8007, 8009, 314, 12625)) {
                                // Reached only when none of the four ids is in the bank; with any
                                // one of them present the code withdraws instead, and
                                // addMissingItems, which checks each item on its own, is not
                                // called.
                                addMissingItems();
                                System.out.println(stringInit99[3]);
                                // Returning here ends the pass right after queuing, so buying
                                // starts at the top of the next pass.
                                enabled = true;
                                return;
                            // Otherwise withdraw them
                            } else if (GameActions.bankContainsAny(8007, 8009, 314, 12625)) {
                                // Takes 10 of 8007, 10 of 8009, 1 of 314, 5 of 12625 and 5 of item
                                // 379; hasRequiredItems re-checks the inventory on the next pass,
                                // so a short withdrawal sends the pass back to the bank.
                                BankTravel.withdrawIfBanked(8007, 10);
                                BankTravel.withdrawIfBanked(8009, 10);
                                BankTravel.withdrawIfBanked(314, 1);
                                BankTravel.withdrawIfBanked(12625, 5);
                                BankTravel.withdrawIfBanked(379, 5);
                            }
                        }
                    }
            }

            // Eats item 379 when at least 12 hitpoints are missing, then waits 2 ticks so the eat
            // is not interrupted by the steps that follow.
            if (Inventory.contains(379) && Combat.getMissingHealth() >= 12) {
                Inventory.getFirst(379).interact(stringInit99[4]);
                Time.sleepTicks(2);
            }

            // If we have stamina and energy is under threshold
            if (Inventory.contains(ConstantTable2.STAMINA_POTIONS) && Movement.getRunEnergy() < 65) {
                // Drinks from the first matching potion while run energy is below 65.
                Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(stringInit99[5]);
                Time.sleepTicks(1);
            }

            // If Client of Kourend has not been started, travel to the start tile and talk there
            if (Vars.getBit(VARBIT_QUEST_CLIENT_ACTIVE) < 1 &&
                    hasRequiredItems() &&
                    Vars.getBit(VARBIT_QUEST_X_SPOT_ACTIVE) == 8 &&
                    !Inventory.contains(23072)) {
                // Reached only when the quest has not started, every required item is held, X
                // Marks is exactly at stage 8 and item 23072 is not held; the talk needs the exact
                // tile, so one tile off still counts as away.
                if (!Players.getLocal().getWorldLocation().equals(startTile)) {
                    AccBuilderShamans.status = stringInit99[6];
                    // At most two dialog closes are made over the whole run, so a dialog opened
                    // later does not keep being closed on every pass.
                    if (Dialog.isOpen() && dialogCloseCount < 2) {
                        Dialog.close();
                        dialogCloseCount++;
                    }
                    GameActions.handleRouteStep(startTile);
                }
                // A separate check, not an else, so arriving during handleRouteStep lets the talk
                // start in the same pass.
                if (Players.getLocal().getWorldLocation().equals(startTile)) {
                    AccBuilderShamans.status = stringInit99[7];
                    DialogHelper.talkToNpc(stringInit99[8], dialogOptions);
                }
            }

            // Print current clue state
            System.out.println("" + Vars.getBit(VAR_FIRST_MAP_PIECE));
            // Logs the five map-piece varbits on every pass, before the flags below are updated
            // from them.
            System.out.println("" + Vars.getBit(VAR_SECOND_MAP_PIECE));
            System.out.println("" + Vars.getBit(VAR_THIRD_MAP_PIECE));
            System.out.println("" + Vars.getBit(VAR_FOURTH_MAP_PIECE));
            System.out.println("" + Vars.getBit(VAR_FIFTH_MAP_PIECE));

            // Flags are only ever set, never cleared
            if (Vars.getBit(VAR_FIRST_MAP_PIECE) == 1) {
                // A varbit reading 1 sets the flag; any other value, 0 or higher, leaves it as it
                // was.
                hasFirstClue = true;
            }
            if (Vars.getBit(VAR_SECOND_MAP_PIECE) == 1) {
                hasSecondClue = true;
            }
            if (Vars.getBit(VAR_THIRD_MAP_PIECE) == 1) {
                hasThirdClue = true;
            }
            if (Vars.getBit(VAR_FOURTH_MAP_PIECE) == 1) {
                hasFourthClue = true;
            }
            if (Vars.getBit(VAR_FIFTH_MAP_PIECE) == 1) {
                hasFifthClue = true;
            }

            // Stage 1: the five clue blocks below are mutually exclusive, since each needs its own
            // flag false and every earlier flag true, so at most one clue tile is worked per pass.
            // For example, with only hasFirstClue and hasSecondClue set, only the third block
            // runs.
            if (Vars.getBit(VARBIT_QUEST_CLIENT_ACTIVE) == 1) {
                // Clearing this here re-arms the one-time report for when the quest later reaches
                // stage 7 or 8.
                attemptCount = 0;
                if (!hasFirstClue) {
                    // When entry 9 and entry 10 are held but entry 11 is not, entry 12 is used on
                    // entry 13, and the walk then waits for entry 14 to appear in the inventory.
                    if (Inventory.contains(stringInit99[9])) {
                        if (Inventory.contains(stringInit99[10]) && !Inventory.contains(stringInit99[11])) {
                            Inventory.getFirst(stringInit99[12]).useOn(Inventory.getFirst(stringInit99[13]));
                            Time.sleepTicks(2);
                        }
                    }
                    if (Inventory.contains(stringInit99[14])) {
                        // The walk and the talk use separate checks, so one pass can both finish
                        // the walk and start the dialog; more than 8 tiles away means walk.
                        if (Players.getLocal().getWorldLocation().distanceTo(firstTile) > 8) {
                            AccBuilderShamans.status = stringInit99[15];
                            Movement.walkTo(firstTile);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(firstTile) <= 8) {
                            AccBuilderShamans.status = stringInit99[16];
                            // Passing true as the last argument to handleNpcDialog; after one tick
                            // the open options are read back as text.
                            DialogHelper.handleNpcDialog(stringInit99[17], dialogOptions, true);
                            Time.sleepTicks(1);
                            // An empty option list skips the checks, for instance when the dialog
                            // has already moved past the choice.
                            List<Widget> widgets = Dialog.getOptions();
                            List<String> options = new ArrayList<>();
                            if (!widgets.isEmpty()) {
                                for (int i = 0; i < widgets.size(); i++) {
                                    options.add(widgets.get(i).getText());
                                }
                                // Check certain conditions
                                boolean hasExpected = options.stream().anyMatch(opt -> opt.equalsIgnoreCase(stringInit99[73]));
                                boolean lacksOther = options.stream().noneMatch(opt -> opt.equalsIgnoreCase(stringInit99[72]));
                                // The match is case-insensitive, and only logs a line: the flags
                                // advance solely from the map-piece varbits on later passes.
                                if (hasExpected && lacksOther) {
                                    System.out.println(stringInit99[18]);
                                }
                            }
                        }
                    }
                }
                // Runs only once the first clue flag is set; the walk threshold is 7 tiles from
                // secondTile.
                if (!hasSecondClue && hasFirstClue) {
                    if (Players.getLocal().getWorldLocation().distanceTo(secondTile) > 7) {
                        AccBuilderShamans.status = stringInit99[19];
                        Movement.walkTo(secondTile);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(secondTile) <= 7) {
                        AccBuilderShamans.status = stringInit99[20];
                        DialogHelper.handleNpcDialog(stringInit99[21], dialogOptions, true);
                        Time.sleepTicks(1);
                        List<Widget> widgets = Dialog.getOptions();
                        List<String> options = new ArrayList<>();
                        if (!widgets.isEmpty()) {
                            for (int i = 0; i < widgets.size(); i++) {
                                options.add(widgets.get(i).getText());
                            }
                            // Check certain conditions
                            boolean hasExpected = options.stream().anyMatch(opt -> opt.equalsIgnoreCase(stringInit99[71]));
                            // The expected option must be present and the other one absent, both
                            // compared ignoring case, before the message is logged.
                            boolean lacksOther = options.stream().noneMatch(opt -> opt.equalsIgnoreCase(stringInit99[70]));
                            if (hasExpected && lacksOther) {
                                System.out.println(stringInit99[22]);
                            }
                        }
                    }
                }
                // Needs the first two flags set; same 7-tile walk-then-talk shape as the second
                // clue.
                if (!hasThirdClue && hasSecondClue && hasFirstClue) {
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdTile) > 7) {
                        AccBuilderShamans.status = stringInit99[23];
                        Movement.walkTo(thirdTile);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdTile) <= 7) {
                        AccBuilderShamans.status = stringInit99[24];
                        DialogHelper.handleNpcDialog(stringInit99[25], dialogOptions, true);
                        Time.sleepTicks(1);
                        List<Widget> widgets = Dialog.getOptions();
                        List<String> options = new ArrayList<>();
                        if (!widgets.isEmpty()) {
                            for (int i = 0; i < widgets.size(); i++) {
                                options.add(widgets.get(i).getText());
                            }
                            // Check certain conditions
                            boolean hasExpected = options.stream().anyMatch(opt -> opt.equalsIgnoreCase(stringInit99[69]));
                            boolean lacksOther = options.stream().noneMatch(opt -> opt.equalsIgnoreCase(stringInit99[68]));
                            if (hasExpected && lacksOther) {
                                System.out.println(stringInit99[26]);
                            }
                        }
                    }
                }
                // Needs the first three flags set.
                if (!hasFourthClue && hasThirdClue && hasSecondClue && hasFirstClue) {
                    if (Players.getLocal().getWorldLocation().distanceTo(fourthTile) > 7) {
                        AccBuilderShamans.status = stringInit99[27];
                        Movement.walkTo(fourthTile);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fourthTile) <= 7) {
                        AccBuilderShamans.status = stringInit99[28];
                        DialogHelper.handleNpcDialog(stringInit99[29], dialogOptions, true);
                        Time.sleepTicks(1);
                        List<Widget> widgets = Dialog.getOptions();
                        List<String> options = new ArrayList<>();
                        if (!widgets.isEmpty()) {
                            for (int i = 0; i < widgets.size(); i++) {
                                options.add(widgets.get(i).getText());
                            }
                            // Check certain conditions
                            boolean hasExpected = options.stream().anyMatch(opt -> opt.equalsIgnoreCase(stringInit99[67]));
                            boolean lacksOther = options.stream().noneMatch(opt -> opt.equalsIgnoreCase(stringInit99[66]));
                            if (hasExpected && lacksOther) {
                                System.out.println(stringInit99[30]);
                            }
                        }
                    }
                }
                // Needs the first four flags set; this last block accepts either an exact,
                // case-insensitive match or any option containing entry 64.
                if (!hasFifthClue && hasFourthClue && hasThirdClue && hasSecondClue && hasFirstClue) {
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthTile) > 7) {
                        AccBuilderShamans.status = stringInit99[31];
                        Movement.walkTo(fifthTile);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthTile) <= 7) {
                        AccBuilderShamans.status = stringInit99[32];
                        DialogHelper.handleNpcDialog(stringInit99[33], dialogOptions, true);
                        Time.sleepTicks(1);
                        List<Widget> widgets = Dialog.getOptions();
                        List<String> options = new ArrayList<>();
                        if (!widgets.isEmpty()) {
                            for (int i = 0; i < widgets.size(); i++) {
                                options.add(widgets.get(i).getText());
                            }
                            // Check certain conditions
                            boolean hasExpected = options.stream().anyMatch(opt -> opt.equalsIgnoreCase(stringInit99[65]));
                            // contains is case-sensitive, unlike the equalsIgnoreCase checks
                            // beside it, so entry 64 must match the option text's case.
                            boolean hasPartial = options.stream().anyMatch(opt -> opt.contains(stringInit99[64]));
                            boolean lacksOther = options.stream().noneMatch(opt -> opt.equalsIgnoreCase(stringInit99[63]));
                            if ((hasExpected || hasPartial) && lacksOther) {
                                System.out.println(stringInit99[34]);
                            }
                        }
                    }
                }
            }

            // Stage 2: get within 2 tiles of startTile and talk again; an open dialog is closed on
            // every pass while still away, with no cap here.
            if (Vars.getBit(VARBIT_QUEST_CLIENT_ACTIVE) == 2) {
                if (Players.getLocal().getWorldLocation().distanceTo(startTile) > 2) {
                    AccBuilderShamans.status = stringInit99[35];
                    if (Dialog.isOpen()) Dialog.close();
                    GameActions.handleRouteStep(startTile);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= 2) {
                    AccBuilderShamans.status = stringInit99[36];
                    DialogHelper.talkToNpc(stringInit99[37], dialogOptions);
                }
            }

            if (Vars.getBit(VARBIT_QUEST_CLIENT_ACTIVE) == 3 ||
                    Vars.getBit(VARBIT_QUEST_CLIENT_ACTIVE) == 6) {
                // Stages 3 and 6 only advance dialog, wherever the player stands.
                DialogHelper.chooseOrContinue(dialogOptions);
            }

            // Stage 4: walk until within 4 tiles of dropTile, then use entry 41 on the item named
            // by entry 40, provided entry 39 is held.
            if (Vars.getBit(VARBIT_QUEST_CLIENT_ACTIVE) == 4) {
                if (Players.getLocal().getWorldLocation().distanceTo(dropTile) > 4) {
                    AccBuilderShamans.status = stringInit99[38];
                    Movement.walkTo(dropTile);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(dropTile) <= 4) {
                    if (Inventory.contains(stringInit99[39])) {
                        Inventory.getFirst(stringInit99[40]).interact(stringInit99[41]);
                        Time.sleepTicks(3);
                    }
                }
            }

            // Stage 5: same approach as stage 2, but an open dialog is not closed first.
            if (Vars.getBit(VARBIT_QUEST_CLIENT_ACTIVE) == 5) {
                if (Players.getLocal().getWorldLocation().distanceTo(startTile) > 2) {
                    AccBuilderShamans.status = stringInit99[42];
                    GameActions.handleRouteStep(startTile);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= 2) {
                    AccBuilderShamans.status = stringInit99[43];
                    DialogHelper.talkToNpc(stringInit99[44], dialogOptions);
                }
            }

            if (Vars.getBit(VARBIT_QUEST_CLIENT_ACTIVE) == 7 ||
                    Vars.getBit(VARBIT_QUEST_CLIENT_ACTIVE) == 8) {
                // Runs once per pass through stage 1
                if (attemptCount < 1) {
                    // The counter is incremented, reported, then reset to 0, so each report
                    // carries the count plus one; starting from 0, the report sees 1.
                    StepCounter.count = StepCounter.count + 1;
                    StepCounter.report(AccBuilderShamans.discordId);
                    attemptCount = attemptCount + 1; StepCounter.count = 0;
                    resetPending = false;
                }
                if (Inventory.contains(stringInit99[45])) {
                    // Widget group 240 must be loaded before anything is clicked; without it the
                    // pass only waits a tick.
                    if (Widgets.get(240) != null) {
                        AccBuilderShamans.status = stringInit99[46];
                        Inventory.getFirst(stringInit99[47]).interact(stringInit99[48]);
                        Time.sleepTicks(4);
                        AccBuilderShamans.status = stringInit99[49];
                        // Child 14 is clicked first, then child 26, each only if present, with
                        // tick waits between so each click can register.
                        Widget button = Widgets.get(240, 14);
                        if (button != null) {
                            button.interact(stringInit99[50]);
                            Time.sleepTicks(1);
                        }
                        Widget continueButton = Widgets.get(240, 26);
                        if (continueButton != null) {
                            continueButton.interact(stringInit99[51]);
                            Time.sleepTicks(2);
                        }
                    }
                    Time.sleepTicks(1);
                }
            }
        }
    }

    /**
     * Repeats the stage 7 and 8 item steps, the widget 240 check and the child 14 then 26 clicks,
     * without the quest-stage check or the StepCounter report; it reads its own entries 52 to 58.
     */
    public static void combineItems()
    {
        if (Inventory.contains(stringInit99[52])) {
            if (Widgets.get(240) != null) {
                AccBuilderShamans.status = stringInit99[53];
                Inventory.getFirst(stringInit99[54]).interact(stringInit99[55]);
                Time.sleepTicks(4);
                AccBuilderShamans.status = stringInit99[56];
                Widget button = Widgets.get(240, 14);
                if (button != null) {
                    button.interact(stringInit99[57]);
                    Time.sleepTicks(1);
                }
                Widget continueButton = Widgets.get(240, 26);
                if (continueButton != null) {
                    continueButton.interact(stringInit99[58]);
                    Time.sleepTicks(2);
                }
            }
            Time.sleepTicks(1);
        }
    }

    /**
     * Queues one entry for each required item not found in the bank, each with the three numbers
     * shown, so only the items that are absent are bought. The entry for 11980 is queued when no
     * bank item's lowercased name contains entry 62.
     */
    private static void addMissingItems() {
        if (!Bank.contains(314)) {
            pendingBankItems.add(new IntTriple(314, 10, 900));
        }
        if (!Bank.contains(12625)) {
            pendingBankItems.add(new IntTriple(12625, 5, ConstantValues.staminaPotionPrice));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringInit99[62]))) {
            pendingBankItems.add(new IntTriple(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            // 40 of item 8007 are queued, although a bank visit withdraws only 10 at a time.
            pendingBankItems.add(new IntTriple(8007, 40, 900));
        }
        if (!Bank.contains(8009)) {
            pendingBankItems.add(new IntTriple(8009, 10, 900));
        }
    }

    /**
     * True only when the inventory holds at least one each of the item named by entry 59, 8007, a
     * stamina potion and 8009; item 314 is not part of this check.
     */
    private static boolean hasRequiredItems()
    {
        return Inventory.getCount(stringInit99[59]) > 0 &&
                Inventory.getCount(8007) > 0 && Inventory.getCount(ConstantTable2.STAMINA_POTIONS) > 0 &&
                Inventory.getCount(8009) > 0;
    }

    @Override
    public int execute() {
        // Any Exception thrown by runQuest is dropped, and the same 100 is returned whether or not
        // the pass finished.
        try {
            runQuest();
        }
        catch(Exception e){
            return 100;
        }
        return 100;
    }

    @Override
    public boolean isNeeded() {
        // True only at Client of Kourend stage 9 or above while entry 61 is not held; at stage 8,
        // for instance, it is false even though runQuest has steps for that stage.
        if (Vars.getBit(VARBIT_QUEST_CLIENT_ACTIVE) >= 9) {
            if (!Inventory.contains(stringInit99[61])) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public String getName() {
        // The name comes from entry 60 of the string table.
        return stringInit99[60];
    }

    @Override
    public boolean isDone()
    {
        // Never reports completion, so finishing is left to isNeeded.
        return false;
    }

    /**
     * Fills the 94-slot table that the rest of the class indexes, 0 through 93; each slot comes
     * from one of three decoders, and the Cipher and DES decoders leave a slot null when they
     * fail.
     */
    private static String[] buildStrings() {
        String[] strings = new String[94];
        strings[0] = decryptCipher("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decryptCipher("", "");
        strings[5] = decryptXor("", "");
        strings[6] = decryptXor("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptXor("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptXor("", "");
        strings[11] = decryptXor("", "");
        strings[12] = decryptXor("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decryptCipher("", "");
        strings[15] = decryptCipher("", "");
        strings[16] = decryptXor("", "");
        strings[17] = decryptXor("", "");
        strings[18] = decryptXor("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decryptDes("", "");
        strings[22] = decryptXor("", "");
        strings[23] = decryptCipher("", "");
        strings[24] = decryptXor("", "");
        strings[25] = decryptCipher("", "");
        strings[26] = decryptXor("", "");
        strings[27] = decryptCipher("", "");
        strings[28] = decryptCipher("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptCipher("", "");
        strings[31] = decryptDes("", "");
        strings[32] = decryptCipher("", "");
        strings[33] = decryptDes("", "");
        strings[34] = decryptDes("", "");
        strings[35] = decryptXor("", "");
        strings[36] = decryptXor("", "");
        strings[37] = decryptXor("", "");
        strings[38] = decryptCipher("", "");
        strings[39] = decryptDes("", "");
        strings[40] = decryptXor("", "");
        strings[41] = decryptDes("", "");
        strings[42] = decryptCipher("", "");
        strings[43] = decryptCipher("", "");
        strings[44] = decryptDes("", "");
        strings[45] = decryptXor("", "");
        strings[46] = decryptCipher("", "");
        strings[47] = decryptXor("", "");
        strings[48] = decryptDes("", "");
        strings[49] = decryptDes("", "");
        strings[50] = decryptDes("", "");
        strings[51] = decryptXor("", "");
        strings[52] = decryptCipher("", "");
        strings[53] = decryptDes("", "");
        strings[54] = decryptDes("", "");
        strings[55] = decryptXor("", "");
        strings[56] = decryptCipher("", "");
        strings[57] = decryptCipher("", "");
        strings[58] = decryptXor("", "");
        strings[59] = decryptXor("", "");
        strings[60] = decryptXor("", "");
        strings[61] = decryptDes("", "");
        strings[62] = decryptCipher("", "");
        strings[63] = decryptXor("", "");
        strings[64] = decryptXor("", "");
        strings[65] = decryptDes("", "");
        strings[66] = decryptXor("", "");
        strings[67] = decryptXor("", "");
        strings[68] = decryptXor("", "");
        strings[69] = decryptDes("", "");
        strings[70] = decryptXor("", "");
        strings[71] = decryptCipher("", "");
        strings[72] = decryptXor("", "");
        strings[73] = decryptCipher("", "");
        strings[74] = decryptXor("", "");
        strings[75] = decryptDes("", "");
        strings[76] = decryptDes("", "");
        strings[77] = decryptCipher("", "");
        strings[78] = decryptXor("", "");
        strings[79] = decryptCipher("", "");
        strings[80] = decryptDes("", "");
        strings[81] = decryptDes("", "");
        strings[82] = decryptDes("", "");
        strings[83] = decryptCipher("", "");
        strings[84] = decryptCipher("", "");
        strings[85] = decryptCipher("", "");
        strings[86] = decryptCipher("", "");
        strings[87] = decryptDes("", "");
        strings[88] = decryptXor("", "");
        strings[89] = decryptCipher("", "");
        strings[90] = decryptDes("", "");
        strings[91] = decryptDes("", "");
        strings[92] = decryptXor("", "");
        strings[93] = decryptCipher("", "");
        return strings;
    }

    private static String decryptCipher(String data, String key) {
        try {
            // The key bytes are the MessageDigest hash of the key string's UTF-8 bytes, and the
            // data is Base64-decoded before it is decrypted and read back as UTF-8.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String data, String key) {
        try {
            // Same steps as decryptCipher, but the digest is cut to its first 8 bytes, the key
            // length a DES key takes.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the data, then XORs it with the repeated key
    private static String decryptXor(String data, String key) {
        // Unlike the other two decoders, there is no catch here, so a Base64 error propagates out
        // of buildStrings during class loading.
        data = new String(Base64.getDecoder()
                .decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray()) {
            // Each char is XORed with the key char at keyIndex modulo the key length, so the key
            // repeats; with a 3-char key, data chars 0 to 5 use key chars 0, 1, 2, 0, 1, 2.
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }
}
