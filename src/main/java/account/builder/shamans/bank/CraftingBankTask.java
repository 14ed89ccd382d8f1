/*
 * Automates one crafting setup task: it banks, withdraws one secondary item plus all of a primary
 * item, then combines them and picks a production option chosen by the current Crafting level.
 * When either item runs out in the bank, it queues purchase entries and hands control to
 * GeOfferAutomation until that queue empties. The static flag `active` and the shared
 * `requirements` list carry this state between calls to `execute`. Item ids and every message come
 * from lookup tables that the static initializer builds before anything else runs.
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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

/**
 * Exposes the crafting loop both as a SetupTask and as static helpers; every piece of state is
 * static, so all instances share it.
 */
public class CraftingBankTask implements SetupTask
{

    /**
     * Set to intTable[7] (1775) in the static block, so its value depends on initIntTable having
     * run first.
     */
    public static final int primaryItemId;

    /**
     * Set to intTable[8] (1785) in the static block.
     */
    public static final int secondaryItemId;


    /**
     * True while purchases are pending; while it is set, runBankCraftCycle only processes offers
     * and skips banking and crafting.
     */
    public static boolean active;
    /**
     * Holds IntTriple entries of an item id and two fixed numbers, appended by
     * collectBankRequirements and passed to GeOfferAutomation.processOffers.
     */
    public static List<IntTriple> requirements;

    @Override
    public String getName()
    {
        return stringTable[24];
    }

    @Override
    public boolean isNeeded()
    {
        // Returns true only once Crafting is 99 or higher.
        return Skills.getLevel(Skill.CRAFTING) >= 99;
    }

    @Override
    public boolean isDone()
    {
        // Never reports completion, so the task stays eligible for as long as the caller keeps
        // running it.
        return false;
    }

    @Override
    public int execute()
    {
        runBankCraftCycle();

        // Returns the fixed value 100 to the caller after each cycle, whatever the cycle did.
        return 100;
    }

