/*
 * Runs one staged pass of a game-automation routine each time execute is called. When banking is
 * set, it hands the queued bankTasks to GeOfferAutomation.processOffers until the list is empty.
 * Otherwise, if hasSupplies fails, it walks to the nearest bank and deposits everything, then
 * either queues missing items through addBankEntries (setting banking) or withdraws them. With
 * supplies, it walks into a fixed area and works through five five-ID item sets in order, gating
 * each combat stage on the previous set being complete. Progress lives in public static flags, and
 * all text comes from stringTable, which the static initializer fills before actionNames is built.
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

import net.runelite.api.NPC;
import net.runelite.api.Prayer;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

public class BankingTask implements SetupTask {

    // ── Script/bot fields ─────────────────────────────────────────────────────
    public static List<IntTriple> bankTasks = new ArrayList<>();
    /**
     * Set true by the third-set stage, which is entered only once all five IDs 13362 to 13366 are
     * held. It closes the pickup at 214 and opens the one at 226; nothing in this class sets it
     * back to false.
     */
    public static boolean secondSetDone = false;
    /**
     * Set true by the fifth-set stage, which is entered only once IDs 13372 to 13376 are all held;
     * it closes the pickup at 232 and opens the one at 238.
     */
    public static boolean fourthSetDone = false;
    /**
     * Set true by the fourth-set stage, which is entered once IDs 13367 to 13371 are all held; it
     * switches ground pickups from the 226 branch to the 232 branch.
     */
    public static boolean thirdSetDone = false;
    public static boolean prayerEnabled = false;
    /**
     * Set true once all five IDs 13377 to 13381 are held, which is the same set isNeeded tests; it
     * closes the pickup branch at 238.
     */
    public static boolean fifthSetDone = false;
    public static boolean running = false;
    /**
     * Chooses the mode for each pass: true means only process bankTasks, false means bank or
     * fight. Only runBankRoutine changes it, setting it to true right after queueing entries and
     * to false once the queue is empty.
     */
    public static boolean banking = false;

    // ── World positions ───────────────────────────────────────────────────────
    static WorldPoint startPoint = new WorldPoint(3207, 3222, 0);
    static WorldPoint bankPoint = new WorldPoint(2957, 3372, 0);
    static WorldPoint dropPoint = new WorldPoint(2865, 9877, 0);
    public static WorldPoint walkPoint = new WorldPoint(3009, 3473, 0);

    // ── String table ──────────────────────────────────────────────────────────
    private static String[] stringTable;

    /**
     * Nine dialog entries, taken from slots 174 to 182, passed to every
     * DialogHelper.chooseOrContinue and talkToNpc call in this class.
     */
    private static String[] actionNames;

    static {
        // Must run before the next line, because actionNames indexes into stringTable, and that
        // array does not exist until initStrings creates it.
        initStrings();
        actionNames = new String[]{stringTable[174], stringTable[175], stringTable[176], stringTable[177],
                stringTable[178], stringTable[179], stringTable[180], stringTable[181], stringTable[182]};
    }

    @Override
    public String getName() {
        // Returns slot 103, which is decoded once in the static initializer.
        return stringTable[103];
    }

    @Override
    public boolean isNeeded() {
        // True only when all five IDs 13377 to 13381 (the final set) are in the inventory and no
        // inventory item's name contains slot 104. A single missing ID or a single matching name
        // makes it false.
        return Inventory.contains(13378) && Inventory.contains(13377) && Inventory.contains(13380) && Inventory.contains(13379) && Inventory.contains(13381) && !Inventory.contains(item -> item.getName().contains(stringTable[104]));
    }

    @Override
    public int execute() {
        // Any exception from the pass is caught here, so a failed pass ends quietly instead of
        // propagating to the caller.
        try {
            runBankRoutine();
        } catch (Exception e) {
            // Returns the same 100 as a normal finish, so the caller cannot tell a failed pass
            // from a completed one.
            return 100;
        }
        return 100;
    }

    @Override
    public boolean isDone() {
        // Always false.
        return false;
    }


    public static void runBankRoutine() {
        // This branch runs first, and the next if re-reads banking, so a pass that empties
        // bankTasks continues straight into the bank-or-fight branch in the same call.
        if (banking) {

            GeOfferAutomation.processOffers(bankTasks);
            // Reached after every processOffers call; the log line and the reset happen only when
            // the list has no entries left.
            if (bankTasks.size() < 1) {
                System.out.println(stringTable[1]);
                banking = false;
            }
        }

        if (!banking) {
            // Without supplies, the routine banks. The hasSupplies check at 162 is made again
            // afterwards, so withdrawals made in this pass can lead straight into the fight steps.
            if (!hasSupplies()) {
                BankLocation nearest = BankLocation.getNearest();
                // Walks only while the player is outside the nearest bank's area. The separate
                // containment test below lets a pass that starts inside the area go straight to
                // opening the bank.
                if (isNotNull(nearest) && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = stringTable[0];
                    BankTravel.walkToBank(nearest);
                }

                if (isNotNull(nearest) && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankTravel.openBank();
                        // Waits up to 5000 for the bank to open; if it stays closed, the block at
                        // 112 is skipped and the pass falls through.
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderShamans.status = stringTable[3];
                        // Empties inventory and then equipment, so that the withdrawals below
                        // start from nothing and the Bank checks see every owned item.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        // Pauses before the Bank.contains checks, after the deposits.
                        Time.sleepTicks(3);
                        // The first three checks each queue purchases, set banking and return, so
                        // the next pass only runs processOffers. The order decides which log line
                        // is printed: missing 12625 first, then low 2434, then none of the five
                        // IDs.
                        if (!Bank.contains(12625)) {
                            addBankEntries();
                            System.out.println(stringTable[5]);
                            banking = true;
                            return;
                        }

                        // Example: the bank holds 5 of 2434, 5 is below 8, so addBankEntries runs;
                        // its own 2434 test (below 10) then queues an entry for 10.
                        if (Bank.contains(2434) && isLessThan(Bank.getFirst(2434).getQuantity(), 8)) {
                            addBankEntries();
                            System.out.println(stringTable[4]);
                            banking = true;
                            return;
                        }

                        if (!GameActions.bankContainsAny(new int[]{8007, 11968, 12625, 1331, 2434})) {
                            addBankEntries();
                            System.out.println(stringTable[9]);
                            banking = true;
                            return;
                        }

                        // Reached only when the test at 139 failed and did not return, so at least
                        // one of the five IDs is banked at this point.
                        if (GameActions.bankContainsAny(new int[]{8007, 11968, 12625, 1331, 2434})) {
                            // Withdraws fixed counts of each ID, plus one item from
                            // ConstantTable2.RINGS_OF_WEALTH via withdrawUntilInInventory, plus
                            // every banked item whose name contains slot 165.
                            BankTravel.withdrawIfBanked(11968, 1);
                            BankTravel.withdrawIfBanked(12625, 2);
                            BankTravel.withdrawIfBanked(2434, 10);
                            BankTravel.withdrawUntilInInventory(ConstantTable2.RINGS_OF_WEALTH, 1);
                            BankTravel.withdrawIfBanked(1331, 1);
                            BankTravel.withdrawIfBanked(8007, 10);
                            Bank.withdrawAll((item) -> {
                                return item.getName().contains(stringTable[165]);
                            }, Bank.WithdrawMode.ITEM);
                        }

                    }
                }
            }

            if (hasSupplies()) {
                // The fight steps start here, once 1331 is held or equipped together with the
                // other items hasSupplies requires.
                GameActions.useItemActions(1331);
                // The presence test matches names containing slot 164, but the item used is the
                // first one matching slot 163; the same pairing holds for slots 162 and 161 below.
                if (Inventory.contains(item -> {
                    return item.getName().contains(stringTable[164]);
                })) {
                    Inventory.getFirst(item -> {
                        return item.getName().contains(stringTable[163]);
                    }).interact(stringTable[14]);
                }

                if (Inventory.contains(item -> {
                    return item.getName().contains(stringTable[162]);
                })) {
                    Inventory.getFirst(item -> {
                        return item.getName().contains(stringTable[161]);
                    }).interact(stringTable[15]);
                }

                // Uses a stamina item only while run energy is below 65. Example: 64 triggers it
                // and 65 does not. It then waits one tick.
                if (Inventory.contains(ConstantTable2.STAMINA_POTIONS) && isLessThan(Movement.getRunEnergy(), 65)) {
                    Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(stringTable[8]);
                    Time.sleepTicks(1);
                }

                // Acts when prayer points are below 6 and an item whose name contains slot 160 is
                // held; the item used is the first matching slot 159.
                if (isLessThan(Prayers.getPoints(), 6) && Inventory.contains((item) -> {
                    return item.getName().contains(stringTable[160]);
                })) {
                    Inventory.getFirst((item) -> {
                        return item.getName().contains(stringTable[159]);
                    }).interact(stringTable[17]);
                }

                // These two checks look up items by exact name arrays, not substring filters: slot
                // 13 is tested but slot 18 is used, and likewise slot 20 is tested and slot 21
                // used.
                if (Inventory.contains(new String[]{stringTable[13]})) {
                    Inventory.getFirst(new String[]{stringTable[18]}).interact(stringTable[19]);
                }

                if (Inventory.contains(new String[]{stringTable[20]})) {
                    Inventory.getFirst(new String[]{stringTable[21]}).interact(stringTable[22]);
                }

                // Width 13 and height 12 from corner (1537, 3617) cover x 1537 to 1549 and y 3617
                // to 3628 on plane 0, so the walk target (1543, 3623) lies inside.
                WorldArea fightArea = new WorldArea(1537, 3617, 13, 12, 0);
                if (!fightArea.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = stringTable[25];
                    Movement.walkTo(new WorldPoint(1543, 3623, 0));
                    Time.sleepTicks(1);
                }
                // Tested again after the walk, so the stage logic runs in the same pass only if
                // the player is already inside the area.
                if (fightArea.contains(Players.getLocal().getWorldLocation())) {
                    DialogHelper.chooseOrContinue(actionNames);
                    // One ground item is chosen per pass: the nearest whose name contains slot 157
                    // and not slot 158. The branches below then filter it further by name and by
                    // the stage flags.
                    TileItem groundItem = TileItems.getNearest((item) -> {
                        return item.getName().contains(stringTable[157]) && !item.getName().contains(stringTable[158]);
                    });


                    // The branches are separate ifs, so one item can satisfy more than one of them
                    // in a pass. Each match sets a status, interacts and waits 4 ticks.
                    if (isNotNull(groundItem) && !secondSetDone && groundItem.getName().contains(stringTable[28]) && !groundItem.getName().contains(stringTable[29])) {
                        AccBuilderShamans.status = stringTable[30];
                        groundItem.interact(stringTable[31]);
                        Time.sleepTicks(4);
                    }

                    if (isNotNull(groundItem) && !thirdSetDone && groundItem.getName().contains(stringTable[32]) && !groundItem.getName().contains(stringTable[33])) {
                        AccBuilderShamans.status = stringTable[34];
                        groundItem.interact(stringTable[35]);
                        Time.sleepTicks(4);
                    }

                    // Open only between reaching the second set and reaching the third set, as
                    // marked by secondSetDone and thirdSetDone.
                    if (isNotNull(groundItem) && secondSetDone && !thirdSetDone && groundItem.getName().contains(stringTable[36]) && !groundItem.getName().contains(stringTable[37])) {
                        AccBuilderShamans.status = stringTable[38];
                        groundItem.interact(stringTable[39]);
                        Time.sleepTicks(4);
                    }

                    // Open only after the third set is reached and before the fourth set is.
                    if (isNotNull(groundItem) && thirdSetDone && !fourthSetDone && groundItem.getName().contains(stringTable[40]) && !groundItem.getName().contains(stringTable[41])) {
                        AccBuilderShamans.status = stringTable[42];
                        groundItem.interact(stringTable[43]);
                        Time.sleepTicks(4);
                    }

                    // Open only after the fourth set is reached and before the fifth set is.
                    if (isNotNull(groundItem) && fourthSetDone && !fifthSetDone && groundItem.getName().contains(stringTable[44]) && !groundItem.getName().contains(stringTable[45])) {
                        AccBuilderShamans.status = stringTable[46];
                        groundItem.interact(stringTable[47]);
                        Time.sleepTicks(4);
                    }


                    // Each step runs only while its own item set is still incomplete.
                    if (!(Inventory.contains(13358) && Inventory.contains(13357) && Inventory.contains(13360) && Inventory.contains(13359) && Inventory.contains(13361)) &&
                            !Inventory.contains(item -> {
                                return item.getName().contains(stringTable[155]) && !item.getName().contains(stringTable[156]);
                            }) &&
                            !Inventory.contains(item -> {
                                return item.getName().contains(stringTable[153]) && !item.getName().contains(stringTable[154]);
                            }) &&
                            !Inventory.contains(item -> {
                                return item.getName().contains(stringTable[151]) && !item.getName().contains(stringTable[152]);
                            }) &&
                            !Inventory.contains(item -> {
                                return item.getName().contains(stringTable[149]) && !item.getName().contains(stringTable[150]);
                            })) {

                        // First stage: it runs while IDs 13357 to 13361 are not all held and none
                        // of the four name-filtered items is present. As soon as any one of those
                        // appears, this block stops running.
                        AccBuilderShamans.status = stringTable[53];

                        // The target is the nearest NPC whose name contains slot 147 and that
                        // offers action slot 148.
                        NPC opponent = NPCs.getNearest((npc) -> {
                            return npc.getName().contains(stringTable[147]) && npc.hasAction(stringTable[148]);
                        });


                        if (isNull(opponent)) {
                            // With no target present, the routine talks to the NPC named by slot
                            // 54 and uses actionNames for the dialog choices.
                            DialogHelper.talkToNpc(stringTable[54], actionNames);
                        }

                        if (isNotNull(opponent)) {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            // Attacks only when the player is interacting with nothing, so a fight
                            // already in progress is not clicked again each pass. Melee protection
                            // is switched on first.
                            if (isNull(Players.getLocal().getInteracting())) {
                                opponent.interact(stringTable[55]);
                                Time.sleepTicks(2);
                            }
                        }
                    }

                    if (!(Inventory.contains(13363) && Inventory.contains(13362) && Inventory.contains(13365) && Inventory.contains(13364) && Inventory.contains(13366)) &&
                            Inventory.contains(13358) && Inventory.contains(13357) && Inventory.contains(13360) && Inventory.contains(13359) && Inventory.contains(13361) &&
                            !Inventory.contains(item -> {
                                return item.getName().contains(stringTable[145]) && !item.getName().contains(stringTable[146]);
                            }) &&
                            !Inventory.contains(item -> {
                                return item.getName().contains(stringTable[143]) && !item.getName().contains(stringTable[144]);
                            }) &&
                            !Inventory.contains(item -> {
                                return item.getName().contains(stringTable[142]) && !item.getName().contains(stringTable[102]);
                            })) {
                        // Second stage: it needs the full first set, an incomplete second set
                        // (13362 to 13366) and none of the three name-filtered items.
                        AccBuilderShamans.status = stringTable[61];
                        NPC opponent = NPCs.getNearest((npc) -> {
                            return npc.getName().contains(stringTable[140]) && npc.hasAction(stringTable[141]);
                        });


                        if (isNull(opponent)) {
                            // When no target exists, melee protection is switched off before
                            // talking to the NPC named by slot 62, and it is switched back on once
                            // a target appears.
                            if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }
                            DialogHelper.talkToNpc(stringTable[62], actionNames);

                        }

                        if (isNotNull(opponent)) {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (isNull(Players.getLocal().getInteracting())) {
                                opponent.interact(stringTable[63]);
                                Time.sleepTicks(2);
                            }
                        }
                    }

                    if (!(Inventory.contains(13368) && Inventory.contains(13367) && Inventory.contains(13370) && Inventory.contains(13369) && Inventory.contains(13371)) &&
                            Inventory.contains(13363) && Inventory.contains(13362) && Inventory.contains(13365) && Inventory.contains(13364) && Inventory.contains(13366) &&
                            !Inventory.contains(item -> {
                                return item.getName().contains(stringTable[138]) && !item.getName().contains(stringTable[139]);
                            }) &&
                            !Inventory.contains(item -> {
                                return item.getName().contains(stringTable[136]) && !item.getName().contains(stringTable[137]);
                            })) {
                        // Set on entry to the third-set stage, that is, once the full second set
                        // is held.
                        secondSetDone = true;
                        AccBuilderShamans.status = stringTable[69];
                        NPC opponent = NPCs.getNearest((npc) -> {
                            return npc.getName().contains(stringTable[134]) && npc.hasAction(stringTable[135]);
                        });

                        // Skipped while a dialog is open, so a conversation already in progress is
                        // not started again.
                        if (isNull(opponent) && !Dialog.isOpen()) {
                            if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            // Removes the first set before the talk; the loop returns once none of
                            // 13357 to 13361 remains, or after one round when
                            // AccBuilderShamans.active is true.
                            clearFirstSet();

                            // The item tested matches slots 132 and 133, while the item used
                            // matches slots 130 and 131, with action slot 70.
                            if (Inventory.contains((item) -> {
                                return item.getName().contains(stringTable[132]) && !item.getName().contains(stringTable[133]);
                            })) {
                                Inventory.getFirst((item) -> {
                                    return item.getName().contains(stringTable[130]) && !item.getName().contains(stringTable[131]);
                                }).interact(stringTable[70]);
                            }

                            DialogHelper.talkToNpc(stringTable[71], actionNames);
                        }

                        if (isNotNull(opponent)) {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (isNull(Players.getLocal().getInteracting())) {
                                opponent.interact(stringTable[72]);
                                Time.sleepTicks(2);
                            }
                        }

                    }

                    if (!(Inventory.contains(13373) && Inventory.contains(13372) && Inventory.contains(13375) && Inventory.contains(13374) && Inventory.contains(13376)) &&
                            Inventory.contains(13368) && Inventory.contains(13367) && Inventory.contains(13370) && Inventory.contains(13369) && Inventory.contains(13371) &&
                            !Inventory.contains(item -> {
                                return item.getName().contains(stringTable[128]) && !item.getName().contains(stringTable[129]);
                            })) {
                        // Set on entry to the fourth-set stage, once IDs 13367 to 13371 are all
                        // held.
                        thirdSetDone = true;
                        AccBuilderShamans.status = stringTable[78];
                        NPC opponent = NPCs.getNearest((npc) -> {
                            return npc.getName().contains(stringTable[126]) && npc.hasAction(stringTable[127]);
                        });

                        if (isNull(opponent) && !Dialog.isOpen()) {
                            if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            // Clears both earlier sets in order before the talk to the NPC named
                            // by slot 80.
                            clearFirstSet();
                            clearSecondSet();

                            if (Inventory.contains((item) -> {
                                return item.getName().contains(stringTable[124]) && !item.getName().contains(stringTable[125]);
                            })) {
                                Inventory.getFirst((item) -> {
                                    return item.getName().contains(stringTable[122]) && !item.getName().contains(stringTable[123]);
                                }).interact(stringTable[79]);
                            }

                            DialogHelper.talkToNpc(stringTable[80], actionNames);
                        }

                        if (isNotNull(opponent)) {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (isNull(Players.getLocal().getInteracting())) {
                                opponent.interact(stringTable[81]);
                                Time.sleepTicks(2);
                            }
                        }

                    }

                    // Fourth-set stage: unlike the earlier stages, it has no name-filtered
                    // exclusions, only the full third set and an incomplete fourth set (13372 to
                    // 13376).
                    if (!(Inventory.contains(13378) && Inventory.contains(13377) && Inventory.contains(13380) && Inventory.contains(13379) && Inventory.contains(13381)) &&
                            Inventory.contains(13373) && Inventory.contains(13372) && Inventory.contains(13375) && Inventory.contains(13374) && Inventory.contains(13376)) {
                        fourthSetDone = true;
                        AccBuilderShamans.status = stringTable[87];
                        NPC opponent = NPCs.getNearest((npc) -> {
                            return npc.getName().contains(stringTable[120]) && npc.hasAction(stringTable[121]);
                        });


                        if (isNull(opponent) && !Dialog.isOpen()) {
                            if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            // All three earlier sets are cleared before this stage's item use and
                            // talk.
                            clearFirstSet();
                            clearSecondSet();

                            clearThirdSet();
                            if (Inventory.contains((item) -> {
                                return item.getName().contains(stringTable[118]) && !item.getName().contains(stringTable[119]);
                            })) {
                                Inventory.getFirst((item) -> {
                                    return item.getName().contains(stringTable[116]) && !item.getName().contains(stringTable[117]);

                                }).interact(stringTable[88]);
                            }

                            DialogHelper.talkToNpc(stringTable[89], actionNames);
                        }

                        if (isNotNull(opponent)) {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (isNull(Players.getLocal().getInteracting())) {
                                opponent.interact(stringTable[90]);
                                Time.sleepTicks(2);
                            }
                        }
                    }

                }

                // This check sits outside the fight-area block, so it runs wherever the player
                // stands once all five IDs 13377 to 13381 are held.
                if (Inventory.contains(13378) && Inventory.contains(13377) && Inventory.contains(13380) && Inventory.contains(13379) && Inventory.contains(13381)) {
                    fifthSetDone = true;
                    if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                        Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                    }
                    // Only the fourth set is cleared here; the earlier sets were already removed
                    // by the stages above.
                    clearFourthSet();
                }
            }

            // Every non-banking pass ends here, whether or not supplies were present, so any
            // dialog left open is answered before the next pass.
            DialogHelper.chooseOrContinue(actionNames);
        }
    }

    /**
     * Null test used throughout runBankRoutine; isNotNull below is its negation.
     */
    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Requires all of the following: 1331 in the inventory or equipped; an inventory item whose
     * name contains slot 108; either no inventory name containing slot 107 or an equipped name
     * containing slot 106; and 8007 in the inventory. Example: 1331 equipped, slot-108 item held,
     * no slot-107 item, 8007 held gives true.
     */
    private static boolean hasSupplies() {
        if (!Inventory.contains(1331) && !Equipment.contains(1331)) {
            return false;
        } else {
            return Inventory.contains(item -> {
                return item.getName().contains(stringTable[108]);
            }) && (!Inventory.contains(item -> {
                return item.getName().contains(stringTable[107]);
            }) || Equipment.contains(item -> {
                return item.getName().contains(stringTable[106]);
            })) && Inventory.contains(8007);
        }
    }

    /**
     * Reads the open bank and appends one entry for each item that is missing or low. It does not
     * check bankTasks, so calling it again before the queue drains adds duplicate entries.
     */
    private static void addBankEntries() {
        if (!Bank.contains(11968)) {
            bankTasks.add(new IntTriple(11968, 1, 25500));
        }

        if (!Bank.contains(1331)) {
            // The third value is drawn from GameActions.randomBetween(33000, 38500) on each call,
            // so repeated queues can differ.
            bankTasks.add(new IntTriple(1331, 1, GameActions.randomBetween(33000, 38500)));
        }


        // The item name is lower-cased before the comparison, so the test can match only if slot
        // 105 contains no upper-case letters.
        if (!Bank.contains((item) -> item.getName().toLowerCase().contains(stringTable[105]))) {
            bankTasks.add(new IntTriple(11980, 5, 25000));

        }

        // The && binds tighter than ||, so this reads as missing, or present with fewer than 5.
        // Example: 3 in the bank queues an entry for 5.
        if (!Bank.contains(12625) || Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 5) {
            bankTasks.add(new IntTriple(12625, 5, ConstantValues.staminaPotionPrice));
        }

        if (!Bank.contains(2434) || Bank.contains(2434) && Bank.getFirst(2434).getQuantity() < 10) {
            bankTasks.add(new IntTriple(2434, 10, 15500));
        }

        // The threshold is 15 but the queued count is 40. Example: 12 banked gives 12 < 15, so
        // (8007, 40, 900) is added.
        if (!Bank.contains(8007) || Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 15) {
            bankTasks.add(new IntTriple(8007, 40, 900));
        }

    }

    /**
     * Strict comparison: a value equal to the limit returns false, which every threshold in
     * runBankRoutine relies on.
     */
    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    /**
     * True for 1 and above; an empty inventory or equipment gives 0, which skips the deposit and
     * its tick wait.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static void initStrings() {
        // Each slot is assigned independently through one of the three decoders, so the order of
        // assignments does not matter. A decoder that fails stores null in its slot.
        stringTable = new String[183];
        stringTable[0] = decryptDes("", "");
        stringTable[1] = decryptDes("", "");
        stringTable[3] = decryptAes("", "");

        stringTable[5] = decryptAes("", "");
        stringTable[4] = decryptDes("", "");
        stringTable[9] = decodeXor("", "");

        stringTable[14] = decodeXor("", "");
        stringTable[15] = decodeXor("", "");
        stringTable[8] = decryptDes("", "");

        stringTable[17] = decodeXor("", "");
        stringTable[13] = decryptAes("", "");
        stringTable[18] = decryptDes("", "");
        stringTable[19] = decodeXor("", "");
        stringTable[20] = decodeXor("", "");
        stringTable[21] = decryptDes("", "");
        stringTable[22] = decryptAes("", "");

        stringTable[25] = decryptAes("", "");

        stringTable[28] = decryptDes("", "");
        stringTable[29] = decodeXor("", "");
        stringTable[30] = decryptDes("", "");
        stringTable[31] = decryptDes("", "");
        stringTable[32] = decryptDes("", "");
        stringTable[33] = decodeXor("", "");
        stringTable[34] = decodeXor("", "");
        stringTable[35] = decryptAes("", "");
        stringTable[36] = decryptDes("", "");
        stringTable[37] = decryptDes("", "");
        stringTable[38] = decryptDes("", "");
        stringTable[39] = decryptAes("", "");

        stringTable[40] = decryptAes("", "");
        stringTable[41] = decryptDes("", "");
        stringTable[42] = decryptDes("", "");
        stringTable[43] = decryptAes("", "");
        stringTable[44] = decodeXor("", "");
        stringTable[45] = decodeXor("", "");
        stringTable[46] = decryptAes("", "");
        stringTable[47] = decryptAes("", "");
        stringTable[53] = decodeXor("", "");
        stringTable[54] = decryptAes("", "");
        stringTable[55] = decryptDes("", "");
        stringTable[61] = decryptAes("", "");
        stringTable[62] = decodeXor("", "");
        stringTable[63] = decryptDes("", "");
        stringTable[69] = decryptAes("", "");
        stringTable[70] = decryptAes("", "");
        stringTable[71] = decryptAes("", "");
        stringTable[72] = decryptAes("", "");
        stringTable[78] = decodeXor("", "");
        stringTable[79] = decryptDes("", "");
        stringTable[80] = decryptDes("", "");
        stringTable[81] = decryptDes("", "");
        stringTable[87] = decryptDes("", "");
        stringTable[88] = decryptDes("", "");
        stringTable[89] = decodeXor("", "");
        stringTable[90] = decryptAes("", "");
        stringTable[91] = decryptDes("", "");
        stringTable[92] = decryptAes("", "");
        stringTable[93] = decodeXor("", "");
        stringTable[94] = decryptDes("", "");
        stringTable[103] = decryptAes("", "");
        stringTable[104] = decryptDes("", "");

        stringTable[105] = decryptAes("", "");


        stringTable[106] = decodeXor("", "");
        stringTable[107] = decryptDes("", "");
        stringTable[108] = decryptDes("", "");
        stringTable[16] = decryptDes("", "");
        stringTable[109] = decryptDes("", "");
        stringTable[110] = decodeXor("", "");
        stringTable[111] = decryptAes("", "");
        stringTable[112] = decryptAes("", "");
        stringTable[113] = decodeXor("", "");
        stringTable[114] = decryptDes("", "");
        stringTable[115] = decryptAes("", "");
        stringTable[116] = decryptDes("", "");
        stringTable[117] = decryptAes("", "");
        stringTable[118] = decodeXor("", "");
        stringTable[119] = decryptAes("", "");
        stringTable[120] = decryptAes("", "");
        stringTable[121] = decryptAes("", "");
        stringTable[122] = decryptDes("", "");
        stringTable[123] = decodeXor("", "");
        stringTable[124] = decodeXor("", "");
        stringTable[125] = decodeXor("", "");
        stringTable[126] = decodeXor("", "");
        stringTable[127] = decryptDes("", "");
        stringTable[128] = decryptDes("", "");
        stringTable[129] = decryptAes("", "");
        stringTable[130] = decodeXor("", "");
        stringTable[131] = decodeXor("", "");
        stringTable[132] = decryptDes("", "");
        stringTable[133] = decryptDes("", "");
        stringTable[134] = decryptDes("", "");
        stringTable[135] = decodeXor("", "");
        stringTable[136] = decryptDes("", "");
        stringTable[137] = decodeXor("", "");
        stringTable[138] = decryptDes("", "");
        stringTable[139] = decryptDes("", "");
        stringTable[140] = decryptAes("", "");
        stringTable[141] = decodeXor("", "");
        stringTable[142] = decodeXor("", "");
        stringTable[102] = decryptDes("", "");
        stringTable[143] = decryptDes("", "");
        stringTable[144] = decodeXor("", "");
        stringTable[145] = decodeXor("", "");
        stringTable[146] = decryptDes("", "");
        stringTable[147] = decodeXor("", "");
        stringTable[148] = decryptDes("", "");
        stringTable[149] = decodeXor("", "");
        stringTable[150] = decryptAes("", "");
        stringTable[151] = decryptAes("", "");
        stringTable[152] = decryptAes("", "");
        stringTable[153] = decryptDes("", "");
        stringTable[154] = decodeXor("", "");
        stringTable[155] = decryptDes("", "");
        stringTable[156] = decryptAes("", "");
        stringTable[157] = decryptDes("", "");
        stringTable[158] = decodeXor("", "");
        stringTable[159] = decodeXor("", "");
        stringTable[160] = decodeXor("", "");
        stringTable[161] = decryptAes("", "");
        stringTable[162] = decryptDes("", "");
        stringTable[163] = decryptDes("", "");
        stringTable[164] = decryptDes("", "");
        stringTable[165] = decryptAes("", "");
        stringTable[174] = decryptAes("", "");
        stringTable[175] = decryptDes("", "");
        stringTable[176] = decryptDes("", "");
        stringTable[177] = decryptAes("", "");
        stringTable[178] = decodeXor("", "");
        stringTable[179] = decryptDes("", "");
        stringTable[180] = decryptDes("", "");
        stringTable[181] = decodeXor("", "");
        stringTable[182] = decodeXor("", "");
    }


    /**
     * Loops until none of IDs 13357 to 13361 are held. Each round uses the first item matching
     * slots 114 and 115 with action slot 91, then waits 2 ticks.
     */
    public static void clearFirstSet() {
        while (true) {
            if (!Inventory.contains(13361) && !Inventory.contains(13359) && !Inventory.contains(13360) && !Inventory.contains(13358) && !Inventory.contains(13357)) {
                return;
            }

            Inventory.getFirst((item) -> {
                return item.getName().contains(stringTable[114]) && !item.getName().contains(stringTable[115]);
            }).interact(stringTable[91]);
            Time.sleepTicks(2);
            // When AccBuilderShamans.active is true, the method returns after a single interaction
            // even if items remain; otherwise it handles the dialog and checks again.
            if (AccBuilderShamans.active) {
                return;
            }

            DialogHelper.chooseOrContinue(actionNames);
        }
    }

    /**
     * Same loop as clearFirstSet, applied to IDs 13362 to 13366, using filter slots 112 and 113
     * and action slot 92.
     */
    public static void clearSecondSet() {
        while (true) {
            if (!Inventory.contains(13366) && !Inventory.contains(13364) && !Inventory.contains(13365) && !Inventory.contains(13363) && !Inventory.contains(13362)) {
                return;
            }

            Inventory.getFirst((item) -> {
                return item.getName().contains(stringTable[112]) && !item.getName().contains(stringTable[113]);
            }).interact(stringTable[92]);
            Time.sleepTicks(2);
            if (AccBuilderShamans.active) {
                return;
            }

            DialogHelper.chooseOrContinue(actionNames);
        }
    }

    /**
     * Same loop applied to IDs 13367 to 13371, using filter slots 110 and 111 and action slot 93.
     */
    public static void clearThirdSet() {
        while (true) {
            if (!Inventory.contains(13371) && !Inventory.contains(13369) && !Inventory.contains(13370) && !Inventory.contains(13368) && !Inventory.contains(13367)) {
                return;
            }

            Inventory.getFirst((item) -> {
                return item.getName().contains(stringTable[110]) && !item.getName().contains(stringTable[111]);
            }).interact(stringTable[93]);
            Time.sleepTicks(2);
            if (AccBuilderShamans.active) {
                return;
            }

            DialogHelper.chooseOrContinue(actionNames);
        }
    }

    /**
     * Same loop applied to IDs 13372 to 13376, using filter slots 16 and 109 and action slot 94.
     */
    public static void clearFourthSet() {
        while (true) {
            if (!Inventory.contains(13376) && !Inventory.contains(13374) && !Inventory.contains(13375) && !Inventory.contains(13373) && !Inventory.contains(13372)) {
                return;
            }

            Inventory.getFirst((item) -> {
                return item.getName().contains(stringTable[16]) && !item.getName().contains(stringTable[109]);
            }).interact(stringTable[94]);
            Time.sleepTicks(2);
            if (AccBuilderShamans.active) {
                return;
            }

            DialogHelper.chooseOrContinue(actionNames);
        }
    }

    /**
     * Base64-decodes the input into UTF-8 text, then XORs each character with the key character at
     * the same position modulo the key length. Example: with a 3-character key, character index 4
     * uses key character 1, and 'A' (65) XOR 3 gives 'B' (66).
     */
    private static String decodeXor(String input, String key) {
        // The XOR is applied to the characters of the decoded text, not to raw bytes, so
        // multi-byte UTF-8 sequences count as one character each.
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] key2 = key.toCharArray();
        int key1 = 0;
        char[] chars = input.toCharArray();
        int length = chars.length;

        for (int i = 0; i < length; ) {
            char base = chars[i];
            stringBuilder.append((char) (base ^ key2[key1++ % key2.length]));
            ++i;
        }

        return String.valueOf(stringBuilder);
    }

    /**
     * Hashes the key with MessageDigest and keeps the first 8 bytes as the DES key. It then
     * Base64-decodes and decrypts the text, and reads the plaintext as UTF-8.
     */
    private static String decryptDes(String secretText, String key) {
        try {
            byte[] byteKey = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec desKey = new SecretKeySpec(Arrays.copyOf(byteKey, 8), "DES");
            Cipher desCipher = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            desCipher.init(2, desKey);
            return new String(desCipher.doFinal(Base64.getDecoder().decode(secretText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as decryptDes, except that the whole digest output becomes the key with no
     * truncation, so the key length equals the digest length. Failures are likewise printed and
     * null is returned.
     */
    private static String decryptAes(String secretText, String key) {
        try {
            byte[] byteKey = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec aesKey = new SecretKeySpec(byteKey, "");
            Cipher aesCipher = Cipher.getInstance("");
            aesCipher.init(2, aesKey);
            return new String(aesCipher.doFinal(Base64.getDecoder().decode(secretText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
