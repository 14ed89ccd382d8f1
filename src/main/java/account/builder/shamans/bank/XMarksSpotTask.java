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
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;

public class XMarksSpotTask implements SetupTask {

    private static int[] constants;
    private static String[] messages;

    static {
        initIntConstants();
        initMessages();
    }

    private static final WorldPoint startTile =
            new WorldPoint(constants[76], constants[77], constants[0]);
    private static final WorldPoint spadeTile =
            new WorldPoint(constants[78], constants[79], constants[0]);
    private static final WorldPoint pickTile =
            new WorldPoint(constants[80], constants[81], constants[0]);
    private static final WorldPoint signTile =
            new WorldPoint(constants[82], constants[83], constants[0]);
    private static final WorldPoint chestTile =
            new WorldPoint(constants[84], constants[85], constants[0]);
    private static final WorldPoint endTile =
            new WorldPoint(constants[86], constants[87], constants[0]);
    static int spotStage = constants[0];
    public static final String[] dialogOptions = new String[constants[24]];

    public static boolean running = false;
    static boolean restartPending = false;

    public static List<IntTriple> itemsToBuy = new ArrayList<>();

    static {
        dialogOptions[constants[0]] = messages[constants[62]];
        dialogOptions[constants[1]] = messages[constants[63]];
        dialogOptions[constants[3]] = messages[constants[64]];
        dialogOptions[constants[5]] = messages[constants[65]];
        dialogOptions[constants[6]] = messages[constants[66]];
        dialogOptions[constants[7]] = messages[constants[67]];
        dialogOptions[constants[9]] = messages[constants[68]];
        dialogOptions[constants[17]] = messages[constants[69]];
        dialogOptions[constants[18]] = messages[constants[70]];
        dialogOptions[constants[19]] = messages[constants[71]];
        dialogOptions[constants[15]] = messages[constants[72]];
        dialogOptions[constants[20]] = messages[constants[73]];
        dialogOptions[constants[21]] = messages[constants[48]];
        dialogOptions[constants[22]] = messages[constants[74]];
        dialogOptions[constants[23]] = messages[constants[75]];
    }

    public static long lastProgressTime = 0;
    static int walkAttempts = constants[0];

    @Override
    public boolean isDone() {
        return nonZero(constants[0]);
    }

    @Override
    public boolean isNeeded() {
        return atLeast(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[18])
                && isZero(Inventory.contains(constants[38]) ? constants[1] : constants[0]) ? nonZero(constants[1]) : nonZero(constants[0]);
    }

    @Override
    public String getName() {
        return messages[constants[55]];
    }

