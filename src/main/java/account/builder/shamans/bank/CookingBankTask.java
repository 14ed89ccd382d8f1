/*
 * Automates a cooking routine as a SetupTask: each execute call runs one pass of runTask and
 * returns 100. While the shared static running flag is set, a pass hands the static itemsToBuy
 * list to GeOfferAutomation. With running clear, it banks, withdraws raw food picked by Cooking
 * level, walks to COOKING_POINT and cooks at a nearby object. If the bank lacks that level's food,
 * addItemsToBuy fills itemsToBuy and sets running, so later passes buy before banking resumes. All
 * numbers come from the constants table and all text from the strings table, both built in the
 * static initializer.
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

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class CookingBankTask implements SetupTask {

    /**
     * Numeric table read by every method, the string decoders included; it must be filled before
     * the strings table is built.
     */
    private static int[] constants;

    static {
        // loadConstants has to run first because loadStrings and all three decoders index into
        // constants.
        loadConstants();
        loadStrings();

        // The final fields are assigned only after the table exists; for example, RAW_TROUT_ID
        // takes constants[9], which is 335, and both points use constants[0], which is 0, as their
        // plane.
        RAW_TUNA_ID = constants[11];
        RAW_TROUT_ID = constants[9];
        RAW_SHRIMP_ID = constants[6];
        HOME_POINT = new WorldPoint(constants[37], constants[38], constants[0]);
        COOKING_POINT = new WorldPoint(constants[39], constants[40], constants[0]);
        itemsToBuy = new ArrayList<>();
    }

    /**
     * Static initializers run in textual order, so this assignment runs after the static block,
     * and the flag starts false.
     */
    public static boolean running = false;
    public static final int RAW_TUNA_ID;
    public static final int RAW_TROUT_ID;
    public static final int RAW_SHRIMP_ID;
    public static final WorldPoint HOME_POINT;
    public static final WorldPoint COOKING_POINT;
    /**
     * Filled by addItemsToBuy and passed to GeOfferAutomation; running stays set until this list's
     * size drops below 1.
     */
    public static List<IntTriple> itemsToBuy;

    @Override
    public String getName() {
        // constants[34] is 13, so the name is string slot 13.
        return strings[constants[34]];
    }

    @Override
    public boolean isNeeded() {
        // Compares against constants[35], which is 99, so this is true only at Cooking level 99 or
        // above.
        return Skills.getLevel(Skill.COOKING) >= constants[35];
    }

    @Override
    public int execute() {
        runTask();
        return constants[33];
    }

    @Override
    public boolean isDone() {
        // constants[0] is 0, so this returns false on every call.
        return constants[0] != 0;
    }

    public static void runTask() {
        if (running) {
            AccBuilderShamans.status = strings[constants[0]];
            GeOfferAutomation.processOffers(itemsToBuy);

            // constants[1] is 1, so buying mode ends only once the list is empty.
            if (itemsToBuy.size() < constants[1]) {
                System.out.println(strings[constants[1]]);
                running = false;
            }
        }

        // This is a separate check rather than an else, so a pass that just cleared running goes
        // on to banking in the same call.
        if (!running) {
            if (!hasRawFood()) {
                BankLocation nearestBank = BankLocation.getNearest();

                if (nearestBank != null) {
                    if (!nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderShamans.status = strings[constants[2]];
                        BankTravel.walkToBank(nearestBank);
                    }
                }

                // Location is read again after walking; if the player has not yet reached the bank
                // area, this pass skips banking and the next call retries.
                if (nearestBank != null) {
                    if (nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderShamans.status = strings[constants[3]];

                        if (!Bank.isOpen()) {
                            BankTravel.openBank();
                            // Waits for the bank to open with a limit of 5000 (constants[4]); the
                            // Bank.isOpen check below guards against a timeout.
                            Time.sleepUntil(Bank::isOpen, constants[4]);
                        }

                        // Deposits clear the inventory and equipment, so the later withdrawals
                        // start empty.
                        if (Bank.isOpen()) {
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[1]);
                            }

                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[2]);
                            }
                        }

                        // Food tiers by Cooking level: below 15 uses id 317, 15 to 29 uses 335,
                        // and 30 or above uses 359; for example, level 22 needs 335. A missing
                        // item starts buying and ends the pass.
                        if (Skills.getLevel(Skill.COOKING) < constants[5]) {
                            if (!Bank.contains(constants[6])) {
                                addItemsToBuy();
                                System.out.println(strings[constants[7]]);
                                running = true;
                                return;
                            }
                        }

                        if (Skills.getLevel(Skill.COOKING) >= constants[5]) {
                            if (Skills.getLevel(Skill.COOKING) < constants[8]) {
                                if (!Bank.contains(constants[9])) {
                                    addItemsToBuy();
                                    System.out.println(strings[constants[10]]);
                                    running = true;
                                    return;
                                }
                            }
                        }

                        if (Skills.getLevel(Skill.COOKING) >= constants[8]) {
                            if (!Bank.contains(constants[11])) {
                                addItemsToBuy();
                                System.out.println(strings[constants[12]]);
                                running = true;
                                return;
                            }
                        }

                        // The literal 2552 equals constants[13]. That item is withdrawn only when
                        // it is not equipped and the player is more than 25 tiles (constants[14])
                        // from COOKING_POINT.
                        if (!Equipment.contains(constants[13])) {
                            if (Players.getLocal().getWorldLocation().distanceTo(COOKING_POINT) > constants[14]) {
                                BankTravel.withdrawIfBanked(2552, 1);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> Inventory.getCount(constants[13]) > 0, constants[4]);
                            }
                        }

                        // The same level tiers as above pick which raw food id is withdrawn in
                        // full.
                        if (Skills.getLevel(Skill.COOKING) < constants[5]) {
                            Bank.withdrawAll(constants[6], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> Inventory.getCount(constants[6]) > 0, constants[4]);
                        }

                        if (Skills.getLevel(Skill.COOKING) >= constants[5]) {
                            if (Skills.getLevel(Skill.COOKING) < constants[8]) {
                                Bank.withdrawAll(constants[9], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> Inventory.getCount(constants[9]) > 0, constants[4]);
                            }
                        }

                        if (Skills.getLevel(Skill.COOKING) >= constants[8]) {
                            Bank.withdrawAll(constants[11], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> Inventory.getCount(constants[11]) > 0, constants[4]);
                        }
                    }
                }
            }

            // Re-evaluated after the withdrawals, so one pass can both bank and start cooking.
            if (hasRawFood()) {
                // Equip the item if it is in the inventory but not yet equipped
                if (Inventory.contains(constants[13])) {
                    // Equipping uses the action text in string slot 8 (constants[16]), then waits
                    // 3 ticks.
                    if (!Equipment.contains(constants[13])) {
                        AccBuilderShamans.status = strings[constants[15]];
                        Item ring = Inventory.getFirst(constants[13]);

                        if (ring != null) {
                            ring.interact(strings[constants[16]]);
                            Time.sleepTicks(constants[3]);
                        }
                    }
                }

                // If we're not close to the cooking point, walk there
                if (Players.getLocal().getWorldLocation().distanceTo(COOKING_POINT) > constants[10]) {
                    AccBuilderShamans.status = strings[constants[17]];
                    Movement.walkTo(COOKING_POINT);
                    Time.sleepTicks(constants[7]);
                }

                // Checked again after walking; if the walk has not brought the player within 5
                // tiles, cooking waits for a later pass.
                if (Players.getLocal().getWorldLocation().distanceTo(COOKING_POINT) <= constants[10]) {
                    AccBuilderShamans.status = strings[constants[18]];

                    // Finds the nearest object whose name is string slot 11 and uses the action
                    // text in slot 12.
                    TileObject range = TileObjects.getNearest(Players.getLocal().getWorldLocation(), strings[constants[19]]);

                    if (range != null) {
                        if (!Production.isOpen()) {
                            range.interact(strings[constants[20]]);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(Production::isOpen, constants[4]);
                        }

                        if (Production.isOpen()) {
                            // Picks production option 1, then waits up to 65000 (constants[21])
                            // for the loop below to end.
                            Production.chooseOption(constants[1]);
                            Time.sleepTicks(constants[7]);
                            // The wait ends once no raw food of the current tier is left or once a
                            // dialog opens, whichever comes first.
                            Time.sleepUntil(() -> {
                                if (hasRawFood() && !Dialog.isOpen()) {
                                    return false;
                                }

                                return true;
                            }, constants[21]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same level tiers as runTask; at level 30 or above only id 359 counts, so leftover
     * lower-tier food is ignored.
     */
    private static boolean hasRawFood() {
        if (Skills.getLevel(Skill.COOKING) >= constants[8]) {
            return Inventory.getCount(constants[11]) > 0;
        } else if (Skills.getLevel(Skill.COOKING) >= constants[5] && Skills.getLevel(Skill.COOKING) < constants[8]) {
            return Inventory.getCount(constants[9]) > 0;
        }

        return Inventory.getCount(constants[6]) > 0;
    }

    /**
     * Appends without clearing the list, so each call can add duplicate entries. Each entry pairs
     * an item id with two numbers, for example (317, 250, 300) below level 15.
     */
    private static void addItemsToBuy() {
        if (Skills.getLevel(Skill.COOKING) < constants[5]) {
            itemsToBuy.add(new IntTriple(RAW_SHRIMP_ID, constants[22], constants[23]));
        }

        if (Skills.getLevel(Skill.COOKING) >= constants[5]) {
            if (Skills.getLevel(Skill.COOKING) < constants[8]) {
                itemsToBuy.add(new IntTriple(RAW_TROUT_ID, constants[24], constants[25]));
            }
        }

        if (Skills.getLevel(Skill.COOKING) >= constants[8]) {
            itemsToBuy.add(new IntTriple(RAW_TUNA_ID, constants[24], constants[25]));
        }

        // Item 2552 is queued only when no bank item's lowercased name contains string slot 15
        // (constants[5] is 15), not when id 2552 itself is absent.
        if (!Bank.contains(x -> x.getName().toLowerCase().contains(strings[constants[5]]))) {
            itemsToBuy.add(new IntTriple(constants[13], constants[26], constants[27]));
        }

        // Uses string slot 14 as a name substring; if no bank item matches, it queues id 11980
        // with 5 and 25000.
        if (!Bank.contains(x -> x.getName().toLowerCase().contains(strings[constants[36]]))) {
            itemsToBuy.add(new IntTriple(constants[28], constants[10], constants[29]));
        }

        if (!Bank.contains(constants[30])) {
            itemsToBuy.add(new IntTriple(constants[30], constants[31], constants[32]));
        }
    }

    /**
     * Declared without an initializer, so the array built in the static block above is not
     * overwritten.
     */
    private static String[] strings;
	/**
	 * Base64-decodes the input into a UTF-8 string, then XORs each char with the key char at the
	 * same index modulo the key length.
	 */
	private static String xorDecode(String encodedString, final String xorKey) {
		encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder decodedStringBuilder = new StringBuilder();
		char[] xorChars = xorKey.toCharArray();
		int xorIndex = constants[0];

		for (char encodedChar : encodedString.toCharArray()) {
			// With a 3-char key, index 4 uses key char 1, since 4 % 3 is 1.
			decodedStringBuilder.append((char) (encodedChar ^ xorChars[xorIndex % xorChars.length]));

			xorIndex++;
		}

		return String.valueOf(decodedStringBuilder);
	}
    /**
     * Hashes the key with MessageDigest, uses the full digest as the key bytes, then
     * Base64-decodes and decrypts the value into a UTF-8 string. Any exception is printed and
     * returns null, which leaves a null slot in strings.
     */
    private static String keyedDecrypt(String encryptedValue, String encryptionKey) {
		try {
			SecretKeySpec desKey = new SecretKeySpec(MessageDigest.getInstance("").digest(encryptionKey.getBytes(StandardCharsets.UTF_8)), "");
			Cipher desCipher = Cipher.getInstance("");
			// constants[2] is 2, the value of Cipher.DECRYPT_MODE.
			desCipher.init(constants[2], desKey);

			return new String(desCipher.doFinal(Base64.getDecoder().decode(encryptedValue.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception exception) {

			exception.printStackTrace();
			return null;
		}
	}

	private static String desDecrypt(String encryptedValue, String encryptionKey) {
		try {
			// The digest is cut to constants[16], which is 8 bytes, the key length DES takes.
			SecretKeySpec desKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(encryptionKey.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES");
			Cipher desCipher = Cipher.getInstance("DES");
			desCipher.init(constants[2], desKey);

			return new String(desCipher.doFinal(Base64.getDecoder().decode(encryptedValue.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception exception) {

			exception.printStackTrace();
			return null;
		}
	}

    // Numeric table: item ids, levels, timeouts, coordinates and string indices
    private static void loadConstants() {
        // Sized 42 for indices 0 to 41; every later lookup must stay within that range.
        constants = new int[42];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 5000;
        constants[5] = 15;
        constants[6] = 317;
        constants[7] = 4;
        constants[8] = 30;
        constants[9] = 335;
        constants[10] = 5;
        constants[11] = 359;
        constants[12] = 6;
        constants[13] = 2552;
        constants[14] = 25;
        constants[15] = 7;
        constants[16] = 8;
        constants[17] = 9;
        constants[18] = 10;
        constants[19] = 11;
        constants[20] = 12;
        constants[21] = 65000;
        constants[22] = 250;
        constants[23] = 300;
        constants[24] = 500;
        constants[25] = 200;
        constants[26] = 20;
        constants[27] = 2000;
        constants[28] = 11980;
        constants[29] = 25000;
        constants[30] = 8007;
        constants[31] = 40;
        constants[32] = 900;
        constants[33] = 100;
        constants[34] = 13;
        constants[35] = 99;
        constants[36] = 14;
        constants[37] = 3269;
        constants[38] = 3168;
        constants[39] = 3272;
        constants[40] = 3180;
        constants[41] = 16;
    }

    // Builds the encoded string table at class load
    private static void loadStrings() {
        // Each subscript is itself a constants entry; for example, constants[7] is 4, so that line
        // fills slot 4. Across these lines every slot from 0 to 15 is filled exactly once.
        strings = new String[constants[41]];
        strings[constants[0]] = desDecrypt("", "");
        strings[constants[1]] = desDecrypt("", "");
        strings[constants[2]] = desDecrypt("", "");
        strings[constants[3]] = keyedDecrypt("", "");
        strings[constants[7]] = keyedDecrypt("", "");
        strings[constants[10]] = keyedDecrypt("", "");
        strings[constants[12]] = desDecrypt("", "");
        strings[constants[15]] = keyedDecrypt("", "");
        strings[constants[16]] = xorDecode("", "");
        strings[constants[17]] = desDecrypt("", "");
        strings[constants[18]] = xorDecode("", "");
        strings[constants[19]] = keyedDecrypt("", "");
        strings[constants[20]] = keyedDecrypt("", "");
        strings[constants[34]] = xorDecode("", "");
        strings[constants[36]] = xorDecode("", "");
        strings[constants[5]] = desDecrypt("", "");
    }

}
