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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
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
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BankingRoutine implements SetupTask
{
    static boolean toggled = false;
    public static boolean banking = false;
    static int attemptCount = 0;
    private static String[] strings;
    public static List<IntTriple> bankEntries;
    public static final WorldPoint westSpot;
    public static final WorldPoint eastSpot;
    private static String[] dialogOptions;

    static
    {
        initStringConstants();
        westSpot = new WorldPoint(3207, 3214, 0);
        eastSpot = new WorldPoint(3382, 3267, 0);
        bankEntries = new ArrayList<>();
        dialogOptions = new String[]{
                strings[42], strings[43], strings[44], strings[45],
                strings[46], strings[47], strings[48], strings[49]
        };
    }

    public BankingRoutine()
    {
    }

    @Override
    public String getName()
    {
        return strings[32];
    }

    @Override
    public boolean isDone()
    {
        return false;
    }

    @Override
    public boolean isNeeded()
    {
        return Quests.getState(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST) == QuestState.FINISHED;
    }

    @Override
    public int execute()
    {
        try
        {
            System.out.println("" + GameActions.getVarpValue(678));

            runBankingRoutine();
        } catch (Exception e)
        {
            return 100;
        }

        return 100;
    }


    public static void runBankingRoutine()
    {
        if (GameActions.getVarpValue(29) < 2)
        {
            BankSetupTask.runStep();
        }

        if (Skills.getLevel(Skill.COOKING) < 10 && GameActions.getVarpValue(29) == 2)
        {
            CookingBankTask.runTask();
        }

        if (Skills.getLevel(Skill.COOKING) >= 10 && GameActions.getVarpValue(29) == 2)
        {
            if (banking)
            {
                GeOfferAutomation.processOffers(bankEntries);

                if (bankEntries.size() < 1)
                {
                    System.out.println(strings[0]);
                    banking = false;
                }
            }

            if (!banking)
            {

                if (!hasRequiredItems() && (GameActions.getVarpValue(678) == 0))
                {

                    BankLocation nearestBank = BankLocation.getNearest();

                    if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderShamans.status = strings[1];
                        BankTravel.walkToBank(nearestBank);
                    }

                    if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
                    {
                        if (!Bank.isOpen())
                        {
                            BankTravel.openBank();
                            Time.sleepUntil(Bank::isOpen, 5000);
                        }

                        if (Bank.isOpen())
                        {
                            AccBuilderShamans.status = strings[2];

                            if (Inventory.getAll().size() > 0)
                            {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }

                            if (Equipment.getAll().size() > 0)
                            {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            if (!GameActions.bankContainsAny(new int[]{8007, 8008, 2552, 221, 1909, 2084, 592}))
                            {
                                collectBankEntries();
                                System.out.println(strings[3]);
                                banking = true;
                                return;
                            }

                            if (GameActions.bankContainsAny(new int[]{8007, 8008, 2552, 221, 1909, 2084, 592}))
                            {
                                BankTravel.withdrawIfBanked(8007, 10);
                                BankTravel.withdrawIfBanked(8008, 10);
                                BankTravel.withdrawIfBanked(2552, 1);
                                BankTravel.withdrawIfBanked(221, 1);
                                BankTravel.withdrawIfBanked(1909, 1);
                                BankTravel.withdrawIfBanked(2084, 1);
                                BankTravel.withdrawIfBanked(592, 1);
                                BankTravel.withdrawIfBanked(12625, 2);
                                BankTravel.withdrawIfBanked(995, 5000);
                            }
                        }
                    }
                }

                if (Inventory.contains(ConstantTable2.STAMINA_POTIONS) && Movement.getRunEnergy() < 50)
                {
                    Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(strings[4]);
                    Time.sleepTicks(1);
                }

                if (GameActions.getVarpValue(678) == 0 && hasRequiredItems())
                {

                    AccBuilderShamans.status = strings[5];

                    if (Players.getLocal().getWorldLocation().distanceTo(westSpot) > 3)
                    {
                        if (Dialog.isOpen())
                        {
                            Dialog.close();
                        }
                        Movement.walkTo(westSpot);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(westSpot) <= 3)
                    {
                        AccBuilderShamans.status = strings[6];
                        DialogHelper.talkToNpc(strings[7], dialogOptions);
                    }
                }

                if (GameActions.getVarpValue(678) == 1)
                {
                    if (!Inventory.contains(2518) && !Inventory.contains(strings[8]))
                    {
                        attemptCount = 0;

                        if (Players.getLocal().getWorldLocation().distanceTo(eastSpot) > 4)
                        {
                            AccBuilderShamans.status = strings[9];

                            WorldArea area = new WorldArea(3293, 3190, 118, 137, 0);

                            if (!area.contains(Players.getLocal().getWorldLocation()))
                            {
                                if (Inventory.contains(item -> item.getName().contains(strings[41])) && !Equipment.contains(item -> item.getName().contains(strings[40])))
                                {
                                    Inventory.getFirst(item -> item.getName().contains(strings[39])).interact(strings[10]);
                                }

                                if (Equipment.contains(item -> item.getName().contains(strings[38])) && Players.getLocal().getAnimation() == -1)
                                {
                                    Equipment.getFirst(item -> item.getName().contains(strings[37])).interact(strings[11]);
                                    Time.sleepTicks(4);
                                }
                            }

                            if (area.contains(Players.getLocal().getWorldLocation()))
                            {
                                Movement.walkTo(eastSpot);
                                Time.sleepTicks(1);
                            }
                        }


                        if (Players.getLocal().getWorldLocation().distanceTo(eastSpot) <= 4)
                        {
                            AccBuilderShamans.status = strings[12];
                            if (Widgets.get(300).isEmpty())
                            {
                                NPCs.getNearest(strings[13]).interact(strings[14]);
                                Time.sleepTicks(3);
                            }

                            if (!Widgets.get(300).isEmpty())
                            {
                                Widgets.get(300, 16, 1).interact(strings[15]);
                                Time.sleepTicks(2);
                            }


                            if (Inventory.contains(2518) && !Widgets.get(300).isEmpty())
                            {
                                Widgets.get(300, 1, 11).interact(strings[16]);
                                Time.sleepTicks(1);
                            }
                        }

                    }

                    if (Inventory.contains(2518) && !Inventory.contains(strings[17]))
                    {
                        if (Inventory.contains(2518) && !Widgets.get(300).isEmpty())
                        {
                            Widgets.get(300, 1, 11).interact(strings[18]);
                            Time.sleepTicks(1);
                        }

                        Inventory.getFirst(592).useOn(Inventory.getFirst(strings[19]));
                        Time.sleepTicks(2);
                    }

                    if (Inventory.contains(strings[20]))
                    {
                        if (Players.getLocal().getWorldLocation().distanceTo(westSpot) > 3)
                        {
                            if (Dialog.isOpen())
                            {
                                Dialog.close();
                            }

                            if (Inventory.contains(item -> item.getName().contains(strings[36])) && !Equipment.contains(item -> item.getName().contains(strings[35])))
                            {
                                Inventory.getFirst(item -> item.getName().contains(strings[34])).interact(strings[21]);
                                Time.sleepTicks(2);
                            }

                            Movement.walkTo(westSpot);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(westSpot) <= 3)
                        {
                            AccBuilderShamans.status = strings[22];

                            if (attemptCount < 1)
                            {
                                StepCounter.count = StepCounter.count + 1;
                                StepCounter.report(AccBuilderShamans.discordId);
                                attemptCount = attemptCount + 1;
                                StepCounter.count = 0;
                                toggled = false;
                            }

                            DialogHelper.talkToNpc(strings[23], dialogOptions);
                        }

                    }

                }


                if (GameActions.getVarpValue(678) == 2)
                {
                    TileObjects.getNearest(strings[24]).interact(strings[25]);
                    Time.sleepTicks(2);
                }
            }

        }


    }

    public static void reachNpcThroughKitchen()
    {
        if (NPCs.getNearest(strings[26]) == null)
        {
            if (Players.getLocal().getWorldLocation().distanceTo(westSpot) > 3)
            {
                if (Dialog.isOpen())
                {
                    Dialog.close();
                }
                Movement.walkTo(westSpot);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(westSpot) <= 3)
            {
                AccBuilderShamans.status = strings[27];
                TileObjects.getNearest(strings[28]).interact(strings[29]);
                Time.sleepTicks(2);
            }
        }
    }

    private static void collectBankEntries()
    {
        if (!Bank.contains(12625))
        {
            bankEntries.add(new IntTriple(12625, 10, ConstantValues.staminaPotionPrice));
        }

        if (!Bank.contains(2552))
        {
            bankEntries.add(new IntTriple(2552, 1, 9000));
        }

        if (!Bank.contains(1909))
        {
            bankEntries.add(new IntTriple(1909, 1, 9000));
        }

        if (!Bank.contains(592))
        {
            bankEntries.add(new IntTriple(592, 1, 9000));
        }

        if (!Bank.contains(2084))
        {
            bankEntries.add(new IntTriple(2084, 1, 9000));
        }

        if (!Bank.contains(221))
        {
            bankEntries.add(new IntTriple(221, 1, 900));
        }

        if (!Bank.contains(8008) || (Bank.contains(8008) && Bank.getFirst(8008).getQuantity() < 10))
        {
            bankEntries.add(new IntTriple(8008, 10, 1900));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[33])))
        {
            bankEntries.add(new IntTriple(11980, 5, 25000));
        }

        if (!Bank.contains(8007) || (Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 10))
        {
            bankEntries.add(new IntTriple(8007, 40, 900));
        }
    }

    private static boolean hasRequiredItems()
    {
        return Inventory.getCount(strings[30]) > 0
                && Inventory.getCount(1909) > 0
                && Inventory.contains(strings[31])
                && Inventory.contains(592)
                && Inventory.contains(2552);
    }

    private static void initStringConstants()
    {
        strings = new String[50];
        strings[0] = decryptDes("", "");
        strings[1] = decryptCipher("", "");
        strings[2] = decryptXor("", "");
        strings[3] = decryptXor("", "");
        strings[4] = decryptCipher("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decryptCipher("", "");
        strings[7] = decryptXor("", "");
        strings[8] = decryptXor("", "");
        strings[9] = decryptXor("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptXor("", "");
        strings[12] = decryptCipher("", "");
        strings[13] = decryptCipher("", "");
        strings[14] = decryptXor("", "");
        strings[15] = decryptXor("", "");
        strings[16] = decryptXor("", "");
        strings[17] = decryptCipher("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decryptCipher("", "");
        strings[20] = decryptCipher("", "");
        strings[21] = decryptXor("", "");
        strings[22] = decryptXor("", "");
        strings[23] = decryptXor("", "");
        strings[24] = decryptDes("", "");
        strings[25] = decryptXor("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decryptDes("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptCipher("", "");
        strings[31] = decryptCipher("", "");
        strings[32] = decryptDes("", "");
        strings[33] = decryptXor("", "");
        strings[34] = decryptDes("", "");
        strings[35] = decryptCipher("", "");
        strings[36] = decryptCipher("", "");
        strings[37] = decryptXor("", "");
        strings[38] = decryptCipher("", "");
        strings[39] = decryptCipher("", "");
        strings[40] = decryptXor("", "");
        strings[41] = decryptDes("", "");
        strings[42] = decryptCipher("", "");
        strings[43] = decryptCipher("", "");
        strings[44] = decryptDes("", "");
        strings[45] = decryptCipher("", "");
        strings[46] = decryptXor("", "");
        strings[47] = decryptCipher("", "");
        strings[48] = decryptCipher("", "");
        strings[49] = decryptXor("", "");
    }

    // Decrypts Base64 data with a cipher keyed by a digest of the key string
    private static String decryptCipher(String data, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    // Decodes Base64 data and XORs it with the key characters, repeating the key
    private static String decryptXor(String data, String key)
    {
        data = new String(Base64.getDecoder()
                .decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray())
        {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    // Decrypts Base64 data with DES, keyed by the first 8 bytes of a digest of the key string
    private static String decryptDes(String data, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

}
