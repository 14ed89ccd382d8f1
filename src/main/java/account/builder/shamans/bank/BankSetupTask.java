/*
 * Drives one bank-and-travel setup stage of a game automation script, which is run repeatedly
 * through execute(). Each runStep call does one of two things. While the shared running flag is
 * set, it feeds queued supplies to GeOfferAutomation. Once the flag is clear, it banks at the
 * nearest bank, walks to bankPoint and talks to an NPC. Static state (running, bankItems,
 * reportCount, closeCount) carries progress between calls. All numbers and texts come from the
 * constants and strings tables built in the first static block.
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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankSetupTask implements SetupTask {

    private static int[] constants;
    private static String[] strings;

    public static final int primaryItemId;
    public static final int secondaryItemId;
    public static final int tertiaryItemId;

    static {
        initConstants();
        initStrings();

        // Ids 1933, 1927 and 1944 are the same three that hasRequiredItems checks in the
        // inventory.
        primaryItemId = constants[7];
        secondaryItemId = constants[9];
        tertiaryItemId = constants[8];
    }

    public static final WorldPoint bankPoint = new WorldPoint(constants[24], constants[25], constants[0]);
    /**
     * constants[0] is 0, so this flag starts false and both counters below start at 0.
     */
    static boolean needsRewalk = (constants[0] != 0);
    /**
     * Set to 1 after the first closeBankAndDialog call and never reset in this class, so that
     * close happens once per class load.
     */
    static int closeCount = constants[0];
    /**
     * Reset to 0 whenever the player is more than 3 tiles from bankPoint and set to 1 after
     * reporting, so one report is sent per arrival.
     */
    static int reportCount = constants[0];
    private static final String[] dialogOptions;
    static {
        String[] names = new String[constants[11]];
        names[constants[0]] = strings[constants[14]];
        names[constants[1]] = strings[constants[26]];
        names[constants[4]] = strings[constants[27]];
        names[constants[5]] = strings[constants[28]];
        names[constants[2]] = strings[constants[29]];
        dialogOptions = names;
    }
    @Override
    public String getName() {
        return strings[constants[22]];
    }

    @Override
    public boolean isNeeded() {
        // True once varp 29 reads 2 or more; runStep only banks and walks while that value is
        // below 2.
        return isAtLeast(GameActions.getVarpValue(constants[3]), constants[4]);
    }

    public static WorldPoint homePoint = new WorldPoint(constants[30], constants[31], constants[4]);
    /**
     * Starts false, so the first runStep takes the banking branch; runStep sets it true after
     * queuing items and false again once bankItems is empty.
     */
    public static boolean running = (constants[0] != 0);

    /**
     * Filled by collectBankItems and handed to GeOfferAutomation.processOffers; runStep treats an
     * empty list as the end of the buying phase.
     */
    public static List<IntTriple> bankItems = new ArrayList<>();

    @Override
    public boolean isDone() {
        // Always false, since constants[0] is 0.
        return constants[0] != 0;
    }

    @Override
    public int execute() {
        // Any exception is printed and swallowed; both paths return 100, so the caller gets the
        // same value whether or not the step failed.
        try {
            runStep();
        } catch (Exception ex) {
            ex.printStackTrace();
            return constants[21];
        }
        return constants[21];
    }

    // Queues every required item that the bank does not hold yet
    private static void collectBankItems() {
        // Each check turns the boolean into 1 or 0 for isZero. An entry holds the checked id
        // followed by two fixed numbers, e.g. id 1927 absent from the bank gives (1927, 1, 5000).
        if (isZero(Bank.contains(new int[]{constants[9]}) ? 1 : 0)) {
            IntTriple d = new IntTriple(constants[9], constants[1], constants[6]);
            bankItems.add(d);
        }
        if (isZero(Bank.contains(new int[]{constants[8]}) ? 1 : 0)) {
            IntTriple d = new IntTriple(constants[8], constants[1], constants[6]);
            bankItems.add(d);
        }
        if (isZero(Bank.contains(new int[]{constants[7]}) ? 1 : 0)) {
            IntTriple d = new IntTriple(constants[7], constants[1], constants[6]);
            bankItems.add(d);
        }
        if (isZero(Bank.contains(new int[]{constants[10]}) ? 1 : 0)) {
            IntTriple d = new IntTriple(constants[10], constants[14], constants[15]);
            bankItems.add(d);
        }
        // Matched by a lowercase name containing strings[9] rather than by id, but queued as id
        // 11980 with 5 and 25000.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[23]])) ? 1 : 0)) {
            IntTriple d = new IntTriple(constants[16], constants[11], constants[17]);
            bankItems.add(d);
        }
        if (isZero(Bank.contains(new int[]{constants[18]}) ? 1 : 0)) {
            IntTriple d = new IntTriple(constants[18], constants[19], constants[20]);
            bankItems.add(d);
        }
    }

    public static void runStep() {
        // Buying phase: the status is set and pending offers are processed on every call while
        // running holds.
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderShamans.status = strings[constants[0]];
            GeOfferAutomation.processOffers(bankItems);
            // A size below 1 means the list is empty; running is cleared, and the banking branch
            // below runs in this same call.
            if (isLess(bankItems.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                running = (constants[0] != 0);
            }
        }

        if (isZero(running ? 1 : 0)) {
            // True when any of the three items is missing from the inventory.
            boolean needItems = isZero(hasRequiredItems() ? 1 : 0);

            // Banking only happens while more than 4 tiles from bankPoint and while varp 29 is
            // below 2.
            if (needItems && isGreater(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[2])) {
                if ((isLess(GameActions.getVarpValue(constants[3]), constants[4]))) {
                    BankLocation nearest = BankLocation.getNearest();
                    if (isNotNull(nearest) && (isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                        AccBuilderShamans.status = strings[constants[4]];
                        BankTravel.walkToBank(nearest);
                    }

                    // The location is read again after walkToBank, so the banking steps run in the
                    // same call only if the player is already inside the area.
                    if ((isNotNull(nearest) && (isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)))) {
                        AccBuilderShamans.status = strings[constants[5]];

                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankTravel.openBank();
                            // Waits up to 5000 ms; if the bank is still closed, the next check
                            // skips banking for this call.
                            Time.sleepUntil(Bank::isOpen, constants[6]);
                        }

                        if ((isNonZero(Bank.isOpen() ? 1 : 0))) {
                            // Inventory and equipment are deposited first, each followed by a
                            // short tick wait, so the withdrawals below start from empty
                            // containers.
                            if ((isPositive(Inventory.getAll().size()))) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[2]);
                            }

                            if ((isPositive(Equipment.getAll().size()))) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[4]);
                            }

                            // None of ids 1933, 1944, 1927 or 8008 is in the bank, so the missing
                            // items are queued, the buying phase starts, and the return lets the
                            // next call process offers.
                            if ((isZero(GameActions.bankContainsAny(new int[]{constants[7], constants[8], constants[9], constants[10]}) ? 1 : 0))) {
                                collectBankItems();
                                System.out.println(strings[constants[2]]);
                                running = (constants[1] != 0);
                                return;
                            }

                            // While AccBuilderShamans.paused is set, RINGS_OF_WEALTH is withdrawn
                            // with a count argument of 1.
                            if ((isNonZero(AccBuilderShamans.paused ? 1 : 0))) {
                                BankTravel.withdrawUntilInInventory(ConstantTable2.RINGS_OF_WEALTH, constants[1]);
                            }

                            // If any of the four ids is banked, one of each is requested; the id
                            // set matches the check above.
                            if ((isNonZero(GameActions.bankContainsAny(new int[]{constants[7], constants[8], constants[9], constants[10]}) ? 1 : 0))) {
                                BankTravel.withdrawOneEach(new int[]{
                                    constants[7],
                                    constants[8],
                                    constants[9],
                                    constants[10]
                                });
                            }
                        }
                    }
                }
            }

            // Walks once the three items are held, or when already within 4 tiles of bankPoint,
            // still gated on varp 29 being below 2.
            boolean shouldWalk = ((!isZero(hasRequiredItems() ? 1 : 0)) || isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[2]));
            if (shouldWalk && (isLess(GameActions.getVarpValue(constants[3]), constants[4]))) {
                AccBuilderShamans.status = strings[constants[11]];

                // Walking starts beyond 3 tiles and resets reportCount, so the next arrival
                // reports again.
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[5])) {
                    reportCount = constants[0];
                    Movement.walkTo(bankPoint);
                }

                if ((isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[5]))) {
                    // On arrival, the step counter is raised by 1, reported, then zeroed, and
                    // reportCount blocks a repeat until the player leaves.
                    if ((isLess(reportCount, constants[1]))) {
                        StepCounter.count += constants[1];
                        StepCounter.report(AccBuilderShamans.discordId);
                        reportCount += constants[1];
                        StepCounter.count = constants[0];
                        needsRewalk = (constants[0] != 0);
                    }

                    AccBuilderShamans.status = strings[constants[12]];

                    if ((isLess(closeCount, constants[1]))) {
                        GameActions.closeBankAndDialog();
                        closeCount += constants[1];
                    }

                    // Runs on every call within 3 tiles, not only on arrival.
                    DialogHelper.talkToNpc(strings[constants[13]], dialogOptions);
                }
            }

            // Runs on every call outside the buying phase, with an empty option array.
            DialogHelper.chooseOrContinue(new String[constants[0]]);
        }
    }

    /**
     * Ids 1933, 1927 and 1944 must each have a count above 0; one missing item makes this false.
     */
    private static boolean hasRequiredItems() {
        return Inventory.getCount(constants[7]) > constants[0] &&
                Inventory.getCount(constants[9]) > constants[0] &&
                Inventory.getCount(constants[8]) > constants[0];
    }

    private static boolean isNotNull(Object nearest) {
        return nearest != null;
    }

    /**
     * These helpers each wrap one comparison; booleans reach isZero and isNonZero as 1 or 0.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isGreater(int distanceTo, int i) {
        return distanceTo > i;
    }

    private static boolean isAtMost(int distanceTo, int i) {
        return distanceTo <= i;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isLess(int size, int i) {
        return size < i;
    }

    private static boolean isPositive(int size) {
        return size > 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static void initConstants() {
        // A size of 33 covers indices 0 to 32; index 32 holds 15, the size of the strings table.
        constants = new int[33];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 4;
        constants[3] = 29;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 5000;
        constants[7] = 1933;
        constants[8] = 1944;
        constants[9] = 1927;
        constants[10] = 8008;
        constants[11] = 5;
        constants[12] = 6;
        constants[13] = 7;
        constants[14] = 10;
        constants[15] = 2000;
        constants[16] = 11980;
        constants[17] = 25000;
        constants[18] = 8007;
        constants[19] = 40;
        constants[20] = 1900;
        constants[21] = 100;
        constants[22] = 8;
        constants[23] = 9;
        constants[24] = 3207;
        constants[25] = 3214;
        constants[26] = 11;
        constants[27] = 12;
        constants[28] = 13;
        constants[29] = 14;
        constants[30] = 3209;
        constants[31] = 3219;
        constants[32] = 15;
    }

    private static void initStrings() {
        // Every one of the 15 slots, indices 0 to 14, is filled by one of the three decryptors.
        strings = new String[constants[32]];
        strings[constants[0]] = decryptXor("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[4]] = decryptXor("", "");
        strings[constants[5]] = decryptDes("", "");
        strings[constants[2]] = decryptWithDigestKey("", "");
        strings[constants[11]] = decryptWithDigestKey("", "");
        strings[constants[12]] = decryptDes("", "");
        strings[constants[13]] = decryptDes("", "");
        strings[constants[22]] = decryptWithDigestKey("", "");
        strings[constants[23]] = decryptWithDigestKey("", "");
        strings[constants[14]] = decryptWithDigestKey("", "");
        strings[constants[26]] = decryptDes("", "");
        strings[constants[27]] = decryptDes("", "");
        strings[constants[28]] = decryptXor("", "");
        strings[constants[29]] = decryptDes("", "");
    }

    // The full digest of the key is used as the cipher key
    private static String decryptWithDigestKey(String data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(digest.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // constants[4] is 2, the value of Cipher.DECRYPT_MODE; any failure returns null,
            // leaving a null entry in strings.
            cipher.init(constants[4], secretKey);
            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
            return new String(plainTextBytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            // constants[22] is 8, so the digest is cut to its first 8 bytes, the key length DES
            // requires.
            byte[] desKey = Arrays.copyOf(keyBytes, constants[22]);
            Cipher cipher = Cipher.getInstance("DES");
            SecretKeySpec secretKey = new SecretKeySpec(desKey, "DES");
            cipher.init(constants[4], secretKey);
            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
            return new String(plainTextBytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            // Failures return null, as in decryptWithDigestKey.
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String encrypted, String key) {
        // Base64 is undone first, and the bytes are read as UTF-8 text before the XOR.
        byte[] decoded = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
        encrypted = new String(decoded, StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        for (char c : encrypted.toCharArray()) {
            // The key repeats: with a 3-character key, characters 0, 1, 2 and 3 use key characters
            // 0, 1, 2 and 0.
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(sb);
    }
}
