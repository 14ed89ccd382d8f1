/*
 * Checks whether the player carries a ranged gear set that suits the current Ranged and Defence
 * levels and a quest varbit. If not, it walks to the nearest bank, empties the inventory and
 * equipment there, and withdraws the set. When the bank lacks pieces, collectBankItems fills the
 * shared bankItems list with orders and sets running, so later run calls pass that list to
 * GeOfferAutomation until it is empty. Once the set is carried, prepareEquipment wears the items
 * and sets the attack style. Control then goes to BankAlchemyTask.returnToSpot or
 * TaskRunner.performTask, depending on Ranged level. Item ids, thresholds and texts come from two
 * tables built at class load, and the int table must be built first.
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

import net.runelite.api.Skill;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

/**
 * The SetupTask methods are thin wrappers: execute calls run, and the others report a name, the
 * applicability check and completion. All state is static, so every instance shares running and
 * bankItems.
 */
public class RangedKitBankTask implements SetupTask
{
    /**
     * Set by run after collectBankItems queues orders, and cleared in run once bankItems is empty.
     * Cleared on the same call the list drains, so banking resumes immediately in that call.
     */
    public static boolean running;

    /**
     * Each entry is built as new IntTriple(itemId, quantity, price value) in collectBankItems.
     * GeOfferAutomation.processOffers works through this list, and an empty list ends the buying
     * phase. collectBankItems appends without checking what the list already holds.
     */
    public static List<IntTriple> bankItems = new ArrayList<>();

    /**
     * Looks only at bank contents, so run calls it after depositing inventory and equipment. The
     * first matching branch decides the list. Branches one and two need Ranged of at least n(7)
     * and the quest varbit equal to n(48), and are split at Defence 40. Branch three covers Ranged
     * from n(27) to below n(7). A player at or above n(7) whose varbit is not n(48) fails the
     * first three branches and is judged by the last list.
     */
    private static boolean hasFullKit()
    {
        if (Skills.getLevel(Skill.RANGED) >= n(7) && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == n(48) && Skills.getLevel(Skill.DEFENCE) >= 40) {
            return Bank.contains(n(9)) && Bank.contains(n(10)) && Bank.contains(n(18)) && Bank.contains(n(20)) && Bank.contains(n(11)) && Bank.contains(n(8)) && Bank.contains(n(26));
        }
        if (Skills.getLevel(Skill.RANGED) >= n(7) && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == n(48) && Skills.getLevel(Skill.DEFENCE) < 40) {
            return Bank.contains(n(9)) && Bank.contains(n(19)) && Bank.contains(n(18)) && Bank.contains(n(20)) && Bank.contains(n(11)) && Bank.contains(n(8)) && Bank.contains(n(26));
        }
        if (Skills.getLevel(Skill.RANGED) >= n(27) && Skills.getLevel(Skill.RANGED) < n(7)) {
            return Bank.contains(n(17)) && Bank.contains(n(19)) && Bank.contains(n(18)) && Bank.contains(n(20)) && Bank.contains(n(16)) && Bank.contains(n(26));
        }
        // The lowest-tier list is the only one where item n(15) also counts when worn, and it
        // needs the most pieces.
        return Bank.contains(n(17)) && Bank.contains(n(19)) && Bank.contains(n(18)) && Bank.contains(n(20)) && Bank.contains(n(12)) && Bank.contains(n(23)) && Bank.contains(n(13)) && Bank.contains(n(14)) && (Bank.contains(n(15)) || Equipment.contains(n(15))) && Bank.contains(n(16)) && Bank.contains(n(26));
    }

