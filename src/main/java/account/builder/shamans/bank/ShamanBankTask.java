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

import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class ShamanBankTask implements SetupTask
{
    static int stepCounter;
    static boolean loopDone;
    static String[] dialogOptions;
    public static WorldPoint bankPoint;
    public static WorldPoint altarPoint;
    private static String[] strings;
    public static WorldPoint startPoint;
    public static WorldPoint portalPoint;
    public static boolean buying;
    static WorldArea basementArea;
    public static List<IntTriple> bankEntries;
    public static WorldPoint guardPoint;
    static int questVarp;

    static
    {
        initStrings();
        bankEntries = new ArrayList<>();
        startPoint = new WorldPoint(3110, 3329, 0);
        bankPoint = new WorldPoint(3087, 3360, 0);
        altarPoint = new WorldPoint(3089, 3336, 0);
        portalPoint = new WorldPoint(3094, 3359, 0);
        guardPoint = new WorldPoint(3110, 3366, 2);
        questVarp = 32;
        dialogOptions = new String[3];
        dialogOptions[0] = strings[132];
        dialogOptions[1] = strings[133];
        dialogOptions[2] = strings[134];
        basementArea = new WorldArea(3087, 9743, 35, 28, 0);
    }

    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    private static boolean isLessOrEqual(int a, int b)
    {
        return a <= b;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean hasRequiredItems()
    {
        int[] items = {8007, 19615, 952, 273};
        for (int i = 0; i < items.length; i++)
        {
            if (isZero(Inventory.contains(items[i]) ? 1 : 0))
            {
                return false;
            }
        }
        return true;
    }

    private static boolean isGreaterOrEqual(int a, int b)
    {
        return a >= b;
    }

    @Override public String getName()
    {
        return strings[126];
    }

    private static String decryptCipher(String ciphertextBase64, String keyString)
    {
        try
        {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertextBase64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    @Override public boolean isNeeded()
    {
        return isGreaterOrEqual(GameActions.getVarpValue(32), 3);
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean compareIntegers(int a, int b)
    {
        return a != b;
    }

    private static boolean isGreater(int a, int b)
    {
        return a > b;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static String decryptDes(String ciphertextBase64, String keyString)
    {
        try
        {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertextBase64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static int compareDoubles(double a, double b)
    {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    static boolean isVarsReady()
    {
        return isZero(Vars.getBit(1788)) && isZero(Vars.getBit(1789)) && isEqual(Vars.getBit(1791), 1) && isZero(Vars.getBit(1792)) && isEqual(Vars.getBit(1793), 1) && isEqual(Vars.getBit(1790), 1);
    }

    @Override public boolean isDone()
    {
        return false;
    }

    private static String decodeXor(String encodedString, String keyString)
    {
        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] key = keyString.toCharArray();
        int keyIndex = 0;
        for (char c : encodedString.toCharArray())
        {
            result.append((char) (c ^ key[keyIndex++ % key.length]));
        }
        return String.valueOf(result);
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static boolean isLess(int a, int b)
    {
        return a < b;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    @Override public int execute()
    {
        try
        {
            runQuestStep();
        }
        catch (Exception ignored)
        {
            return 100;
        }
        return 100;
    }

    private static void initStrings()
    {
        strings = new String[135];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptCipher("", "");
        strings[3] = decryptCipher("", "");
        strings[4] = decryptCipher("", "");
        strings[5] = decryptCipher("", "");
        strings[6] = decryptCipher("", "");
        strings[7] = decryptCipher("", "");
        strings[8] = decodeXor("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptCipher("", "");
        strings[11] = decryptCipher("", "");
        strings[12] = decodeXor("", "");
        strings[13] = decodeXor("", "");
        strings[14] = decodeXor("", "");
        strings[15] = decryptCipher("", "");
        strings[16] = decodeXor("", "");
        strings[17] = decryptCipher("", "");
        strings[18] = decodeXor("", "");
        strings[19] = decodeXor("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decodeXor("", "");
        strings[22] = decryptDes("", "");
        strings[23] = decryptCipher("", "");
        strings[24] = decryptDes("", "");
        strings[25] = decodeXor("", "");
        strings[26] = decodeXor("", "");
        strings[27] = decryptCipher("", "");
        strings[28] = decryptCipher("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptCipher("", "");
        strings[31] = decodeXor("", "");
        strings[32] = decodeXor("", "");
        strings[33] = decryptCipher("", "");
        strings[34] = decryptDes("", "");
        strings[35] = decryptDes("", "");
        strings[36] = decryptDes("", "");
        strings[37] = decryptDes("", "");
        strings[38] = decodeXor("", "");
        strings[39] = decryptCipher("", "");
        strings[40] = decodeXor("", "");
        strings[41] = decryptCipher("", "");
        strings[42] = decryptDes("", "");
        strings[43] = decryptDes("", "");
        strings[44] = decryptCipher("", "");
        strings[45] = decryptDes("", "");
        strings[46] = decryptDes("", "");
        strings[47] = decryptDes("", "");
        strings[48] = decodeXor("", "");
        strings[49] = decodeXor("", "");
        strings[50] = decodeXor("", "");
        strings[51] = decryptCipher("", "");
        strings[52] = decryptCipher("", "");
        strings[53] = decodeXor("", "");
        strings[54] = decodeXor("", "");
        strings[55] = decodeXor("", "");
        strings[56] = decodeXor("", "");
        strings[57] = decodeXor("", "");
        strings[58] = decodeXor("", "");
        strings[59] = decryptDes("", "");
        strings[60] = decodeXor("", "");
        strings[61] = decryptCipher("", "");
        strings[62] = decodeXor("", "");
        strings[63] = decryptDes("", "");
        strings[64] = decryptCipher("", "");
        strings[65] = decryptDes("", "");
        strings[66] = decryptDes("", "");
        strings[67] = decryptDes("", "");
        strings[68] = decryptCipher("", "");
        strings[69] = decodeXor("", "");
        strings[70] = decryptCipher("", "");
        strings[71] = decodeXor("", "");
        strings[72] = decodeXor("", "");
        strings[73] = decryptDes("", "");
        strings[74] = decodeXor("", "");
        strings[75] = decryptCipher("", "");
        strings[76] = decodeXor("", "");
        strings[77] = decryptDes("", "");
        strings[78] = decryptCipher("", "");
        strings[79] = decodeXor("", "");
        strings[80] = decodeXor("", "");
        strings[81] = decryptDes("", "");
        strings[82] = decryptCipher("", "");
        strings[83] = decryptCipher("", "");
        strings[84] = decryptDes("", "");
        strings[85] = decodeXor("", "");
        strings[86] = decryptCipher("", "");
        strings[87] = decodeXor("", "");
        strings[88] = decryptCipher("", "");
        strings[89] = decryptCipher("", "");
        strings[90] = decryptDes("", "");
        strings[91] = decodeXor("", "");
        strings[92] = decryptCipher("", "");
        strings[93] = decryptCipher("", "");
        strings[94] = decryptDes("", "");
        strings[95] = decryptDes("", "");
        strings[96] = decryptDes("", "");
        strings[97] = decryptCipher("", "");
        strings[98] = decodeXor("", "");
        strings[99] = decryptDes("", "");
        strings[100] = decryptCipher("", "");
        strings[101] = decryptCipher("", "");
        strings[102] = decryptDes("", "");
        strings[103] = decryptDes("", "");
        strings[104] = decryptCipher("", "");
        strings[105] = decryptCipher("", "");
        strings[106] = decodeXor("", "");
        strings[107] = decodeXor("", "");
        strings[108] = decryptCipher("", "");
        strings[109] = decryptCipher("", "");
        strings[110] = decryptCipher("", "");
        strings[111] = decryptDes("", "");
        strings[112] = decodeXor("", "");
        strings[113] = decryptDes("", "");
        strings[114] = decodeXor("", "");
        strings[115] = decryptDes("", "");
        strings[116] = decryptDes("", "");
        strings[117] = decryptCipher("", "");
        strings[118] = decryptDes("", "");
        strings[119] = decodeXor("", "");
        strings[120] = decryptCipher("", "");
        strings[121] = decryptDes("", "");
        strings[122] = decryptCipher("", "");
        strings[123] = decodeXor("", "");
        strings[124] = decryptCipher("", "");
        strings[125] = decryptCipher("", "");
        strings[126] = decryptCipher("", "");
        strings[127] = decryptDes("", "");
        strings[128] = decodeXor("", "");
        strings[129] = decryptCipher("", "");
        strings[130] = decodeXor("", "");
        strings[131] = decryptCipher("", "");
        strings[132] = decryptDes("", "");
        strings[133] = decodeXor("", "");
        strings[134] = decryptDes("", "");
    }

    public static void runQuestStep()
    {
        if (isNonZero(buying ? 1 : 0))
        {
            GeOfferAutomation.processOffers(bankEntries);
            if (isLess(bankEntries.size(), 1))
            {
                System.out.println(strings[0]);
                buying = false;
            }
        }
        if (isZero(buying ? 1 : 0))
        {
            if (isZero(hasRequiredItems() ? 1 : 0) && isLess(GameActions.getVarpValue(questVarp), 1))
            {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderShamans.status = strings[1];
                    BankTravel.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if (isZero(Bank.isOpen() ? 1 : 0))
                    {
                        BankTravel.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[2];
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (isPositive(Equipment.getAll().size()))
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (isZero(GameActions.bankContainsAny(new int[]{8007, 19615, 952, 273}) ? 1 : 0))
                        {
                            collectBankEntries();
                            System.out.println(strings[3]);
                            buying = true;
                            return;
                        }
                        if (isNonZero(GameActions.bankContainsAny(new int[]{8007, 19615, 952, 273}) ? 1 : 0))
                        {
                            BankTravel.withdrawIfBanked(8007, 10);
                            BankTravel.withdrawIfBanked(19615, 10);
                            BankTravel.withdrawIfBanked(952, 1);
                            BankTravel.withdrawIfBanked(272, 1);
                            BankTravel.withdrawIfBanked(273, 1);
                            BankTravel.withdrawIfBanked(12625, 1);
                            BankTravel.withdrawIfBanked(379, 5);
                        }
                    }
                }
            }
            if (isNonZero(Inventory.contains(ConstantTable2.STAMINA_POTIONS) ? 1 : 0) && isLess(Movement.getRunEnergy(), 50))
            {
                Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(strings[4]);
                Time.sleepTicks(1);
            }
            if (isNonZero(Inventory.contains(379) ? 1 : 0) && isNegative(compareDoubles(GameActions.getHitpointsPercent(), 50.0)))
            {
                Inventory.getFirst(379).interact(strings[5]);
                Time.sleepTicks(2);
            }
            if (isNonZero(hasRequiredItems() ? 1 : 0) && isZero(GameActions.getVarpValue(questVarp)))
            {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startPoint), 8))
                {
                    AccBuilderShamans.status = strings[6];
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(1);
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(startPoint), 8))
                {
                    AccBuilderShamans.status = strings[7];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0))
                    {
                        Dialog.close();
                    }
                    DialogHelper.talkToNpc(strings[8], dialogOptions);
                }
            }
            if (isEqual(GameActions.getVarpValue(questVarp), 1))
            {
                stepCounter = 0;
                if (isZero(Inventory.contains(272) ? 1 : 0))
                {
                    if (isZero(Inventory.contains(274) ? 1 : 0))
                    {
                        if (isZero(Inventory.contains(strings[9]) ? 1 : 0))
                        {
                            WorldPoint iceFountainPoint = new WorldPoint(3108, 3357, 1);
                            if (isZero(Inventory.contains(272) ? 1 : 0))
                            {
                                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(iceFountainPoint), 5))
                                {
                                    AccBuilderShamans.status = strings[10];
                                    Movement.walkTo(iceFountainPoint);
                                    Time.sleepTicks(1);
                                }
                                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(iceFountainPoint), 5))
                                {
                                    TileItem tileItem = TileItems.getNearest(272);
                                    if (isNotNull(tileItem))
                                    {
                                        if (isZero(Reachable.isInteractable(tileItem) ? 1 : 0))
                                        {
                                            AccBuilderShamans.status = strings[11];
                                            Movement.walkTo(tileItem.getWorldLocation());
                                            Time.sleepTicks(1);
                                        }
                                        if (isNonZero(Reachable.isInteractable(tileItem) ? 1 : 0))
                                        {
                                            AccBuilderShamans.status = strings[12];
                                            tileItem.interact(strings[13]);
                                            Time.sleepTicks(3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (isNonZero(Inventory.contains(272) ? 1 : 0) || isNonZero(Inventory.contains(274) ? 1 : 0))
                {
                    if (isZero(Inventory.contains(274) ? 1 : 0) && isNonZero(Inventory.contains(272) ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[14];
                        Inventory.getFirst(272).useOn(Inventory.getFirst(273));
                        Time.sleepTicks(1);
                    }
                    if (isNonZero(Inventory.contains(274) ? 1 : 0))
                    {
                        if (isZero(Inventory.contains(strings[15]) ? 1 : 0))
                        {
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankPoint), 4))
                            {
                                AccBuilderShamans.status = strings[16];
                                Movement.walkTo(bankPoint);
                                Time.sleepTicks(1);
                            }
                            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankPoint), 4))
                            {
                                AccBuilderShamans.status = strings[17];
                                TileObjects.getNearest(strings[18]).interact(strings[19]);
                                Time.sleepTicks(9);
                            }
                        }
                        if (isNonZero(Inventory.contains(strings[20]) ? 1 : 0))
                        {
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(altarPoint), 3))
                            {
                                AccBuilderShamans.status = strings[21];
                                Movement.walkTo(altarPoint);
                                Time.sleepTicks(1);
                            }
                            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(altarPoint), 3))
                            {
                                Inventory.getFirst(274).useOn(TileObjects.getNearest(strings[22]));
                                Time.sleepTicks(1);
                            }
                        }
                    }
                }
                if (isNonZero(Inventory.contains(strings[23]) ? 1 : 0) && isZero(Inventory.contains(274) ? 1 : 0) && isZero(Inventory.contains(strings[24]) ? 1 : 0))
                {
                    AccBuilderShamans.status = strings[25];
                    if (isZero(Dialog.isOpen() ? 1 : 0))
                    {
                        TileObjects.getNearest(strings[26]).interact(strings[27]);
                        Time.sleepTicks(4);
                    }
                    DialogHelper.chooseOrContinue(dialogOptions);
                }
                if (isNonZero(Inventory.contains(strings[28]) ? 1 : 0) && isNonZero(Inventory.contains(strings[29]) ? 1 : 0) && isZero(Inventory.contains(strings[30]) ? 1 : 0))
                {
                    WorldPoint goldenAllPoint = new WorldPoint(3107, 3367, 0);
                    WorldPoint goldenTunPoint = new WorldPoint(3108, 3367, 0);
                    WorldArea goldenArea = new WorldArea(3108, 3366, 5, 3, 0);
                    if (isZero(Players.getLocal().getWorldLocation().equals(goldenAllPoint) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(goldenTunPoint) ? 1 : 0) && isZero(goldenArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[31];
                        Movement.walkTo(goldenAllPoint);
                        Time.sleepTicks(1);
                    }
                    if (isNonZero(Players.getLocal().getWorldLocation().equals(goldenAllPoint) ? 1 : 0))
                    {
                        TileObjects.getNearest(strings[32]).interact(strings[33]);
                        Time.sleepTicks(2);
                    }
                    if (isNonZero(goldenArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[34];
                        TileItems.getNearest(strings[35]).interact(strings[36]);
                        Time.sleepTicks(3);
                    }
                }
                if (isNonZero(Inventory.contains(strings[37]) ? 1 : 0) && isZero(Inventory.contains(strings[38]) ? 1 : 0))
                {
                    WorldArea goldenArea = new WorldArea(3108, 3366, 5, 3, 0);
                    WorldArea longTunArea = new WorldArea(3090, 3353, 7, 11, 0);
                    if (isNonZero(goldenArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        TileObjects.getNearest(strings[39]).interact(strings[40]);
                        Time.sleepTicks(2);
                    }
                    if (isZero(longTunArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(basementArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[41];
                        Movement.walkTo(portalPoint);
                        Time.sleepTicks(1);
                    }
                    if (isNonZero(longTunArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        TileObjects.getNearest(strings[42]).interact(strings[43]);
                        Time.sleepTicks(4);
                    }
                    if (isNonZero(basementArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        WorldPoint longTunUpStairsPoint = new WorldPoint(3108, 9746, 0);
                        WorldPoint longTunDownPoint = new WorldPoint(3116, 9752, 0);
                        WorldPoint altarBankPoint = new WorldPoint(3097, 9765, 0);
                        WorldArea longtunFReg = new WorldArea(3105, 9758, 9, 11, 0);
                        WorldArea zaffRegArea = new WorldArea(3095, 9763, 5, 6, 0);
                        WorldArea altarRegArea = new WorldArea(3100, 9745, 20, 13, 0);
                        // Each block below handles one combination of varbits 1788-1793
                        if (compareIntegers(Vars.getBit(1788), 1) && isZero(Vars.getBit(1791)))
                        {
                            if (isZero(Players.getLocal().getWorldLocation().equals(longTunUpStairsPoint) ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[44];
                                Movement.walkTo(longTunUpStairsPoint);
                                Time.sleepTicks(1);
                            }
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(longTunUpStairsPoint) ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[45];
                                TileObjects.getNearest(strings[46]).interact(strings[47]);
                                Time.sleepTicks(3);
                            }
                        }
                        if (isEqual(Vars.getBit(1788), 1) && isZero(Vars.getBit(1789)) && isZero(Vars.getBit(1791)))
                        {
                            if (isZero(Players.getLocal().getWorldLocation().equals(longTunDownPoint) ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[48];
                                Movement.walkTo(longTunDownPoint);
                                Time.sleepTicks(1);
                            }
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(longTunDownPoint) ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[49];
                                TileObjects.getNearest(strings[50]).interact(strings[51]);
                                Time.sleepTicks(3);
                            }
                        }
                        if (isEqual(Vars.getBit(1788), 1) && isEqual(Vars.getBit(1789), 1) && isZero(Vars.getBit(1791)))
                        {
                            if (isZero(longtunFReg.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                WorldPoint altarBonedoorPoint = new WorldPoint(3108, 9757, 0);
                                if (isZero(Players.getLocal().getWorldLocation().equals(altarBonedoorPoint) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[52];
                                    Movement.walkTo(altarBonedoorPoint);
                                    Time.sleepTicks(1);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(altarBonedoorPoint) ? 1 : 0))
                                {
                                    TileObjects.getNearest(strings[53]).interact(strings[54]);
                                    Time.sleepTicks(3);
                                }
                            }
                            if (isNonZero(longtunFReg.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[55];
                                TileObjects.getNearest(strings[56]).interact(strings[57]);
                                Time.sleepTicks(3);
                            }
                        }
                        if (isEqual(Vars.getBit(1788), 1) && isEqual(Vars.getBit(1789), 1) && isEqual(Vars.getBit(1791), 1))
                        {
                            if (isNonZero(longtunFReg.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                WorldPoint altarBonedoorPoint = new WorldPoint(3108, 9759, 0);
                                if (isZero(Players.getLocal().getWorldLocation().equals(altarBonedoorPoint) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[58];
                                    Movement.walkTo(altarBonedoorPoint);
                                    Time.sleepTicks(1);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(altarBonedoorPoint) ? 1 : 0))
                                {
                                    TileObjects.getNearest(strings[59]).interact(strings[60]);
                                    Time.sleepTicks(3);
                                }
                            }
                            if (isZero(longtunFReg.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                if (isZero(Players.getLocal().getWorldLocation().equals(longTunDownPoint) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[61];
                                    Movement.walkTo(longTunDownPoint);
                                    Time.sleepTicks(1);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(longTunDownPoint) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[62];
                                    TileObjects.getNearest(strings[63]).interact(strings[64]);
                                    Time.sleepTicks(3);
                                }
                            }
                        }
                        if (isEqual(Vars.getBit(1788), 1) && isZero(Vars.getBit(1789)) && isEqual(Vars.getBit(1791), 1))
                        {
                            if (isZero(Players.getLocal().getWorldLocation().equals(longTunUpStairsPoint) ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[65];
                                Movement.walkTo(longTunUpStairsPoint);
                                Time.sleepTicks(1);
                            }
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(longTunUpStairsPoint) ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[66];
                                TileObjects.getNearest(strings[67]).interact(strings[68]);
                                Time.sleepTicks(3);
                            }
                        }
                        if (isZero(Vars.getBit(1788)) && isZero(Vars.getBit(1789)) && isEqual(Vars.getBit(1791), 1) && isZero(Vars.getBit(1792)) && isZero(isVarsReady() ? 1 : 0))
                        {
                            if (isZero(zaffRegArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                if (isNonZero(altarRegArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                {
                                    WorldPoint z_left_to_right_cridor_point = new WorldPoint(3102, 9757, 0);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(z_left_to_right_cridor_point) ? 1 : 0))
                                    {
                                        AccBuilderShamans.status = strings[69];
                                        Movement.walkTo(z_left_to_right_cridor_point);
                                        Time.sleepTicks(1);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(z_left_to_right_cridor_point) ? 1 : 0))
                                    {
                                        TileObjects.getNearest(strings[70]).interact(strings[71]);
                                        Time.sleepTicks(3);
                                    }
                                }
                                if (isNonZero(new WorldArea(3100, 9758, 5, 5, 0).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isVarsReady() ? 1 : 0))
                                {
                                    WorldPoint z_right_to_left_cridor_point = new WorldPoint(3101, 9760, 0);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(z_right_to_left_cridor_point) ? 1 : 0))
                                    {
                                        AccBuilderShamans.status = strings[72];
                                        Movement.walkTo(z_right_to_left_cridor_point);
                                        Time.sleepTicks(1);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(z_right_to_left_cridor_point) ? 1 : 0))
                                    {
                                        TileObjects.getNearest(strings[73]).interact(strings[74]);
                                        Time.sleepTicks(3);
                                    }
                                }
                                if (isNonZero(new WorldArea(3095, 9758, 5, 5, 0).contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                {
                                    WorldPoint to_z_guard_point = new WorldPoint(3097, 9762, 0);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(to_z_guard_point) ? 1 : 0))
                                    {
                                        AccBuilderShamans.status = strings[75];
                                        Movement.walkTo(to_z_guard_point);
                                        Time.sleepTicks(1);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(to_z_guard_point) ? 1 : 0))
                                    {
                                        TileObjects.getNearest(strings[76]).interact(strings[77]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                            if (isNonZero(zaffRegArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isVarsReady() ? 1 : 0))
                            {
                                if (isZero(Players.getLocal().getWorldLocation().equals(altarBankPoint) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[78];
                                    Movement.walkTo(altarBankPoint);
                                    Time.sleepTicks(1);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(altarBankPoint) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[79];
                                    TileObjects.getNearest(strings[80]).interact(strings[81]);
                                    Time.sleepTicks(3);
                                }
                            }
                        }
                        if (isZero(Vars.getBit(1788)) && isZero(Vars.getBit(1789)) && isEqual(Vars.getBit(1791), 1) && isEqual(Vars.getBit(1792), 1) && isZero(Vars.getBit(1793)))
                        {
                            if (isZero(Players.getLocal().getWorldLocation().equals(altarBankPoint) ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[82];
                                Movement.walkTo(altarBankPoint);
                                Time.sleepTicks(1);
                            }
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(altarBankPoint) ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[83];
                                TileObjects.getNearest(strings[84]).interact(strings[85]);
                                Time.sleepTicks(3);
                            }
                        }
                        if (isZero(Vars.getBit(1788)) && isZero(Vars.getBit(1789)) && isEqual(Vars.getBit(1791), 1) && isEqual(Vars.getBit(1792), 1) && isEqual(Vars.getBit(1793), 1) && isZero(Vars.getBit(1790)))
                        {
                            WorldArea zamorakArea = new WorldArea(3100, 9763, 5, 5, 0);
                            if (isNonZero(zaffRegArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                WorldPoint z_left_to_right_cridor_point = new WorldPoint(3099, 9765, 0);
                                if (isZero(Players.getLocal().getWorldLocation().equals(z_left_to_right_cridor_point) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[86];
                                    Movement.walkTo(z_left_to_right_cridor_point);
                                    Time.sleepTicks(1);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(z_left_to_right_cridor_point) ? 1 : 0))
                                {
                                    TileObjects.getNearest(strings[87]).interact(strings[88]);
                                    Time.sleepTicks(3);
                                }
                            }
                            if (isNonZero(zamorakArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                WorldPoint z_right_to_left_cridor_point = new WorldPoint(3104, 9765, 0);
                                if (isZero(Players.getLocal().getWorldLocation().equals(z_right_to_left_cridor_point) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[89];
                                    Movement.walkTo(z_right_to_left_cridor_point);
                                    Time.sleepTicks(1);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(z_right_to_left_cridor_point) ? 1 : 0))
                                {
                                    TileObjects.getNearest(strings[90]).interact(strings[91]);
                                    Time.sleepTicks(3);
                                }
                            }
                            if (isNonZero(longtunFReg.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[92];
                                TileObjects.getNearest(strings[93]).interact(strings[94]);
                                Time.sleepTicks(8);
                            }
                        }
                        if (isZero(Vars.getBit(1788)) && isZero(Vars.getBit(1789)) && isEqual(Vars.getBit(1791), 1) && isEqual(Vars.getBit(1792), 1) && isEqual(Vars.getBit(1793), 1) && isEqual(Vars.getBit(1790), 1))
                        {
                            WorldArea zamorakArea = new WorldArea(3100, 9763, 5, 5, 0);
                            if (isNonZero(longtunFReg.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                WorldPoint to_z_guard_point = new WorldPoint(3106, 9765, 0);
                                if (isZero(Players.getLocal().getWorldLocation().equals(to_z_guard_point) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[95];
                                    Movement.walkTo(to_z_guard_point);
                                    Time.sleepTicks(1);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(to_z_guard_point) ? 1 : 0))
                                {
                                    TileObjects.getNearest(strings[96]).interact(strings[97]);
                                    Time.sleepTicks(3);
                                }
                            }
                            if (isNonZero(zamorakArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                WorldPoint to_z_guard_point = new WorldPoint(3101, 9765, 0);
                                if (isZero(Players.getLocal().getWorldLocation().equals(to_z_guard_point) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[98];
                                    Movement.walkTo(to_z_guard_point);
                                    Time.sleepTicks(1);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(to_z_guard_point) ? 1 : 0))
                                {
                                    TileObjects.getNearest(strings[99]).interact(strings[100]);
                                    Time.sleepTicks(3);
                                }
                            }
                            if (isNonZero(zaffRegArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                if (isZero(Players.getLocal().getWorldLocation().equals(altarBankPoint) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[101];
                                    Movement.walkTo(altarBankPoint);
                                    Time.sleepTicks(1);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(altarBankPoint) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[102];
                                    TileObjects.getNearest(strings[103]).interact(strings[104]);
                                    Time.sleepTicks(3);
                                }
                            }
                        }
                        if (isZero(Vars.getBit(1788)) && isZero(Vars.getBit(1789)) && isEqual(Vars.getBit(1791), 1) && isZero(Vars.getBit(1792)) && isEqual(Vars.getBit(1793), 1) && isEqual(Vars.getBit(1790), 1))
                        {
                            WorldArea zamorakArea = new WorldArea(3100, 9763, 5, 5, 0);
                            if (isNonZero(zaffRegArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                WorldPoint to_z_guard_point = new WorldPoint(3099, 9765, 0);
                                if (isZero(Players.getLocal().getWorldLocation().equals(to_z_guard_point) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[105];
                                    Movement.walkTo(to_z_guard_point);
                                    Time.sleepTicks(1);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(to_z_guard_point) ? 1 : 0))
                                {
                                    TileObjects.getNearest(strings[106]).interact(strings[107]);
                                    Time.sleepTicks(3);
                                }
                            }
                            if (isNonZero(zamorakArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                WorldPoint to_z_guard_point = new WorldPoint(3102, 9764, 0);
                                if (isZero(Players.getLocal().getWorldLocation().equals(to_z_guard_point) ? 1 : 0))
                                {
                                    AccBuilderShamans.status = strings[108];
                                    Movement.walkTo(to_z_guard_point);
                                    Time.sleepTicks(1);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(to_z_guard_point) ? 1 : 0))
                                {
                                    Time.sleepTicks(1);
                                    TileObjects.getNearest(strings[109]).interact(strings[110]);
                                    Time.sleepTicks(3);
                                }
                            }
                            if (isNonZero(new WorldArea(3100, 9758, 5, 5, 0).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[111];
                                Time.sleepTicks(1);
                                TileObjects.getNearest(145).interact(strings[112]);
                                Time.sleepTicks(3);
                            }
                            if (isNonZero(altarRegArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                TileObjects.getNearest(141).interact(strings[113]);
                                Time.sleepTicks(3);
                            }
                            if (isNonZero(new WorldArea(3089, 9753, 11, 5, 0).contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                if (isZero(Inventory.contains(strings[114]) ? 1 : 0))
                                {
                                    TileItems.getNearest(strings[115]).interact(strings[116]);
                                    Time.sleepTicks(5);
                                }
                            }
                        }
                    }
                }
                if (isNonZero(Inventory.contains(strings[117]) ? 1 : 0) && isNonZero(Inventory.contains(strings[118]) ? 1 : 0))
                {
                    if (isNonZero(new WorldArea(3089, 9753, 11, 5, 0).contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        TileObjects.getNearest(141).interact(strings[119]);
                        Time.sleepTicks(5);
                    }
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(guardPoint), 10))
                    {
                        AccBuilderShamans.status = strings[120];
                        Movement.walkTo(guardPoint);
                        Time.sleepTicks(1);
                    }
                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(guardPoint), 10))
                    {
                        TileObject ze = TileObjects.getNearest(zamo ->
                            isNonZero(zamo.getName().contains(strings[130]) ? 1 : 0) && isNonZero(zamo.hasAction(strings[131]) ? 1 : 0) && isLessOrEqual(zamo.getWorldLocation().distanceTo(new WorldPoint(3108, 3365, 2)), 2));
                        if (isNotNull(ze))
                        {
                            ze.interact(strings[121]);
                            Time.sleepTicks(3);
                        }
                        if (isNull(ze))
                        {
                            DialogHelper.handleNpcDialog(strings[122], dialogOptions, true);
                        }
                    }
                }
            }
            if (isEqual(GameActions.getVarpValue(questVarp), 2))
            {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(guardPoint), 10))
                {
                    AccBuilderShamans.status = strings[123];
                    Movement.walkTo(guardPoint);
                    Time.sleepTicks(1);
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(guardPoint), 10))
                {
                    TileObject ze = TileObjects.getNearest(zamo ->
                            isNonZero(zamo.getName().contains(strings[128]) ? 1 : 0) && isNonZero(zamo.hasAction(strings[129]) ? 1 : 0) && isLessOrEqual(zamo.getWorldLocation().distanceTo(new WorldPoint(3108, 3365, 2)), 2));
                    if (isNotNull(ze))
                    {
                        ze.interact(strings[124]);
                        Time.sleepTicks(3);
                    }
                    if (isNull(ze))
                    {
                        if (isLess(stepCounter, 1))
                        {
                            StepCounter.count += 1;
                            StepCounter.report(AccBuilderShamans.discordId);
                            stepCounter += 1;
                            StepCounter.count = 0;
                            loopDone = false;
                        }
                        DialogHelper.handleNpcDialog(strings[125], dialogOptions, true);
                    }
                }
            }
            DialogHelper.chooseOrContinue(dialogOptions);
        }
    }

    private static void collectBankEntries()
    {
        if (isZero(Bank.contains(19615) ? 1 : 0))
        {
            bankEntries.add(new IntTriple(19615, 10, 9220));
        }
        if (isZero(Bank.contains(952) ? 1 : 0))
        {
            bankEntries.add(new IntTriple(952, 1, 9220));
        }
        if (isZero(Bank.contains(273) ? 1 : 0))
        {
            bankEntries.add(new IntTriple(273, 1, 9220));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[127])) ? 1 : 0))
        {
            bankEntries.add(new IntTriple(11980, 5, 25000));
        }
        if (isZero(Bank.contains(12625) ? 1 : 0))
        {
            bankEntries.add(new IntTriple(12625, 4, ConstantValues.staminaPotionPrice));
        }
        if (isZero(Bank.contains(379) ? 1 : 0) || isLess(Bank.getFirst(379).getQuantity(), 5))
        {
            bankEntries.add(new IntTriple(379, 10, 300));
        }
        if (isZero(Bank.contains(8007) ? 1 : 0) || isLess(Bank.getFirst(8007).getQuantity(), 15))
        {
            bankEntries.add(new IntTriple(8007, 40, 1300));
        }
    }
}