    public static void runXMarksRoutine() {
        if (nonZero(running ? constants[1] : constants[0])) {
            AccBuilderShamans.status = messages[constants[0]];
            GeOfferAutomation.processOffers(itemsToBuy);
            if (lessThan(itemsToBuy.size(), constants[1])) {
                System.out.println(messages[constants[1]]);
                running = nonZero(constants[0]);
            }
        }

        if (isZero(running ? constants[1] : constants[0])) {
            if (nonZero(Inventory.contains(ConstantTable2.STAMINA_POTIONS) ? constants[1] : constants[0]) &&
                    lessThan(Movement.getRunEnergy(), constants[2])) {
                Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(messages[constants[3]]);
                Time.sleepTicks(constants[1]);
            }

            if (negative(compareDoubles(GameActions.getHitpointsPercent(), 70.0))
                    && nonZero(Inventory.contains(constants[4]) ? constants[1] : constants[0])) {
                Inventory.getFirst(constants[4])
                        .interact(messages[constants[5]]);
            }
            if (isZero(Movement.isRunEnabled() ? constants[1] : constants[0]) && positive(Movement.getRunEnergy())) {
                Movement.toggleRun();
            }

            if (isZero(hasBothDigItems() ? constants[1] : constants[0]) &&
                    isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()))) {
                BankLocation nearest = BankLocation.getNearest();
                if (nonNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])) {
                    AccBuilderShamans.status = messages[constants[6]];
                    BankTravel.walkToBank(nearest);
                    Time.sleepTicks(constants[3]);
                }

                if (nonNull(nearest) &&
                        nonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])) {
                    AccBuilderShamans.status = messages[constants[7]];
                    if (isZero(Bank.isOpen() ? constants[1] : constants[0])) {
                        BankTravel.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[8]);
                    }

                    if (nonZero(Bank.isOpen() ? constants[1] : constants[0])) {
                        if (positive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);
                        }
                        if (positive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }

                        int[] requiredItems = {
                                constants[10],
                                constants[11],
                                constants[12],
                                constants[13],
                                constants[4],
                                constants[14]
                        };
                        if (isZero(GameActions.bankContainsAny(requiredItems) ? constants[1] : constants[0])) {
                            addBankRequirements();
                            System.out.println(messages[constants[9]]);
                            running = nonZero(constants[1]);
                            return;
                        }

                        if (nonZero(GameActions.bankContainsAny(requiredItems) ? constants[1] : constants[0])) {
                            Bank.withdraw(constants[11], constants[15], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[1]);
                            Bank.withdraw(constants[14], constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[1]);
                            Bank.withdraw(constants[16], constants[15], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[1]);
                            Bank.withdraw(constants[13], constants[7], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[1]);
                            Bank.withdraw(constants[10], constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[1]);
                            BankTravel.withdrawUntilInInventory(ConstantTable2.STAMINA_POTIONS, constants[6]);
                            BankTravel.withdrawIfBanked(constants[4], constants[15]);
                            BankTravel.withdrawUntilInInventory(ConstantTable2.RINGS_OF_WEALTH, constants[1]);
                        }
                    }
                }
            }

            if (isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()))
                    && nonZero(hasBothDigItems() ? constants[1] : constants[0])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(startTile), constants[3])) {
                    AccBuilderShamans.status = messages[constants[17]];
                    if (lessThan(walkAttempts, constants[1])) {
                        GameActions.closeBankAndDialog();
                        walkAttempts += constants[1];
                    }
                    Movement.walkTo(startTile);
                    Time.sleepTicks(constants[1]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(startTile), constants[3])) {
                    AccBuilderShamans.status = messages[constants[18]];
                    if (isZero(compareLongs(lastProgressTime, 0L))) {
                        lastProgressTime = System.currentTimeMillis();
                    }
                    if (nonZero(compareLongs(lastProgressTime, 0L)) &&
                            positive(compareLongs(GameActions.elapsedSince(lastProgressTime), 30_000L))) {
                        walkAttempts = constants[0];
                        lastProgressTime = System.currentTimeMillis();
                    }
                    if (lessThan(walkAttempts, constants[1])) {
                        GameActions.closeBankAndDialog();
                        walkAttempts += constants[1];
                    }
                    if (nonZero(Inventory.isFull() ? constants[1] : constants[0])) {
                        Inventory.getFirst(constants[4])
                                .interact(messages[constants[19]]);
                        Time.sleepTicks(constants[3]);
                    }
                    DialogHelper.handleNpcDialog(messages[constants[15]],
                            dialogOptions, nonZero(constants[1]));
                }
            }

            if (equalTo(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[1])) {
                spotStage = constants[0];
                if (isZero(Inventory.contains(messages[constants[20]])
                        ? constants[1]
                        : constants[0])) {
                    DialogHelper.chooseOrContinue(dialogOptions);
                }
            }

            if (equalTo(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[3])) {
                if (nonZero(Inventory.contains(item -> item.getName().contains(messages[constants[61]])) ? constants[1] : constants[0]) &&
                        isZero(Equipment.contains(item -> item.getName().contains(messages[constants[60]]))
                                ? constants[1]
                                : constants[0])) {
                    Inventory.getFirst(item -> item.getName().contains(messages[constants[53]]))
                            .interact(messages[constants[21]]);
                }
                if (nonZero(Inventory.contains(item -> item.getName().contains(messages[constants[59]])) ? constants[1] : constants[0]) &&
                        isZero(Equipment.contains(item -> item.getName().contains(messages[constants[58]]))
                                ? constants[1]
                                : constants[0])) {
                    Inventory.getFirst(item -> item.getName().contains(messages[constants[57]]))
                            .interact(messages[constants[22]]);
                }
                if (isZero(Players.getLocal().getWorldLocation().equals(spadeTile) ? constants[1] : constants[0])) {
                    AccBuilderShamans.status = messages[constants[23]];
                    Movement.walkTo(spadeTile);
                    Time.sleepTicks(constants[1]);
                }
                if (nonZero(Players.getLocal().getWorldLocation().equals(spadeTile) ? constants[1] : constants[0])) {
                    Inventory.getFirst(messages[constants[24]])
                            .interact(messages[constants[25]]);
                    Time.sleepTicks(constants[3]);
                }
            }

            if (equalTo(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[5])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(pickTile) ? constants[1] : constants[0])) {
                    AccBuilderShamans.status = messages[constants[26]];
                    Movement.walkTo(pickTile);
                    Time.sleepTicks(constants[1]);
                }
                if (nonZero(Players.getLocal().getWorldLocation().equals(pickTile) ? constants[1] : constants[0])) {
                    Inventory.getFirst(messages[constants[27]])
                            .interact(messages[constants[28]]);
                    Time.sleepTicks(constants[3]);
                }
            }

            if (equalTo(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[6])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(signTile) ? constants[1] : constants[0])) {
                    AccBuilderShamans.status = messages[constants[29]];
                    Movement.walkTo(signTile);
                    Time.sleepTicks(constants[1]);
                }
                if (nonZero(Players.getLocal().getWorldLocation().equals(signTile) ? constants[1] : constants[0])) {
                    Inventory.getFirst(messages[constants[30]])
                            .interact(messages[constants[31]]);
                    Time.sleepTicks(constants[3]);
                }
            }

            if (equalTo(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[7])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(chestTile) ? constants[1] : constants[0])) {
                    AccBuilderShamans.status = messages[constants[32]];
                    Movement.walkTo(chestTile);
                    Time.sleepTicks(constants[1]);
                }
                if (nonZero(Players.getLocal().getWorldLocation().equals(chestTile) ? constants[1] : constants[0])) {
                    Inventory.getFirst(messages[constants[33]])
                            .interact(messages[constants[34]]);
                    Time.sleepTicks(constants[3]);
                }
            }

            if (equalTo(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[9])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(endTile),
                        constants[5])) {
                    AccBuilderShamans.status = messages[constants[35]];
                    Movement.walkTo(endTile);
                    Time.sleepTicks(constants[1]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(endTile),
                        constants[5])) {
                    AccBuilderShamans.status = messages[constants[36]];

                    if (lessThan(spotStage, constants[1])) {
                        StepCounter.count += constants[1];
                        StepCounter.report(AccBuilderShamans.discordId);
                        spotStage += constants[1];

                        StepCounter.count = constants[0];
                        restartPending = nonZero(constants[0]);
                    }

                    DialogHelper.talkToNpc(messages[constants[37]], dialogOptions);
                }
            }

            if (equalTo(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[17])) {
                DialogHelper.chooseOrContinue(dialogOptions);
            }

            while (nonZero(Inventory.contains(constants[38]) ? constants[1] : constants[0])) {
                if (nonNull(Widgets.get(constants[39]))) {
                    AccBuilderShamans.status = messages[constants[40]];
                    Inventory.getFirst(constants[38])
                            .interact(messages[constants[41]]);
                    Time.sleepTicks(constants[6]);

                    AccBuilderShamans.status = messages[constants[42]];
                    Widget firstButton = Widgets.get(constants[39], constants[23]);
                    if (nonNull(firstButton)) {
                        firstButton.interact(messages[constants[43]]);
                        Time.sleepTicks(constants[1]);
                    }
                    Widget secondButton = Widgets.get(constants[39], constants[35]);
                    if (nonNull(secondButton)) {
                        secondButton.interact(messages[constants[44]]);
                        Time.sleepTicks(constants[3]);
                    }
                }
                Time.sleepTicks(constants[1]);
            }
            DialogHelper.chooseOrContinue(new String[constants[0]]);
        }
    }

    private static boolean hasBothDigItems() {
        return nonZero(Inventory.contains(messages[constants[45]]) ? constants[1] : constants[0]) &&
                nonZero(Inventory.contains(constants[4]) ? constants[1] : constants[0]);
    }

    // Queues every required item that is missing from the bank
    private static void addBankRequirements() {
        if (isZero(Bank.contains(constants[10]) ? constants[1] : constants[0])) {
            itemsToBuy.add(new IntTriple(constants[10], constants[1], constants[46]));
        }
        if (isZero(Bank.contains(constants[14]) ? constants[1] : constants[0])) {
            itemsToBuy.add(new IntTriple(constants[14], constants[1], constants[47]));
        }
        if (isZero(Bank.contains(constants[4]) ? constants[1] : constants[0])) {
            itemsToBuy.add(new IntTriple(constants[4], constants[48], constants[49]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(messages[constants[56]])) ? constants[1] : constants[0])) {
            itemsToBuy.add(new IntTriple(constants[50], constants[7], constants[51]));
        }
        if (isZero(Bank.contains(constants[11]) ? constants[1] : constants[0])) {
            itemsToBuy.add(new IntTriple(constants[11], constants[15], constants[52]));
        }
        if (isZero(Bank.contains(constants[16]) ? constants[1] : constants[0])) {
            itemsToBuy.add(new IntTriple(constants[16], constants[15], constants[52]));
        }
        if (isZero(Bank.contains(constants[13]) ? constants[1] : constants[0])) {
            itemsToBuy.add(new IntTriple(constants[13], constants[53], constants[52]));
        }
        if (isZero(Bank.contains(constants[12]) ? constants[1] : constants[0])) {
            itemsToBuy.add(new IntTriple(constants[12], constants[7], ConstantValues.staminaPotionPrice));
        }
    }

    @Override
    public int execute() {
        try {
            runXMarksRoutine();
            return constants[54];
        } catch (Exception e) {
            return constants[54];
        }
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    private static boolean nonZero(int value) {
        return value != 0;
    }

    private static boolean atLeast(int left, int right) {
        return left >= right;
    }

    private static boolean equalTo(int left, int right) {
        return left == right;
    }

    private static boolean positive(int value) {
        return value > 0;
    }

    private static boolean negative(int value) {
        return value < 0;
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean nonNull(Object value) {
        return value != null;
    }

    private static int compareDoubles(double left, double right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static int compareLongs(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constants[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = constants[0];
        while (lessThan(i, length)) {
            char c = chars[i];
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(decoded);
    }

    private static void initMessages() {
        messages = new String[constants[88]];
        messages[constants[0]] =
                decryptCipher("", "");
        messages[constants[1]] =
                decryptCipher("", "");
        messages[constants[3]] =
                decryptDes("", "");
        messages[constants[5]] =
                xorDecode("", "");
        messages[constants[6]] =
                xorDecode("", "");
        messages[constants[7]] =
                decryptDes("", "");
        messages[constants[9]] =
                decryptCipher("", "");
        messages[constants[17]] =
                decryptCipher("", "");
        messages[constants[18]] =
                decryptCipher("", "");
        messages[constants[19]] =
                decryptDes("", "");
        messages[constants[15]] =
                decryptCipher("", "");
        messages[constants[20]] =
                decryptCipher("", "");
        messages[constants[21]] =
                decryptDes("", "");
        messages[constants[22]] =
                xorDecode("", "");
        messages[constants[23]] =
                decryptDes("", "");
        messages[constants[24]] =
                decryptDes("", "");
        messages[constants[25]] =
                decryptCipher("", "");
        messages[constants[26]] =
                xorDecode("", "");
        messages[constants[27]] =
                xorDecode("", "");
        messages[constants[28]] =
                xorDecode("", "");
        messages[constants[29]] =
                xorDecode("", "");
        messages[constants[30]] =
                decryptDes("", "");
        messages[constants[31]] =
                xorDecode("", "");
        messages[constants[32]] =
                decryptCipher("", "");
        messages[constants[33]] =
                decryptDes("", "");
        messages[constants[34]] =
                decryptCipher("", "");
        messages[constants[35]] =
                decryptDes("", "");
        messages[constants[36]] =
                decryptCipher("", "");
        messages[constants[37]] =
                decryptCipher("", "");
        messages[constants[40]] =
                decryptDes("", "");
        messages[constants[41]] =
                decryptCipher("", "");
        messages[constants[42]] =
                decryptDes("", "");
        messages[constants[43]] =
                xorDecode("", "");
        messages[constants[44]] =
                xorDecode("", "");
        messages[constants[45]] =
                xorDecode("", "");
        messages[constants[55]] =
                xorDecode("", "");
        messages[constants[56]] =
                xorDecode("", "");
        messages[constants[57]] =
                decryptDes("", "");
        messages[constants[58]] =
                decryptCipher("", "");
        messages[constants[59]] =
                decryptCipher("", "");
        messages[constants[53]] =
                decryptDes("", "");
        messages[constants[60]] =
                decryptCipher("", "");
        messages[constants[61]] =
                xorDecode("", "");
        messages[constants[62]] =
                decryptCipher("", "");
        messages[constants[63]] =
                xorDecode("", "");
        messages[constants[64]] =
                decryptCipher("", "");
        messages[constants[65]] =
                xorDecode("", "");
        messages[constants[66]] =
                xorDecode("", "");
        messages[constants[67]] =
                xorDecode("", "");
        messages[constants[68]] =
                xorDecode("", "");
        messages[constants[69]] =
                xorDecode("", "");
        messages[constants[70]] =
                decryptDes("", "");
        messages[constants[71]] =
                decryptDes("", "");
        messages[constants[72]] =
                decryptDes("", "");
        messages[constants[73]] =
                decryptDes("", "");
        messages[constants[48]] =
                xorDecode("", "");
        messages[constants[74]] =
                xorDecode("", "");
        messages[constants[75]] =
                decryptCipher("", "");
    }

    private static void initIntConstants() {
        constants = new int[89];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 70;
        constants[3] = 2;
        constants[4] = 379;
        constants[5] = 3;
        constants[6] = 4;
        constants[7] = 5;
        constants[8] = 5000;
        constants[9] = 6;
        constants[10] = 11978;
        constants[11] = 8008;
        constants[12] = 12625;
        constants[13] = 8007;
        constants[14] = 952;
        constants[15] = 10;
        constants[16] = 8009;
        constants[17] = 7;
        constants[18] = 8;
        constants[19] = 9;
        constants[20] = 11;
        constants[21] = 12;
        constants[22] = 13;
        constants[23] = 14;
        constants[24] = 15;
        constants[25] = 16;
        constants[26] = 17;
        constants[27] = 18;
        constants[28] = 19;
        constants[29] = 20;
        constants[30] = 21;
        constants[31] = 22;
        constants[32] = 23;
        constants[33] = 24;
        constants[34] = 25;
        constants[35] = 26;
        constants[36] = 27;
        constants[37] = 28;
        constants[38] = 23072;
        constants[39] = 240;
        constants[40] = 29;
        constants[41] = 30;
        constants[42] = 31;
        constants[43] = 32;
        constants[44] = 33;
        constants[45] = 34;
        constants[46] = 15900;
        constants[47] = 5900;
        constants[48] = 55;
        constants[49] = 500;
        constants[50] = 11980;
        constants[51] = 25000;
        constants[52] = 1900;
        constants[53] = 40;
        constants[54] = 100;
        constants[55] = 35;
        constants[56] = 36;
        constants[57] = 37;
        constants[58] = 38;
        constants[59] = 39;
        constants[60] = 41;
        constants[61] = 42;
        constants[62] = 43;
        constants[63] = 44;
        constants[64] = 45;
        constants[65] = 46;
        constants[66] = 47;
        constants[67] = 48;
        constants[68] = 49;
        constants[69] = 50;
        constants[70] = 51;
        constants[71] = 52;
        constants[72] = 53;
        constants[73] = 54;
        constants[74] = 56;
        constants[75] = 57;
        constants[76] = 3229;
        constants[77] = 3240;
        constants[78] = 3230;
        constants[79] = 3209;
        constants[80] = 3203;
        constants[81] = 3212;
        constants[82] = 3109;
        constants[83] = 3264;
        constants[84] = 3078;
        constants[85] = 3259;
        constants[86] = 3054;
        constants[87] = 3246;
        constants[88] = 58;
    }
}
