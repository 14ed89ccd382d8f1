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

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

public class PorcineQuestTask implements SetupTask {

    // item ids, coordinates, timings and indices into the string table
    private static int[] ints;
    private static String[] strings;

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isNotPositive(int a) {
        return a <= 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static int compareDoubles(double a, double b) {
        return Double.compare(a, b);
    }

    private static String decryptCipher(String encBase64, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            SecretKeySpec sks = new SecretKeySpec(md.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encBase64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encBase64, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            SecretKeySpec sks = new SecretKeySpec(Arrays.copyOf(md.digest(key.getBytes(StandardCharsets.UTF_8)), ints[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encBase64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXorBase64(String enc, String key) {
        String base64 = new String(Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] keys = key.toCharArray();
        int j = 0;
        for (char argc : base64.toCharArray()) {
            decrypted.append((char) (argc ^ keys[j % keys.length]));
            j++;
        }
        return String.valueOf(decrypted);
    }



    public static void runQuestStep() {
        if (isNonZero(running ? 1 : 0)) {
            GeOfferAutomation.processOffers(bankItems);
            if (isLessThan(bankItems.size(), ints[0])) {
                System.out.println(strings[ints[1]]);
                running = ints[1] != 0;
            }
        }

        if (isZero(running ? 1 : 0)) {
            if (isZero(hasQuestItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()))) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderShamans.status = strings[ints[0]];
                    BankTravel.walkToBank(nearestBank);
                }
                if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankTravel.openBank();
                        Time.sleepUntil(() -> isNonZero(Bank.isOpen() ? 1 : 0), ints[2]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {



                        AccBuilderShamans.status = strings[ints[3]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[4]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[3]);
                        }

                        int[] questitems = {
                                ints[6],
                                ints[7],
                                ints[8],
                                ints[10],
                                ints[11],
                                ints[13]
                        };
                        if (isZero(GameActions.bankContainsAny(questitems)  ? 1 : 0)) {
                            collectBankItems();
                            System.out.println(strings[ints[9]]);
                            running = ints[0] != 0;
                            return;
                        }
                        if (isNonZero(GameActions.bankContainsAny(questitems) ? 1 : 0)) {

                            BankTravel.withdrawOneEach(new int[]{
                                    ints[8],
                                    ints[10]
                            });

                            BankTravel.withdrawIfBanked(ints[6], ints[14]);
                            BankTravel.withdrawIfBanked(ints[7], ints[14]);
                            BankTravel.withdrawIfBanked(ints[15], ints[14]);
                            BankTravel.withdrawUntilInInventory(ConstantTable2.AMULETS_OF_GLORY, ints[0]);
                            BankTravel.withdrawIfBanked(ints[11], ints[4]);
                            BankTravel.withdrawIfBanked(ints[13], ints[16]);
                        }
                    }
                }
            }
            if (isNonZero(Inventory.contains(ConstantTable2.STAMINA_POTIONS) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), ints[17])) {
                Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(strings[ints[4]]);
                Time.sleepTicks(ints[0]);
            }
            if (isNonZero(hasQuestItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()))) {

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(startTile), ints[4])) {

                    if (isNonZero(Inventory.contains(ConstantTable2.AMULETS_OF_GLORY) ? 1 : 0)
                            && isZero(Equipment.contains(ConstantTable2.AMULETS_OF_GLORY) ? 1 : 0)) {
                        Inventory.getFirst(ConstantTable2.AMULETS_OF_GLORY).interact(strings[ints[12]]);
                    }
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) Dialog.close();

                    AccBuilderShamans.status = strings[ints[5]];
                    Movement.walkTo(startTile);
                    Time.sleepTicks(ints[0]);
                }

                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(startTile), ints[4])) {

                    AccBuilderShamans.status = strings[ints[18]];
                    stage = ints[1];

                    if (isZero(Dialog.isOpen() ? 1 : 0)) {
                        TileObjects.getNearest(new String[]{
                                strings[ints[16]]
                        }).interact(strings[ints[19]]);
                        Time.sleepTicks(ints[3]);
                    }

                    DialogHelper.chooseOrContinue(dialogOptions);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[12])) {

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(caveTile), ints[4])) {

                    AccBuilderShamans.status = strings[ints[14]];
                    Movement.walkTo(caveTile);
                    Time.sleepTicks(ints[0]);

                    if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(ints[20], ints[21], ints[1])) ? 1 : 0)) {
                        AccBuilderShamans.status = strings[ints[22]];
                        GameActions.clickWalkTo(new WorldPoint(ints[23], ints[24], ints[1]));
                        Time.sleepTicks(ints[5]);
                    }
                }

                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(caveTile), ints[4])) {

                    AccBuilderShamans.status = strings[ints[25]];
                    DialogHelper.handleNpcDialog(strings[ints[26]], dialogOptions, ints[0] != 0);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[14])) {

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(shrineTile), ints[4])) {

                    AccBuilderShamans.status = strings[ints[27]];
                    Movement.walkTo(shrineTile);
                    Time.sleepTicks(ints[0]);
                }

                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(shrineTile), ints[4])) {

                    if (isNonZero(Inventory.contains(new int[]{
                            ints[8]
                    }) ? 1 : 0)) {
                        Inventory.getFirst(new int[]{
                                ints[8]
                        }).useOn(TileObjects.getNearest(strings[ints[28]]));
                        Time.sleepTicks(ints[3]);
                    }
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[28])) {

                if (isNonZero(Inventory.contains(new int[]{
                        ints[10]
                }) ? 1 : 0)) {
                    Inventory.getFirst(new int[]{
                            ints[10]
                    }).interact(strings[ints[29]]);
                }

                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(shrineTile), ints[4])) {
                    TileObjects.getNearest(strings[ints[30]]).interact(strings[ints[31]]);
                    Time.sleepTicks(ints[9]);
                }

                if ((isLessOrEqual(Players.getLocal().getLocalLocation().distanceTo(new LocalPoint(ints[32], ints[33])), ints[34])
                        || isNotNull(TileObjects.getNearest(strings[ints[35]])))
                        && isNotNull(TileObjects.getNearest(strings[ints[36]]))) {
                    if (isGreaterThan(Players.getLocal().getLocalLocation().getY(), ints[37])
                            && isLessOrEqual(Players.getLocal()
                            .getWorldLocation().distanceTo(TileObjects.getNearest(strings[ints[38]]).getWorldLocation()), ints[14])
                            && isNull(NPCs.getNearest(strings[ints[39]]))) {
                        AccBuilderShamans.status = strings[ints[40]];
                        TileObjects.getNearest(strings[ints[41]]).interact(strings[ints[42]]);
                        Time.sleepTicks(ints[14]);
                    }
                    if (isNull(NPCs.getNearest(strings[ints[43]]))
                            && isZero(Dialog.isOpen() ? 1 : 0)) {
                        AccBuilderShamans.status = strings[ints[44]];
                        TileObjects.getNearest(strings[ints[45]]).interact(strings[ints[46]]);
                        Time.sleepTicks(ints[12]);
                        DialogHelper.chooseOrContinue(dialogOptions);
                    }
                    DialogHelper.chooseOrContinue(dialogOptions);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[36])) {

                AccBuilderShamans.status = strings[ints[47]];
                DialogHelper.talkToNpc(strings[ints[48]], dialogOptions);
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[42])) {

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(shrineTile), ints[4])) {

                    if (isNull(NPCs.getNearest(strings[ints[49]]))) {

                        if (isZero(Equipment.contains(strings[ints[50]]) ? 1 : 0)
                                && isNonZero(Inventory.contains(strings[ints[51]]) ? 1 : 0)) {
                            Inventory.getFirst(strings[ints[52]]).interact(strings[ints[53]]);
                        }

                        AccBuilderShamans.status = strings[ints[54]];
                        Movement.walkTo(shrineTile);
                        Time.sleepTicks(ints[0]);
                    }
                }

                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(shrineTile), ints[4])) {

                    AccBuilderShamans.status = strings[ints[55]];
                    if (isNotNull(TileObjects.getNearest(strings[ints[56]]))) {
                        TileObjects.getNearest(strings[ints[57]]).interact(strings[ints[58]]);
                        Time.sleepTicks(ints[9]);
                    }
                }

                if (isGreaterThan(Players.getLocal().getLocalLocation().getY(), ints[37])
                        && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strings[ints[59]]).getWorldLocation()), ints[18])) {
                    AccBuilderShamans.status = strings[ints[60]];
                    TileObjects.getNearest(strings[ints[61]]).interact(strings[ints[62]]);
                    Time.sleepTicks(ints[14]);
                }


                if (isNull(Players.getLocal().getInteracting()) && isZero(Dialog.isOpen() ? 1 : 0)) {

                    if (isZero(Equipment.contains(strings[ints[63]]) ? 1 : 0)
                            && isNonZero(Inventory.contains(strings[ints[64]]) ? 1 : 0)) {

                        Inventory.getFirst(strings[ints[65]]).interact(strings[ints[66]]);
                    }
                    if (isNonZero(Inventory.contains(new int[]{
                            ints[10]
                    }) ? 1 : 0)
                            && isZero(Equipment.contains(new int[]{
                            ints[10]
                    }) ? 1 : 0)) {
                        Inventory.getFirst(new int[]{
                                ints[10]
                        }).interact(strings[ints[34]]);
                    }

                    NPCs.getNearest(strings[ints[67]]).interact(strings[ints[68]]);
                    Time.sleepTicks(ints[0]);
                }

                if (isNegative(compareDoubles(GameActions.getHitpointsPercent(), 60))) {
                    if (isNonZero(Inventory.contains(new int[]{
                            ints[13]
                    }) ? 1 : 0)) {
                        Inventory.getFirst(new int[]{
                                ints[13]
                        }).interact(strings[ints[69]]);
                        Time.sleepTicks(ints[0]);
                    }
                }

                DialogHelper.chooseOrContinue(dialogOptions);
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[47])) {

                if (isZero(Inventory.contains(strings[ints[70]]) ? 1 : 0)) {
                    AccBuilderShamans.status = strings[ints[71]];
                    TileObjects.getNearest(strings[ints[72]]).interact(strings[ints[73]]);
                    Time.sleepTicks(ints[4]);
                }

                if (isNonZero(Inventory.contains(strings[ints[74]]) ? 1 : 0)) {

                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(caveTile), ints[4])) {

                        AccBuilderShamans.status = strings[ints[75]];
                        Movement.walkTo(caveTile);
                        Time.sleepTicks(ints[0]);

                        if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(ints[20], ints[21], ints[1])) ? 1 : 0)) {
                            AccBuilderShamans.status = strings[ints[76]];
                            GameActions.clickWalkTo(new WorldPoint(ints[23], ints[24], ints[1]));
                            Time.sleepTicks(ints[5]);
                        }
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(caveTile), ints[4])) {
                        AccBuilderShamans.status = strings[ints[77]];
                        DialogHelper.handleNpcDialog(strings[ints[78]], dialogOptions, ints[0] != 0);
                    }
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[52])) {

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(exitTile), ints[9])) {

                    AccBuilderShamans.status = strings[ints[79]];
                    Movement.walkTo(exitTile);
                    Time.sleepTicks(ints[0]);
                }

                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(exitTile), ints[9])) {

                    AccBuilderShamans.status = strings[ints[80]];
                    if (isLessThan(stage, ints[0])) {
                        StepCounter.count += ints[0];
                        StepCounter.report(AccBuilderShamans.discordId);
                        stage += ints[0];
                        StepCounter.count = ints[1];
                        restarted = ints[1] != 0;
                    }

                    DialogHelper.talkToNpc(strings[ints[17]], dialogOptions);
                }
            }
        }
    }

    private static void collectBankItems() {
        if (isZero(Bank.contains(new int[]{
                ints[8]
        }) ? 1 : 0)) {
            bankItems.add(new IntTriple(ints[8], ints[0], ints[81]));
        }
        if (isZero(Bank.contains(new int[]{
                ints[10]
        }) ? 1 : 0)) {
            bankItems.add(new IntTriple(ints[10], ints[0], ints[81]));
        }
        if (isZero(Bank.contains(new int[]{
                ints[13]
        }) ? 1 : 0)) {
            bankItems.add(new IntTriple(ints[13], ints[50], ints[82]));
        }
        if (isZero(Bank.contains(new int[]{
                ints[11]
        }) ? 1 : 0)) {
            bankItems.add(new IntTriple(ints[11], ints[12], ConstantValues.staminaPotionPrice));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[87]])) ? 1 : 0)) {
            bankItems.add(new IntTriple(ints[83], ints[12], ints[84]));
        }
        if (isNonZero(Bank.contains(new int[]{
                ints[7]
        }) ? 1 : 0)) {
            if (isZero(Bank.contains(new int[]{
                    ints[7]
            }) ? 1 : 0) || isLessThan(Bank.getFirst(new int[]{
                    ints[7]
            }).getQuantity(), ints[12])) {
                bankItems.add(new IntTriple(ints[7], ints[28], ints[82]));
            }
        } else {
            bankItems.add(new IntTriple(ints[7], ints[28], ints[82]));
        }
        if (isZero(Bank.contains(new int[]{
                ints[6]
        }) ? 1 : 0)) {
            bankItems.add(new IntTriple(ints[6], ints[57], ints[82]));
        }
    }

    private static boolean hasQuestItems() {
        if (isPositive(Inventory.getCount(ints[6]))
                && isPositive(Inventory.getCount(ints[8]))) {
            if (isNotPositive(Inventory.getCount(ints[10])) && isZero(Equipment.contains(ints[10]) ? 1 : 0)) {
                return false;
            }
            return isPositive(Inventory.getCount(ints[13]));
        }
        return false;
    }

    public static boolean running;


    static boolean restarted;
    static int stage;

    static {

        initInts();
        initStrings();
    }

    static {
        bankItems = new ArrayList<>();
    }

    public static List<IntTriple> bankItems;
    private static String[] dialogOptions;
    public static WorldPoint startTile = new WorldPoint(ints[88], ints[89], ints[1]);
    public static WorldPoint caveTile = new WorldPoint(ints[90], ints[91], ints[1]);
    public static WorldPoint shrineTile = new WorldPoint(ints[92], ints[93], ints[1]);
    public static WorldPoint exitTile = new WorldPoint(ints[94], ints[95], ints[1]);

    static {
        dialogOptions = new String[]{strings[ints[96]], strings[ints[97]], strings[ints[98]], strings[ints[99]]};
    }

    @Override
    public int execute() {
        try {
            runQuestStep();
        } catch (Exception e) {
            return ints[85];
        }
        return ints[85];
    }

    @Override
    public boolean isNeeded() {
        return isGreaterOrEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[57]);
    }

    @Override
    public boolean isDone() {
        return ints[1] != 0;
    }

    @Override
    public String getName() {
        return strings[ints[86]];
    }

    private static void initStrings() {
        strings = new String[ints[100]];
        strings[ints[1]] = decodeXorBase64("", "");
        strings[ints[0]] = decryptCipher("", "");
        strings[ints[3]] = decryptDes("", "");
        strings[ints[9]] = decryptDes("", "");
        strings[ints[4]] = decodeXorBase64("", "");
        strings[ints[12]] = decodeXorBase64("", "");
        strings[ints[5]] = decodeXorBase64("", "");
        strings[ints[18]] = decryptDes("", "");
        strings[ints[16]] = decodeXorBase64("", "");
        strings[ints[19]] = decryptCipher("", "");
        strings[ints[14]] = decryptCipher("", "");
        strings[ints[22]] = decryptCipher("", "");
        strings[ints[25]] = decryptCipher("", "");
        strings[ints[26]] = decryptDes("", "");
        strings[ints[27]] = decodeXorBase64("", "");
        strings[ints[28]] = decryptCipher("", "");
        strings[ints[29]] = decodeXorBase64("", "");
        strings[ints[30]] = decryptDes("", "");
        strings[ints[31]] = decodeXorBase64("", "");
        strings[ints[35]] = decodeXorBase64("", "");
        strings[ints[36]] = decodeXorBase64("", "");
        strings[ints[38]] = decryptDes("", "");
        strings[ints[39]] = decryptDes("", "");
        strings[ints[40]] = decryptDes("", "");
        strings[ints[41]] = decryptDes("", "");
        strings[ints[42]] = decryptDes("", "");
        strings[ints[43]] = decryptCipher("", "");
        strings[ints[44]] = decodeXorBase64("", "");
        strings[ints[45]] = decryptCipher("", "");
        strings[ints[46]] = decryptCipher("", "");
        strings[ints[47]] = decodeXorBase64("", "");
        strings[ints[48]] = decryptCipher("", "");
        strings[ints[49]] = decodeXorBase64("", "");
        strings[ints[50]] = decryptCipher("", "");
        strings[ints[51]] = decodeXorBase64("", "");
        strings[ints[52]] = decryptDes("", "");
        strings[ints[53]] = decodeXorBase64("", "");
        strings[ints[54]] = decryptCipher("", "");
        strings[ints[55]] = decryptDes("", "");
        strings[ints[56]] = decodeXorBase64("", "");
        strings[ints[57]] = decryptDes("", "");
        strings[ints[58]] = decodeXorBase64("", "");
        strings[ints[59]] = decryptCipher("", "");
        strings[ints[60]] = decryptDes("", "");
        strings[ints[61]] = decodeXorBase64("", "");
        strings[ints[62]] = decodeXorBase64("", "");
        strings[ints[63]] = decodeXorBase64("", "");
        strings[ints[64]] = decodeXorBase64("", "");
        strings[ints[65]] = decryptCipher("", "");
        strings[ints[66]] = decodeXorBase64("", "");
        strings[ints[34]] = decodeXorBase64("", "");
        strings[ints[67]] = decodeXorBase64("", "");
        strings[ints[68]] = decodeXorBase64("", "");
        strings[ints[69]] = decodeXorBase64("", "");
        strings[ints[70]] = decryptCipher("", "");
        strings[ints[71]] = decodeXorBase64("", "");
        strings[ints[72]] = decryptCipher("", "");
        strings[ints[73]] = decodeXorBase64("", "");
        strings[ints[74]] = decodeXorBase64("", "");
        strings[ints[75]] = decryptCipher("", "");
        strings[ints[76]] = decodeXorBase64("", "");
        strings[ints[77]] = decryptDes("", "");
        strings[ints[78]] = decryptCipher("", "");
        strings[ints[79]] = decodeXorBase64("", "");
        strings[ints[80]] = decryptDes("", "");
        strings[ints[17]] = decodeXorBase64("", "");
        strings[ints[86]] = decryptDes("", "");
        strings[ints[87]] = decryptDes("", "");
        strings[ints[96]] = decryptCipher("", "");
        strings[ints[97]] = decodeXorBase64("", "");
        strings[ints[98]] = decodeXorBase64("", "");
        strings[ints[99]] = decryptDes("", "");
    }

    private static void initInts() {
        ints = new int[101];
        ints[0] = 1;
        ints[1] = 0;
        ints[2] = 5000;
        ints[3] = 2;
        ints[4] = 4;
        ints[5] = 6;
        ints[6] = 8007;
        ints[7] = 8008;
        ints[8] = 954;
        ints[9] = 3;
        ints[10] = 1331;
        ints[11] = 12625;
        ints[12] = 5;
        ints[13] = 379;
        ints[14] = 10;
        ints[15] = 8009;
        ints[16] = 8;
        ints[17] = 65;
        ints[18] = 7;
        ints[19] = 9;
        ints[20] = 3042;
        ints[21] = 3305;
        ints[22] = 11;
        ints[23] = 3039;
        ints[24] = 3297;
        ints[25] = 12;
        ints[26] = 13;
        ints[27] = 14;
        ints[28] = 15;
        ints[29] = 16;
        ints[30] = 17;
        ints[31] = 18;
        ints[32] = 6976;
        ints[33] = 6336;
        ints[34] = 50;
        ints[35] = 19;
        ints[36] = 20;
        ints[37] = 5056;
        ints[38] = 21;
        ints[39] = 22;
        ints[40] = 23;
        ints[41] = 24;
        ints[42] = 25;
        ints[43] = 26;
        ints[44] = 27;
        ints[45] = 28;
        ints[46] = 29;
        ints[47] = 30;
        ints[48] = 31;
        ints[49] = 32;
        ints[50] = 33;
        ints[51] = 34;
        ints[52] = 35;
        ints[53] = 36;
        ints[54] = 37;
        ints[55] = 38;
        ints[56] = 39;
        ints[57] = 40;
        ints[58] = 41;
        ints[59] = 42;
        ints[60] = 43;
        ints[61] = 44;
        ints[62] = 45;
        ints[63] = 46;
        ints[64] = 47;
        ints[65] = 48;
        ints[66] = 49;
        ints[67] = 51;
        ints[68] = 52;
        ints[69] = 53;
        ints[70] = 54;
        ints[71] = 55;
        ints[72] = 56;
        ints[73] = 57;
        ints[74] = 58;
        ints[75] = 59;
        ints[76] = 60;
        ints[77] = 61;
        ints[78] = 62;
        ints[79] = 63;
        ints[80] = 64;
        ints[81] = 9000;
        ints[82] = 900;
        ints[83] = 11980;
        ints[84] = 25000;
        ints[85] = 100;
        ints[86] = 66;
        ints[87] = 67;
        ints[88] = 3085;
        ints[89] = 3251;
        ints[90] = 3036;
        ints[91] = 3294;
        ints[92] = 3148;
        ints[93] = 3347;
        ints[94] = 3091;
        ints[95] = 3265;
        ints[96] = 68;
        ints[97] = 69;
        ints[98] = 70;
        ints[99] = 71;
        ints[100] = 72;
    }
}
