/*
 * Runs a woodcutting setup task one cycle at a time. Each execute call runs runCycle once. While
 * setupPending is set, that cycle passes the requirements list to GeOfferAutomation. Otherwise it
 * banks and withdraws axes, drops chosen items when the inventory is full, and chops trees in one
 * of two areas picked by woodcutting level. The static fields link the steps: the bank branch
 * fills requirements and sets setupPending when an axe is in neither bank nor inventory, and later
 * cycles hand that list on until it holds fewer than constants[1] entries. Ids, areas, thresholds
 * and texts all come from two tables built in the first static block, so initConstants must run
 * before initStrings and before every other static initializer.
 */
package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Bank.WithdrawMode;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * All state is static, so every instance shares the same tables, flag and requirement list; the
 * SetupTask methods execute, isNeeded, isDone and getName are overridden below.
 */
public class WoodcutBanker implements SetupTask {

    /**
     * Texts for status, logging and tree interactions, indexed through entries of constants;
     * filled by initStrings, which takes its length from constants[52].
     */
    private static String[] strings;
    /**
     * Integer table read by almost every member; it has to be filled before the field initializers
     * below run, since they index into it.
     */
    private static int[] constants;
    /**
     * Pending purchases as IntTriple entries, built by buildRequirements and passed to
     * GeOfferAutomation.processOffers; this class only appends to it and reads its size.
     */
    public static List<IntTriple> requirements;
    /**
     * While true, runCycle neither banks nor chops; it is set when an axe is missing and cleared
     * once requirements.size() drops below constants[1].
     */
    public static boolean setupPending;

    static {
        //<editor-fold defaultstate="collapsed" desc="string init">
        initConstants();
        initStrings();
        //</editor-fold>
    }

    /**
     * These ids mirror constants[7] to constants[11], which runCycle, hasAxe and buildRequirements
     * read directly instead of through the fields.
     */
    public static final int mithrilAxeId = constants[9];
    public static final int steelAxeId = constants[8];
    public static final int adamantAxeId = constants[10];
    public static final int runeAxeId = constants[11];
    public static final int bronzeAxeId = constants[7];

    public static int[] primaryTreeIds;
    /**
     * WorldArea takes x, y, width, height and plane; both areas and secondaryWalkPoint use
     * constants[0] as the plane.
     */
    public static final WorldArea primaryArea = new WorldArea(constants[37], constants[38], constants[34], constants[39], constants[0]);
    public static final WorldArea secondaryArea = new WorldArea(constants[40], constants[41], constants[22], constants[34], constants[0]);
    /**
     * Walk target for the secondary area, whereas the primary branch walks to
     * primaryArea.toWorldPoint().
     */
    public static final WorldPoint secondaryWalkPoint = new WorldPoint(constants[42], constants[43], constants[0]);
    public static int[] secondaryTreeIds;
    public static int[] dropIds;

    static {
        // Array lengths and slot indexes both come from the table, so each index used here must
        // stay below the length read for the same array, or class initialization fails with
        // ArrayIndexOutOfBoundsException.
        primaryTreeIds = new int[constants[6]];
        primaryTreeIds[constants[0]] = constants[44];
        primaryTreeIds[constants[1]] = constants[45];
        primaryTreeIds[constants[3]] = constants[46];
        primaryTreeIds[constants[4]] = constants[47];

        secondaryTreeIds = new int[constants[1]];
        secondaryTreeIds[constants[0]] = constants[48];

        // Ids of items runCycle drops when the inventory is full.
        dropIds = new int[constants[4]];
        dropIds[constants[0]] = constants[49];
        dropIds[constants[1]] = constants[50];
        dropIds[constants[3]] = constants[51];

        // Starts empty; entries only appear through buildRequirements.
        requirements = new ArrayList<>();
    }

