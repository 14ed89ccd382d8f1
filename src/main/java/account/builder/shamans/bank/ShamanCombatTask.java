/*
 * Gears a game character from the bank, fills any gaps in the bank through a list of pending
 * entries, and then fights in a fixed area. Each call to execute runs runBankCycle once. While
 * active is set, that call works through bankPlan. Otherwise it visits the nearest bank, deposits
 * everything and withdraws the gear, then equips it, sets the attack style, heals and fights or
 * hands off. All methods share static state: active and bankPlan link buildBankPlan to
 * GeOfferAutomation, and every item id, level threshold, sleep length and text comes from the
 * constants and stringTable arrays filled in the static initializer.
 */
package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

/**
 * A SetupTask that reports itself needed once Defence reaches 40 and never reports itself done, so
 * the runner keeps calling execute for as long as it schedules this task.
 */
public class ShamanCombatTask implements SetupTask
{
    // ====== Areas & points ======
    public static WorldArea BANK_AREA =
            new WorldArea(3225, 3290, 11, 11, 0);
    /**
     * Spans x 3244–3264 and y 3280–3295 on plane 0; fightInArea walks to FIGHT_POINT (3254, 3290),
     * which lies inside it, whenever the player is outside.
     */
    public static WorldArea FIGHT_AREA =
            new WorldArea(3244, 3280, 21, 16, 0);
    /**
     * Spans x 3185–3232 and y 3167–3196; START_POINT (3213, 3181) lies inside it.
     */
    public static WorldArea SPAWN_AREA =
            new WorldArea(3185, 3167, 48, 30, 0);

    public static WorldPoint START_POINT =
            new WorldPoint(3213, 3181, 0);
    public static WorldPoint FIGHT_POINT =
            new WorldPoint(3254, 3290, 0);
    public static WorldPoint BANK_POINT =
            new WorldPoint(3231, 3296, 0);

    // ====== Gear tuning ======
    private static final int DEF_LEVEL_FOR_TIERS = 40;

    // ====== Item lists ======
    public static int[] WITHDRAW_ITEM_IDS =
            {
                    1331,
                    1333,
                    1123,
                    1073,
                    1161,
                    1199,
                    1704,
                    11126
            };

    // ====== Task state ======
    public static boolean active;
    /**
     * Entries are added by buildBankPlan and passed to GeOfferAutomation.processOffers;
     * buildBankPlan appends without clearing the list.
     */
    public static List<IntTriple> bankPlan = new ArrayList<>();
    /**
     * Built with 36 slots; only the slots assigned in initStringTable are filled, and each is
     * indexed through a constants entry.
     */
    private static String[] stringTable;
    /**
     * Holds 72 ints that act as item ids, level thresholds, tick counts, timeouts and indexes into
     * stringTable.
     */
    private static int[] constants;

    static
    {
        // Must come first, because initStringTable sizes and indexes stringTable through
        // constants; reversing the two calls would hit a null array.
        initConstants();
        initStringTable();
    }

    // ====== Combat helpers ======