    /**
     * Appends an entry for each of four items that the open bank lacks; there is no duplicate
     * check, so each call appends again for every item still missing.
     */
    public static void collectBankRequirements()
    {
         if (!Bank.contains(primaryItemId))
         {
             System.out.println(stringTable[22]);
             requirements.add(new IntTriple(primaryItemId, 1850, 110));
         }
         if (!Bank.contains(secondaryItemId))
         {
             System.out.println(stringTable[23]);
             requirements.add(new IntTriple(secondaryItemId, 1, 5610));
         }
        // Unlike the other checks, this one matches by name: it lowercases each bank item's name
        // and tests whether it contains stringTable[25].
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[25])))
        {
            requirements.add(new IntTriple(11980, 5, 25000));
        }
         if (!Bank.contains(8007))
         {
             requirements.add(new IntTriple(8007, 40, 900));
         }

    }
    /**
     * Both items must be in the inventory; either count at zero fails the check.
     */
    public static boolean hasCraftingMaterials()
    {
        return Inventory.getCount(primaryItemId) > 0
                && Inventory.getCount(secondaryItemId) > 0;
    }

    public static void runBankCraftCycle()
    {
        // Purchase phase: once processOffers leaves the list empty, the flag clears and the rest
        // of this same call carries on into banking.
        if (active)
        {
            AccBuilderShamans.status = stringTable[0];
            GeOfferAutomation.processOffers(requirements);
            if (requirements.size() < 1)
            {
                System.out.println(stringTable[1]);
                active = false;
            }
        }

        if (!active)
        {
            // Banks when a material is missing or the inventory holds any of item 995.
            if (!hasCraftingMaterials() || Inventory.getCount(995) > 0)
            {
                BankLocation nearest = BankLocation.getNearest();

                // Walking and the in-area check run in the same call, so after one walk step the
                // player is usually still outside and the banking block waits for a later cycle.
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderShamans.status = stringTable[2];
                    BankTravel.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    if (!Bank.isOpen())
                    {
                        AccBuilderShamans.status = stringTable[3];
                        BankTravel.openBank();
                        // Waits up to 5000 ms for the bank to open; if it still is not open, the
                        // block below is skipped for this cycle.
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen())
                    {
                        AccBuilderShamans.status = stringTable[4];

                        if (Inventory.getAll().size() > 0)
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(3);
                        }

                        if (Equipment.getAll().size() > 0)
                        {
                            Bank.depositEquipment();
                            // 0x95 ^ 0x97 evaluates to 2, so this waits two ticks.
                            Time.sleepTicks(0x95 ^ 0x97);
                        }

                        // " ".length() is 1, so this branch runs when the bank has no primary item
                        // and the inventory holds fewer than one.
                        if (!Bank.contains(primaryItemId) && Inventory.getCount(primaryItemId) < " ".length())
                        {
                            collectBankRequirements();
                            System.out.println(stringTable[5]);
                            // "  ".length() > " ".length() is 2 > 1, so this sets active to true;
                            // the early return leaves crafting for later calls, and the next call
                            // starts the purchase phase.
                            active = "  ".length() > " ".length();
                            return;
                        }
                        if (!Bank.contains(secondaryItemId) && Inventory.getCount(secondaryItemId) < " ".length())
                        {
                            collectBankRequirements();
                            System.out.println(stringTable[5]);
                            active = "  ".length() > " ".length();
                            return;
                        }

                        // The secondary item is withdrawn before the primary so that the primary
                        // withdrawal below can require it.
                        if (Bank.contains(secondaryItemId) && Inventory.getCount(secondaryItemId) < " ".length())
                        {
                            Bank.withdraw(secondaryItemId, " ".length(), Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(" ".length());
                            // "   ".length() >>> "  ".length() is 3 >>> 2, which is 0, so this
                            // waits until at least one secondary item is present or 5000 ms pass.
                            Time.sleepUntil(() -> Inventory.getCount(secondaryItemId) > "   ".length() >>> "  ".length(), 5000);
                        }

                        if (Bank.contains(primaryItemId) && Inventory.getCount(primaryItemId) < " ".length())
                        {
                            // Withdraws the primary only when a secondary is already held;
                            // otherwise the cycle ends with just the secondary, and the next call
                            // banks again.
                            if (Inventory.getCount(secondaryItemId) > "   ".length() >>> "  ".length())
                            {
                                Bank.withdrawAll(primaryItemId, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(" ".length());
                                Time.sleepUntil(() -> Inventory.getCount(primaryItemId) > "   ".length() >>> "  ".length(), 5000);
                            }
                        }
                    }
                }

            }

            if (hasCraftingMaterials())
            {
                // The bank is closed first because the crafting step runs only while the bank is
                // closed.
                if (Bank.isOpen())
                {
                    Bank.close();
                }

                // Skips the craft while the player is animating, so a batch already in progress is
                // not restarted.
                if (!Bank.isOpen() && !Players.getLocal().isAnimating())
                {
                    AccBuilderShamans.status = stringTable[6];
                    if (Dialog.isOpen())
                    {
                        Dialog.close();
                    }

                    if (!Production.isOpen())
                    {
                        // Waits two ticks before reading the inventory, then uses the secondary
                        // item on the first primary item to bring up the production menu.
                        Time.sleepTicks(2);
                        Item secondItem = Inventory.getFirst(secondaryItemId);
                        Item firstItem = Inventory.getFirst(primaryItemId);

                        if (secondItem != null && firstItem != null)
                        {
                            secondItem.useOn(firstItem);
                            Time.sleepUntil(Production::isOpen, 5000);
                        }
                    }

                    // Chooses a menu option by Crafting level band: below 4, 4 to 11 (option index
                    // 2), 12 to 32, 33 to 41, 42 to 45, 46 to 48, 49 to 86, and 87 up. The level
                    // is read again before each band, so a level gained during one band's wait can
                    // let the next band's block run in the same call.
                    if (Production.isOpen())
                    {
                        if (Skills.getLevel(Skill.CRAFTING) < 4)
                        {
                            AccBuilderShamans.status = stringTable[7];
                            Production.chooseOption(stringTable[8]);
                            Time.sleepTicks(6);
                            // Waits until the primary item is used up or a dialog opens, for at
                            // most 58000 ms.
                            Time.sleepUntil(() -> Inventory.getCount(primaryItemId) < " ".length() || Dialog.isOpen(), 58000);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= 4 && Skills.getLevel(Skill.CRAFTING) < 12)
                        {
                            AccBuilderShamans.status = stringTable[9];
                            Production.chooseOption(2);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> Inventory.getCount(primaryItemId) < " ".length() || Dialog.isOpen(), 58000);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= 12 && Skills.getLevel(Skill.CRAFTING) < 33)
                        {
                            AccBuilderShamans.status = stringTable[10];
                            Production.chooseOption(stringTable[11]);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> Inventory.getCount(primaryItemId) < " ".length() || Dialog.isOpen(), 58000);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= 33 && Skills.getLevel(Skill.CRAFTING) < 42)
                        {
                            AccBuilderShamans.status = stringTable[12];
                            Production.chooseOption(stringTable[13]);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> Inventory.getCount(primaryItemId) < " ".length() || Dialog.isOpen(), 58000);
                        }
                        if (Skills.getLevel(Skill.CRAFTING) >= 42 && Skills.getLevel(Skill.CRAFTING) < 46)
                        {
                            AccBuilderShamans.status = stringTable[14];
                            Production.chooseOption(stringTable[15]);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> Inventory.getCount(primaryItemId) < " ".length() || Dialog.isOpen(), 58000);
                        }
                        if (Skills.getLevel(Skill.CRAFTING) >= 46 && Skills.getLevel(Skill.CRAFTING) < 49)
                        {
                            AccBuilderShamans.status = stringTable[16];
                            Production.chooseOption(stringTable[17]);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> Inventory.getCount(primaryItemId) < " ".length() || Dialog.isOpen(), 58000);
                        }
                        if (Skills.getLevel(Skill.CRAFTING) >= 49 && Skills.getLevel(Skill.CRAFTING) < 87)
                        {
                            AccBuilderShamans.status = stringTable[18];
                            Production.chooseOption(stringTable[19]);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> Inventory.getCount(primaryItemId) < " ".length() || Dialog.isOpen(), 58000);
                        }
                        if (Skills.getLevel(Skill.CRAFTING) >= 87)
                        {
                            AccBuilderShamans.status = stringTable[20];
                            Production.chooseOption(stringTable[21]);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> Inventory.getCount(primaryItemId) < " ".length() || Dialog.isOpen(), 58000);
                        }
                    }
                }
            }
        }
    }

    private static void initIntTable()
    {
        // Fills a fixed table of 47 ints that the static block and initStringTable index into; it
        // must run before them, because stringTable's size is intTable[46], which is 26.
        intTable = new int[47];
        intTable[0] = 0;
        intTable[1] = 1;
        intTable[2] = 995;
        intTable[3] = 2;
        intTable[4] = 3;
        intTable[5] = 5000;
        intTable[6] = 4;
        intTable[7] = 1775;
        intTable[8] = 1785;
        intTable[9] = 5;
        intTable[10] = 6;
        intTable[11] = 7;
        intTable[12] = 8;
        intTable[13] = 58000;
        intTable[14] = 12;
        intTable[15] = 9;
        intTable[16] = 33;
        intTable[17] = 10;
        intTable[18] = 11;
        intTable[19] = 42;
        intTable[20] = 13;
        intTable[21] = 46;
        intTable[22] = 14;
        intTable[23] = 15;
        intTable[24] = 49;
        intTable[25] = 16;
        intTable[26] = 17;
        intTable[27] = 87;
        intTable[28] = 18;
        intTable[29] = 19;
        intTable[30] = 20;
        intTable[31] = 21;
        intTable[32] = 22;
        intTable[33] = 1850;
        intTable[34] = 110;
        intTable[35] = 23;
        intTable[36] = 5610;
        intTable[37] = 11980;
        intTable[38] = 25000;
        intTable[39] = 8007;
        intTable[40] = 40;
        intTable[41] = 900;
        intTable[42] = 100;
        intTable[43] = 24;
        intTable[44] = 99;
        intTable[45] = 25;
        intTable[46] = 26;
    }

    /**
     * Hashes the key, keeps the first intTable[12] (8) bytes of the digest as a DES key, then
     * Base64-decodes the text and decrypts it. On any exception it prints the stack trace and
     * returns null, so the table slot it fills stays null.
     */
    private static String decryptDesCipher(String text, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), CraftingBankTask.intTable[12]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Follows the same Base64-then-decrypt path as decryptDesCipher, but uses the whole digest as
     * the key, with no truncation. On any exception it likewise prints the stack trace and returns
     * null.
     */
    private static String decryptDigestCipher(String text, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the text, then XORs each char with the repeating key.
    private static String decodeXorString(String text, String key)
    {
        Base64.Decoder decoder = Base64.getDecoder();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // The XOR below works on the chars of the UTF-8 decoded text, not on the raw decoded
        // bytes.
        text = new String(decoder.decode(bytes), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        // 0x66 ^ 0x66 is 0, so the key position starts at intTable[0], which is 0.
        int k = CraftingBankTask.intTable[0x66 ^ 0x66];
        char[] keyArray = key.toCharArray();
        char[] textArray = text.toCharArray();
        int l = textArray.length;
        int i = CraftingBankTask.intTable[0];
        while (i < l)
        {
            char textChar = textArray[i];
            // The key repeats by position: with the key "ab", chars 0, 1 and 2 are XORed with 'a',
            // 'b' and 'a'.
            stringBuilder.append((char) (textChar ^ keyArray[k % keyArray.length]));
            ++k;
            ++i;
        }

        return String.valueOf(stringBuilder);
    }

    /**
     * Holds the fixed int constants; it is filled by initIntTable inside the static block.
     */
    private static int[] intTable;
    /**
     * Holds the decoded status and log messages, menu option labels and the name filter.
     */
    private static String[] stringTable;

    /**
     * The order here is required: the ints are needed to size and index the strings, and the two
     * item ids read from the int table.
     */
    static
    {
        initIntTable();
        initStringTable();
        primaryItemId = CraftingBankTask.intTable[7];
        secondaryItemId = CraftingBankTask.intTable[8];
        requirements = new ArrayList<>();
    }

    private static void initStringTable()
    {
        // Every slot from 0 to 25 is assigned below, each through an intTable lookup; any slot
        // whose decoder returned null stays null.
        stringTable = new String[CraftingBankTask.intTable[46]];
        CraftingBankTask.stringTable[CraftingBankTask.intTable[0]] = decryptDigestCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[1]] = decodeXorString("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[3]] = decryptDigestCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[4]] = decryptDigestCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[6]] = decodeXorString("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[9]] = decryptDesCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[10]] = decryptDigestCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[11]] = decryptDesCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[12]] = decodeXorString("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[15]] = decodeXorString("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[17]] = decryptDigestCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[18]] = decryptDesCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[14]] = decodeXorString("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[20]] = decryptDesCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[22]] = decryptDigestCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[23]] = decryptDesCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[25]] = decryptDigestCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[26]] = decodeXorString("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[28]] = decryptDigestCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[29]] = decryptDesCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[30]] = decryptDigestCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[31]] = decodeXorString("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[32]] = decryptDigestCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[35]] = decryptDigestCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[43]] = decryptDesCipher("", "");
        CraftingBankTask.stringTable[CraftingBankTask.intTable[45]] = decryptDigestCipher("", "");
    }
}
