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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class FishingBanker implements SetupTask {
    private static int questVarp;
    static int counter;
    static String[] dialogOptions;
    private static String[] strConsts;
    static WorldArea zone;
    private static WorldPoint fishSpot;
    static boolean dialogDone;
    private static WorldPoint dockSpot;
    private static WorldPoint exitSpot;
    static boolean reset;
    private static WorldPoint deskSpot;
    private static WorldPoint shopSpot;
    private static WorldPoint startSpot;
    private static int[] intConsts;
    public static List<IntTriple> bankItems;
    public static boolean running;

    static {
        initIntTable();
        initStringTable();
        bankItems = new ArrayList<>();
        zone = new WorldArea(intConsts[65], intConsts[66], intConsts[24], intConsts[25], intConsts[2]);
        dialogOptions = new String[]{
                strConsts[intConsts[67]], strConsts[intConsts[68]], strConsts[intConsts[69]],
                strConsts[intConsts[19]], strConsts[intConsts[70]], strConsts[intConsts[71]],
                strConsts[intConsts[72]], strConsts[intConsts[73]]};
        fishSpot = new WorldPoint(intConsts[74], intConsts[75], intConsts[2]);
        startSpot = new WorldPoint(intConsts[76], intConsts[77], intConsts[2]);
        dockSpot = new WorldPoint(intConsts[78], intConsts[79], intConsts[2]);
        shopSpot = new WorldPoint(intConsts[80], intConsts[81], intConsts[2]);
        deskSpot = new WorldPoint(intConsts[82], intConsts[83], intConsts[2]);
        exitSpot = new WorldPoint(intConsts[84], intConsts[85], intConsts[2]);
        questVarp = intConsts[24];
    }

    // Item ids, coordinates, tick counts, thresholds and string table indices used below
    private static void initIntTable() {
        intConsts = new int[87];
        intConsts[0] = 10;
        intConsts[1] = 1;
        intConsts[2] = 0;
        intConsts[3] = 2;
        intConsts[4] = 5000;
        intConsts[5] = 3;
        intConsts[6] = 4;
        intConsts[7] = 7;
        intConsts[8] = 8007;
        intConsts[9] = 952;
        intConsts[10] = 307;
        intConsts[11] = 313;
        intConsts[12] = 1550;
        intConsts[13] = 5;
        intConsts[14] = 8010;
        intConsts[15] = 6;
        intConsts[16] = 12625;
        intConsts[17] = 995;
        intConsts[18] = 1000;
        intConsts[19] = 50;
        intConsts[20] = 27;
        intConsts[21] = 12;
        intConsts[22] = 8;
        intConsts[23] = 9;
        intConsts[24] = 11;
        intConsts[25] = 13;
        intConsts[26] = 14;
        intConsts[27] = 15;
        intConsts[28] = 16;
        intConsts[29] = 17;
        intConsts[30] = 18;
        intConsts[31] = 19;
        intConsts[32] = 20;
        intConsts[33] = 21;
        intConsts[34] = 22;
        intConsts[35] = 23;
        intConsts[36] = 24;
        intConsts[37] = 25;
        intConsts[38] = 26;
        intConsts[39] = 28;
        intConsts[40] = 29;
        intConsts[41] = 30;
        intConsts[42] = 31;
        intConsts[43] = 4080;
        intConsts[44] = 32;
        intConsts[45] = 33;
        intConsts[46] = 34;
        intConsts[47] = 35;
        intConsts[48] = 36;
        intConsts[49] = 37;
        intConsts[50] = 38;
        intConsts[51] = 39;
        intConsts[52] = 40;
        intConsts[53] = 41;
        intConsts[54] = 42;
        intConsts[55] = 43;
        intConsts[56] = 44;
        intConsts[57] = 9000;
        intConsts[58] = 500;
        intConsts[59] = 11980;
        intConsts[60] = 25000;
        intConsts[61] = 900;
        intConsts[62] = 100;
        intConsts[63] = 45;
        intConsts[64] = 46;
        intConsts[65] = 2632;
        intConsts[66] = 3434;
        intConsts[67] = 47;
        intConsts[68] = 48;
        intConsts[69] = 49;
        intConsts[70] = 51;
        intConsts[71] = 52;
        intConsts[72] = 53;
        intConsts[73] = 54;
        intConsts[74] = 2819;
        intConsts[75] = 3488;
        intConsts[76] = 2659;
        intConsts[77] = 3500;
        intConsts[78] = 2631;
        intConsts[79] = 3494;
        intConsts[80] = 2644;
        intConsts[81] = 3442;
        intConsts[82] = 2638;
        intConsts[83] = 3445;
        intConsts[84] = 2641;
        intConsts[85] = 3439;
        intConsts[86] = 55;
    }

    public static void runCycle() {
        if (Skills.getLevel(Skill.FISHING) < intConsts[0]) {
            BankingFishingTask.runFishing();
        }
        if (Skills.getLevel(Skill.FISHING) >= intConsts[0]) {
            if (running) {
                GeOfferAutomation.processOffers(bankItems);
                if (bankItems.size() < intConsts[1]) {
                    System.out.println(strConsts[intConsts[2]]);
                    running = false;
                }
            }
            if (!running) {
                if (!inventoryContainsReq() && GameActions.getVarpValue(questVarp) < intConsts[1]) {
                    if (!Inventory.contains(new String[]{strConsts[intConsts[1]]})) {
                        final BankLocation closestBank = BankLocation.getNearest();
                        if (closestBank != null
                                && !closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderShamans.status = strConsts[intConsts[3]];
                            BankTravel.walkToBank(closestBank);
                        }
                        if (closestBank != null
                                && closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                            if (!Bank.isOpen()) {
                                BankTravel.openBank();
                                Time.sleepUntil(Bank::isOpen, intConsts[4]);
                            }
                            if (Bank.isOpen()) {
                                AccBuilderShamans.status = strConsts[intConsts[5]];
                                if (Inventory.getAll().size() > 0) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(intConsts[6]);
                                }
                                if (Equipment.getAll().size() > 0) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(intConsts[3]);
                                }
                                if (!GameActions.bankContainsAny(new int[]{
                                        intConsts[8], intConsts[9], intConsts[10], intConsts[11],
                                        intConsts[12], intConsts[14], intConsts[16]
                                })) {
                                    collectBankItems();
                                    System.out.println(strConsts[intConsts[6]]);
                                    running = true;
                                    return;
                                }
                                if (GameActions.bankContainsAny(new int[]{
                                        intConsts[8], intConsts[9], intConsts[10], intConsts[11],
                                        intConsts[12], intConsts[14]
                                })) {
                                    BankTravel.withdrawIfBanked(intConsts[8], intConsts[0]);
                                    BankTravel.withdrawIfBanked(intConsts[14], intConsts[0]);
                                    BankTravel.withdrawIfBanked(intConsts[9], intConsts[1]);
                                    BankTravel.withdrawIfBanked(intConsts[10], intConsts[1]);
                                    BankTravel.withdrawIfBanked(intConsts[11], intConsts[0]);
                                    BankTravel.withdrawIfBanked(intConsts[12], intConsts[1]);
                                    BankTravel.withdrawIfBanked(intConsts[16], intConsts[5]);
                                    BankTravel.withdrawIfBanked(intConsts[17], intConsts[18]);
                                }
                            }
                        }
                    }
                }
                if (Inventory.contains(ConstantTable2.STAMINA_POTIONS) && Movement.getRunEnergy() < intConsts[19]) {
                    Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(strConsts[intConsts[13]]);
                    Time.sleepTicks(intConsts[1]);
                }
                if (inventoryContainsReq() && GameActions.getVarpValue(questVarp) < intConsts[1]) {
                    if (!Inventory.contains(new int[]{intConsts[20]})) {
                        if (Players.getLocal().getWorldLocation().distanceTo(fishSpot) > intConsts[0]) {
                            AccBuilderShamans.status = strConsts[intConsts[15]];
                            if (Dialog.isOpen()) {
                                Dialog.close();
                            }
                            Movement.walkTo(fishSpot);
                            Time.sleepTicks(intConsts[1]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(fishSpot) <= intConsts[21]) {
                            AccBuilderShamans.status = strConsts[intConsts[7]];
                            DialogHelper.talkToNpc(strConsts[intConsts[22]], dialogOptions);
                        }
                    }
                }
                if (GameActions.getVarpValue(questVarp) == intConsts[1]) {
                    if (Inventory.contains(new int[]{intConsts[20]})) {
                        if (!Inventory.contains(new String[]{strConsts[intConsts[23]]})) {
                            counter = intConsts[2];
                            if (!Inventory.contains(new String[]{strConsts[intConsts[0]]})) {
                                if (Players.getLocal().getWorldLocation().distanceTo(dockSpot) > intConsts[6]) {
                                    AccBuilderShamans.status = strConsts[intConsts[24]];
                                    Movement.walkTo(dockSpot);
                                }
                                if (Players.getLocal().getWorldLocation().distanceTo(dockSpot) <= intConsts[6]) {
                                    AccBuilderShamans.status = strConsts[intConsts[21]];
                                    if (!Inventory.contains(new String[]{strConsts[intConsts[25]]})) {
                                        if (TileObjects.getNearest(new String[]{strConsts[intConsts[26]]}) != null) {
                                            TileObjects.getNearest(new String[]{strConsts[intConsts[27]]})
                                                    .interact(strConsts[intConsts[28]]);
                                            Time.sleepTicks(intConsts[3]);
                                        }
                                    }
                                }
                            }
                            if (Inventory.contains(new String[]{strConsts[intConsts[29]]})) {
                                if (!zone.contains(Players.getLocal().getWorldLocation())) {
                                    AccBuilderShamans.status = strConsts[intConsts[30]];
                                    if (!Dialog.isOpen()) {
                                        Movement.walkTo(exitSpot);
                                        Time.sleepTicks(intConsts[1]);
                                    }
                                    DialogHelper.chooseOrContinue(dialogOptions);
                                }
                                if (zone.contains(Players.getLocal().getWorldLocation())) {
                                    if (Inventory.contains(new String[]{strConsts[intConsts[31]]})) {
                                        AccBuilderShamans.status = strConsts[intConsts[32]];
                                        WorldPoint playerLocation = Players.getLocal().getWorldLocation();
                                        if (playerLocation.distanceTo(TileObjects.getNearest(
                                                new String[]{strConsts[intConsts[33]]}).getWorldLocation())
                                                > intConsts[3]) {
                                            Movement.walkTo(TileObjects.getNearest(
                                                    new String[]{strConsts[intConsts[34]]}).getWorldLocation());
                                            Time.sleepTicks(intConsts[6]);
                                        }
                                        if (!Dialog.isOpen()) {
                                            Inventory.getFirst(new String[]{strConsts[intConsts[35]]}).useOn(TileObjects.getNearest(new String[]{strConsts[intConsts[36]]}));
                                            Time.sleepTicks(intConsts[3]);
                                        }
                                        DialogHelper.chooseOrContinue(dialogOptions);
                                    }
                                    if (!Inventory.contains(new String[]{strConsts[intConsts[37]]}) && !dialogDone) {
                                        AccBuilderShamans.status = strConsts[intConsts[38]];
                                        DialogHelper.talkToNpc(strConsts[intConsts[20]], dialogOptions);
                                        if (Dialog.getText().contains(strConsts[intConsts[39]])) {
                                            dialogDone = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (GameActions.getVarpValue(questVarp) == intConsts[5]) {
                    if (!Inventory.contains(new String[]{strConsts[intConsts[40]]})) {
                        if (!Inventory.contains(new String[]{strConsts[intConsts[41]]})) {
                            AccBuilderShamans.status = strConsts[intConsts[42]];
                            NPCs.getNearest(new int[]{intConsts[43]}).interact(strConsts[intConsts[44]]);
                            Time.sleepTicks(intConsts[13]);
                        }
                    }
                    if (Inventory.contains(new String[]{strConsts[intConsts[45]]})) {
                        AccBuilderShamans.status = strConsts[intConsts[46]];
                        DialogHelper.talkToNpc(strConsts[intConsts[47]], dialogOptions);
                    }
                }
                if (Inventory.contains(new String[]{strConsts[intConsts[48]]})) {
                    if (Players.getLocal().getWorldLocation().distanceTo(fishSpot) > intConsts[13]) {
                        AccBuilderShamans.status = strConsts[intConsts[49]];
                        Movement.walkTo(fishSpot);
                        Time.sleepTicks(intConsts[1]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fishSpot) <= intConsts[13]) {
                        AccBuilderShamans.status = strConsts[intConsts[50]];
                        if (counter < intConsts[1]) {
                            StepCounter.count += intConsts[1];
                            StepCounter.report(AccBuilderShamans.discordId);
                            counter += intConsts[1];
                            StepCounter.count = intConsts[2];
                            reset = false;
                        }
                        DialogHelper.talkToNpc(strConsts[intConsts[51]], dialogOptions);
                    }
                }
            }
        }
    }

    // Queues the items missing from the bank for purchase
    private static void collectBankItems() {
        if (!Bank.contains(new int[]{intConsts[12]})) {
            IntTriple triple = new IntTriple(intConsts[12], intConsts[1], intConsts[57]);
            bankItems.add(triple);
        }
        if (!Bank.contains(new int[]{intConsts[10]})) {
            IntTriple triple = new IntTriple(intConsts[10], intConsts[1], intConsts[4]);
            bankItems.add(triple);
        }
        if (!Bank.contains(new int[]{intConsts[9]})) {
            IntTriple triple = new IntTriple(intConsts[9], intConsts[1], intConsts[4]);
            bankItems.add(triple);
        }
        if (!Bank.contains(new int[]{intConsts[14]})) {
            IntTriple triple = new IntTriple(intConsts[14], intConsts[24], intConsts[4]);
            bankItems.add(triple);
        }
        if (!Bank.contains(new int[]{intConsts[16]})) {
            IntTriple triple = new IntTriple(intConsts[16], intConsts[24], ConstantValues.staminaPotionPrice);
            bankItems.add(triple);
        }
        if (!Bank.contains(new int[]{intConsts[11]})) {
            IntTriple triple = new IntTriple(intConsts[11], intConsts[0], intConsts[58]);
            bankItems.add(triple);
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strConsts[intConsts[64]]))) {
            IntTriple triple = new IntTriple(intConsts[59], intConsts[13], intConsts[60]);
            bankItems.add(triple);
        }
        if (!Bank.contains(new int[]{intConsts[8]})) {
            IntTriple triple = new IntTriple(intConsts[8], intConsts[52], intConsts[61]);
            bankItems.add(triple);
        }
    }

    private static boolean inventoryContainsReq() {
        return Inventory.getCount(new int[]{intConsts[8]}) > 0
                && Inventory.getCount(new String[]{strConsts[intConsts[52]]}) > 0
                && Inventory.getCount(new String[]{strConsts[intConsts[53]]}) > 0
                && Inventory.getCount(new String[]{strConsts[intConsts[54]]}) > 0
                && Inventory.getCount(new String[]{strConsts[intConsts[55]]}) > 0
                && Inventory.getCount(new String[]{strConsts[intConsts[56]]}) > 0
                && Inventory.getCount(new int[]{intConsts[17]}) > 0
                && Inventory.contains(ConstantTable2.STAMINA_POTIONS);
    }

    @Override
    public String getName() {
        return strConsts[intConsts[63]];
    }

    @Override
    public boolean isNeeded() {
        return GameActions.getVarpValue(questVarp) >= intConsts[13];
    }

    @Override
    public int execute() {
        try {
            runCycle();
        } catch (Exception exception) {
            return intConsts[62];
        }
        return intConsts[62];
    }

    @Override
    public boolean isDone() {
        return intConsts[2] != 0;
    }

    private static void initStringTable() {
        strConsts = new String[intConsts[86]];
        strConsts[intConsts[2]] = xorDecode("", "");
        strConsts[intConsts[1]] = xorDecode("", "");
        strConsts[intConsts[3]] = cipherDecrypt("", "");
        strConsts[intConsts[5]] = cipherDecrypt("", "");
        strConsts[intConsts[6]] = cipherDecrypt("", "");
        strConsts[intConsts[13]] = cipherDecrypt("", "");
        strConsts[intConsts[15]] = desDecrypt("", "");
        strConsts[intConsts[7]] = xorDecode("", "");
        strConsts[intConsts[22]] = xorDecode("", "");
        strConsts[intConsts[23]] = xorDecode("", "");
        strConsts[intConsts[0]] = desDecrypt("", "");
        strConsts[intConsts[24]] = xorDecode("", "");
        strConsts[intConsts[21]] = cipherDecrypt("", "");
        strConsts[intConsts[25]] = desDecrypt("", "");
        strConsts[intConsts[26]] = desDecrypt("", "");
        strConsts[intConsts[27]] = xorDecode("", "");
        strConsts[intConsts[28]] = xorDecode("", "");
        strConsts[intConsts[29]] = xorDecode("", "");
        strConsts[intConsts[30]] = cipherDecrypt("", "");
        strConsts[intConsts[31]] = xorDecode("", "");
        strConsts[intConsts[32]] = xorDecode("", "");
        strConsts[intConsts[33]] = xorDecode("", "");
        strConsts[intConsts[34]] = desDecrypt("", "");
        strConsts[intConsts[35]] = desDecrypt("", "");
        strConsts[intConsts[36]] = cipherDecrypt("", "");
        strConsts[intConsts[37]] = desDecrypt("", "");
        strConsts[intConsts[38]] = desDecrypt("", "");
        strConsts[intConsts[20]] = cipherDecrypt("", "");
        strConsts[intConsts[39]] = xorDecode("", "");
        strConsts[intConsts[40]] = xorDecode("", "");
        strConsts[intConsts[41]] = cipherDecrypt("", "");
        strConsts[intConsts[42]] = desDecrypt("", "");
        strConsts[intConsts[44]] = xorDecode("", "");
        strConsts[intConsts[45]] = desDecrypt("", "");
        strConsts[intConsts[46]] = xorDecode("", "");
        strConsts[intConsts[47]] = cipherDecrypt("", "");
        strConsts[intConsts[48]] = desDecrypt("", "");
        strConsts[intConsts[49]] = cipherDecrypt("", "");
        strConsts[intConsts[50]] = desDecrypt("", "");
        strConsts[intConsts[51]] = xorDecode("", "");
        strConsts[intConsts[52]] = cipherDecrypt("", "");
        strConsts[intConsts[53]] = desDecrypt("", "");
        strConsts[intConsts[54]] = cipherDecrypt("", "");
        strConsts[intConsts[55]] = desDecrypt("", "");
        strConsts[intConsts[56]] = cipherDecrypt("", "");
        strConsts[intConsts[63]] = desDecrypt("", "");
        strConsts[intConsts[64]] = desDecrypt("", "");
        strConsts[intConsts[67]] = xorDecode("", "");
        strConsts[intConsts[68]] = cipherDecrypt("", "");
        strConsts[intConsts[69]] = desDecrypt("", "");
        strConsts[intConsts[19]] = xorDecode("", "");
        strConsts[intConsts[70]] = xorDecode("", "");
        strConsts[intConsts[71]] = desDecrypt("", "");
        strConsts[intConsts[72]] = desDecrypt("", "");
        strConsts[intConsts[73]] = xorDecode("", "");
    }

    private static String desDecrypt(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(
                    StandardCharsets.UTF_8)), intConsts[22]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConsts[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                                                     .decode(encoded.getBytes(StandardCharsets.UTF_8))),
                              StandardCharsets.UTF_8
            );
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String cipherDecrypt(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(
                    StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConsts[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                                                     .decode(encoded.getBytes(StandardCharsets.UTF_8))),
                              StandardCharsets.UTF_8
            );
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder()
                                     .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8
        );
        StringBuilder out = new StringBuilder();
        char[] keys = key.toCharArray();
        int keyChar = 0;

        for (char current : encoded.toCharArray()) {
            out.append((char) (current ^ keys[keyChar % keys.length]));
            keyChar++;
        }

        return out.toString();
    }
}