    public static void setDefenceStyle()
    {
        // Switches to the fourth attack style only below Defence 40, so the style is left
        // unchanged from level 40 up.
        if (Skills.getLevel(Skill.DEFENCE) < DEF_LEVEL_FOR_TIERS)
        {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
    }

    public static void fightInArea()
    {
        // After the walk and a one-tick sleep the player is usually still outside, so the second
        // check fails and the fight happens on a later call.
        if (!FIGHT_AREA.contains(Players.getLocal().getWorldLocation()))
        {
            AccBuilderShamans.status = stringTable[constants[20]];
            Movement.walkTo(FIGHT_POINT);
            Time.sleepTicks(constants[1]);
        }

        // Checked again rather than using else, so a walk that ends inside the area within the
        // one-tick sleep can fight in the same call.
        if (FIGHT_AREA.contains(Players.getLocal().getWorldLocation()))
        {
            AccBuilderShamans.status = stringTable[constants[21]];
            // Only picks a new target while idle; if already interacting, the method just waits
            // four ticks below.
            if (Players.getLocal().getInteracting() == null)
            {
                // Try to tag monsters that are not already fighting anyone
                NPC idleTarget = NPCs.getNearest(npc ->
                        npc.getName().contains(stringTable[constants[58]]) &&
                                npc.getInteracting() == null &&
                                !npc.isDead()
                );

                // Gathers the NPCs with either of two names that are currently targeting the local
                // player.
                List<NPC> attackers = NPCs.getAll(stringTable[constants[22]], stringTable[constants[23]]).stream()
                        .filter(npc -> npc.getInteracting() == Players.getLocal())
                        .collect(Collectors.toList());

                // Fight back against NPCs that are already attacking us
                if (!attackers.isEmpty())
                {
                    // Only the first attacker in the list is engaged; the next call handles any
                    // others once the player is idle again.
                    attackers.get(0).interact(stringTable[constants[24]]);
                    Time.sleepTicks(constants[3]);
                }

                // The idle NPC is engaged only when nothing is attacking the player and the player
                // is standing still, so a retaliation from the step above is not overridden.
                if (idleTarget != null && !Players.getLocal().isMoving() && attackers.isEmpty())
                {
                    idleTarget.interact(stringTable[constants[25]]);
                    Time.sleepTicks(constants[3]);
                }
            }

            if (Players.getLocal().getInteracting() != null)
            {
                // Waits four ticks while a fight is in progress, so each call spends at most that
                // long watching a fight.
                Time.sleepTicks(constants[6]);
            }
        }
    }

    // ====== Gear / supplies predicates ======

    // True when every gear item is equipped or carried and food is in the inventory
    public static boolean hasAllGear()
    {
        // At Attack 40 or higher the required weapon is id 1333, otherwise id 1331; equipGear uses
        // the same split at 40.
        int weaponId = Skills.getLevel(Skill.ATTACK) >= DEF_LEVEL_FOR_TIERS ? constants[17] : constants[16];
        // Six ids besides the weapon: 1123, 1073, 1161, 1199, 1704 and 11126.
        int[] gear = {weaponId, constants[42], constants[44], constants[40], constants[45], constants[47], constants[49]};

        for (int itemId : gear)
        {
            if (!Equipment.contains(itemId) && !Inventory.contains(itemId))
            {
                return false;
            }
        }

        // Besides gear, item 379 must be in the inventory; a worn or banked copy does not count
        // here.
        return Inventory.contains(constants[11]);
    }

    // True when every gear item is equipped, carried or banked and food is carried or banked
    public static boolean hasBankSupplies()
    {
        // Uses the same weapon choice as hasAllGear, so the two predicates always check the same
        // seven ids.
        int weaponId = Skills.getLevel(Skill.ATTACK) >= DEF_LEVEL_FOR_TIERS ? constants[17] : constants[16];
        int[] gear = {weaponId, constants[42], constants[44], constants[40], constants[45], constants[47], constants[49]};

        for (int itemId : gear)
        {
            if (!Equipment.contains(itemId) && !Inventory.contains(itemId) && !Bank.contains(itemId))
            {
                return false;
            }
        }

        // Item 379 may sit in the inventory or the bank, unlike hasAllGear, which needs it
        // carried.
        return Inventory.contains(constants[11]) || Bank.contains(constants[11]);
    }

    // ====== Bank planning ======

    public static void buildBankPlan()
    {
        // Each missing bank item adds one IntTriple of item id and two further numbers, e.g. a
        // missing 8007 adds (8007, 40, 900).
        if (!Bank.contains(constants[9]))
        {
            IntTriple offer = new IntTriple(constants[9], constants[2], constants[51]);
            bankPlan.add(offer);
        }
        if (!Bank.contains(constants[52]))
        {
            IntTriple offer = new IntTriple(constants[52], constants[10], constants[51]);
            bankPlan.add(offer);
        }
        if (!Bank.contains(constants[49]))
        {
            IntTriple offer = new IntTriple(constants[49], constants[1], constants[53]);
            bankPlan.add(offer);
        }
        if (!Bank.contains(constants[47]))
        {
            IntTriple offer = new IntTriple(constants[47], constants[1], constants[54]);
            bankPlan.add(offer);
        }
        if (!Bank.contains(constants[11]))
        {
            IntTriple offer = new IntTriple(constants[11], constants[12], constants[55]);
            bankPlan.add(offer);
        }
        if (!Bank.contains(constants[40]))
        {
            IntTriple offer = new IntTriple(constants[40], constants[1], constants[56]);
            bankPlan.add(offer);
        }
        if (!Bank.contains(constants[44]))
        {
            IntTriple offer = new IntTriple(constants[44], constants[1], constants[56]);
            bankPlan.add(offer);
        }
        if (!Bank.contains(constants[45]))
        {
            IntTriple offer = new IntTriple(constants[45], constants[1], constants[56]);
            bankPlan.add(offer);
        }
        if (!Bank.contains(constants[42]))
        {
            IntTriple offer = new IntTriple(constants[42], constants[1], constants[56]);
            bankPlan.add(offer);
        }
        // The second weapon is only added at Attack 40 or higher, while the first weapon (1331) is
        // added whenever the bank lacks it.
        if (Skills.getLevel(Skill.ATTACK) >= DEF_LEVEL_FOR_TIERS && !Bank.contains(constants[17]))
        {
            IntTriple offer = new IntTriple(constants[17], constants[1], constants[54]);
            bankPlan.add(offer);
        }
        if (!Bank.contains(constants[16]))
        {
            IntTriple offer = new IntTriple(constants[16], constants[1], constants[56]);
            bankPlan.add(offer);
        }
    }

    public static void runBankCycle()
    {
        // When the plan empties during this call, active is cleared and the !active block below
        // runs in the same call.
        if (active)
        {
            AccBuilderShamans.status = stringTable[constants[0]];
            GeOfferAutomation.processOffers(bankPlan);
            // Since constants[1] is 1, this tests for an empty list.
            if (bankPlan.size() < constants[1])
            {
                System.out.println(stringTable[constants[1]]);
                active = false;
            }
        }

        if (!active)
        {
            // Collect the gear from the bank when it is not carried
            if (!hasAllGear() && Skills.getLevel(Skill.DEFENCE) < DEF_LEVEL_FOR_TIERS)
            {
                BankLocation nearest = BankLocation.getNearest();

                // After walkToBank the player may still be outside the area, so the next block is
                // skipped until a later call arrives.
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderShamans.status = stringTable[constants[3]];
                    BankTravel.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderShamans.status = stringTable[constants[4]];
                    if (!Bank.isOpen())
                    {
                        BankTravel.openBank();
                        // Waits up to 5000 ms for the bank interface; if it still is not open, the
                        // deposit and withdraw steps wait for the next call.
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                    }

                    if (Bank.isOpen())
                    {
                        if (Inventory.getAll().size() > 0)
                        {
                            // Everything carried and worn is deposited first, so the supply check
                            // and the withdrawals start from empty slots.
                            Bank.depositInventory();
                            Time.sleepTicks(constants[1]);
                        }

                        if (Equipment.getAll().size() > 0)
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }

                        // Runs after depositing, so equipped items now count as banked; if any
                        // item is still absent, the plan is built, active is set and the call
                        // returns before equipping or fighting.
                        if (!hasBankSupplies())
                        {
                            buildBankPlan();
                            System.out.println(stringTable[constants[6]]);
                            active = true;
                            return;
                        }

                        // Try to withdraw all items by their IDs
                        BankTravel.withdrawEach(WITHDRAW_ITEM_IDS, constants[1]);
                        // Item 995 is withdrawn in a quantity of 1000, item 8007 in a quantity of
                        // 5 and item 379 in a quantity of 100, each only when banked; the stamina
                        // potions are withdrawn one at a time until one is in the inventory.
                        BankTravel.withdrawIfBanked(constants[7], constants[8]);
                        BankTravel.withdrawUntilInInventory(ConstantTable2.STAMINA_POTIONS, constants[1]);
                        BankTravel.withdrawIfBanked(constants[9], constants[10]);
                        BankTravel.withdrawIfBanked(constants[11], constants[12]);
                    }
                }
            }

            if (hasAllGear())
            {
                equipGear();
                // Run is switched on only when it is off and energy is at least 15.
                if (Movement.getRunEnergy() >= constants[13] && !Movement.isRunEnabled())
                {
                    Movement.toggleRun();
                }

                // The style is left alone only when all named items are worn and neither scimitar is wielded
                final boolean namedGearWorn = Equipment.contains(stringTable[constants[10]]) &&
                        Equipment.contains(stringTable[constants[14]]) &&
                        Equipment.contains(stringTable[constants[15]]);

                if (!namedGearWorn || Equipment.contains(constants[16]) || Equipment.contains(constants[17]))
                {
                    setDefenceStyle();
                }

                // Uses item 379 with a fixed action text when hitpoints fall below 45 percent; one
                // use per call, followed by a one-tick sleep.
                if (GameActions.getHitpointsPercent() < 45.0 &&
                        Inventory.contains(constants[11]))
                {
                    Inventory.getFirst(constants[11]).interact(stringTable[constants[18]]);
                    Time.sleepTicks(constants[1]);
                }

                // Once Attack and Strength both reach 20, this task stops fighting and defers to
                // ShamansBuilderTask.handleBanking.
                if (Skills.getLevel(Skill.ATTACK) >= constants[19]
                        && Skills.getLevel(Skill.STRENGTH) >= constants[19])
                {
                    ShamansBuilderTask.handleBanking();
                }
                else
                {
                    fightInArea();
                }
            }
        }
    }

    // ====== Item use ======

    public static void equipGear()
    {
        // When client var 11 reads 1, a widget menu action is sent with identifier 1 and
        // parameters -1 and 38862878 before any item is worn.
        if (Static.getClient().getVar(constants[22]) == constants[1])
        {
            Static.getClient().invokeMenuAction(stringTable[constants[13]], stringTable[constants[26]], constants[1],
                    MenuAction.CC_OP.getId(), constants[27], constants[28]);
        }

        // The Attack tiers are below 5, 5–19, 20–29, 30–39 and 40 and up, and only one tier
        // matches; at Attack 35, for example, only the 30–39 block runs and wields id 1331.
        if (Skills.getLevel(Skill.ATTACK) < constants[10])
        {
            if (Inventory.contains(stringTable[constants[29]]))
            {
                Inventory.getFirst(stringTable[constants[30]]).interact(stringTable[constants[31]]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= constants[10] &&
                Skills.getLevel(Skill.ATTACK) < constants[19])
        {
            if (Inventory.contains(stringTable[constants[19]]))
            {
                Inventory.getFirst(stringTable[constants[32]]).interact(stringTable[constants[33]]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= constants[19] &&
                Skills.getLevel(Skill.ATTACK) < constants[34])
        {
            if (Inventory.contains(stringTable[constants[35]]))
            {
                Inventory.getFirst(stringTable[constants[36]]).interact(stringTable[constants[37]]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= constants[34] &&
                Skills.getLevel(Skill.ATTACK) < constants[2])
        {
            if (Inventory.contains(constants[16]))
            {
                Inventory.getFirst(constants[16]).interact(stringTable[constants[38]]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= constants[2])
        {
            if (Inventory.contains(constants[17]))
            {
                Inventory.getFirst(constants[17]).interact(stringTable[constants[39]]);
            }
        }

        // The four armour ids are worn only from Defence 30 upward; below that they stay in the
        // inventory.
        if (Skills.getLevel(Skill.DEFENCE) >= constants[34])
        {
            if (Inventory.contains(constants[40]))
            {
                Inventory.getFirst(constants[40]).interact(stringTable[constants[41]]);
            }

            if (Inventory.contains(constants[42]))
            {
                Inventory.getFirst(constants[42]).interact(stringTable[constants[43]]);
            }

            if (Inventory.contains(constants[44]))
            {
                Inventory.getFirst(constants[44]).interact(stringTable[constants[34]]);
            }

            if (Inventory.contains(constants[45]))
            {
                Inventory.getFirst(constants[45]).interact(stringTable[constants[46]]);
            }
        }

        // Items 1704 and 11126 are used at any level.
        if (Inventory.contains(constants[47]))
        {
            Inventory.getFirst(constants[47]).interact(stringTable[constants[48]]);
        }

        if (Inventory.contains(constants[49]))
        {
            Inventory.getFirst(constants[49]).interact(stringTable[constants[50]]);
        }
    }

    // ====== SetupTask interface ======

    @Override
    public String getName()
    {
        // Returns the slot 34 entry of stringTable.
        return stringTable[constants[57]];
    }

    @Override
    public boolean isNeeded()
    {
        // Uses the same level-40 threshold that gates the bank visit, so under this condition
        // runBankCycle never takes its banking branch.
        return (Skills.getLevel(Skill.DEFENCE) >= DEF_LEVEL_FOR_TIERS);
    }

    @Override
    public boolean isDone()
    {
        // The task never finishes on its own; the runner must stop calling it by other means.
        return false;
    }

    @Override
    public int execute()
    {
        // Any exception from a cycle is printed and swallowed, so the runner keeps calling
        // execute.
        try
        {
           runBankCycle();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // constants[0] is 0, so both paths return 0.
            return constants[0];
        }

        return constants[0];
    }

    private static void initStringTable()
    {
        // constants[71] is 36; slots not assigned below remain null.
        stringTable = new String[constants[71]];
        stringTable[constants[0]] = decryptAes("", "");
        stringTable[constants[1]] = decryptAes("",
                "");
        stringTable[constants[3]] = decryptDes("", "");
        stringTable[constants[4]] = decryptAes("", "");
        stringTable[constants[6]] = decryptAes("",
                "");
        stringTable[constants[10]] = decodeXor("", "");
        stringTable[constants[14]] = decodeXor("", "");
        stringTable[constants[15]] = decodeXor("", "");
        stringTable[constants[18]] = decodeXor("", "");
        stringTable[constants[20]] = decryptDes("", "");
        stringTable[constants[21]] = decodeXor("", "");
        stringTable[constants[22]] = decryptDes("", "");
        stringTable[constants[23]] = decryptDes("", "");
        stringTable[constants[24]] = decryptAes("", "");
        stringTable[constants[25]] = decodeXor("", "");
        stringTable[constants[13]] = decryptDes("", "");
        stringTable[constants[26]] = decryptAes("", "");
        stringTable[constants[29]] = decryptAes("", "");
        stringTable[constants[30]] = decryptAes("", "");
        stringTable[constants[31]] = decryptDes("", "");
        stringTable[constants[19]] = decryptAes("", "");
        stringTable[constants[32]] = decodeXor("", "");
        stringTable[constants[33]] = decryptDes("", "");
        stringTable[constants[35]] = decryptDes("", "");
        stringTable[constants[36]] = decodeXor("", "");
        stringTable[constants[37]] = decodeXor("", "");
        stringTable[constants[38]] = decryptDes("", "");
        stringTable[constants[39]] = decodeXor("", "");
        stringTable[constants[41]] = decryptDes("", "");
        stringTable[constants[43]] = decodeXor("", "");
        stringTable[constants[34]] = decodeXor("", "");
        stringTable[constants[46]] = decodeXor("", "");
        stringTable[constants[48]] = decodeXor("", "");
        stringTable[constants[50]] = decryptDes("", "");
        stringTable[constants[57]] = decryptAes("", "");
        stringTable[constants[58]] = decodeXor("", "");
    }

    private static void initConstants()
    {
        // Entries 59–70 repeat coordinates that appear in the area and point fields above.
        constants = new int[72];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 40;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 5000;
        constants[6] = 4;
        constants[7] = 995;
        constants[8] = 1000;
        constants[9] = 8007;
        constants[10] = 5;
        constants[11] = 379;
        constants[12] = 100;
        constants[13] = 15;
        constants[14] = 6;
        constants[15] = 7;
        constants[16] = 1331;
        constants[17] = 1333;
        constants[18] = 8;
        constants[19] = 20;
        constants[20] = 9;
        constants[21] = 10;
        constants[22] = 11;
        constants[23] = 12;
        constants[24] = 13;
        constants[25] = 14;
        constants[26] = 16;
        constants[27] = -1;
        constants[28] = 38862878;
        constants[29] = 17;
        constants[30] = 18;
        constants[31] = 19;
        constants[32] = 21;
        constants[33] = 22;
        constants[34] = 30;
        constants[35] = 23;
        constants[36] = 24;
        constants[37] = 25;
        constants[38] = 26;
        constants[39] = 27;
        constants[40] = 1161;
        constants[41] = 28;
        constants[42] = 1123;
        constants[43] = 29;
        constants[44] = 1073;
        constants[45] = 1199;
        constants[46] = 31;
        constants[47] = 1704;
        constants[48] = 32;
        constants[49] = 11126;
        constants[50] = 33;
        constants[51] = 900;
        constants[52] = 8008;
        constants[53] = 35000;
        constants[54] = 25000;
        constants[55] = 500;
        constants[56] = 15000;
        constants[57] = 34;
        constants[58] = 35;
        constants[59] = 3225;
        constants[60] = 3290;
        constants[61] = 3244;
        constants[62] = 3280;
        constants[63] = 3185;
        constants[64] = 3167;
        constants[65] = 48;
        constants[66] = 3213;
        constants[67] = 3181;
        constants[68] = 3254;
        constants[69] = 3231;
        constants[70] = 3296;
        constants[71] = 36;
    }

    private static String decodeXor(String encoded, String key)
    {
        // Decode the Base64-encoded text
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyLength = keyChars.length;
        int keyIndex = 0;

        // XOR each character with the corresponding key character
        for (char c : encoded.toCharArray())
        {
            // The key repeats cyclically; with a three-char key, the fifth char (index 4) is XORed
            // with key char 4 % 3 = 1.
            char xorChar = (char) (c ^ keyChars[keyIndex % keyLength]);
            result.append(xorChar);
            keyIndex++;
        }

        return result.toString();
    }

    private static String decryptDes(String encoded, String key)
    {
        try
        {
            // Generate SecretKey from password
            MessageDigest sha = MessageDigest.getInstance("");
            // Truncates the digest to constants[18] bytes, which is 8, the key length a DES key
            // takes.
            byte[] keyBytes = Arrays.copyOf(sha.digest(key.getBytes(StandardCharsets.UTF_8)), constants[18]);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");

            // Decrypt the data
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decodedBytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedText = cipher.doFinal(decodedBytes);

            return new String(decryptedText, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            // On any failure the stack trace is printed and null is returned, leaving that
            // stringTable slot null.
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptAes(String encoded, String key)
    {
        try
        {
            // Generate SecretKey from password
            MessageDigest sha = MessageDigest.getInstance("");
            // Here the whole digest becomes the key, unlike decryptDes, which truncates it.
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");

            // Decrypt the data
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decodedBytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedText = cipher.doFinal(decodedBytes);

            return new String(decryptedText, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Returns null after any exception, so callers of stringTable may receive null entries.
        return null;
    }
}