    /**
     * Hashes the key text with MessageDigest, cuts or zero-pads the digest to constants[16] bytes
     * with Arrays.copyOf as a DES key, Base64-decodes s and runs it through a DES cipher whose
     * mode is constants[3]. Any exception is printed and null is returned, leaving that strings
     * slot null.
     */
    private static String decryptDes(String s, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    java.util.Arrays.copyOf(
                            java.security.MessageDigest.getInstance("").digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8)), constants[16]
                    ),
                    "DES"
            );
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Strict test, so counts of zero or below are false.
     */
    private static boolean isPositive(int i) {
        return i > 0;
    }

    // Checks the inventory for the axes this task keeps, from rune down to the best axe usable at the current level.
    public static boolean hasAxe() {
        // Thresholds are tested in the order constants[23], [24], [25], [13], reading the level
        // again for each branch. Every lower band needs one more id on top of those above it, and
        // the else branch needs all five. For example, a level at or above constants[24] but below
        // constants[23] needs counts above constants[0] for both constants[11] and constants[10].
        if (atLeast(Skills.getLevel(Skill.WOODCUTTING), constants[23])) {
            return Inventory.getCount(new int[] { constants[11] }) > constants[0];
        } else if (atLeast(Skills.getLevel(Skill.WOODCUTTING), constants[24]) && lessThan(Skills.getLevel(Skill.WOODCUTTING), constants[23])) {
            return Inventory.getCount(new int[] { constants[11] }) > constants[0] &&
                    Inventory.getCount(new int[] { constants[10] }) > constants[0];
        } else if (atLeast(Skills.getLevel(Skill.WOODCUTTING), constants[25]) && lessThan(Skills.getLevel(Skill.WOODCUTTING), constants[24])) {
            return Inventory.getCount(new int[] { constants[11] }) > constants[0] &&
                    Inventory.getCount(new int[] { constants[10] }) > constants[0] &&
                    Inventory.getCount(new int[] { constants[9] }) > constants[0];
        } else if (atLeast(Skills.getLevel(Skill.WOODCUTTING), constants[13]) && lessThan(Skills.getLevel(Skill.WOODCUTTING), constants[25])) {
            return Inventory.getCount(new int[] { constants[11] }) > constants[0] &&
                    Inventory.getCount(new int[] { constants[10] }) > constants[0] &&
                    Inventory.getCount(new int[] { constants[9] }) > constants[0] &&
                    Inventory.getCount(new int[] { constants[8] }) > constants[0];
        } else {
            return Inventory.getCount(new int[] { constants[11] }) > constants[0] &&
                    Inventory.getCount(new int[] { constants[10] }) > constants[0] &&
                    Inventory.getCount(new int[] { constants[9] }) > constants[0] &&
                    Inventory.getCount(new int[] { constants[8] }) > constants[0] &&
                    Inventory.getCount(new int[] { constants[7] }) > constants[0];
        }
    }

    /**
     * One pass of the task. It returns early only after queuing purchases; otherwise banking and
     * chopping can both happen in the same call.
     */
    public static void runCycle() {
        // isNonZero(flag ? 1 : 0) just tests the flag; the same pattern recurs throughout.
        if (isNonZero(setupPending ? 1 : 0)) {
            AccBuilderShamans.status = strings[constants[0]];
            GeOfferAutomation.processOffers(requirements);
            // Because the next if re-reads setupPending, clearing it here lets banking and
            // chopping start in this same call.
            if (lessThan(requirements.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                setupPending = constants[0] != 0;
            }
        }
        if (isZero(setupPending ? 1 : 0)) {
            // The bank is skipped only when hasAxe holds and there are no items with id
            // constants[2]. With no axes, or with any of those items, every cycle goes through the
            // bank.
            if (isNonZero(hasAxe() ? 1 : 0) && !isPositive(Inventory.getCount(constants[2]))) {
                // Has the axes but no coins: skip banking
            } else {
                // Walking and banking are two separate tests of the same area, so a cycle that
                // reaches the bank goes on to open it without waiting for the next call; a null
                // nearest bank skips both.
                BankLocation nearest = BankLocation.getNearest();
                if (notNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[3]];
                    BankTravel.walkToBank(nearest);
                }
                if (notNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderShamans.status = strings[constants[4]];
                        BankTravel.openBank();
                        // Waits up to constants[5] for the bank to open; the isOpen check that
                        // follows covers a timeout.
                        Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderShamans.status = strings[constants[6]];
                        // Empties inventory and equipment so only the axes withdrawn below remain;
                        // the tick sleeps give the game time to apply each deposit.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                        // Axes are checked from constants[7] to constants[11]. The first one
                        // missing from both bank and inventory builds requirements, sets
                        // setupPending and ends the cycle, so nothing is withdrawn on that pass.
                        // lessThan(x, c) in the last test means the same as !atLeast(x, c) in the
                        // others.
                        if (isZero(Bank.contains(constants[7]) ? 1 : 0) &&
                                !atLeast(Inventory.getCount(constants[7]), constants[1])) {
                            buildRequirements();
                            System.out.println(strings[constants[12]]);
                            setupPending = constants[1] != 0;
                            return;
                        } else if (isZero(Bank.contains(constants[8]) ? 1 : 0) &&
                                !atLeast(Inventory.getCount(constants[8]), constants[1])) {
                            buildRequirements();
                            System.out.println(strings[constants[12]]);
                            setupPending = constants[1] != 0;
                            return;
                        } else if (isZero(Bank.contains(constants[9]) ? 1 : 0) &&
                                !atLeast(Inventory.getCount(constants[9]), constants[1])) {
                            buildRequirements();
                            System.out.println(strings[constants[12]]);
                            setupPending = constants[1] != 0;
                            return;
                        } else if (isZero(Bank.contains(constants[10]) ? 1 : 0) &&
                                !atLeast(Inventory.getCount(constants[10]), constants[1])) {
                            buildRequirements();
                            System.out.println(strings[constants[12]]);
                            setupPending = constants[1] != 0;
                            return;
                        } else if (isZero(Bank.contains(constants[11]) ? 1 : 0) &&
                                lessThan(Inventory.getCount(constants[11]), constants[1])) {
                            buildRequirements();
                            System.out.println(strings[constants[12]]);
                            setupPending = constants[1] != 0;
                            return;
                        } else {
                            // Reached only when every axe is in the bank or inventory. Each banked
                            // axe is withdrawn in quantity constants[1], then the code waits until
                            // its count rises above constants[0] or constants[5] elapses.
                            if (isNonZero(Bank.contains(constants[7]) ? 1 : 0)) {
                                Bank.withdraw(constants[7], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[3]);
                                Time.sleepUntil(() -> Inventory.getCount(constants[7]) > constants[0], constants[5]);
                            }
                            if (isNonZero(Bank.contains(constants[8]) ? 1 : 0)) {
                                Bank.withdraw(constants[8], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[3]);
                                Time.sleepUntil(() -> Inventory.getCount(constants[8]) > constants[0], constants[5]);
                            }
                            if (isNonZero(Bank.contains(constants[9]) ? 1 : 0)) {
                                Bank.withdraw(constants[9], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[3]);
                                Time.sleepUntil(() -> Inventory.getCount(constants[9]) > constants[0], constants[5]);
                            }
                            if (isNonZero(Bank.contains(constants[10]) ? 1 : 0)) {
                                Bank.withdraw(constants[10], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[3]);
                                Time.sleepUntil(() -> Inventory.getCount(constants[10]) > constants[0], constants[5]);
                            }
                            if (isNonZero(Bank.contains(constants[11]) ? 1 : 0)) {
                                Bank.withdraw(constants[11], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[3]);
                                Time.sleepUntil(() -> Inventory.getCount(constants[11]) > constants[0], constants[5]);
                            }
                        }
                    }
                }
            }
            // hasAxe is evaluated again here, so axes withdrawn earlier in this call already
            // count.
            if (isNonZero(hasAxe() ? 1 : 0)) {
                if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[13]];
                    System.out.println(strings[constants[14]]);
                    // Drops every inventory item whose id is in dropIds; if none match, the
                    // inventory stays full and the next test skips chopping this cycle.
                    Inventory.getAll(dropIds).stream().forEach(Item::drop);
                }
                if (isZero(Inventory.isFull() ? 1 : 0)) {
                    // Below constants[15] the primary area with its four tree ids is used; at or
                    // above it, the secondary area with its one tree id. The tests are
                    // complementary, though each reads the level separately.
                    if (lessThan(Skills.getLevel(Skill.WOODCUTTING), constants[15])) {
                        if (isZero(primaryArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderShamans.status = strings[constants[16]];
                            // After the walk step the area is tested again, so chopping can start
                            // in the same call if the walk already arrived.
                            Movement.walkTo(primaryArea.toWorldPoint());
                            Time.sleepTicks(constants[6]);
                        }
                        if (isNonZero(primaryArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderShamans.status = strings[constants[17]];
                            TileObject tree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), primaryTreeIds);
                            // A new chop is ordered only when the player is neither animating nor
                            // moving and a tree was found, so a chop already in progress is not
                            // restarted.
                            if (isZero(Players.getLocal().isAnimating() ? 1 : 0) &&
                                    isZero(Players.getLocal().isMoving() ? 1 : 0) &&
                                    notNull(tree)) {
                                System.out.println(strings[constants[18]]);
                                tree.interact(strings[constants[19]]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }
                    if (atLeast(Skills.getLevel(Skill.WOODCUTTING), constants[15])) {
                        if (isZero(secondaryArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderShamans.status = strings[constants[20]];
                            // Walks to the fixed secondaryWalkPoint rather than the area's own
                            // point.
                            Movement.walkTo(secondaryWalkPoint);
                            Time.sleepTicks(constants[6]);
                        }
                        if (isNonZero(secondaryArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderShamans.status = strings[constants[21]];
                            TileObject tree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), secondaryTreeIds);
                            if (isZero(Players.getLocal().isAnimating() ? 1 : 0) &&
                                    isZero(Players.getLocal().isMoving() ? 1 : 0) &&
                                    notNull(tree)) {
                                System.out.println(strings[constants[22]]);
                                // The action text is strings[constants[15]], which differs from
                                // the primary branch's strings[constants[19]].
                                tree.interact(strings[constants[15]]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int execute() {
        // Each call does exactly one runCycle pass and returns constants[33] to the caller.
        runCycle();
        return constants[33];
    }

    @Override
    public boolean isNeeded() {
        // Needed once the woodcutting level reaches constants[35], inclusive.
        return atLeast(Skills.getLevel(Skill.WOODCUTTING), constants[35]);
    }

    /**
     * Used with the flag ? 1 : 0 pattern to test booleans.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    @Override
    public String getName() {
        // Returns null if decoding this slot failed.
        return strings[constants[34]];
    }

    /**
     * Guards the nearest bank and tree lookups, which may find nothing.
     */
    private static boolean notNull(Object o) {
        return o != null;
    }

    /**
     * Sets every one of the 53 slots once from a fixed int expression. A slot's meaning comes only
     * from its uses: for example, 7 to 11 are item ids read by the axe checks, and 37 to 51 feed
     * the areas, walk point and id arrays.
     */
    private static void initConstants() {
        constants = new int[53];
        constants[0] = (0x35 ^ 0x46 ^ (0x36 ^ 0x62)) & (0x39 ^ 0x2b ^ (0x18 ^ 0x2d) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = ~0x5408 & 0x57eb;
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = -(~0x1854 & 0x7c76) & (~0x852 & 0x7ffb);
        constants[6] = 0x2d ^ 0x29;
        constants[7] = -(~0x1d4 & 0x6bfd) & (~0x10 & 0x6f7f);
        constants[8] = -(~0x4120 & 0x63b5) & (~0x1822 & 0x3fff);
        constants[9] = ~0x6204 & 0x674f;
        constants[10] = -(~0xdb8 & 0x5fbb) & (~0x2080 & 0x77cf);
        constants[11] = ~0x1a00 & 0x1f4f;
        constants[12] = 97 + 67 - 34 + 19 ^ 61 + 94 - 74 + 63;
        constants[13] = 0x9c ^ 0x9a;
        constants[14] = 0x76 ^ 0x71;
        constants[15] = 0x8f ^ 0x80;
        constants[16] = 132 + 77 - 133 + 66 ^ 21 + 0 - -77 + 36;
        constants[17] = "   ".length() ^ (0xb4 ^ 0xbe);
        constants[18] = 0x99 ^ 0x93;
        constants[19] = 0x2e ^ 0x10 ^ (0xa2 ^ 0x97);
        constants[20] = 0x79 ^ 0x2d ^ (0x10 ^ 0x48);
        constants[21] = 3 ^ 0xe;
        constants[22] = 0x1a ^ 0x29 ^ (0x4c ^ 0x71);
        constants[23] = 0x38 ^ 0x11;
        constants[24] = 0x13 ^ 0xc;
        constants[25] = 0x40 ^ 0x13 ^ (0x36 ^ 0x70);
        constants[26] = -(~0x2829 & 0x7cbf) & (~0x840 & 0x7ffd);
        constants[27] = -(~0x2157 & 0x615f) & (~0x1110 & 0x7ff7);
        constants[28] = -(~0x2102 & 0x374a) & (~0x10 & 0x77ff);
        constants[29] = ~0x111 & 0x2fdd;
        constants[30] = ~0x4008 & 0x5f4f;
        constants[31] = 8 ^ 0x49 ^ (0x24 ^ 0x4d);
        constants[32] = ~0x7452 & 0x77d6;
        constants[33] = 0x26 ^ 0x42;
        constants[34] = 134 + 74 - 92 + 28 ^ 74 + 120 - 144 + 78;
        constants[35] = 3 ^ 0x20 ^ (0x53 ^ 0x13);
        constants[36] = 0xb7 ^ 0xa6;
        constants[37] = ~0x4188 & 0x4ddd;
        constants[38] = -(~0x3960 & 0x3b61) & (~0x6091 & 0x6fbf);
        constants[39] = 53 + 125 - 30 + 13 ^ 82 + 129 - 210 + 139;
        constants[40] = ~0x81 & 0xcff;
        constants[41] = -(~0x2b62 & 0x6bf3) & (~0x244 & 0x4ff5);
        constants[42] = -(~0x288c & 0x7b9e) & (~2 & 0x5f97);
        constants[43] = -(~0x2a0c & 0x7a9d) & (~0x204a & 0x7dff);
        constants[44] = ~0x2000 & 0x24fc;
        constants[45] = -(~0x6482 & 0x7e83) & (~0x2100 & 0x3ffe);
        constants[46] = ~0x95 & 0x597;
        constants[47] = -(~0x1106 & 0x73ef) & (~0x810 & 0x6ffe);
        constants[48] = -(~0x820 & 0x59a3) & (~0x421 & 0x7fe7);
        constants[49] = -(~0x420 & 0x3c39) & (~0 & 0x3dff);
        constants[50] = -(~0x4044 & 0x504f) & (~0x2800 & 0x3dfb);
        constants[51] = ~0x1010 & 0x15ff;
        constants[52] = 0x8d ^ 0xa3 ^ (0 ^ 0x3c);
    }

    /**
     * Works like decryptDes, but uses the whole MessageDigest output as key material and takes the
     * key algorithm and cipher transformation from its literals. On any failure it prints the
     * stack trace and returns null.
     */
    private static String decryptCipher(String s, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Appends one IntTriple for each item the open bank lacks: each axe id with constants[1] and a
     * per-axe third value, an item matched by name recorded as id constants[29], and id
     * constants[30]. It checks only the bank, never the inventory, and removes nothing, so a
     * second call while items are still missing appends them again.
     */
    public static void buildRequirements() {
        if (isZero(Bank.contains(constants[7]) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[7], constants[1], constants[5]));
        }
        if (isZero(Bank.contains(constants[8]) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[8], constants[1], constants[5]));
        }
        if (isZero(Bank.contains(constants[9]) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[9], constants[1], constants[26]));
        }
        if (isZero(Bank.contains(constants[10]) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[10], constants[1], constants[27]));
        }
        if (isZero(Bank.contains(constants[11]) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[11], constants[1], constants[28]));
        }
        // Only item names are lower-cased before the substring test, so the search text in
        // strings[constants[36]] matches only if it is itself lower case.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[36]])) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[29], constants[12], constants[28]));
        }
        if (isZero(Bank.contains(constants[30]) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[30], constants[31], constants[32]));
        }
    }

    /**
     * Inclusive comparison: equal values pass.
     */
    private static boolean atLeast(int i, int i1) {
        return i >= i1;
    }

    /**
     * Sets only the listed slots, each through one of three decoders; every index this class reads
     * from strings is among them, and the other slots stay null.
     */
    private static void initStrings() {
        strings = new String[constants[52]];
        strings[constants[0]] = decryptCipher("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[3]] = decryptCipher("", "");
        strings[constants[4]] = decryptDes("", "");
        strings[constants[6]] = decryptDes("", "");
        strings[constants[12]] = decodeXor("", "");
        strings[constants[13]] = decryptDes("", "");
        strings[constants[14]] = decodeXor("", "");
        strings[constants[16]] = decryptCipher("", "");
        strings[constants[17]] = decryptCipher("", "");
        strings[constants[18]] = decryptCipher("", "");
        strings[constants[19]] = decryptCipher("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[21]] = decodeXor("", "");
        strings[constants[22]] = decryptDes("", "");
        strings[constants[15]] = decryptDes("", "");
        strings[constants[34]] = decodeXor("", "");
        strings[constants[36]] = decryptDes("", "");
    }

    /**
     * Base64-decodes s to UTF-8 text, then XORs each char with the key char at keyIndex % key
     * length, cycling through the key from index constants[0]. For example, with a three-char key
     * and keyIndex 4, 4 % 3 = 1 picks key char 1.
     */
    private static String decodeXor(String s, String key) {
        s = new String(Base64.getDecoder().decode(s.getBytes(java.nio.charset.StandardCharsets.UTF_8)), java.nio.charset.StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        for (char c : s.toCharArray()) {
            stringBuilder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(stringBuilder);
    }

    /**
     * Strict comparison: equal values fail.
     */
    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    @Override
    public boolean isDone() {
        // A fixed comparison of table values, independent of game state, so the answer never
        // changes between calls.
        return constants[0] != 0;
    }

    /**
     * Paired with isNonZero to test booleans converted to 1 or 0.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

}
