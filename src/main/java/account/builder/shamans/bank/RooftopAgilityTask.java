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

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class RooftopAgilityTask implements SetupTask {

    private static String[] stringTable;
    private static int[] intTable;

    static WorldArea gateAreaOne;
    static WorldArea gateAreaTwo;
    static WorldArea gateAreaThree;
    private static WorldPoint gatePoint;
    public static int spareItemId;
    public static int foodItemId;
    public static boolean bankPending;
    public static List<IntTriple> bankItems = new ArrayList<IntTriple>();
    public static int targetCount;

    static {
        initIntTable();
        initStringTable();
        spareItemId = intTable[27];
        foodItemId = intTable[23];
        gateAreaOne = new WorldArea(intTable[235], intTable[52], intTable[69], intTable[72], intTable[0]);
        gateAreaTwo = new WorldArea(intTable[235], intTable[52], intTable[69], intTable[72], intTable[1]);
        gateAreaThree = new WorldArea(intTable[235], intTable[52], intTable[69], intTable[72], intTable[3]);
        gatePoint = new WorldPoint(intTable[236], intTable[237], intTable[0]);
    }

    @Override
    public String getName() {
        return stringTable[intTable[203]];
    }

    @Override

    public int execute() {
        try {
            runTask();
        } catch (Exception e) {
            return intTable[186];
        }
        return intTable[186];
    }

    @Override
    public boolean isNeeded() {
        return Skills.getLevel(Skill.AGILITY) >= intTable[2];
    }

    @Override
    public boolean isDone() {
        return intTable[0] != 0;
    }


    // Queues every required item that is missing (or short) in the bank for purchase.
    public static void collectBankItems() {
        if (!Bank.contains(new int[]{intTable[16]})) {
            bankItems.add(new IntTriple(intTable[16], intTable[1], intTable[195]));
        }
        if (!Bank.contains(new int[]{intTable[18]})) {
            bankItems.add(new IntTriple(intTable[18], intTable[3], intTable[196]));
        }
        if (!Bank.contains(new int[]{intTable[27]})) {
            bankItems.add(new IntTriple(intTable[27], intTable[3], intTable[196]));
        }
        if (!Bank.contains(new int[]{intTable[13]})) {
            bankItems.add(new IntTriple(intTable[13], intTable[12], intTable[197]));
        }
        if (!Bank.contains(new int[]{intTable[21]})) {
            bankItems.add(new IntTriple(intTable[21], intTable[12], intTable[198]));
        }

        if (!Bank.contains(new int[]{intTable[15]})) {
            bankItems.add(new IntTriple(intTable[15], intTable[12], intTable[198]));
        }
        if (!Bank.contains(new int[]{intTable[14]})) {
            bankItems.add(new IntTriple(intTable[14], intTable[12], intTable[198]));
        }
        if (!(Bank.contains(new int[]{intTable[23]}) && Bank.getFirst(new int[]{intTable[23]}).getQuantity() >= intTable[12])) {
            bankItems.add(new IntTriple(foodItemId, intTable[44], intTable[199]));
        }
        if (!(Bank.contains(new int[]{intTable[25]}) && Bank.getFirst(new int[]{intTable[25]}).getQuantity() >= intTable[12])) {
            bankItems.add(new IntTriple(intTable[25], intTable[12], intTable[200]));
        }
        if (!Bank.contains(new int[]{intTable[201]})) {
            bankItems.add(new IntTriple(intTable[201], intTable[1], intTable[202]));
        }
        if (!Bank.contains(new int[]{intTable[19]})) {
            bankItems.add(new IntTriple(intTable[19], intTable[40], ConstantValues.staminaPotionPrice));
        }
    }

    public static void runTask() {
        if (bankPending) {
            AccBuilderShamans.status = stringTable[intTable[0]];
            GeOfferAutomation.processOffers(bankItems);
            if (bankItems.size() < intTable[1]) {
                System.out.println(stringTable[intTable[1]]);
                bankPending = intTable[0] != 0;
            }
        }

        if (!bankPending) {
            if (Skills.getLevel(Skill.AGILITY) < intTable[2]) {
                if (!hasSupplies()) {
                    BankLocation nearest = BankLocation.getNearest();

                    if (nearest != null) {
                        if (!nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderShamans.status = stringTable[intTable[3]];
                            if (new WorldArea(intTable[4], intTable[5], intTable[6], intTable[7], intTable[0]).contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint miniGate = new WorldPoint(intTable[8], intTable[9], intTable[0]);
                                if (Players.getLocal().getWorldLocation().distanceTo(miniGate) > intTable[10]) {
                                    Movement.walkTo(miniGate);
                                    Time.sleepTicks(intTable[1]);
                                }
                            }
                            BankTravel.walkToBank(nearest);
                        }

                        if (nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderShamans.status = stringTable[intTable[10]];
                            if (!Bank.isOpen()) {

                                BankTravel.openBank();
                                Time.sleepUntil(() -> Bank.isOpen(), intTable[11]);
                            }
                            if (Bank.isOpen()) {
                                if(Inventory.getAll().size() > intTable[0]) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(intTable[1]);
                                }
                                if(Equipment.getAll().size() > intTable[0]) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(intTable[3]);
                                }
                            }
                            int[] desiredEntities = {intTable[13],
                                    intTable[14],
                                    intTable[15],
                                    intTable[16],
                                    intTable[18],
                                    intTable[19],
                                    intTable[21],
                                    intTable[23],
                                    intTable[25],
                                    intTable[27]};
                            if (!GameActions.bankContainsAny(desiredEntities)) {
                                collectBankItems();
                                System.out.println(stringTable[intTable[17]]);
                                bankPending = intTable[1] != 0;
                                return;
                            }

                            if (GameActions.bankContainsAny(new int[]{intTable[13],
                                    intTable[14],
                                    intTable[15],
                                    intTable[16],
                                    intTable[18],
                                    intTable[19],
                                    intTable[21],
                                    intTable[23],
                                    intTable[25],
                                    intTable[27]})) {
                                BankTravel.withdrawIfBanked(intTable[28], intTable[1]);
                                BankTravel.withdrawIfBanked(intTable[29], intTable[1]);
                                BankTravel.withdrawIfBanked(intTable[30], intTable[1]);
                                BankTravel.withdrawIfBanked(intTable[31], intTable[1]);
                                BankTravel.withdrawIfBanked(intTable[32], intTable[1]);
                                BankTravel.withdrawIfBanked(intTable[33], intTable[1]);

                                BankTravel.withdrawIfBanked(intTable[34], intTable[1]);
                                if (!Inventory.contains(new int[]{intTable[28]}) && !Equipment.contains(new int[]{intTable[28]}) && !Bank.contains(new int[]{intTable[28]})) {
                                    BankTravel.withdrawIfBanked(intTable[35], intTable[1]);
                                }
                                BankTravel.withdrawIfBanked(intTable[18], intTable[1]);
                                GameActions.useItemActions(intTable[28]);
                                GameActions.useItemActions(intTable[29]);
                                GameActions.useItemActions(intTable[30]);
                                GameActions.useItemActions(intTable[31]);
                                GameActions.useItemActions(intTable[32]);
                                Time.sleepTicks(intTable[1]);
                                GameActions.useItemActions(intTable[34]);
                                GameActions.useItemActions(intTable[36]);
                                GameActions.useItemActions(intTable[33]);
                                GameActions.useItemActions(intTable[35]);
                                GameActions.useItemActions(intTable[18]);
                                Time.sleepTicks(intTable[10]);
                                if (!Bank.isOpen()) {
                                    BankTravel.openBank();
                                    Time.sleepTicks(intTable[20]);
                                }
                                if (Bank.isOpen()) {
                                    if (Skills.getLevel(Skill.AGILITY) < intTable[37]) {
                                        BankTravel.withdrawIfBanked(intTable[13], intTable[12]);
                                        BankTravel.withdrawIfBanked(intTable[14], intTable[12]);
                                        BankTravel.withdrawIfBanked(intTable[21], intTable[12]);
                                        BankTravel.withdrawIfBanked(intTable[15], intTable[12]);
                                        BankTravel.withdrawUntilInInventory(ConstantTable2.RINGS_OF_WEALTH, intTable[1]);
                                        BankTravel.withdrawIfBanked(intTable[27], intTable[1]);
                                        BankTravel.withdrawIfBanked(intTable[19], intTable[2]);
                                        BankTravel.withdrawIfBanked(intTable[23], intTable[38]);
                                    }
                                    if (Skills.getLevel(Skill.AGILITY) >= intTable[37]) {
                                        BankTravel.withdrawIfBanked(intTable[13], intTable[12]);
                                        BankTravel.withdrawIfBanked(intTable[21], intTable[12]);
                                        BankTravel.withdrawIfBanked(intTable[25], intTable[12]);
                                        BankTravel.withdrawUntilInInventory(ConstantTable2.RINGS_OF_WEALTH, intTable[1]);
                                        BankTravel.withdrawIfBanked(intTable[27], intTable[1]);
                                        BankTravel.withdrawIfBanked(intTable[19], intTable[24]);
                                        BankTravel.withdrawIfBanked(intTable[23], intTable[12]);
                                    }

                                }
                            }
                        }
                    }
                }


                if (hasSupplies()) {
                    if (Inventory.contains(new String[]{stringTable[intTable[2]]})) {
                        Inventory.getFirst(new String[]{stringTable[intTable[20]]}).interact(stringTable[intTable[22]]);
                    }
                    if (Inventory.contains(ConstantTable2.STAMINA_POTIONS) && Movement.getRunEnergy() < intTable[39]) {
                        Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(stringTable[intTable[24]]);
                        Time.sleepTicks(intTable[1]);
                    }
                    if (Combat.getMissingHealth() > intTable[40]) {
                        if (Inventory.contains(new int[]{intTable[23]})) {
                            Inventory.getFirst(new int[]{intTable[23]}).interact(stringTable[intTable[26]]);
                            Time.sleepTicks(intTable[3]);
                        }
                    }
                    if (Movement.getRunEnergy() > intTable[41] && !Movement.isRunEnabled()) {
                        Movement.toggleRun();
                    }
                    if (Skills.getLevel(Skill.AGILITY) < intTable[42]) {
                        walkGateSequence();
                    }
                    if ((GameActions.getVarpValue(intTable[43]) < intTable[44] || GameActions.getVarpValue(intTable[45]) < intTable[2]) && Skills.getLevel(Skill.AGILITY) >= intTable[42] && Skills.getLevel(Skill.AGILITY) < intTable[44]) {

                        climbThirdCourse();

                    }
                    if (GameActions.getVarpValue(intTable[43]) >= intTable[44] && GameActions.getVarpValue(intTable[45]) >= intTable[2]) {
                        if (Skills.getLevel(Skill.AGILITY) >= intTable[42] && Skills.getLevel(Skill.AGILITY) < intTable[37]) {
                            climbThirdCourse();
                        }
                        if (Skills.getLevel(Skill.AGILITY) >= intTable[37] && Skills.getLevel(Skill.AGILITY) < intTable[44]) {
                            climbFirstCourse();
                        }
                    }
                    if (Skills.getLevel(Skill.AGILITY) >= intTable[44]) {
                        climbSecondCourse();
                    }
                }
            }
        }
    }


    private static boolean hasSupplies() {
        if (Skills.getBoostedLevel(Skill.AGILITY) >= intTable[37]) {
            return Inventory.contains(new int[]{intTable[13]})
                    && Inventory.contains(new int[]{intTable[25]})
                    && Inventory.contains(new int[]{intTable[23]})
                    && (!Inventory.contains(item -> item.getName().contains(stringTable[intTable[207]])) || Equipment.contains(item -> item.getName().contains(stringTable[intTable[206]])))
                    && (!Inventory.contains(ConstantTable2.RINGS_OF_WEALTH) || Equipment.contains(ConstantTable2.RINGS_OF_WEALTH));
        }
        return Inventory.contains(new int[]{intTable[13]})
                && Inventory.contains(new int[]{intTable[15]})
                && Inventory.contains(new int[]{intTable[14]})
                && (!Inventory.contains(item -> item.getName().contains(stringTable[intTable[205]])) || Equipment.contains(item -> item.getName().contains(stringTable[intTable[204]])))
                && (!Inventory.contains(ConstantTable2.RINGS_OF_WEALTH) || Equipment.contains(ConstantTable2.RINGS_OF_WEALTH));
    }

    private static void climbSecondCourse() {
        WorldArea areaA = new WorldArea(intTable[162], intTable[163], intTable[111], intTable[111], intTable[0]);
        WorldArea areaB = new WorldArea(intTable[162], intTable[163], intTable[111], intTable[111], intTable[1]);
        WorldArea areaC = new WorldArea(intTable[162], intTable[163], intTable[111], intTable[111], intTable[3]);
        WorldArea areaD = new WorldArea(intTable[162], intTable[163], intTable[111], intTable[111], intTable[10]);
        WorldArea areaE = new WorldArea(intTable[164], intTable[133], intTable[64], intTable[12], intTable[10]);
        WorldArea areaF = new WorldArea(intTable[165], intTable[139], intTable[38], intTable[53], intTable[3]);
        WorldArea areaG = new WorldArea(intTable[166], intTable[134], intTable[49], intTable[26], intTable[3]);
        WorldArea areaH = new WorldArea(intTable[167], intTable[136], intTable[70], intTable[64], intTable[10]);
        WorldArea areaI = new WorldArea(intTable[168], intTable[169], intTable[54], intTable[63], intTable[3]);
        WorldPoint startPoint = new WorldPoint(intTable[170], intTable[171], intTable[0]);

        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (!areaA.contains(Players.getLocal().getWorldLocation()) && !areaB.contains(Players.getLocal().getWorldLocation()) && !areaC.contains(Players.getLocal().getWorldLocation()) && !areaD.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = stringTable[intTable[172]];
            Movement.walkTo(startPoint);
            Time.sleepTicks(intTable[1]);
        }

        if (areaA.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > intTable[20]) {
                AccBuilderShamans.status = stringTable[intTable[173]];
                Movement.walkTo(startPoint);
                Time.sleepTicks(intTable[1]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= intTable[20]) {
                AccBuilderShamans.status = stringTable[intTable[174]];


                int before = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(stringTable[intTable[175]])
                        .interact(stringTable[intTable[35]]);
                Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                Time.sleepUntil(() ->
                                Skills.getExperience(Skill.AGILITY) > before,
                        intTable[104]);
                Time.sleepTicks(intTable[1]);
            }

        }
        TileItem groundItem = TileItems.getNearest(stringTable[intTable[176]]);
        if(groundItem != null) {
            if (isGroundItemInPlayerArea()) {
                AccBuilderShamans.status = stringTable[intTable[177]];
                System.out.println(stringTable[intTable[178]]);
                        groundItem.interact(stringTable[intTable[179]]);
                        Time.sleepTicks(intTable[10]);
            }
        }
        if (!isGroundItemInPlayerArea()) {
            if (areaE.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> (tileObject.getName().contains(stringTable[intTable[218]]) && tileObject.getWorldLocation().distanceTo(new WorldPoint(intTable[219], intTable[220], intTable[10])) <= intTable[3]));
                if(obstacle != null) {
                    int before = Skills.getExperience(Skill.AGILITY);
                    AccBuilderShamans.status = stringTable[intTable[180]];
                    obstacle.interact(stringTable[intTable[79]]);
                    Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
            }

            if (isGroundItemInPlayerArea()) {
                return;
            }

            if (areaF.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> (tileObject.getName().contains(stringTable[intTable[216]]) && tileObject.getWorldLocation().distanceTo(new WorldPoint(intTable[217], intTable[128], intTable[3])) <= intTable[3]));
                if(obstacle != null) {
                    AccBuilderShamans.status = stringTable[intTable[181]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[intTable[182]]);
                    Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
            }
            if (isGroundItemInPlayerArea()) {
                return;
            }

            if (areaG.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> (tileObject.getName().contains(stringTable[intTable[213]]) && tileObject.getWorldLocation().distanceTo(new WorldPoint(intTable[214], intTable[215], intTable[3])) <= intTable[3]));
                if(obstacle != null) {
                    AccBuilderShamans.status = stringTable[intTable[183]];
                    int before = Skills.getExperience(Skill.AGILITY);

                    obstacle.interact(stringTable[intTable[184]]);
                    Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
            }

            if (isGroundItemInPlayerArea()) {
                return;
            }

            if (areaH.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> (tileObject.getName().contains(stringTable[intTable[211]]) && tileObject.getWorldLocation().distanceTo(new WorldPoint(intTable[209], intTable[212], intTable[10])) <= intTable[3]));
                if(obstacle != null) {
                    AccBuilderShamans.status = stringTable[intTable[185]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[intTable[186]]);
                    Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
            }

            if (isGroundItemInPlayerArea()) {
                return;
            }

            if (areaI.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> (tileObject.getName().contains(stringTable[intTable[208]]) && tileObject.getWorldLocation().distanceTo(new WorldPoint(intTable[209], intTable[210], intTable[3])) <= intTable[3]));
                if(obstacle != null) {
                    AccBuilderShamans.status = stringTable[intTable[187]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[intTable[188]]);
                    Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
            }
        }

    }

    private static void climbFirstCourse() {
        WorldArea areaA = new WorldArea(intTable[125], intTable[126], intTable[112], intTable[107], intTable[0]);
        WorldArea areaB = new WorldArea(intTable[125], intTable[126], intTable[112], intTable[107], intTable[1]);
        WorldArea areaC = new WorldArea(intTable[125], intTable[126], intTable[112], intTable[107], intTable[3]);
        WorldArea areaD = new WorldArea(intTable[125], intTable[126], intTable[112], intTable[107], intTable[10]);
        WorldArea areaE = new WorldArea(intTable[127], intTable[128], intTable[49], intTable[12], intTable[3]);
        WorldArea areaF = new WorldArea(intTable[129], intTable[127], intTable[49], intTable[24], intTable[3]);
        WorldArea areaG = new WorldArea(intTable[130], intTable[131], intTable[63], intTable[49], intTable[3]);
        WorldArea areaH = new WorldArea(intTable[132], intTable[133], intTable[12], intTable[64], intTable[10]);
        WorldArea areaI = new WorldArea(intTable[134], intTable[9], intTable[49], intTable[26], intTable[3]);
        WorldArea areaJ = new WorldArea(intTable[135], intTable[136], intTable[68], intTable[53], intTable[10]);
        WorldArea areaK = new WorldArea(intTable[137], intTable[138], intTable[63], intTable[64], intTable[3]);
        WorldPoint startPoint = new WorldPoint(intTable[137], intTable[139], intTable[0]);

        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!areaA.contains(Players.getLocal().getWorldLocation()) && !areaB.contains(Players.getLocal().getWorldLocation()) && !areaC.contains(Players.getLocal().getWorldLocation()) && !areaD.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = stringTable[intTable[140]];
            Movement.walkTo(startPoint);
            Time.sleepTicks(intTable[1]);
        }

        if (areaA.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > intTable[20]) {
                AccBuilderShamans.status = stringTable[intTable[6]];
                Movement.walkTo(startPoint);
                Time.sleepTicks(intTable[1]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= intTable[20]) {
                AccBuilderShamans.status = stringTable[intTable[141]];
                int before = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(stringTable[intTable[142]])
                        .interact(stringTable[intTable[143]]);
                Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                Time.sleepUntil(() ->
                                Skills.getExperience(Skill.AGILITY) > before,
                        intTable[104]);
                Time.sleepTicks(intTable[1]);
            }

        }
        TileItem groundItem = TileItems.getNearest(stringTable[intTable[144]]);
        if(groundItem != null) {
            if (isGroundItemInPlayerArea()) {
                AccBuilderShamans.status = stringTable[intTable[145]];
                System.out.println(stringTable[intTable[146]]);
                groundItem.interact(stringTable[intTable[147]]);
                Time.sleepTicks(intTable[10]);
            }
        }
        if (!isGroundItemInPlayerArea()) {

            if (areaE.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> (tileObject.getName().contains(stringTable[intTable[233]]) && tileObject.getWorldLocation().distanceTo(new WorldPoint(intTable[234], intTable[131], intTable[3])) <= intTable[3]));
                if(obstacle != null) {
                    int before = Skills.getExperience(Skill.AGILITY);
                    AccBuilderShamans.status = stringTable[intTable[148]];
                    obstacle.interact(stringTable[intTable[149]]);
                    Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
            }

            if (isGroundItemInPlayerArea()) {
                return;
            }
            if (areaF.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> (tileObject.getName().contains(stringTable[intTable[232]]) && tileObject.getWorldLocation().distanceTo(new WorldPoint(intTable[131], intTable[225], intTable[3])) <= intTable[3]));
                if(obstacle != null) {
                    AccBuilderShamans.status = stringTable[intTable[150]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[intTable[151]]);
                    Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }

            }

            if (isGroundItemInPlayerArea()) {
                return;
            }

            if (areaG.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> (tileObject.getName().contains(stringTable[intTable[230]]) && tileObject.getWorldLocation().distanceTo(new WorldPoint(intTable[139], intTable[231], intTable[3])) <= intTable[3]));
                if(obstacle != null) {
                    AccBuilderShamans.status = stringTable[intTable[152]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[intTable[153]]);
                    Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
            }

            if (isGroundItemInPlayerArea()) {
                return;
            }

            if (areaH.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> (tileObject.getName().contains(stringTable[intTable[227]]) && tileObject.getWorldLocation().distanceTo(new WorldPoint(intTable[228], intTable[229], intTable[10])) <= intTable[3]));
                if(obstacle != null) {
                    AccBuilderShamans.status = stringTable[intTable[154]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[intTable[155]]);
                    Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
            }

            if (isGroundItemInPlayerArea()) {
                return;
            }

            if (areaI.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> (tileObject.getName().contains(stringTable[intTable[226]]) && tileObject.getWorldLocation().distanceTo(new WorldPoint(intTable[9], intTable[130], intTable[3])) <= intTable[3]));
                if(obstacle != null) {
                    AccBuilderShamans.status = stringTable[intTable[156]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[intTable[157]]);
                    Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
            }

            if (isGroundItemInPlayerArea()) {
                return;
            }

            if (areaJ.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> (tileObject.getName().contains(stringTable[intTable[224]]) && tileObject.getWorldLocation().distanceTo(new WorldPoint(intTable[225], intTable[215], intTable[10])) <= intTable[3]));
                if(obstacle != null) {
                    AccBuilderShamans.status = stringTable[intTable[158]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[intTable[159]]);
                    Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
            }

            if (isGroundItemInPlayerArea()) {
                return;
            }

            if (areaK.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> (tileObject.getName().contains(stringTable[intTable[221]]) && tileObject.getWorldLocation().distanceTo(new WorldPoint(intTable[222], intTable[223], intTable[3])) <= intTable[3]));
                if(obstacle != null) {
                    AccBuilderShamans.status = stringTable[intTable[160]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[intTable[161]]);
                    Time.sleepTicks(GameActions.randomBetween(intTable[1],intTable[3]));
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
            }
        }

    }

    private static void walkGateSequence() {
        WorldArea areaA = new WorldArea(intTable[46], intTable[48], intTable[49], intTable[24], intTable[0]);
        WorldArea areaB = new WorldArea(intTable[46], intTable[50], intTable[49], intTable[24], intTable[1]);
        WorldArea areaC = new WorldArea(intTable[51], intTable[52], intTable[53], intTable[54], intTable[3]);
        WorldArea areaD = new WorldArea(intTable[55], intTable[56], intTable[24], intTable[12], intTable[3]);
        WorldArea areaE = new WorldArea(intTable[57], intTable[58], intTable[49], intTable[12], intTable[0]);
        WorldArea areaF = new WorldArea(intTable[59], intTable[60], intTable[12], intTable[20], intTable[0]);
        WorldArea areaG = new WorldArea(intTable[46], intTable[47], intTable[61], intTable[20], intTable[0]);


        if (!gateAreaOne.contains(Players.getLocal().getWorldLocation()) && !gateAreaTwo.contains(Players.getLocal().getWorldLocation()) && !gateAreaThree.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = stringTable[intTable[12]];
            GameActions.walkToRoute(gatePoint);
            Time.sleepTicks(intTable[1]);
        }

        // Only act on an obstacle once the player is idle.
        if ((gateAreaOne.contains(Players.getLocal().getWorldLocation()) || gateAreaTwo.contains(Players.getLocal().getWorldLocation()) || gateAreaThree.contains(Players.getLocal().getWorldLocation()))
                && Players.getLocal().getAnimation() == intTable[62]
                && !Players.getLocal().isMoving()) {

            if (areaG.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = stringTable[intTable[49]];
                TileObjects.getNearest(stringTable[intTable[63]])
                        .interact(stringTable[intTable[64]]);
                Time.sleepTicks(intTable[3]);
            }

            if (areaA.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = stringTable[intTable[53]];
                TileObjects.getNearest(stringTable[intTable[38]])
                        .interact(stringTable[intTable[65]]);
                Time.sleepTicks(intTable[3]);
            }

            if (areaB.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = stringTable[intTable[66]];
                TileObjects.getNearest(stringTable[intTable[54]])
                        .interact(stringTable[intTable[67]]);
                Time.sleepTicks(intTable[3]);
            }
            if (areaC.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = stringTable[intTable[40]];
                TileObjects.getNearest(stringTable[intTable[68]])
                        .interact(stringTable[intTable[61]]);
                Time.sleepTicks(intTable[2]);
            }

            if (areaD.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = stringTable[intTable[69]];
                TileObjects.getNearest(stringTable[intTable[70]])
                        .interact(stringTable[intTable[41]]);
                Time.sleepTicks(intTable[17]);
            }

            if (areaE.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = stringTable[intTable[71]];
                TileObjects.getNearest(stringTable[intTable[72]])
                        .interact(stringTable[intTable[73]]);
                Time.sleepTicks(intTable[10]);
            }
            if (areaF.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = stringTable[intTable[74]];
                TileObjects.getNearest(stringTable[intTable[42]])
                        .interact(stringTable[intTable[75]]);
                Time.sleepTicks(intTable[17]);
            }
        }

    }

    // True when the tracked ground item lies in the same course area as the player.
    private static boolean isGroundItemInPlayerArea() {
        WorldArea areaA = new WorldArea(intTable[80], intTable[81], intTable[69], intTable[64], intTable[0]);
        WorldArea areaB = new WorldArea(intTable[82], intTable[81], intTable[12], intTable[64], intTable[10]);
        WorldArea areaC = new WorldArea(intTable[83], intTable[84], intTable[63], intTable[49], intTable[10]);
        WorldArea areaD = new WorldArea(intTable[189], intTable[190], intTable[24], intTable[2], intTable[1]);
        WorldArea areaE = new WorldArea(intTable[85], intTable[87], intTable[12], intTable[24], intTable[10]);
        WorldArea areaF = new WorldArea(intTable[191], intTable[192], intTable[73], intTable[38], intTable[10]);
        WorldArea areaG = new WorldArea(intTable[90], intTable[91], intTable[66], intTable[64], intTable[10]);
        WorldArea areaH = new WorldArea(intTable[92], intTable[93], intTable[22], intTable[26], intTable[10]);
        WorldArea areaI = new WorldArea(intTable[92], intTable[94], intTable[12], intTable[22], intTable[10]);
        WorldArea areaJ = new WorldArea(intTable[127], intTable[128], intTable[49], intTable[12], intTable[3]);
        WorldArea areaK = new WorldArea(intTable[129], intTable[127], intTable[49], intTable[24], intTable[3]);
        WorldArea areaL = new WorldArea(intTable[130], intTable[131], intTable[63], intTable[49], intTable[3]);
        WorldArea areaM = new WorldArea(intTable[132], intTable[133], intTable[12], intTable[64], intTable[10]);
        WorldArea areaN = new WorldArea(intTable[134], intTable[9], intTable[49], intTable[26], intTable[3]);
        WorldArea areaO = new WorldArea(intTable[135], intTable[136], intTable[68], intTable[53], intTable[10]);
        WorldArea areaP = new WorldArea(intTable[137], intTable[138], intTable[63], intTable[64], intTable[3]);
        WorldArea areaQ = new WorldArea(intTable[164], intTable[133], intTable[64], intTable[12], intTable[10]);
        WorldArea areaR = new WorldArea(intTable[165], intTable[139], intTable[38], intTable[53], intTable[3]);
        WorldArea areaS = new WorldArea(intTable[166], intTable[134], intTable[49], intTable[26], intTable[3]);
        WorldArea areaT = new WorldArea(intTable[167], intTable[136], intTable[70], intTable[64], intTable[10]);
        WorldArea areaU = new WorldArea(intTable[168], intTable[169], intTable[54], intTable[63], intTable[3]);

        WorldArea[] courseAreas = {
                areaA, areaB, areaC, areaD, areaE, areaF, areaG, areaH,
                areaI, areaJ, areaK, areaL, areaM, areaN, areaO, areaP, areaQ, areaR, areaS, areaT, areaU
        };

        if(TileItems.getNearest(intTable[193]) != null) {
            System.out.println(stringTable[intTable[194]]);
            for (int i = intTable[0]; i < courseAreas.length; i++) {
                if (courseAreas[i].contains(TileItems.getNearest(intTable[193]).getWorldLocation())
                        && courseAreas[i].contains(Players
                        .getLocal().getWorldLocation())) {
                    return intTable[1] != 0;
                }
            }
        }

        return intTable[0] != 0;
    }


    private static void climbThirdCourse() {
        WorldArea areaA = new WorldArea(intTable[76], intTable[77], intTable[78], intTable[79], intTable[1]);
        WorldArea areaB = new WorldArea(intTable[76], intTable[77], intTable[78], intTable[79], intTable[3]);
        WorldArea areaC = new WorldArea(intTable[76], intTable[77], intTable[78], intTable[79], intTable[10]);
        WorldArea areaD = new WorldArea(intTable[80], intTable[81], intTable[69], intTable[64], intTable[0]);
        WorldArea areaE = new WorldArea(intTable[82], intTable[81], intTable[12], intTable[64], intTable[10]);
        WorldArea areaF = new WorldArea(intTable[83], intTable[84], intTable[63], intTable[49], intTable[10]);
        WorldArea areaG = new WorldArea(intTable[85], intTable[86], intTable[26], intTable[22], intTable[1]);
        WorldArea areaH = new WorldArea(intTable[85], intTable[87], intTable[12], intTable[24], intTable[10]);
        WorldArea areaI = new WorldArea(intTable[88], intTable[89], intTable[75], intTable[40], intTable[10]);
        WorldArea areaJ = new WorldArea(intTable[90], intTable[91], intTable[66], intTable[64], intTable[10]);
        WorldArea areaK = new WorldArea(intTable[92], intTable[93], intTable[22], intTable[26], intTable[10]);
        WorldArea areaL = new WorldArea(intTable[92], intTable[94], intTable[12], intTable[22], intTable[10]);

        if (!areaD.contains(Players.getLocal().getWorldLocation()) && !areaA.contains(Players.getLocal().getWorldLocation()) && !areaB.contains(Players.getLocal().getWorldLocation()) && !areaC.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = stringTable[intTable[95]];
            if(Bank.isOpen())
                Bank.close();
            if(Dialog.isOpen())
                Dialog.close();
            Movement.walkTo(new WorldPoint(intTable[96], intTable[52], intTable[0]));
            Time.sleepTicks(intTable[1]);
        }
        if (Players.getLocal().getAnimation() == intTable[62]
                && !Players.getLocal().isMoving()) {
            TileItem groundItem = TileItems.getNearest(stringTable[intTable[97]]);
            if(groundItem != null) {
                if (isGroundItemInPlayerArea()) {
                    AccBuilderShamans.status = stringTable[intTable[98]];
                    System.out.println(stringTable[intTable[99]]);
                    groundItem.interact(stringTable[intTable[100]]);
                    Time.sleepTicks(intTable[10]);
                }
            }
            if (!isGroundItemInPlayerArea()) {

                if (areaD.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInPlayerArea()) {
                    AccBuilderShamans.status = stringTable[intTable[101]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringTable[intTable[102]])
                            .interact(stringTable[intTable[103]]);
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }

                if (areaE.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInPlayerArea()) {
                    AccBuilderShamans.status = stringTable[intTable[37]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringTable[intTable[105]])
                            .interact(stringTable[intTable[106]]);
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
                if (areaF.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInPlayerArea()) {
                    AccBuilderShamans.status = stringTable[intTable[107]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringTable[intTable[108]])
                            .interact(stringTable[intTable[109]]);
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
                if (areaG.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInPlayerArea()) {
                    AccBuilderShamans.status = stringTable[intTable[110]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringTable[intTable[111]])
                            .interact(stringTable[intTable[112]]);
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
                if (areaH.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInPlayerArea()) {
                    AccBuilderShamans.status = stringTable[intTable[113]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringTable[intTable[39]])
                            .interact(stringTable[intTable[7]]);
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
                if (areaI.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInPlayerArea()) {
                    AccBuilderShamans.status = stringTable[intTable[114]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(intTable[115])
                            .interact(stringTable[intTable[116]]);
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }

                if (areaJ.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInPlayerArea()) {
                    AccBuilderShamans.status = stringTable[intTable[117]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(intTable[118])
                            .interact(stringTable[intTable[119]]);
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
                if (areaK.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInPlayerArea()) {
                    AccBuilderShamans.status = stringTable[intTable[120]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(intTable[121])
                            .interact(stringTable[intTable[122]]);
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
                if (areaL.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInPlayerArea()) {
                    AccBuilderShamans.status = stringTable[intTable[123]];
                    int before = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringTable[intTable[124]])
                            .interact(stringTable[intTable[44]]);
                    Time.sleepUntil(() ->
                                    Skills.getExperience(Skill.AGILITY) > before,
                            intTable[104]);
                    Time.sleepTicks(intTable[1]);
                }
            }
        }
    }

    private static void initIntTable() {
        intTable = new int[239];
        intTable[0] = (102 + 20 - 37 + 47 ^ 90 + 161 - 175 + 103) & (0x2b ^ 0x66 ^ (0x26 ^ 0x5c) ^ -" ".length());
        intTable[1] = " ".length();
        intTable[2] = 0x53 ^ 0x37 ^ (0xdf ^ 0xbe);
        intTable[3] = "  ".length();
        intTable[4] = -(~0x3d8c & 0x7dfd) & (~0x2208 & 0x6fff);
        intTable[5] = -(~0x594 & 0x65df) & (~0 & 0x6dcf);
        intTable[6] = 102 + 98 - 118 + 76 ^ 124 + 86 - 106 + 56;
        intTable[7] = 0x3e ^ 0xd;
        intTable[8] = ~0x4042 & 0x4dfa;
        intTable[9] = ~0x7225 & 0x7fbd;
        intTable[10] = "   ".length();
        intTable[11] = ~0x6c70 & 0x7ff8;
        intTable[12] = 43 + 37 - 3 + 52 ^ 20 + 39 - 9 + 89;
        intTable[13] = ~0xb0 & 0x1ff7;
        intTable[14] = ~0x60a4 & 0x7fec;
        intTable[15] = -(~0x2e00 & 0x6ea7) & (~0x10 & 0x5fff);
        intTable[16] = -(~0x70c & 0x676d) & (~2 & 0x6f6f);
        intTable[17] = 0xa4 ^ 0xa0;
        intTable[18] = ~0x4123 & 0x6fef;
        intTable[19] = -(~0x2902 & 0x6dab) & (~0x206 & 0x77ff);
        intTable[20] = 0x79 ^ 0x7f;
        intTable[21] = ~0x20 & 0x1f6a;
        intTable[22] = 0xb9 ^ 0xbe;
        intTable[23] = -(~0x484 & 0x3ec7) & (~0x3c & 0x3bff);
        intTable[24] = 0xbf ^ 0x89 ^ (0x43 ^ 0x7d);
        intTable[25] = ~0x2214 & 0x6eb7;
        intTable[26] = 0x35 ^ 0x3c;
        intTable[27] = -(~0x483c & 0x4d7e) & (~0x2804 & 0x7fdf);
        intTable[28] = -(~0xe75 & 0x1eff) & (~0x4102 & 0x7fdf);
        intTable[29] = -(~0xc00 & 0x1c8b) & (~0x4000 & 0x7eda);
        intTable[30] = ~0 & 0x2e4e;
        intTable[31] = -(~0xc20 & 0x5c21) & (~0x1a1 & 0x7fed);
        intTable[32] = -(~0x4696 & 0x47bf) & (~0x1005 & 0x3f7f);
        intTable[33] = ~0x4184 & 0x6fce;
        intTable[34] = ~0x13e & 0x2ffe;
        intTable[35] = 49 + 12 - -61 + 94 ^ 66 + 63 - 127 + 126;
        intTable[36] = ~0x30b4 & 0x7fbf;
        intTable[37] = 0x88 ^ 0xb0 ^ (0x41 ^ 0x51);
        intTable[38] = 0x3d ^ 0x4e ^ (0xea ^ 0x96);
        intTable[39] = 61 + 109 - 62 + 25 ^ 1 + 118 - 79 + 143;
        intTable[40] = 0x19 ^ 0xd;
        intTable[41] = 0x41 ^ 0x16 ^ (0x27 ^ 0x69);
        intTable[42] = 0x82 ^ 0x9c;
        intTable[43] = ~0x70d0 & 0x71fe;
        intTable[44] = 0x3a ^ 6;
        intTable[45] = -(~0x21b6 & 0x39bf) & (~0x6200 & 0x7b3b);
        intTable[46] = ~0x440 & 0xde5;
        intTable[47] = ~0x3280 & 0x3feb;
        intTable[48] = ~0x6086 & 0x6de6;
        intTable[49] = 0x17 ^ 0x1c;
        intTable[50] = ~0x7222 & 0x7f7f;
        intTable[51] = ~0x442 & 0xde3;
        intTable[52] = ~0x52a8 & 0x5fff;
        intTable[53] = 0x2a ^ 0x1e ^ (0x13 ^ 0x29);
        intTable[54] = 0x24 ^ 0x36;
        intTable[55] = ~0x6208 & 0x6bbb;
        intTable[56] = ~0x7000 & 0x7d58;
        intTable[57] = -(~0x42d9 & 0x52db) & (~0x6044 & 0x79f7);
        intTable[58] = -(~0x3c30 & 0x3e35) & (~0x5082 & 0x5fdf);
        intTable[59] = ~0x664c & 0x6ffd;
        intTable[60] = ~0x608c & 0x6def;
        intTable[61] = 50 + 67 - -15 + 21 ^ 97 + 98 - 167 + 115;
        intTable[62] = -" ".length();
        intTable[63] = 0xdd ^ 0x82 ^ (0xfe ^ 0xad);
        intTable[64] = 0xb8 ^ 0xb5;
        intTable[65] = 0x53 ^ 0x58 ^ (0xbc ^ 0xa7);
        intTable[66] = 0xe0 ^ 0xaa ^ (0x71 ^ 0x2a);
        intTable[67] = 0xd2 ^ 0xc1;
        intTable[68] = 0xd0 ^ 0xc5;
        intTable[69] = 3 ^ 0x14;
        intTable[70] = 0x53 ^ 0x4b;
        intTable[71] = 0x2d ^ 0x7d ^ (0xea ^ 0xa0);
        intTable[72] = 0x59 ^ 0x48 ^ (2 ^ 8);
        intTable[73] = 0x41 ^ 0x5d;
        intTable[74] = 0x11 ^ 0xc;
        intTable[75] = 0x9e ^ 0x81;
        intTable[76] = -(~0x4d06 & 0x7d27) & (~0x4280 & 0x7eff);
        intTable[77] = -(~0x229c & 0x32de) & (~0x4220 & 0x5f77);
        intTable[78] = (0xb ^ 5) + (0x3a ^ 0x1b) - -(0x1f ^ 0x55) + (0x73 ^ 0x63);
        intTable[79] = 0x32 ^ 0x6c;
        intTable[80] = -(~0x4282 & 0x72e7) & (~0x4208 & 0x7eff);
        intTable[81] = ~0x40ac & 0x4dfd;
        intTable[82] = ~0x141 & 0xdcd;
        intTable[83] = ~0x2101 & 0x2d7f;
        intTable[84] = -(88 + 116 - 121 + 49) & (~0x20 & 0xdf7);
        intTable[85] = -(~0x415 & 0x461f) & (~0x3000 & 0x7e7f);
        intTable[86] = ~0x122a & 0x1f7f;
        intTable[87] = ~0x5280 & 0x5fc9;
        intTable[88] = ~0x1294 & 0x1eff;
        intTable[89] = -(~0x4a1 & 0x54a3) & (~0x20c0 & 0x7df7);
        intTable[90] = -(~0x4cd2 & 0x7fdf) & (~0x60 & 0x3ffd);
        intTable[91] = ~0x4002 & 0x4d42;
        intTable[92] = ~0x5044 & 0x5ce6;
        intTable[93] = -(~0x3038 & 0x70b9) & (~0x3201 & 0x7fcb);
        intTable[94] = -(~0x4930 & 0x7bbe) & (~0x4000 & 0x7fdf);
        intTable[95] = (0x2f ^ 0x36) & ~(0xb5 ^ 0xac) ^ (0xaa ^ 0x8a);
        intTable[96] = ~0x165 & 0xdfd;
        intTable[97] = 0x4c ^ 0x6d;
        intTable[98] = 0x83 ^ 0xc5 ^ (0x32 ^ 0x56);
        intTable[99] = 0x33 ^ 0x10;
        intTable[100] = 0xc3 ^ 0xae ^ (0xdf ^ 0x96);
        intTable[101] = 0x95 ^ 0xb0;
        intTable[102] = 0x7b ^ 0x70 ^ (0x80 ^ 0xad);
        intTable[103] = 0x70 ^ 0x7b ^ (0x3e ^ 0x12);
        intTable[104] = -(~0x2fa8 & 0x6fac) & (~0x1240 & 0x7377);
        intTable[105] = 1 ^ 0x28;
        intTable[106] = 0x8b ^ 0xa2 ^ "   ".length();
        intTable[107] = 0x6b ^ 0x40;
        intTable[108] = 109 + 96 - 145 + 118 ^ 18 + 42 - -4 + 94;
        intTable[109] = " ".length() ^ (0xed ^ 0xc1);
        intTable[110] = 0x59 ^ 0x77;
        intTable[111] = 0x3f ^ 0xa ^ (0x4b ^ 0x51);
        intTable[112] = 0x96 ^ 0x93 ^ (0x25 ^ 0x10);
        intTable[113] = 0x13 ^ 0x5e ^ (0xba ^ 0xc6);
        intTable[114] = 0x45 ^ 0x71;
        intTable[115] = -(~0x31a0 & 0x71a6) & (~0x200 & 0x7bf7);
        intTable[116] = 0xb4 ^ 0x81;
        intTable[117] = 165 + 20 - 25 + 84 ^ 7 + 49 - 14 + 152;
        intTable[118] = ~0x440c & 0x7dff;
        intTable[119] = 85 + 37 - -58 + 10 ^ 101 + 50 - 64 + 50;
        intTable[120] = 0x1e ^ 0x26;
        intTable[121] = ~3 & 0x39f7;
        intTable[122] = 0xa5 ^ 0xb4 ^ (0x3f ^ 0x17);
        intTable[123] = 0x28 ^ 6 ^ (0x90 ^ 0x84);
        intTable[124] = 7 ^ 0x75 ^ (0x88 ^ 0xc1);
        intTable[125] = -(~0x158e & 0x55af) & (~0x50 & 0x4dff);
        intTable[126] = -(~0x498 & 0x569e) & (~0x2060 & 0x7fef);
        intTable[127] = ~0x4011 & 0x4dbf;
        intTable[128] = -(~0x2d81 & 0x7fdb) & (~0x2000 & 0x7ffb);
        intTable[129] = -(~0xe4 & 0x52f5) & (~0x2040 & 0x7ff7);
        intTable[130] = -(~0x2828 & 0x3a2d) & (~0x4000 & 0x5f9f);
        intTable[131] = ~0x12 & 0xdbb;
        intTable[132] = -(~0xb12 & 0x3b7b) & (~0 & 0x3df8);
        intTable[133] = ~0x5200 & 0x5fa1;
        intTable[134] = ~0x3264 & 0x3ff7;
        intTable[135] = ~0x2260 & 0x2ffd;
        intTable[136] = ~0x54 & 0xddf;
        intTable[137] = -(~0xb71 & 0x1b77) & (~0x48 & 0x1dff);
        intTable[138] = -(~0x6010 & 0x7237) & (~0 & 0x1fb7);
        intTable[139] = -(~0x184 & 0x33e6) & (~0x4000 & 0x7fff);
        intTable[140] = 0x82 ^ 0xbf;
        intTable[141] = 0xf ^ 0x30;
        intTable[142] = 0x25 ^ 0x53 ^ (0x59 ^ 0x6f);
        intTable[143] = 69 + 112 - 16 + 58 ^ 51 + 8 - -98 + 1;
        intTable[144] = 154 + 74 - 122 + 126 ^ 39 + 169 - 101 + 63;
        intTable[145] = 0x36 ^ 0x75;
        intTable[146] = 0x10 ^ 0x54;
        intTable[147] = 0xfc ^ 0xb9;
        intTable[148] = 0x61 ^ 0x27;
        intTable[149] = 0xfb ^ 0x97 ^ (0x79 ^ 0x52);
        intTable[150] = 9 ^ 0x41;
        intTable[151] = 0 ^ 0x49;
        intTable[152] = 8 ^ 0x42;
        intTable[153] = 9 ^ 0x42;
        intTable[154] = 0xbe ^ 0x86 ^ (0x69 ^ 0x1d);
        intTable[155] = 0xe9 ^ 0xb7 ^ (0x1d ^ 0xe);
        intTable[156] = 0x22 ^ 0x6b ^ (0xb7 ^ 0xb0);
        intTable[157] = 131 + 108 - 178 + 82 ^ 9 + 186 - 182 + 179;
        intTable[158] = 0xce ^ 0x9e;
        intTable[159] = 132 + 103 - 153 + 114 ^ 47 + 79 - 96 + 119;
        intTable[160] = 0x1e ^ 0x4c;
        intTable[161] = 0x73 ^ 0x20;
        intTable[162] = -(~0x4ca2 & 0x5da3) & (~0x4080 & 0x5bff);
        intTable[163] = ~0x7280 & 0x7ffe;
        intTable[164] = -(~0x182c & 0x3c6d) & (~0x1100 & 0x3fdf);
        intTable[165] = ~0x4170 & 0x4bfd;
        intTable[166] = -(~0x280a & 0x3d6f) & (~0x4008 & 0x5fff);
        intTable[167] = -(~0x11a0 & 0x35f7) & (~0x20 & 0x2eff);
        intTable[168] = ~0x1464 & 0x1ee4;
        intTable[169] = ~0x5214 & 0x5f95;
        intTable[170] = -(~0x3ac0 & 0x3fd7) & (~0x40 & 0xfff);
        intTable[171] = ~0x256 & 0xff6;
        intTable[172] = 194 + 45 - 186 + 170 ^ 1 + 62 - 32 + 108;
        intTable[173] = 0x30 ^ 0x26 ^ (0x21 ^ 0x62);
        intTable[174] = 0xc8 ^ 0x9e;
        intTable[175] = 0xf1 ^ 0xa6;
        intTable[176] = 0x9d ^ 0xc4;
        intTable[177] = 8 + 42 - -163 + 35 ^ 99 + 13 - 37 + 87;
        intTable[178] = 0x35 ^ 0x57 ^ (0x21 ^ 0x18);
        intTable[179] = 37 + 97 - -88 + 26 ^ 143 + 16 - 57 + 62;
        intTable[180] = 0x7d ^ 0x20;
        intTable[181] = 0x30 ^ 0x6f;
        intTable[182] = 0x56 ^ 0x51 ^ (0x2e ^ 0x49);
        intTable[183] = 0xca ^ 0x8a ^ (0x7e ^ 0x5f);
        intTable[184] = 0x3e ^ 0x5c;
        intTable[185] = 0xdf ^ 0xbc;
        intTable[186] = 0xdb ^ 0x9d ^ (0x29 ^ 0xb);
        intTable[187] = 0x76 ^ 0x13;
        intTable[188] = 0x49 ^ 0x22 ^ (0x47 ^ 0x4a);
        intTable[189] = ~0x4300 & 0x4f77;
        intTable[190] = -(~0x1852 & 0x5adb) & (~0x1021 & 0x5fff);
        intTable[191] = ~0x4091 & 0x4cff;
        intTable[192] = ~0x2044 & 0x2d7f;
        intTable[193] = -(~0x2e02 & 0x6f27) & (~0x90 & 0x6ffd);
        intTable[194] = 0x38 ^ 0x5f;
        intTable[195] = ~0x6283 & 0x77ff;
        intTable[196] = -(~0x62ec & 0x7aff) & (~0x241 & 0x7bfb);
        intTable[197] = -(~0x1084 & 0x38be) & (~0x5002 & 0x7bbf);
        intTable[198] = ~0x3008 & 0x33be;
        intTable[199] = -(~0xfcd & 0x6fef) & (~0x840 & 0x6fff);
        intTable[200] = -(~0x1571 & 0x1d7b) & (~0x4500 & 0x6fff);
        intTable[201] = ~0x5014 & 0x7ede;
        intTable[202] = -(~0x2546 & 0x3fc7) & (~0x20 & 0x7ffe);
        intTable[203] = 220 + 127 - 137 + 16 ^ 107 + 19 - 83 + 95;
        intTable[204] = 0x20 ^ 0x49;
        intTable[205] = 0x63 ^ 9;
        intTable[206] = 30 + 79 - 45 + 128 ^ 88 + 166 - 125 + 42;
        intTable[207] = 2 ^ 0x6e;
        intTable[208] = 91 + 86 - 59 + 51 ^ 54 + 190 - 148 + 100;
        intTable[209] = ~0x4410 & 0x4e9f;
        intTable[210] = -(~0x818 & 0x7a5b) & (~0x24 & 0x7fef);
        intTable[211] = 59 + 56 - -91 + 47 ^ 74 + 57 - 31 + 47;
        intTable[212] = -(~0x2594 & 0x67b5) & (~0x3050 & 0x7ffd);
        intTable[213] = 0x71 ^ 0x1b ^ (0x82 ^ 0x87);
        intTable[214] = ~0x4068 & 0x4aff;
        intTable[215] = ~0x2069 & 0x2dfd;
        intTable[216] = 0xe ^ 0x7e;
        intTable[217] = -(~0x298 & 0x279a) & (~0 & 0x2f97);
        intTable[218] = 0x74 ^ 5;
        intTable[219] = ~0x2458 & 0x2ef9;
        intTable[220] = ~0x3202 & 0x3fa7;
        intTable[221] = 24 + 89 - 27 + 148 ^ 131 + 111 - 117 + 27;
        intTable[222] = -(~0x406 & 0x744f) & (~0 & 0x7dfe);
        intTable[223] = -(~0x1478 & 0x367b) & (~0x1000 & 0x3f9e);
        intTable[224] = 0x74 ^ 0x1a ^ (0x83 ^ 0x9e);
        intTable[225] = -(~0x14ac & 0x16fd) & (~0x2000 & 0x2fff);
        intTable[226] = 0x47 ^ 0x28 ^ (0xa7 ^ 0xbc);
        intTable[227] = 0x19 ^ 0x6c;
        intTable[228] = ~0x5028 & 0x5dbe;
        intTable[229] = -(~0x102 & 0x734e) & (~0 & 0x7fef);
        intTable[230] = 6 ^ 0x70;
        intTable[231] = ~0x3240 & 0x3feb;
        intTable[232] = 0xd2 ^ 0xa5;
        intTable[233] = 0x61 ^ 0x12 ^ (0x2b ^ 0x20);
        intTable[234] = -(~0x1408 & 0x360d) & (~0xa & 0x2fbf);
        intTable[235] = ~0x41b & 0xdbf;
        intTable[236] = -(~0x928 & 0x7f69) & (~1 & 0x7feb);
        intTable[237] = ~0x2080 & 0x2ded;
        intTable[238] = 0xc2 ^ 0xbb;
    }

    private static void initStringTable() {
        stringTable = new String[intTable[238]];
        stringTable[intTable[0]] = decryptDes("", "");
        stringTable[intTable[1]] = decryptCipher("", "");
        stringTable[intTable[3]] = xorDecode("", "");
        stringTable[intTable[10]] = decryptDes("", "");
        stringTable[intTable[17]] = decryptCipher("", "");
        stringTable[intTable[2]] = decryptCipher("", "");
        stringTable[intTable[20]] = decryptDes("", "");
        stringTable[intTable[22]] = xorDecode("", "");
        stringTable[intTable[24]] = xorDecode("", "");
        stringTable[intTable[26]] = xorDecode("", "");
        stringTable[intTable[12]] = decryptCipher("", "");
        stringTable[intTable[49]] = xorDecode("", "");
        stringTable[intTable[63]] = decryptCipher("", "");
        stringTable[intTable[64]] = xorDecode("", "");
        stringTable[intTable[53]] = decryptCipher("", "");
        stringTable[intTable[38]] = decryptDes("", "");
        stringTable[intTable[65]] = decryptDes("", "");
        stringTable[intTable[66]] = xorDecode("", "");
        stringTable[intTable[54]] = decryptDes("", "");
        stringTable[intTable[67]] = decryptCipher("", "");
        stringTable[intTable[40]] = decryptCipher("", "");
        stringTable[intTable[68]] = decryptDes("", "");
        stringTable[intTable[61]] = xorDecode("", "");
        stringTable[intTable[69]] = decryptDes("", "");
        stringTable[intTable[70]] = decryptCipher("", "");
        stringTable[intTable[41]] = decryptCipher("", "");
        stringTable[intTable[71]] = decryptDes("", "");
        stringTable[intTable[72]] = xorDecode("", "");
        stringTable[intTable[73]] = decryptDes("", "");
        stringTable[intTable[74]] = decryptCipher("", "");
        stringTable[intTable[42]] = xorDecode("", "");
        stringTable[intTable[75]] = decryptDes("", "");
        stringTable[intTable[95]] = decryptCipher("", "");
        stringTable[intTable[97]] = xorDecode("", "");
        stringTable[intTable[98]] = decryptDes("", "");
        stringTable[intTable[99]] = decryptCipher("", "");
        stringTable[intTable[100]] = decryptDes("", "");
        stringTable[intTable[101]] = decryptCipher("", "");
        stringTable[intTable[102]] = decryptDes("", "");
        stringTable[intTable[103]] = decryptCipher("", "");
        stringTable[intTable[37]] = decryptDes("", "");
        stringTable[intTable[105]] = xorDecode("", "");
        stringTable[intTable[106]] = xorDecode("", "");
        stringTable[intTable[107]] = xorDecode("", "");
        stringTable[intTable[108]] = decryptDes("", "");
        stringTable[intTable[109]] = decryptCipher("", "");
        stringTable[intTable[110]] = decryptCipher("", "");
        stringTable[intTable[111]] = xorDecode("", "");
        stringTable[intTable[112]] = decryptCipher("", "");
        stringTable[intTable[113]] = xorDecode("", "");
        stringTable[intTable[39]] = decryptDes("", "");
        stringTable[intTable[7]] = decryptCipher("", "");
        stringTable[intTable[114]] = decryptCipher("", "");
        stringTable[intTable[116]] = xorDecode("", "");
        stringTable[intTable[117]] = decryptCipher("", "");
        stringTable[intTable[119]] = xorDecode("", "");
        stringTable[intTable[120]] = decryptCipher("", "");
        stringTable[intTable[122]] = decryptCipher("", "");
        stringTable[intTable[123]] = decryptCipher("", "");
        stringTable[intTable[124]] = xorDecode("", "");
        stringTable[intTable[44]] = xorDecode("", "");
        stringTable[intTable[140]] = decryptCipher("", "");
        stringTable[intTable[6]] = decryptCipher("", "");
        stringTable[intTable[141]] = decryptDes("", "");
        stringTable[intTable[142]] = xorDecode("", "");
        stringTable[intTable[143]] = xorDecode("", "");
        stringTable[intTable[144]] = decryptCipher("", "");
        stringTable[intTable[145]] = decryptCipher("", "");
        stringTable[intTable[146]] = decryptDes("", "");
        stringTable[intTable[147]] = decryptCipher("", "");
        stringTable[intTable[148]] = decryptCipher("", "");
        stringTable[intTable[149]] = xorDecode("", "");
        stringTable[intTable[150]] = decryptDes("", "");
        stringTable[intTable[151]] = xorDecode("", "");
        stringTable[intTable[152]] = decryptDes("", "");
        stringTable[intTable[153]] = decryptCipher("", "");
        stringTable[intTable[154]] = decryptCipher("", "");
        stringTable[intTable[155]] = decryptDes("", "");
        stringTable[intTable[156]] = decryptDes("", "");
        stringTable[intTable[157]] = decryptCipher("", "");
        stringTable[intTable[158]] = decryptCipher("", "");
        stringTable[intTable[159]] = decryptCipher("", "");
        stringTable[intTable[160]] = xorDecode("", "");
        stringTable[intTable[161]] = decryptDes("", "");
        stringTable[intTable[172]] = decryptDes("", "");
        stringTable[intTable[173]] = decryptDes("", "");
        stringTable[intTable[174]] = decryptCipher("", "");
        stringTable[intTable[175]] = decryptDes("", "");
        stringTable[intTable[35]] = decryptCipher("", "");
        stringTable[intTable[176]] = xorDecode("", "");
        stringTable[intTable[177]] = decryptCipher("", "");
        stringTable[intTable[178]] = decryptCipher("", "");
        stringTable[intTable[179]] = xorDecode("", "");
        stringTable[intTable[180]] = decryptCipher("", "");
        stringTable[intTable[79]] = xorDecode("", "");
        stringTable[intTable[181]] = xorDecode("", "");
        stringTable[intTable[182]] = decryptCipher("", "");
        stringTable[intTable[183]] = decryptDes("", "");
        stringTable[intTable[184]] = xorDecode("", "");
        stringTable[intTable[185]] = decryptCipher("", "");
        stringTable[intTable[186]] = decryptDes("", "");
        stringTable[intTable[187]] = xorDecode("", "");
        stringTable[intTable[188]] = decryptDes("", "");
        stringTable[intTable[194]] = decryptDes("", "");
        stringTable[intTable[203]] = decryptDes("", "");
        stringTable[intTable[204]] = decryptDes("", "");
        stringTable[intTable[205]] = decryptDes("", "");
        stringTable[intTable[206]] = decryptCipher("", "");
        stringTable[intTable[207]] = decryptDes("", "");
        stringTable[intTable[208]] = xorDecode("", "");
        stringTable[intTable[211]] = xorDecode("", "");
        stringTable[intTable[213]] = decryptCipher("", "");
        stringTable[intTable[216]] = decryptCipher("", "");
        stringTable[intTable[218]] = decryptDes("", "");
        stringTable[intTable[221]] = xorDecode("", "");
        stringTable[intTable[224]] = decryptCipher("", "");
        stringTable[intTable[226]] = decryptCipher("", "");
        stringTable[intTable[227]] = decryptDes("", "");
        stringTable[intTable[230]] = decryptDes("", "");
        stringTable[intTable[232]] = xorDecode("", "");
        stringTable[intTable[233]] = decryptDes("", "");
    }

    private static String decryptCipher(String encryptedText, String secretKey) {
        try {

            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");

            Cipher cipher =
                    Cipher.getInstance("");
            cipher.init(intTable[3], key);

            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encryptedText, String secretKey) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(key, intTable[24]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], keySpec);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String value, String key) {
        value = new String(Base64.getDecoder().decode(value.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        char[] valueChars = value.toCharArray();
        int keyIndex = intTable[0];
        for (char c : valueChars) {

            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decoded);
    }
}
