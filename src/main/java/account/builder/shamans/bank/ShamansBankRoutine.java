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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class ShamansBankRoutine implements SetupTask {
    private static int[] ints;

    private static String[] strings;

    public static boolean running;
    static boolean flagged;

    public static List<IntTriple> bankEntries;

    static WorldPoint bankTile, counterTile, nearTile, cookTile, doorTile, gateTile;

    static boolean dialogDone;
    static int stage;
    public ShamansBankRoutine() {
    }

    @Override
    public String getName() {
        return strings[ints[97]];
    }

    @Override
    public boolean isDone() {
        return ShamansBankRoutine.ints[1] != 0;
    }
    private static final int stateVarp;
    @Override
    public boolean isNeeded() {
        return greaterOrEqual(GameActions.getVarpValue(stateVarp), ints[98]) ?
                (ShamansBankRoutine.ints[0] != 0) :
                (ShamansBankRoutine.ints[1] != 0);
    }

    @Override
    public int execute () {
        try {
            runRoutine();
        } catch (Exception e) {
            return ShamansBankRoutine.ints[83];
        }
        return ShamansBankRoutine.ints[83];
    }

    private static void collectBankEntries() {
        if (isZero(Bank.contains(ints[28]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(ints[28], ints[0], ints[92]));
        }
        if (isZero(Bank.contains(ints[26]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(ints[26], ints[0], ints[93]));
        }
        if (isZero(Bank.contains(ints[23]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(ints[23], ints[0], ints[93]));
        }
        if (isZero(Bank.contains(ints[21]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(ints[21], ints[0], ints[93]));
        }
        if (isZero(Bank.contains(ints[6]) ? 1 : 0) || (isNonZero(Bank.contains(ints[6]) ? 1 : 0) && lessThan(Bank.getFirst(ints[6]).getQuantity(), ints[7]))) {
            bankEntries.add(new IntTriple(ints[6], ints[7], ints[93]));
        }
        if (isZero(Bank.contains(ints[15]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(ints[15], ints[0], ints[93]));
        }
        if (isZero(Bank.contains(ints[17]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(ints[17], ints[0], ints[93]));
        }
        if (isZero(Bank.contains(ints[19]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(ints[19], ints[0], ints[93]));
        }
        if (isZero(Bank.contains(ints[13]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(ints[13], ints[0], ints[93]));
        }
        if (isZero(Bank.contains(ints[12]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(ints[12], ints[0], ints[93]));
        }
        if (isZero(Bank.contains(ints[11]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(ints[11], ints[7], ints[93]));
        }
        if (isZero(Bank.contains(ints[10]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(ints[10], ints[0], ints[93]));
        }
        if (isZero(Bank.contains(i -> i.getName().toLowerCase().contains(strings[ints[99]])) ? 1 : 0)) {
            bankEntries.add(new IntTriple(ints[94], ints[14], ints[95]));
        }
        if (isZero(Bank.contains(ints[29]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(ints[29], ints[5], ConstantValues.staminaPotionPrice));
        }
        if (isZero(Bank.contains(ints[9]) ? 1 : 0) || (isNonZero(Bank.contains(ints[9]) ? 1 : 0) && lessThan(Bank.getFirst(ints[9]).getQuantity(), ints[36]))) {
            bankEntries.add(new IntTriple(ints[9], ints[67], ints[96]));
        }
    }

    public static void runRoutine()  {
        if (running) {
            GeOfferAutomation.processOffers(bankEntries);
            if (lessThan(bankEntries.size(), ShamansBankRoutine.ints[0])) {
                System.out.println(strings[ShamansBankRoutine.ints[1]]);
                running = false;
            }
        }

        if (!running) {
            if (!ShamansBankRoutine.inventoryHasAll() && lessThan(GameActions.getVarpValue(stateVarp), ShamansBankRoutine.ints[0])) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && (ShamansBankRoutine.ints[1] == (nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                    AccBuilderShamans.status = strings[ShamansBankRoutine.ints[0]];
                    BankTravel.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (!Bank.isOpen()) {
                        BankTravel.openBank();
                        Time.sleepUntil(Bank::isOpen, ShamansBankRoutine.ints[3]);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderShamans.status = strings[ShamansBankRoutine.ints[4]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ShamansBankRoutine.ints[5]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ShamansBankRoutine.ints[4]);
                        }
                        if (isNonZero(Bank.contains(ShamansBankRoutine.ints[6]) ? 1 : 0) && lessThan(Bank.getFirst(ShamansBankRoutine.ints[6]).getQuantity(), ShamansBankRoutine.ints[7])) {
                            ShamansBankRoutine.collectBankEntries();
                            System.out.println(strings[ShamansBankRoutine.ints[7]]);
                            running = true;
                            return;
                        }
                        if (isZero(GameActions.bankContainsAny(new int[]{ints[9], ints[10], ints[11], ints[12], ints[13], ints[15], ints[17], ints[19], ints[21], ints[23], ints[6], ints[26]}) ? 1 : 0)) {
                            ShamansBankRoutine.collectBankEntries();
                            System.out.println(strings[ShamansBankRoutine.ints[5]]);
                            running = true;
                            return;
                        }

                        if (GameActions.bankContainsAny(new int[]{ints[9], ints[10], ints[11], ints[12], ints[13], ints[15], ints[17], ints[19], ints[21], ints[23], ints[6], ints[26]})) {
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[10], ShamansBankRoutine.ints[0]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[12], ShamansBankRoutine.ints[0]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[13], ShamansBankRoutine.ints[0]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[15], ShamansBankRoutine.ints[0]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[17], ShamansBankRoutine.ints[0]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[21], ShamansBankRoutine.ints[0]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[19], ShamansBankRoutine.ints[0]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[23], ShamansBankRoutine.ints[0]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[26], ShamansBankRoutine.ints[0]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[27], ShamansBankRoutine.ints[14]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[9], ShamansBankRoutine.ints[24]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[28], ShamansBankRoutine.ints[0]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[6], ShamansBankRoutine.ints[7]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[11], ShamansBankRoutine.ints[7]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[29], ShamansBankRoutine.ints[4]);
                            BankTravel.withdrawIfBanked(ShamansBankRoutine.ints[30], ShamansBankRoutine.ints[31]);
                        }


                    }
                }
            }


            if (isNonZero(Inventory.contains(ConstantTable2.STAMINA_POTIONS) ? 1 : 0) && lessThan(Movement.getRunEnergy(), ShamansBankRoutine.ints[32])) {
                Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(strings[ShamansBankRoutine.ints[14]]);
                Time.sleepTicks(ShamansBankRoutine.ints[0]);
            }

            if (isNonZero(Inventory.contains(new int[]{ShamansBankRoutine.ints[27]}) ? 1 : 0) && isNegative(Double.compare(GameActions.getHitpointsPercent(), 50.0d))) {
                Inventory.getFirst(ShamansBankRoutine.ints[27]).interact(strings[ShamansBankRoutine.ints[16]]);
                Time.sleepTicks(ShamansBankRoutine.ints[0]);
            }
            if (isNonZero(ShamansBankRoutine.inventoryHasAll() ? 1 : 0) && (GameActions.getVarpValue(stateVarp) == 0)) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankTile), ShamansBankRoutine.ints[18])) {
                    AccBuilderShamans.status = strings[ShamansBankRoutine.ints[18]];
                    Movement.walkTo(bankTile);
                    Time.sleepTicks(ShamansBankRoutine.ints[0]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), ShamansBankRoutine.ints[18])) {
                    DialogHelper.talkToNpc(strings[ShamansBankRoutine.ints[20]], ShamansBankRoutine.npcActions);
                }
            }


            if ((GameActions.getVarpValue(stateVarp) == ShamansBankRoutine.ints[24])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.counterTile), ShamansBankRoutine.ints[14])) {
                    AccBuilderShamans.status = strings[ShamansBankRoutine.ints[22]];
                    Movement.walkTo(ShamansBankRoutine.counterTile);
                    Time.sleepTicks(ShamansBankRoutine.ints[0]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.counterTile), ShamansBankRoutine.ints[14])) {
                    DialogHelper.talkToNpc(strings[ShamansBankRoutine.ints[24]], ShamansBankRoutine.npcActions);
                }
            }
            if (GameActions.getVarpValue(stateVarp) == ShamansBankRoutine.ints[33]) {
                ShamansBankRoutine.stage = ShamansBankRoutine.ints[1];
                if (isZero(Inventory.contains(new String[]{strings[ShamansBankRoutine.ints[25]]}) ? 1 : 0)) {
                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.cookTile), ShamansBankRoutine.ints[4])) {
                        if (isNonZero(Inventory.contains(i -> i.getName().contains(strings[ShamansBankRoutine.ints[103]])) ? 1 : 0)) {
                            Inventory.getFirst(i -> i.getName().contains(strings[ShamansBankRoutine.ints[102]])).interact(strings[ShamansBankRoutine.ints[8]]);
                        }
                        AccBuilderShamans.status = strings[ShamansBankRoutine.ints[34]];
                        Movement.walkTo(ShamansBankRoutine.cookTile);
                        Time.sleepTicks(ShamansBankRoutine.ints[0]);
                    }
                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.cookTile), ShamansBankRoutine.ints[4])) {
                        DialogHelper.talkToNpc(strings[ShamansBankRoutine.ints[35]], ShamansBankRoutine.npcActions);
                    }
                }
                if (isNonZero(Inventory.contains(new String[]{strings[ShamansBankRoutine.ints[36]]}) ? 1 : 0) && isZero(Inventory.contains(new String[]{strings[ShamansBankRoutine.ints[37]]}) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(ShamansBankRoutine.ints[12]) ? 1 : 0)) {
                        Inventory.getFirst(ShamansBankRoutine.ints[12]).useOn(Inventory.getFirst(strings[ShamansBankRoutine.ints[38]]));
                        Time.sleepTicks(ShamansBankRoutine.ints[4]);
                    }
                    if (isZero(Inventory.contains(ShamansBankRoutine.ints[12]) ? 1 : 0)) {
                        NPC nearest = NPCs.getNearest(strings[ShamansBankRoutine.ints[39]]);
                        WorldArea bridge = new WorldArea(ShamansBankRoutine.ints[40], ShamansBankRoutine.ints[41], ShamansBankRoutine.ints[14], ShamansBankRoutine.ints[16], ShamansBankRoutine.ints[1]);
                        if ((!isNotNull(nearest) || (isNotNull(nearest) && isZero(Reachable.isInteractable(nearest) ? 1 : 0)))) {
                            Movement.walkTo(ShamansBankRoutine.nearTile);
                            Time.sleepTicks(ShamansBankRoutine.ints[0]);
                        }
                        if (isNotNull(nearest)) {
                            DialogHelper.handleNpcDialog(strings[ShamansBankRoutine.ints[42]], ShamansBankRoutine.npcActions, (ShamansBankRoutine.ints[0] != 0));
                        }
                    }
                }
                if (isNonZero(Inventory.contains(new String[]{strings[ShamansBankRoutine.ints[33]]}) ? 1 : 0) && isNonZero(Inventory.contains(strings[ShamansBankRoutine.ints[43]]) ? 1 : 0)
                        && isZero(Inventory.contains(strings[ShamansBankRoutine.ints[44]]) ? 1 : 0) && isZero((ShamansBankRoutine.dialogDone ? 1 : 0))) {
                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.gateTile), ShamansBankRoutine.ints[18]) && greaterThan(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.counterTile), ShamansBankRoutine.ints[45])) {
                        AccBuilderShamans.status = strings[ShamansBankRoutine.ints[46]];
                        Movement.walkTo(ShamansBankRoutine.gateTile);
                        Time.sleepTicks(ShamansBankRoutine.ints[0]);
                    }
                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.gateTile), ShamansBankRoutine.ints[18])) {
                        WorldPoint topRightOfDoor = new WorldPoint(ShamansBankRoutine.ints[47], ShamansBankRoutine.ints[48], ShamansBankRoutine.ints[1]);
                        WorldPoint topLeftOfDoor = new WorldPoint(ShamansBankRoutine.ints[47], ShamansBankRoutine.ints[49], ShamansBankRoutine.ints[1]);
                        if ((isNonZero(Players.getLocal().getWorldLocation().equals(topRightOfDoor) ? 1 : 0) || isNonZero(Players.getLocal().getWorldLocation().equals(topLeftOfDoor) ? 1 : 0)) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                            Movement.walkTo(new WorldPoint(ShamansBankRoutine.ints[50], ShamansBankRoutine.ints[51], ShamansBankRoutine.ints[1]));
                            Time.sleepTicks(ShamansBankRoutine.ints[7]);
                        }
                        DialogHelper.handleNpcDialog(strings[ShamansBankRoutine.ints[52]], ShamansBankRoutine.npcActions, (ShamansBankRoutine.ints[0] != 0));
                    }
                }

                if (isNonZero(Inventory.contains(strings[ShamansBankRoutine.ints[45]]) ? 1 : 0)
                        && isNonZero(Inventory.contains(strings[ShamansBankRoutine.ints[53]]) ? 1 : 0)
                        && isNonZero(Inventory.contains(strings[ShamansBankRoutine.ints[54]]) ? 1 : 0)
                        && isZero((ShamansBankRoutine.dialogDone ? 1 : 0))) {

                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.counterTile), ShamansBankRoutine.ints[14])) {
                        AccBuilderShamans.status = strings[ShamansBankRoutine.ints[55]];
                        Movement.walkTo(ShamansBankRoutine.counterTile);
                        Time.sleepTicks(ShamansBankRoutine.ints[0]);
                    }
                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.counterTile), ShamansBankRoutine.ints[14])) {
                        DialogHelper.talkToNpc(strings[ShamansBankRoutine.ints[56]], ShamansBankRoutine.npcActions);
                        List<Widget> options = Dialog.getOptions();
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            for (int i = ShamansBankRoutine.ints[1]; lessThan(i, options.size()); i++) {
                                if (isNonZero(options.get(i).getText().contains(strings[ShamansBankRoutine.ints[57]]) ? 1 : 0)) {
                                    System.out.println(strings[ShamansBankRoutine.ints[58]]);
                                    ShamansBankRoutine.dialogDone = true;
                                }
                            }
                        }
                    }
                }

                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.counterTile), ShamansBankRoutine.ints[20])
                        && isZero((ShamansBankRoutine.dialogDone ? 1 : 0))) {
                    if (isNonZero(Inventory.contains(strings[ShamansBankRoutine.ints[59]]) ? 1 : 0) && isNonZero(Inventory.contains(strings[ShamansBankRoutine.ints[60]]) ? 1 : 0)) {

                        DialogHelper.talkToNpc(strings[ShamansBankRoutine.ints[61]], ShamansBankRoutine.npcActions);
                        List<Widget> options = Dialog.getOptions();
                        if (!options.isEmpty()) {
                            for (int i = ShamansBankRoutine.ints[1]; lessThan(i, options.size()); i++) {
                                if (isNonZero(options.get(i).getText().contains(strings[ShamansBankRoutine.ints[62]]) ? 1 : 0)) {
                                    System.out.println(strings[ShamansBankRoutine.ints[63]]);
                                    ShamansBankRoutine.dialogDone = true;
                                }
                            }
                        }
                    }
                }

                if (isNonZero((ShamansBankRoutine.dialogDone ? 1 : 0))) {
                    if (isNonZero(Inventory.contains(strings[ShamansBankRoutine.ints[64]]) ? 1 : 0) && isNonZero(Inventory.contains(strings[ShamansBankRoutine.ints[65]]) ? 1 : 0)) {
                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.doorTile), ShamansBankRoutine.ints[16])) {
                            if (isNonZero(Inventory.contains(i -> i.getName().contains(strings[ShamansBankRoutine.ints[101]])) ? 1 : 0)) {
                                Inventory.getFirst(i -> i.getName().contains(strings[ShamansBankRoutine.ints[100]])).interact(strings[ShamansBankRoutine.ints[66]]);
                            }

                            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                Dialog.close();
                            }
                            DialogHelper.chooseOrContinue(strings[ShamansBankRoutine.ints[67]]);
                            AccBuilderShamans.status = strings[ShamansBankRoutine.ints[68]];
                            Movement.walkTo(ShamansBankRoutine.doorTile);
                            Time.sleepTicks(ShamansBankRoutine.ints[0]);
                        }
                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.doorTile), ShamansBankRoutine.ints[16])) {
                            DialogHelper.talkToNpc(strings[ShamansBankRoutine.ints[69]], ShamansBankRoutine.npcActions);
                        }
                    }
                }
            }

            if (!notEquals(GameActions.getVarpValue(stateVarp), ShamansBankRoutine.ints[57]) || equalsInt(GameActions.getVarpValue(stateVarp), ShamansBankRoutine.ints[58])) {
                if (isNonZero(Inventory.contains(new String[]{strings[ShamansBankRoutine.ints[70]]}) ? 1 : 0)) {
                    WorldArea khazard = new WorldArea(ShamansBankRoutine.ints[71], ShamansBankRoutine.ints[72], ShamansBankRoutine.ints[24], ShamansBankRoutine.ints[18], ShamansBankRoutine.ints[1]);
                    DialogHelper.chooseOrContinue(ShamansBankRoutine.npcActions);
                    if (isZero(khazard.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderShamans.status = strings[ShamansBankRoutine.ints[73]];
                        Movement.walkTo(ShamansBankRoutine.gateTile);
                        Time.sleepTicks(ShamansBankRoutine.ints[0]);
                    }
                    if (isNonZero(khazard.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderShamans.status = strings[ShamansBankRoutine.ints[74]];
                        DialogHelper.handleNpcDialog(strings[ShamansBankRoutine.ints[75]], ShamansBankRoutine.npcActions, (ShamansBankRoutine.ints[0] != 0));
                    }
                }
            }

            if (equalsInt(ShamansBankRoutine.ints[67], GameActions.getVarpValue(stateVarp))) {
                if (isNonZero(Inventory.contains(strings[ShamansBankRoutine.ints[76]]) ? 1 : 0)) {
                    AccBuilderShamans.status = strings[ShamansBankRoutine.ints[77]];
                    Inventory.getFirst(strings[ShamansBankRoutine.ints[78]]).useOn(NPCs.getNearest(strings[ShamansBankRoutine.ints[32]]));
                    Time.sleepTicks(ShamansBankRoutine.ints[20]);
                }
            }

            if (GameActions.getVarpValue(stateVarp) == ShamansBankRoutine.ints[32]) {
                WorldArea khazard = new WorldArea(ShamansBankRoutine.ints[71], ShamansBankRoutine.ints[72], ShamansBankRoutine.ints[14], ShamansBankRoutine.ints[5], ShamansBankRoutine.ints[1]);
                if (isZero(khazard.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderShamans.status = strings[ShamansBankRoutine.ints[79]];
                    Inventory.getFirst(strings[ShamansBankRoutine.ints[80]]).useOn(TileObjects.getNearest(strings[ShamansBankRoutine.ints[81]]));
                    Time.sleepTicks(ShamansBankRoutine.ints[7]);
                }
                if (isNonZero(khazard.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    DialogHelper.talkToNpc(strings[ShamansBankRoutine.ints[82]], ShamansBankRoutine.npcActions);
                }
            }
            if (equalsInt(ShamansBankRoutine.ints[83], GameActions.getVarpValue(stateVarp))) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.bankTile), ShamansBankRoutine.ints[18])) {
                    if (isNonZero(new WorldArea(ShamansBankRoutine.ints[71], ShamansBankRoutine.ints[72], ShamansBankRoutine.ints[14], ShamansBankRoutine.ints[5], ShamansBankRoutine.ints[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Equipment.contains(ConstantTable2.AMULETS_OF_GLORY) ? 1 : 0)) {
                        if (isNonZero(Inventory.contains(ShamansBankRoutine.ints[9]) ? 1 : 0)) {
                            Inventory.getFirst(ShamansBankRoutine.ints[9]).interact(strings[ShamansBankRoutine.ints[84]]);
                            Time.sleepTicks(GameActions.randomBetween(ShamansBankRoutine.ints[16], ShamansBankRoutine.ints[20]));
                        }
                    }
                    if (isNonZero(new WorldArea(ShamansBankRoutine.ints[51], ShamansBankRoutine.ints[85], ShamansBankRoutine.ints[52], ShamansBankRoutine.ints[55], ShamansBankRoutine.ints[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && lessOrEqual(Players.getLocal().getWorldLocation().getX(), ShamansBankRoutine.ints[86])) {
                        AccBuilderShamans.status = strings[ShamansBankRoutine.ints[87]];
                        TileObjects.getNearest(strings[ShamansBankRoutine.ints[88]]).interact(strings[ShamansBankRoutine.ints[89]]);
                        Time.sleepTicks(GameActions.randomBetween(ShamansBankRoutine.ints[5], ShamansBankRoutine.ints[16]));
                    }
                    AccBuilderShamans.status = strings[ShamansBankRoutine.ints[90]];
                    Movement.walkTo(ShamansBankRoutine.bankTile);
                    Time.sleepTicks(ShamansBankRoutine.ints[0]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(ShamansBankRoutine.bankTile), ShamansBankRoutine.ints[18])) {
                    if (lessThan(stage, 1)) {
                        StepCounter.count += 1;
                        StepCounter.report(AccBuilderShamans.discordId);
                        stage += 1;
                        StepCounter.count = 0;
                        flagged = false;
                    }
                    DialogHelper.talkToNpc(strings[ShamansBankRoutine.ints[91]], ShamansBankRoutine.npcActions);
                }
            }
            DialogHelper.chooseOrContinue();
        }
    }

    static String[] npcActions;

    private static int[] ints () {
        int[] is = new int [130];
        is[0] = 1;
        is[1] = 0;
        is[2] = 273;
        is[3] = 5000;
        is[4] = 2;
        is[5] = 4;
        is[6] = 1917;
        is[7] = 3;
        is[8] = 12;
        is[9] = 8007;
        is[10] = 1761;
        is[11] = 1759;
        is[12] = 1765;
        is[13] = 1951;
        is[14] = 5;
        is[15] = 592;
        is[16] = 6;
        is[17] = 1929;
        is[18] = 7;
        is[19] = 1933;
        is[20] = 8;
        is[21] = 2349;
        is[22] = 9;
        is[23] = 1013;
        is[24] = 10;
        is[25] = 11;
        is[26] = 954;
        is[27] = 379;
        is[28] = 11978;
        is[29] = 12625;
        is[30] = 995;
        is[31] = 1000;
        is[32] = 50;
        is[33] = 20;
        is[34] = 13;
        is[35] = 14;
        is[36] = 15;
        is[37] = 16;
        is[38] = 17;
        is[39] = 18;
        is[40] = 3083;
        is[41] = 3256;
        is[42] = 19;
        is[43] = 21;
        is[44] = 22;
        is[45] = 25;
        is[46] = 23;
        is[47] = 3128;
        is[48] = 3246;
        is[49] = 3247;
        is[50] = 3129;
        is[51] = 3245;
        is[52] = 24;
        is[53] = 26;
        is[54] = 27;
        is[55] = 28;
        is[56] = 29;
        is[57] = 30;
        is[58] = 31;
        is[59] = 32;
        is[60] = 33;
        is[61] = 34;
        is[62] = 35;
        is[63] = 36;
        is[64] = 37;
        is[65] = 38;
        is[66] = 39;
        is[67] = 40;
        is[68] = 41;
        is[69] = 42;
        is[70] = 43;
        is[71] = 3121;
        is[72] = 3240;
        is[73] = 44;
        is[74] = 45;
        is[75] = 46;
        is[76] = 47;
        is[77] = 48;
        is[78] = 49;
        is[79] = 51;
        is[80] = 52;
        is[81] = 53;
        is[82] = 54;
        is[83] = 100;
        is[84] = 55;
        is[85] = 3220;
        is[86] = 3267;
        is[87] = 56;
        is[88] = 57;
        is[89] = 58;
        is[90] = 59;
        is[91] = 60;
        is[92] = 19500;
        is[93] = 5500;
        is[94] = 11980;
        is[95] = 25000;
        is[96] = 1900;
        is[97] = 61;
        is[98] = 110;
        is[99] = 62;
        is[100] = 63;
        is[101] = 64;
        is[102] = 65;
        is[103] = 66;
        is[104] = 3299;
        is[105] = 3161;
        is[106] = 3290;
        is[107] = 3182;
        is[108] = 3098;
        is[109] = 3258;
        is[110] = 3085;
        is[111] = 3259;
        is[112] = 3126;
        is[113] = 3243;
        is[114] = 3112;
        is[115] = 3262;
        is[116] = 67;
        is[117] = 68;
        is[118] = 69;
        is[119] = 70;
        is[120] = 71;
        is[121] = 72;
        is[122] = 73;
        is[123] = 74;
        is[124] = 75;
        is[125] = 76;
        is[126] = 77;
        is[127] = 78;
        is[128] = 79;
        is[129] = 80;
        return is;
    }

    private static String[] strings() {
        String[] ss = new String[ShamansBankRoutine.ints[129]];
        ss[ShamansBankRoutine.ints[1]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[0]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[4]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[7]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[5]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[14]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[16]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[18]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[20]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[22]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[24]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[25]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[8]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[34]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[35]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[36]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[37]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[38]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[39]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[42]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[33]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[43]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[44]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[46]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[52]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[45]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[53]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[54]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[55]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[56]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[57]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[58]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[59]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[60]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[61]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[62]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[63]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[64]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[65]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[66]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[67]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[68]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[69]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[70]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[73]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[74]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[75]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[76]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[77]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[78]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[32]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[79]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[80]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[81]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[82]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[84]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[87]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[88]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[89]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[90]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[91]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[97]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[99]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[100]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[101]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[102]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[103]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[116]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[117]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[118]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[119]] = decryptA("", "");
        ss[ShamansBankRoutine.ints[120]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[121]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[122]] = decryptB("", "");
        ss[ShamansBankRoutine.ints[123]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[124]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[125]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[126]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[127]] = decryptC("", "");
        ss[ShamansBankRoutine.ints[128]] = decryptC("", "");
        return ss;
    }

    static {
        ints = ints();
        strings = strings();


        stateVarp = ints[2];
        bankEntries = new ArrayList<>();

        bankTile = new WorldPoint(ints[104], ints[105], ints[1]);
        counterTile = new WorldPoint(ints[106], ints[107], ints[1]);

        cookTile = new WorldPoint(ints[108], ints[109], ints[1]);
        nearTile = new WorldPoint(ints[110], ints[111], ints[1]);

        gateTile = new WorldPoint(ints[112], ints[113], ints[1]);
        doorTile = new WorldPoint(ints[114], ints[115], ints[1]);

        {
            String[] strArray = new String[ints[34]];
            strArray[ints[1]] = strings[ints[116]];
            strArray[ints[0]] = strings[ints[117]];
            strArray[ints[4]] = strings[ints[118]];
            strArray[ints[7]] = strings[ints[119]];
            strArray[ints[5]] = strings[ints[120]];
            strArray[ints[14]] = strings[ints[121]];
            strArray[ints[16]] = strings[ints[122]];
            strArray[ints[18]] = strings[ints[123]];
            strArray[ints[20]] = strings[ints[124]];
            strArray[ints[22]] = strings[ints[125]];
            strArray[ints[24]] = strings[ints[126]];
            strArray[ints[25]] = strings[ints[127]];
            strArray[ints[8]] = strings[ints[128]];
            ShamansBankRoutine.npcActions = strArray;
        }
    }

    // DES with a key derived from the first 8 bytes of the secret's digest
    private static String decryptA(String toDecrypt, String secret) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[4], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptB(String toDecrypt, String secret) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[4], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Base64 decode, then XOR with the repeating secret
    private static String decryptC(String toDecrypt, String secret) {
        toDecrypt = new String(Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] ch = secret.toCharArray();
        int k = ints[1];
        for (char c : toDecrypt.toCharArray()) {
            c =
                    (char) (c ^ ch[k % ch.length]);
            sb.append(c);
            k++;
        }
        return String.valueOf(sb);
    }


    private static boolean equalsInt (int i, int j) {
        return (i == j);
    }
    private static boolean notEquals (int i, int j) {
        return (i != j);
    }
    private static boolean greaterOrEqual (int i, int j) {
        return (i >= j);
    }
    private static boolean lessOrEqual (int i, int j) {
        return (i <= j);
    }
    private static boolean lessThan (int i, int j) {
        return (i < j);
    }

     private static boolean greaterThan (int i, int j) {
        return (i > j);
    }

    private static boolean isNegative (int i) {
        return (i < 0);
    }

    private static boolean isPositive (int i) {
        return (i > 0);
    }

    private static boolean isNonZero (int i) {
        return (i != 0);
    }

    private static boolean isZero (int i) {
        return (i == 0);
    }

    private static boolean isNotNull (Object o) {
        return (o != null);
    }

    private static boolean inventoryHasAll() {
        for (int id : new int[]{ShamansBankRoutine.ints[9], ShamansBankRoutine.ints[10], ShamansBankRoutine.ints[11], ShamansBankRoutine.ints[12],
                ShamansBankRoutine.ints[13], ShamansBankRoutine.ints[15], ShamansBankRoutine.ints[17], ShamansBankRoutine.ints[19],
                ShamansBankRoutine.ints[21], ShamansBankRoutine.ints[23], ShamansBankRoutine.ints[6], ShamansBankRoutine.ints[26]}) {
            if (isZero(Inventory.contains(id) ? 1 : 0)) {
                return (ShamansBankRoutine.ints[1] != 0);
            }
        }
        return (ShamansBankRoutine.ints[0] != 0);
    }
}
