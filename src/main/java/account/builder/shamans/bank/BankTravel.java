package account.builder.shamans.bank;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankTravel {
    public static final WorldArea SOUTH_AREA = new WorldArea(3130, 3441, 49, 68, 0);

    public static final WorldArea castleWarsArea = new WorldArea(3125, 3619, 18, 20, 0);


    public static final WorldArea lumbridgeArea = new WorldArea(3614, 3418, 92, 37, 0);


    public static final WorldArea grandExchangeArea = new WorldArea(3143, 3473, 41, 39, 0);


    public static final WorldPoint varrockPoint = new WorldPoint(3204, 3365, 0);

    public static final WorldArea varrockArea = new WorldArea(3196, 3366, 35, 58, 0);



    public static final WorldArea faladorWestArea = new WorldArea(2940, 3309, 45, 36, 0);


    public static final WorldArea faladorEastArea = new WorldArea(2907, 3210, 105, 105, 0);

    public static WorldPoint faladorPoint = new WorldPoint(2975, 3242, 0);
    public static final WorldArea barbarianArea = new WorldArea(1630, 3936, 15, 16, 0);

    public static WorldPoint anchorPoint = new WorldPoint(1722, 3465, 0);

    static WorldPoint bankNpcPoint = new WorldPoint(3044, 4973, 1);


    public static void walkToBank(BankLocation location) {
        if (Vars.getBit(2176) == 1 && Dialog.isOpen()) {
            DialogHelper.chooseOrContinue(new String[]{stringConstants[0]});
        }
        WorldPoint firstPoint = new WorldPoint(2452, 4473, 0);
        WorldPoint secondPoint = new WorldPoint(2952, 5773, 0);
        WorldArea checkArea = new WorldArea(2940, 5760, 27, 28, 0);
        if ((Players.getLocal().getWorldLocation().equals(firstPoint) || Players.getLocal().getWorldLocation().distanceTo(secondPoint) <= 20 || checkArea.contains(Players.getLocal().getWorldLocation()))
                && Inventory.contains(item -> item.getName().contains(stringConstants[19]))
                && Players.getLocal().getAnimation() == -1) {
            Inventory.getFirst(e -> e.getName().contains(stringConstants[18])).interact(stringConstants[1]);
            Time.sleepTicks(6);
        }
        if (Inventory.contains(ConstantTable2.RINGS_OF_WEALTH) && !Equipment.contains(ConstantTable2.RINGS_OF_WEALTH)) {
            Inventory.getFirst(ConstantTable2.RINGS_OF_WEALTH).interact(stringConstants[2]);
            Time.sleepTicks(2);
        }
        if (Inventory.contains(ConstantTable2.GAMES_NECKLACES) && !Equipment.contains(ConstantTable2.GAMES_NECKLACES)) {
            Inventory.getFirst(ConstantTable2.GAMES_NECKLACES).interact(stringConstants[3]);
            Time.sleepTicks(2);
        }
        if (Players.getLocal().getWorldLocation().distanceTo(varrockPoint) > 20 && !varrockArea.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(faladorPoint) > 40 && !faladorEastArea.contains(Players.getLocal().getWorldLocation()) && !lumbridgeArea.contains(Players.getLocal().getWorldLocation())) {
                if (faladorWestArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(BankLocation.FALADOR_WEST_BANK);
                    Time.sleepTicks(2);
                } else if (SOUTH_AREA.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(GeOfferAutomation.homePoint);
                    Time.sleepTicks(2);
                } else {

                    WorldArea w1 = new WorldArea(2608, 3392, 6, 5, 0);
                    WorldArea w2 = new WorldArea(2564, 2860, 11, 10, 0);
                    if ((w1.contains(Players.getLocal().getWorldLocation()) || w2.contains(Players.getLocal().getWorldLocation())) && Inventory.contains(item -> item.getName().contains(stringConstants[17]))) {
                        Inventory.getFirst(item -> item.getName().contains(stringConstants[16])).interact(stringConstants[4]);
                        Time.sleepTicks(4);
                    }

                    if (new WorldArea(3151, 3921, 7, 6, 0).contains(Players.getLocal().getWorldLocation())) {
                        TileObject nearest = TileObjects.getNearest(stringConstants[5]);
                        if (nearest != null) {
                            nearest.interact(stringConstants[6]);
                            Time.sleepTicks(4);
                        }
                    }
                    Movement.walkTo(location);
                    Time.sleepTicks(2);
                }
            } else {
                Movement.walkTo(BankLocation.FALADOR_EAST_BANK);

                Time.sleepTicks(2);
            }
        } else {
            Movement.walkTo(BankLocation.VARROCK_WEST_BANK);
            Time.sleepTicks(2);
        }
    }

    public static void openBank() {
        if (Players.getLocal().getWorldLocation().distanceTo(bankNpcPoint) <= 30) {
            NPCs.getNearest(stringConstants[7]).interact(stringConstants[8]);
            Time.sleepUntil(Bank::isOpen, 4000);
        }


        if ((!BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Players.getLocal().getWorldLocation())
                && !grandExchangeArea.contains(Players.getLocal().getWorldLocation()))) {
            if (!BankLocation.CASTLE_WARS_BANK.getArea().contains(Players.getLocal().getWorldLocation()) && !BankLocation.BARBARIAN_OUTPOST_BANK.getArea().contains(Players.getLocal().getWorldLocation()) && !BankLocation.SHANTAY_PASS_BANK.getArea().contains(Players.getLocal().getWorldLocation()) && !castleWarsArea.contains(Players.getLocal().getWorldLocation()) && !barbarianArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(anchorPoint) > 20) {
                if (!grandExchangeArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(bankNpcPoint) > 30) {
                    TileObject bankObject = TileObjects.getNearest(Players.getLocal().getWorldLocation(), stringConstants[14]);
                    if (bankObject != null) {
                        bankObject.interact(stringConstants[15]);
                        Time.sleepTicks(3);
                        Time.sleepUntil(Bank::isOpen, 4000);
                    }
                }
            } else {
                TileObject bankObject = TileObjects.getNearest(Players.getLocal().getWorldLocation(), stringConstants[9]);
                if (bankObject != null) {
                    if (bankObject.hasAction(stringConstants[10])) {
                        bankObject.interact(stringConstants[11]);
                        Time.sleepTicks(3);
                        Time.sleepUntil(Bank::isOpen, 4000);
                    }

                    if (bankObject.hasAction(stringConstants[12])) {
                        bankObject.interact(stringConstants[13]);
                        Time.sleepTicks(3);
                        Time.sleepUntil(Bank::isOpen, 4000);
                    }
                }
            }
        } else {
            GrandExchange.openBank();
            Time.sleepTicks(3);
            Time.sleepUntil(Bank::isOpen, 4000);
        }
    }

    public static void withdrawOneEach(int[] itemIds) {
        for (int i = 0; i < itemIds.length; i++) {
            Bank.withdraw(itemIds[i], 1, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
    }

    public static void withdrawEach(int[] itemIds, int amountPer) {
        for (int i = 0; i < itemIds.length; i++) {
            Bank.withdraw(itemIds[i], amountPer, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
    }

    public static void withdrawUntilInInventory(int[] itemIds, int amountPer) {
        for (int i = 0; i < itemIds.length; i++) {
            Bank.withdraw(itemIds[i], amountPer, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
            if (Inventory.contains(itemIds[i])) {
                break;
            }
        }
    }

    public static void withdrawIfBanked(int itemId, int amount) {
        if (!Bank.contains(itemId)) {
            System.out.println("" + itemId + "");
        }

        if (Bank.contains(itemId)) {
            Bank.withdraw(itemId, amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
    }

    public static void withdrawNoted(int itemId, int amount) {
        Bank.withdraw(itemId, amount, Bank.WithdrawMode.NOTED);
        Time.sleepTicks(1);
    }


    private static String decryptCipher(String strToDecrypt, String secret) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String strToDecrypt, String secret) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String base64, String key) {
        base64 = new String(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char c;
        char[] chars = base64.toCharArray();
        int length = chars.length;

        for (int i = 0; i < length; ++i) {
            c = chars[i];
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(sb);
    }

    // Encoded strings, decoded once when the class is loaded.
    private static String[] stringConstants;

    private static void initStringConstants() {
        stringConstants = new String[20];
        stringConstants[0] = decryptCipher("", "");
        stringConstants[1] = xorDecode("", "");
        stringConstants[2] = decryptCipher("", "");
        stringConstants[3] = decryptDes("", "");
        stringConstants[4] = xorDecode("", "");
        stringConstants[5] = decryptCipher("", "");
        stringConstants[6] = xorDecode("", "");
        stringConstants[7] = xorDecode("", "");
        stringConstants[8] = xorDecode("", "");
        stringConstants[9] = xorDecode("", "");
        stringConstants[10] = decryptDes("", "");
        stringConstants[11] = decryptCipher("", "");
        stringConstants[12] = decryptCipher("", "");
        stringConstants[13] = decryptCipher("", "");
        stringConstants[14] = decryptDes("", "");
        stringConstants[15] = decryptDes("", "");
        stringConstants[16] = decryptDes("", "");
        stringConstants[17] = xorDecode("", "");
        stringConstants[18] = decryptDes("", "");
        stringConstants[19] = decryptDes("", "");
    }

    static {
        initStringConstants();


    }
}