    /**
     * One step of the task; callers invoke it repeatedly. Phase one hands pending orders to
     * GeOfferAutomation. Phase two banks and withdraws when the set is not carried. Phase three
     * equips and hands off once it is carried. Phase two only runs when running is false after
     * phase one, so a call that empties the list goes straight on to banking.
     */
    public static void run()
    {
        if (running)
        {
            AccBuilderShamans.status = s(0);
            GeOfferAutomation.processOffers(bankItems);
            // While orders remain, running stays true and the rest of the method is skipped for
            // this call.
            if (bankItems.size() < 1)
            {
                System.out.println(s(1));
                running = false;
            }
        }

        if (!running)
        {
            if (!carriesKit())
            {
                // If getNearest returns null, both area checks below fail and this call does no
                // banking.
                var closestBankLocation = BankLocation.getNearest();
                if (closestBankLocation != null && !closestBankLocation.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderShamans.status = s(2);
                    BankTravel.walkToBank(closestBankLocation);
                }

                // This check is separate from the walking check and re-reads the player's
                // location, so arriving during walkToBank lets the bank open in the same call.
                if (closestBankLocation != null && closestBankLocation.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderShamans.status = s(3);
                    if (!Bank.isOpen())
                    {
                        BankTravel.openBank();

                        // Waits up to 5000 ms for the bank to open, then three ticks more. If it
                        // is still closed, the withdraw block is skipped and a later call retries.
                        Time.sleepUntil(Bank::isOpen, 5000);
                        Time.sleepTicks(3);
                    }

                    if (Bank.isOpen())
                    {
                        if (Inventory.getAll().size() > 0)
                        {
                            // Depositing everything first means the inventory holds only what is
                            // withdrawn below. It also means hasFullKit sees previously worn
                            // pieces as bank contents.
                            Bank.depositInventory();
                            Time.sleepTicks(5);
                        }

                        if (Equipment.getAll().size() > 0)
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        // Missing pieces become purchase orders. The return skips withdrawing, and
                        // running routes the next calls into phase one.
                        if (!hasFullKit())
                        {
                            collectBankItems();
                            System.out.println(s(6));
                            running = true;
                            return;
                        }

                        if (Skills.getLevel(Skill.RANGED) >= n(7))
                        {
                            BankTravel.withdrawIfBanked(n(8), 1);
                            BankTravel.withdrawIfBanked(n(9), 1);
                            BankTravel.withdrawIfBanked(n(10), 1);
                            Bank.withdrawAll(n(11), Bank.WithdrawMode.ITEM);
                        }
                        if (Skills.getLevel(Skill.RANGED) < n(7))
                        {
                            BankTravel.withdrawIfBanked(n(12), 1);
                            BankTravel.withdrawIfBanked(n(13), 1);
                            BankTravel.withdrawIfBanked(n(14), 1);
                            Bank.withdrawAll(n(15), Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(n(16), Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            BankTravel.withdrawIfBanked(n(17), 1);
                        }
                        BankTravel.withdrawIfBanked(n(18), 1);
                        BankTravel.withdrawIfBanked(n(19), 1);
                        BankTravel.withdrawIfBanked(n(20), 1);
                        BankTravel.withdrawIfBanked(n(21), 1);
                        BankTravel.withdrawIfBanked(n(22), 1);
                        BankTravel.withdrawIfBanked(n(23), n(24));
                        BankTravel.withdrawIfBanked(n(25), n(24));
                        // Item n(26) takes all remaining free slots, so it has to be withdrawn
                        // after every other item.
                        BankTravel.withdrawIfBanked(n(26), Inventory.getFreeSlots());
                    }
                }
            }

            if (carriesKit())
            {
                prepareEquipment();
                // Below Ranged n(27) the player is sent back with BankAlchemyTask.returnToSpot.
                // From n(27) up, the task first tries to pick up ground items, then calls
                // TaskRunner.performTask.
                if (Skills.getLevel(Skill.RANGED) < n(27))
                {
                    BankAlchemyTask.returnToSpot();
                }

                if (Skills.getLevel(Skill.RANGED) >= n(27))
                {
                    // Matches only a pile of item n(16) holding at least n(41). If there is none,
                    // getNearest gives null and the pickup is skipped.
                    var groundItem = TileItems.getNearest(x -> x.getId() == n(16) && x.getQuantity() >= n(41));
                    if (groundItem != null)
                    {
                        groundItem.interact(s(5));
                        Time.sleepTicks(4);
                    }
                    TaskRunner.performTask();
                }
            }
        }
    }

    /**
     * Each block interacts with an inventory item using an action text from the string table, when
     * that block's level or varbit condition holds. The attack-style check runs before any equip
     * step, so a weapon wielded in this call affects the style only on the next call.
     */
    private static void prepareEquipment()
    {
        // Besides four item ids, any worn item whose name contains s(95) also triggers the switch
        // to style SECOND.
        if (Equipment.contains(n(28)) || Equipment.contains(n(29)) || Equipment.contains(n(16)) || Equipment.contains(n(11)) || Equipment.contains(i -> i.getName().contains(s(95))))
        {
            if (Combat.getAttackStyle() != Combat.AttackStyle.SECOND)
            {
                Combat.setAttackStyle(Combat.AttackStyle.SECOND);
            }
        }

        if (Skills.getLevel(Skill.RANGED) < n(27))
        {
            if (Inventory.contains(n(28)))
            {
                Inventory.getFirst(n(28)).interact(s(30));
            }

            // These three items are split by Ranged level at 5 and n(31). For example, Ranged 4
            // uses n(12), while Ranged 5 uses n(13) if n(31) is above 5.
            if (Inventory.contains(n(12)) && Skills.getLevel(Skill.RANGED) < 5)
            {
                GameActions.useItemActions(n(12));
            }

            if (Inventory.contains(n(13)) && Skills.getLevel(Skill.RANGED) >= 5 && Skills.getLevel(Skill.RANGED) < n(31))
            {
                GameActions.useItemActions(n(13));
            }

            if (Inventory.contains(n(14)) && Skills.getLevel(Skill.RANGED) >= n(31))
            {
                GameActions.useItemActions(n(14));
            }

            if (Inventory.contains(n(15)))
            {
                GameActions.useItemActions(n(15));
            }
        }

        if (Skills.getLevel(Skill.RANGED) >= n(31))
        {
            // The presence check uses entry s(32), but the lookup uses s(33).
            if (Inventory.contains(s(32)))
            {
                Inventory.getFirst(s(33)).interact(s(34));
            }
        }

        if (Skills.getLevel(Skill.RANGED) >= n(27))
        {
            if (Inventory.contains(n(29)))
            {
                Inventory.getFirst(n(29)).interact(s(24));
            }

            if (Inventory.contains(n(35)))
            {
                Inventory.getFirst(n(35)).interact(s(36));
            }

            if (Inventory.contains(n(16)))
            {
                Inventory.getFirst(n(16)).interact(s(37));
            }
        }

        // This name-matched item is handled only below Defence 40, the same split used between the
        // top two tiers in hasFullKit.
        if (Skills.getLevel(Skill.DEFENCE) < 40)
        {
            if (Inventory.contains(s(39)))
            {
                Inventory.getFirst(s(40)).interact(s(41));
            }
        }

        if (Skills.getLevel(Skill.RANGED) < n(7))
        {
            if (Inventory.contains(s(42)))
            {
                Inventory.getFirst(s(43)).interact(s(44));
            }
        }

        if (Inventory.contains(s(45)))
        {
            Inventory.getFirst(s(31)).interact(s(46));
        }

        if (Inventory.contains(n(21)))
        {
            Inventory.getFirst(n(21)).interact(s(47));
        }

        // Items n(8), n(9) and n(10) are skipped once worn, so repeated calls do not click them
        // again. n(9) also needs Ranged n(7), and n(10) needs Defence 40 as well, matching
        // hasFullKit's branches.
        if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == n(48))
        {
            if (Inventory.contains(n(8)) && !Equipment.contains(n(8)))
            {
                Inventory.getFirst(n(8)).interact(s(49));
            }

            if (Skills.getLevel(Skill.RANGED) >= n(7))
            {
                if (Inventory.contains(n(9)) && !Equipment.contains(n(9)))
                {
                    Inventory.getFirst(n(9)).interact(s(50));
                }
            }

            if (Skills.getLevel(Skill.RANGED) >= n(7) && Skills.getLevel(Skill.DEFENCE) >= 40)
            {
                if (Inventory.contains(n(10)) && !Equipment.contains(n(10)))
                {
                    Inventory.getFirst(n(10)).interact(s(51));
                }
            }

            // Item n(11) has no worn check, so it is interacted with on every call while any
            // remains in the inventory.
            if (Skills.getLevel(Skill.RANGED) >= n(7))
            {
                if (Inventory.contains(n(11)))
                {
                    Inventory.getFirst(n(11)).interact(s(52));
                }
            }
        }
    }

    /**
     * Uses the same four-branch tier choice as hasFullKit, but a piece counts if it is in the
     * inventory or worn. Some pieces are matched by id and some by a string-table name. In each
     * branch the last term needs the item in the inventory only.
     */
    private static boolean carriesKit()
    {
        if (Skills.getLevel(Skill.RANGED) >= n(7) && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == n(48) && Skills.getLevel(Skill.DEFENCE) >= 40)
        {
            return (Inventory.contains(n(9)) || Equipment.contains(n(9))) && (Inventory.contains(n(10)) || Equipment.contains(n(10))) && (Inventory.contains(s(53)) || Equipment.contains(s(54))) && (Inventory.contains(s(55)) || Equipment.contains(s(27))) && (Inventory.contains(n(11)) || Equipment.contains(n(11))) && (Inventory.contains(n(8)) || Equipment.contains(n(8))) && Inventory.contains(s(56));
        }

        if (Skills.getLevel(Skill.RANGED) >= n(7) && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == n(48) && Skills.getLevel(Skill.DEFENCE) < 40)
        {
            return (Inventory.contains(n(9)) || Equipment.contains(n(9))) && (Inventory.contains(s(57)) || Equipment.contains(s(58))) && (Inventory.contains(s(59)) || Equipment.contains(s(60))) && (Inventory.contains(s(61)) || Equipment.contains(s(62))) && (Inventory.contains(n(11)) || Equipment.contains(n(11))) && (Inventory.contains(n(8)) || Equipment.contains(n(8))) && Inventory.contains(s(63));
        }

        if (Skills.getLevel(Skill.RANGED) >= n(27) && Skills.getLevel(Skill.RANGED) < n(7))
        {
            return (Inventory.contains(s(64)) || Equipment.contains(s(38))) && (Inventory.contains(s(65)) || Equipment.contains(s(66))) && (Inventory.contains(s(67)) || Equipment.contains(s(68))) && (Inventory.contains(s(69)) || Equipment.contains(s(70))) && (Inventory.contains(n(16)) || Equipment.contains(n(16))) && Inventory.contains(s(71));
        }

        return (Inventory.contains(s(72)) || Equipment.contains(s(73))) && (Inventory.contains(s(7)) || Equipment.contains(s(74))) && (Inventory.contains(s(75)) || Equipment.contains(s(76))) && (Inventory.contains(s(77)) || Equipment.contains(s(78))) && (Inventory.contains(n(15)) || Equipment.contains(n(15))) && (Inventory.contains(n(12)) || Equipment.contains(n(12))) && (Inventory.contains(n(13)) || Equipment.contains(n(13))) && (Inventory.contains(n(14)) || Equipment.contains(n(14))) && (Inventory.contains(n(16)) || Equipment.contains(n(16))) && Inventory.contains(s(79));
    }

    /**
     * Adds an order for each piece the bank lacks and never reads the inventory, so it is accurate
     * only after run deposited everything. Tier gating: below Ranged n(27) it adds n(12) to n(15),
     * below n(7) it adds n(16), and from n(7) up it adds n(11). Items n(18), n(19), n(17), n(20),
     * n(9), n(10), n(22), n(26), n(89), n(91) and n(23) are checked at every level.
     */
    private static void collectBankItems()
    {
        if (Skills.getLevel(Skill.RANGED) < n(27))
        {
            if (!Bank.contains(n(12)))
            {
                bankItems.add(new IntTriple(n(12), 1, n(80)));
            }

            if (!Bank.contains(n(13)))
            {
                bankItems.add(new IntTriple(n(13), 1, n(80)));
            }

            if (!Bank.contains(n(14)))
            {
                bankItems.add(new IntTriple(n(14), 1, n(80)));
            }

            // Also ordered when fewer than n(81) are banked. Because || short-circuits, getFirst
            // runs only when the item exists.
            if (!Bank.contains(n(15)) || Bank.getFirst(n(15)).getQuantity() < n(81))
            {
                bankItems.add(new IntTriple(n(15), n(82), n(34)));
            }
        }

        if (!Bank.contains(n(18)))
        {
            bankItems.add(new IntTriple(n(18), 1, n(83)));
        }

        if (!Bank.contains(n(19)))
        {
            bankItems.add(new IntTriple(n(19), 1, n(83)));
        }

        if (!Bank.contains(n(17)))
        {
            bankItems.add(new IntTriple(n(17), 1, n(83)));
        }

        if (!Bank.contains(n(20)))
        {
            bankItems.add(new IntTriple(n(20), 1, n(84)));
        }

        if (Skills.getLevel(Skill.RANGED) < n(7))
        {
            if (!Bank.contains(n(16)))
            {
                bankItems.add(new IntTriple(n(16), n(85), n(41)));
            }
        }

        if (!Bank.contains(n(9)))
        {
            bankItems.add(new IntTriple(n(9), 1, n(86)));
        }

        if (!Bank.contains(n(10)))
        {
            bankItems.add(new IntTriple(n(10), 1, n(86)));
        }

        if (Skills.getLevel(Skill.RANGED) >= n(7))
        {
            if (!Bank.contains(n(11)))
            {
                bankItems.add(new IntTriple(n(11), n(82), n(60)));
            }
        }

        if (!Bank.contains(n(22)))
        {
            // The price comes from ConstantValues.staminaPotionPrice rather than the int table.
            bankItems.add(new IntTriple(n(22), 1, ConstantValues.staminaPotionPrice));
        }

        if (!Bank.contains(n(26)))
        {
            bankItems.add(new IntTriple(n(26), n(87), n(88)));
        }

        // The check matches any banked item whose lowercased name contains s(94), but the order is
        // for id n(89), quantity 5. So any such item suppresses the order.
        if (!Bank.contains(b -> b.getName().toLowerCase().contains(s(94))))
        {
            bankItems.add(new IntTriple(n(89), 5, n(90)));
        }

        // Ordered when absent or below n(24) in quantity, in which case n(24) more are requested.
        // getFirst is reached only when the id is banked.
        if (!Bank.contains(n(91)) || (Bank.contains(n(91)) && Bank.getFirst(n(91)).getQuantity() < n(24)))
        {
            bankItems.add(new IntTriple(n(91), n(24), n(92)));
        }

        if (!Bank.contains(n(23)) || (Bank.contains(n(23)) && Bank.getFirst(n(23)).getQuantity() < n(24)))
        {
            bankItems.add(new IntTriple(n(23), n(24), n(92)));
        }
    }

    /**
     * Used as the loop test in xorDecode.
     */
    private static boolean isLessThan(final int left, final int right)
    {
        return left < right;
    }

    /**
     * Resolves twice: s(k) reads strings[ints[k]], the same indirection initStringTable uses when
     * it fills slots, so the same k reaches the same slot.
     */
    private static String s(final int n)
    {
        return RangedKitBankTask.strings[n(n)];
    }

    /**
     * A direct read of ints. Any index outside 0 to 96 throws ArrayIndexOutOfBoundsException.
     */
    private static int n(final int n)
    {
        return RangedKitBankTask.ints[n];
    }

    /**
     * Base64-decodes the first argument and hashes the second into a key, truncated to ints[33]
     * bytes. It then decrypts in mode ints[2], which is 2, the value of Cipher.DECRYPT_MODE. Any
     * exception prints a stack trace and returns null, which leaves that string-table slot null.
     */
    private static String decryptDes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), RangedKitBankTask.ints[33]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(RangedKitBankTask.ints[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the first argument as UTF-8, then XORs each char with a key char chosen by
     * counter modulo key length. For example, with key "ab" the chars at positions 0, 1 and 2 are
     * XORed with a, b, a. Both the counter and i start at ints[0].
     */
    private static String xorDecode(final String s, final String s2) {
        final String s3 = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = RangedKitBankTask.ints[0];
        final char[] charArray2 = s3.toCharArray();
        for (int length = charArray2.length, i = RangedKitBankTask.ints[0]; isLessThan(i, length); ++i) {
            sb.append((char)(charArray2[i] ^ charArray[n % charArray.length]));
            ++n;
        }
        return String.valueOf(sb);
    }

    /**
     * Same steps as decryptDes, except the whole digest becomes the key with no truncation, and
     * the cipher comes from Cipher.getInstance. Failures likewise print and return null.
     */
    private static String decryptWithKeyDigest(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(RangedKitBankTask.ints[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns n(87) on both paths. An exception from run is swallowed without logging, so the next
     * call simply starts the step again.
     */
    @Override
    public int execute() {
        try {
            run();
        }
        catch (Exception ex) {
            return n(87);
        }
        return n(87);
    }

    /**
     * Reads only ints[0], fixed at class load, so the result never changes with game state.
     */
    @Override
    public boolean isDone() {
        return n(0) != 0;
    }

    /**
     * Uses the same Ranged n(7) threshold that separates the top tiers in hasFullKit and
     * carriesKit.
     */
    @Override
    public boolean isNeeded() {
        return Skills.getLevel(Skill.RANGED) >= n(7);
    }

    @Override
    public String getName() {
        return s(93);
    }

    /**
     * Slots are written only by initStringTable and read through s. Slots it never assigns stay
     * null.
     */
    private static String[] strings;
    /**
     * Must exist before strings, because initStringTable sizes the array and picks every slot
     * through n.
     */
    private static int[] ints;

    static {
        // Order matters: reversing these calls would make n read a null ints array.
        initIntTable();
        initStringTable();
    }

    /**
     * Sizes strings to ints[96] and writes each listed slot at index ints[k], using one of three
     * decoders. The matching s(k) calls read back the same slots.
     */
    private static void initStringTable()
    {
        (RangedKitBankTask.strings = new String[n(96)])[n(0)] = decryptDes("", "");
        RangedKitBankTask.strings[n(1)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(2)] = xorDecode("", "");
        RangedKitBankTask.strings[n(3)] = decryptDes("", "");
        RangedKitBankTask.strings[n(6)] = decryptDes("", "");
        RangedKitBankTask.strings[n(5)] = decryptDes("", "");
        RangedKitBankTask.strings[n(30)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(32)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(33)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(34)] = decryptDes("", "");
        RangedKitBankTask.strings[n(24)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(36)] = decryptDes("", "");
        RangedKitBankTask.strings[n(37)] = xorDecode("", "");
        RangedKitBankTask.strings[n(39)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(40)] = decryptDes("", "");
        RangedKitBankTask.strings[n(41)] = xorDecode("", "");
        RangedKitBankTask.strings[n(42)] = decryptDes("", "");
        RangedKitBankTask.strings[n(43)] = xorDecode("", "");
        RangedKitBankTask.strings[n(44)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(45)] = decryptDes("", "");
        RangedKitBankTask.strings[n(31)] = xorDecode("", "");
        RangedKitBankTask.strings[n(46)] = xorDecode("", "");
        RangedKitBankTask.strings[n(47)] = decryptDes("", "");
        RangedKitBankTask.strings[n(49)] = xorDecode("", "");
        RangedKitBankTask.strings[n(50)] = xorDecode("", "");
        RangedKitBankTask.strings[n(51)] = decryptDes("", "");
        RangedKitBankTask.strings[n(52)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(53)] = xorDecode("", "");
        RangedKitBankTask.strings[n(54)] = xorDecode("", "");
        RangedKitBankTask.strings[n(55)] = xorDecode("", "");
        RangedKitBankTask.strings[n(27)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(56)] = xorDecode("", "");
        RangedKitBankTask.strings[n(57)] = decryptDes("", "");
        RangedKitBankTask.strings[n(58)] = xorDecode("", "");
        RangedKitBankTask.strings[n(59)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(60)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(61)] = decryptDes("", "");
        RangedKitBankTask.strings[n(62)] = xorDecode("", "");
        RangedKitBankTask.strings[n(63)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(64)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(38)] = decryptDes("", "");
        RangedKitBankTask.strings[n(65)] = decryptDes("", "");
        RangedKitBankTask.strings[n(66)] = decryptDes("", "");
        RangedKitBankTask.strings[n(67)] = decryptDes("", "");
        RangedKitBankTask.strings[n(68)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(69)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(70)] = decryptDes("", "");
        RangedKitBankTask.strings[n(71)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(72)] = xorDecode("", "");
        RangedKitBankTask.strings[n(73)] = decryptDes("", "");
        RangedKitBankTask.strings[n(7)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(74)] = xorDecode("", "");
        RangedKitBankTask.strings[n(75)] = xorDecode("", "");
        RangedKitBankTask.strings[n(76)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(77)] = xorDecode("", "");
        RangedKitBankTask.strings[n(78)] = xorDecode("", "");
        RangedKitBankTask.strings[n(79)] = decryptDes("", "");
        RangedKitBankTask.strings[n(93)] = decryptWithKeyDigest("", "");
        RangedKitBankTask.strings[n(94)] = xorDecode("", "");
        RangedKitBankTask.strings[n(95)] = decryptDes("", "");
    }
    
    /**
     * Fills 97 entries from constant bit and arithmetic expressions. They serve as item ids, level
     * thresholds, quantities, prices, a cipher mode and indexes into strings.
     */
    private static void initIntTable()
    {
        (RangedKitBankTask.ints = new int[97])[0] = (0xfc ^ 0xb0) & ~(0xf8 ^ 0xb4);
        // Entries 1 to 3 are the lengths of one-, two- and three-space strings, so they hold 1, 2
        // and 3.
        RangedKitBankTask.ints[1] = " ".length();
        RangedKitBankTask.ints[2] = "  ".length();
        RangedKitBankTask.ints[3] = "   ".length();
        RangedKitBankTask.ints[4] = -(~0x4308 & 0x6b1f) & (~0x4460 & 0x7ffe);
        RangedKitBankTask.ints[5] = 14 + 4 - -62 + 100 ^ 130 + 156 - 120 + 11;
        RangedKitBankTask.ints[6] = 0x60 ^ 0x4b ^ (0x22 ^ 0xd);
        // ints[7] is the Ranged level that separates the top two tiers from the rest throughout
        // the class.
        RangedKitBankTask.ints[7] = 0xe0 ^ 0xb4 ^ (0xc4 ^ 0xa2);
        RangedKitBankTask.ints[8] = ~0x4664 & 0x6f67;
        RangedKitBankTask.ints[9] = ~0x3040 & 0x39fd;
        RangedKitBankTask.ints[10] = -(~0x21f6 & 0x37f7) & (~0x14 & 0x1fd7);
        RangedKitBankTask.ints[11] = -(~0xb42 & 0x7fd7) & (~0x800 & 0x7fbe);
        RangedKitBankTask.ints[12] = ~0x7c32 & 0x7f7b;
        RangedKitBankTask.ints[13] = ~0x404 & 0x74f;
        RangedKitBankTask.ints[14] = ~0x3082 & 0x33d3;
        RangedKitBankTask.ints[15] = ~0x1888 & 0x1bfa;
        RangedKitBankTask.ints[16] = -(~0x4000 & 0x6805) & (~0x1000 & 0x3b2d);
        RangedKitBankTask.ints[17] = -(~0x288c & 0x388d) & (~0x2938 & 0x3d7f);
        RangedKitBankTask.ints[18] = -(~0x2144 & 0x6b4d) & (~0x2040 & 0x6ed9);
        RangedKitBankTask.ints[19] = -(~0x6432 & 0x7fb7) & (~0x2012 & 0x3fff);
        RangedKitBankTask.ints[20] = ~0x5000 & 0x7b76;
        RangedKitBankTask.ints[21] = ~0x5042 & 0x56ea;
        RangedKitBankTask.ints[22] = -(~0x5334 & 0x5bb5) & (~0x220 & 0x3bf1);
        RangedKitBankTask.ints[23] = ~0x6024 & 0x7f6d;
        // ints[24] serves as a withdraw quantity, an order threshold and quantity in
        // collectBankItems, and also as a string index in s(24).
        RangedKitBankTask.ints[24] = 0x48 ^ 0x42;
        RangedKitBankTask.ints[25] = ~0x6015 & 0x7f5f;
        RangedKitBankTask.ints[26] = ~0x7884 & 0x79ff;
        // ints[27] is the lower Ranged threshold, below which the lowest-tier set and returnToSpot
        // are used.
        RangedKitBankTask.ints[27] = 116 + 58 - 38 + 8 ^ 134 + 23 - 31 + 16;
        RangedKitBankTask.ints[28] = ~0x24c0 & 0x27e7;
        RangedKitBankTask.ints[29] = -(0xd3 ^ 0x95) & (~0x1402 & 0x36f7);
        RangedKitBankTask.ints[30] = 0x7d ^ 0x7b;
        RangedKitBankTask.ints[31] = 0x24 ^ 0x7e ^ (0x12 ^ 0x5c);
        RangedKitBankTask.ints[32] = 0x64 ^ 0x63;
        RangedKitBankTask.ints[33] = 0x41 ^ 0x2c ^ (0x48 ^ 0x2d);
        RangedKitBankTask.ints[34] = 0xba ^ 0xb3;
        RangedKitBankTask.ints[35] = -(~0x325e & 0x3e5f) & (~0x41 & 0x2ef3);
        RangedKitBankTask.ints[36] = 0xac ^ 0xa7;
        RangedKitBankTask.ints[37] = 0x6c ^ 0x60;
        RangedKitBankTask.ints[38] = 54 + 56 - 94 + 116 ^ 136 + 22 - 73 + 87;
        RangedKitBankTask.ints[39] = 0x57 ^ 0x5a;
        RangedKitBankTask.ints[40] = 0xb9 ^ 0xb7;
        RangedKitBankTask.ints[41] = 0xe ^ 0x3f ^ (0x88 ^ 0xb6);
        RangedKitBankTask.ints[42] = 0xf1 ^ 0xbe ^ (1 ^ 0x5e);
        RangedKitBankTask.ints[43] = 0x32 ^ 0x23;
        RangedKitBankTask.ints[44] = 21 + 153 - 32 + 19 ^ 170 + 78 - 166 + 97;
        RangedKitBankTask.ints[45] = 0x74 ^ 0x67;
        RangedKitBankTask.ints[46] = 0x27 ^ 0x32;
        RangedKitBankTask.ints[47] = 72 + 5 - -44 + 52 ^ 30 + 74 - -72 + 11;
        // ints[48] is the varbit value checked against QUEST_ANIMAL_MAGNETISM in hasFullKit,
        // carriesKit and prepareEquipment.
        RangedKitBankTask.ints[48] = (0xd9 ^ 0xa9) + (22 + 101 - 27 + 52) - (103 + 171 - 177 + 94) + (19 + 148 - 143 + 147);
        RangedKitBankTask.ints[49] = 0x28 ^ 0x3f;
        RangedKitBankTask.ints[50] = 0x5b ^ 0x43;
        RangedKitBankTask.ints[51] = 0x38 ^ 0x21;
        RangedKitBankTask.ints[52] = 0x38 ^ 0x22;
        RangedKitBankTask.ints[53] = 0 ^ 5 ^ (0xa2 ^ 0xbc);
        RangedKitBankTask.ints[54] = 0x32 ^ 0x7d ^ (0x13 ^ 0x40);
        RangedKitBankTask.ints[55] = 0x56 ^ 0x26 ^ (0x61 ^ 0xc);
        RangedKitBankTask.ints[56] = 23 + 22 - -58 + 49 ^ 1 + 26 - -17 + 91;
        RangedKitBankTask.ints[57] = 0x6a ^ 0x4a;
        RangedKitBankTask.ints[58] = 111 + 201 - 204 + 119 ^ 14 + 160 - 82 + 102;
        RangedKitBankTask.ints[59] = 0x4c ^ 0x6e;
        RangedKitBankTask.ints[60] = 0x8f ^ 0xac;
        RangedKitBankTask.ints[61] = 0x69 ^ 0xf ^ (0x4a ^ 8);
        RangedKitBankTask.ints[62] = 167 + 117 - 196 + 96 ^ 133 + 26 - 143 + 141;
        RangedKitBankTask.ints[63] = 0x22 ^ 4;
        RangedKitBankTask.ints[64] = 0x4a ^ 0x6d;
        RangedKitBankTask.ints[65] = 0xeb ^ 0xc2;
        RangedKitBankTask.ints[66] = 0x50 ^ 0x7a;
        RangedKitBankTask.ints[67] = 0x54 ^ 0x75 ^ (0xba ^ 0xb0);
        RangedKitBankTask.ints[68] = 0xec ^ 0xc0;
        RangedKitBankTask.ints[69] = 0xda ^ 0x96 ^ (0x7e ^ 0x1f);
        RangedKitBankTask.ints[70] = 0x9e ^ 0xb0;
        RangedKitBankTask.ints[71] = 134 + 88 - 22 + 38 ^ 46 + 127 - 135 + 155;
        RangedKitBankTask.ints[72] = 0x4a ^ 0x7a;
        RangedKitBankTask.ints[73] = 12 + 81 - 10 + 49 ^ 114 + 67 - 41 + 41;
        RangedKitBankTask.ints[74] = 0xe8 ^ 0x89 ^ (0xf3 ^ 0xa1);
        RangedKitBankTask.ints[75] = 0xa8 ^ 0xa0 ^ (0x57 ^ 0x6b);
        RangedKitBankTask.ints[76] = 0xb4 ^ 0x81;
        RangedKitBankTask.ints[77] = 0x4c ^ 0xb ^ (0xe7 ^ 0x96);
        RangedKitBankTask.ints[78] = 13 + 37 - -32 + 71 ^ 148 + 93 - 235 + 168;
        RangedKitBankTask.ints[79] = 0x35 ^ 0xd;
        RangedKitBankTask.ints[80] = -(~0xaca & 0xfef) & (~0x42 & 0x3ffe);
        RangedKitBankTask.ints[81] = -(~0x12cb & 0x72ef) & (~0xc & 0x67ff);
        RangedKitBankTask.ints[82] = -(~0xef0 & 0x5ff5) & (~0x403 & 0x7fff);
        RangedKitBankTask.ints[83] = -(~0xc01 & 0x6dd3) & (~0 & 0x7bdb);
        RangedKitBankTask.ints[84] = ~0x1000 & 0x9a76;
        RangedKitBankTask.ints[85] = -(~0x6390 & 0x6795) & (~0x4020 & 0x5f7c);
        RangedKitBankTask.ints[86] = ~0x2d1d & 0x6ffd;
        // ints[87] is both execute's return value and the order quantity for item n(26).
        RangedKitBankTask.ints[87] = 0x13 ^ 0x77;
        RangedKitBankTask.ints[88] = -(~0x5886 & 0x5ebe) & (~0x6808 & 0x6f7f);
        RangedKitBankTask.ints[89] = -(~0xe1 & 0x50e3) & (~0x122 & 0x7fef);
        RangedKitBankTask.ints[90] = -(~0x7128 & 0x753e) & (~0x840 & 0x6dfd);
        RangedKitBankTask.ints[91] = -(~0x116a & 0x51eb) & (~8 & 0x5fcf);
        RangedKitBankTask.ints[92] = ~0x61 & 0x3e5;
        RangedKitBankTask.ints[93] = 9 ^ 0x30;
        RangedKitBankTask.ints[94] = 0x47 ^ 0x23 ^ (0x38 ^ 0x66);
        RangedKitBankTask.ints[95] = 4 + 32 - -17 + 79 ^ 26 + 61 - -89 + 15;
        // ints[96] is the length of the strings array, so every ints value used as a slot index
        // must be below it.
        RangedKitBankTask.ints[96] = 33 + 159 - 60 + 123 ^ 176 + 158 - 327 + 188;
    }
}
