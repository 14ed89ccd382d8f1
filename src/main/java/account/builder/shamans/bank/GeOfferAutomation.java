package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class GeOfferAutomation {

    private static String[] stringConstants;

    private static int[] intConstants;

    static {
        initIntConstants();
        initStringConstants();
    }

    public static List<Integer> prices = new ArrayList<>();
    public static List<Integer> itemIds = new ArrayList<>();
    public static List<Integer> quantities = new ArrayList<>();
    public static final WorldPoint homePoint = new WorldPoint(intConstants[30], intConstants[31], intConstants[0]);

    public static boolean inventoryHasItemNamed(String name) {
        List<Item> inventory = Inventory.getAll();
        if (isZero((inventory.isEmpty() ? 1 : 0))) {
            String normalizedName = null;
            if (isNonZero(name.contains(stringConstants[intConstants[25]]) ? 1 : 0)) {
                normalizedName = name.replace(stringConstants[intConstants[26]], stringConstants[intConstants[13]]).trim();
            }


            for (int i = intConstants[0]; isLess(i, inventory.size()); i++) {
                String itemName = inventory.get(i).getName();
                if (isNotNull(itemName)) {
                    if (isNonZero(itemName.contains(name) ? 1 : 0)) {
                        return intConstants[1] != 0;
                    }
                    if (isNotNull(normalizedName) && isNonZero(itemName.contains(normalizedName) ? 1 : 0)) {
                        return intConstants[1] != 0;
                    }
                }
            }
        }
        return intConstants[0] != 0;
    }

    private static String
    decryptDes(String encryptedData, String password) {
        try {

            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(password.getBytes(StandardCharsets.UTF_8));
            byte[] desKeyData = Arrays.copyOf(digestOfPassword, intConstants[28]);


            SecretKeySpec desKey = new SecretKeySpec(desKeyData, "DES");
            Cipher desCipher = Cipher.getInstance("DES");
            desCipher.init(Cipher.DECRYPT_MODE, desKey);


            byte[] decryptedBytes = desCipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8)));

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    private static String
    decryptAes(String encryptedData, String password) {
        try {

            MessageDigest sha256 = MessageDigest.getInstance("");
            byte[] key = sha256.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(key, "");


            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);


            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8)));

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String
    xorDecode(String encodedString, String key) {

        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decodedString = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = intConstants[0];


        for (char c : encodedString.toCharArray()) {

            char xorChar = (char) (c ^ keyArray[keyIndex % keyArray.length]);
            decodedString.append(xorChar);
            keyIndex++;
        }

        return String.valueOf(decodedString);
    }

    public static void selectItemForOffer(int itemId) {
        if (isZero((GrandExchange.isBuying() ? 1 : 0))) {
            GrandExchange.createBuyOffer();
        }
        int notedItemId = isNonZero((Static.getClient().isItemDefinitionCached(itemId) ? 1 : 0)) ? Static.getClient().getItemComposition(itemId).getLinkedNoteId() : GameThread.invokeLater(() -> Static.getClient().getItemComposition(itemId).getLinkedNoteId());
        // Only pick the item when nothing is selected or a different item is selected
        if (!isNotEqual(GrandExchange.getItemId(), intConstants[24]) || isNotEqual(GrandExchange.getItemId(), itemId) && isNotEqual(GrandExchange.getItemId(), notedItemId)) {
            if (isZero((GrandExchange.isSearchingItem() ? 1 : 0))) {
                GrandExchange.openItemSearch();
            }
            GrandExchange.setItem(itemId);
        }
    }

    public static void closeExchange() {
        Widget targetWidget = Widgets.get(intConstants[10], intConstants[8],
                intConstants[27]);


        if (isNotNull(targetWidget)) {
            targetWidget.interact(stringConstants[intConstants[28]]);
            Time.sleepTicks(intConstants[8]);
        }
    }

    public static void
    sellListedItems(List<Integer> itemIdsToSell) {
        if (isZero((GrandExchange.isOpen() ? 1 : 0))) {
            if (isNonZero((Bank.isOpen() ? 1 : 0))) {
                Bank.close();
            }
            if (isZero((Bank.isOpen() ? 1 : 0))) {
                GrandExchange.open();
            }
        }

        if (isNonZero((GrandExchange.isOpen() ? 1 : 0))) {
            Time.sleepTicks(intConstants[8]);
            for (int i = intConstants[0]; isLess(i, itemIdsToSell.size()); i++) {
                if (isPositive(Inventory.getCount(itemIdsToSell.get(i)))) {
                    if (isZero((GrandExchange.isSelling() ? 1 : 0))) {
                        GrandExchange.sell(itemIdsToSell.get(i));
                        Time.sleepTicks(intConstants[8]);
                        int finalI = i;
                        Time.sleepUntil(() -> {
                            return isEqual(GrandExchange.getItemId(), itemIdsToSell.get(finalI));
                        }, intConstants[23]);
                    }

                    if (isNonZero((GrandExchange.isSelling() ? 1 : 0))) {

                        if (isNotEqual(GrandExchange.getPrice(), intConstants[24])) {
                            GrandExchange.setPrice(intConstants[1]);
                            Time.sleepTicks(intConstants[8]);
                            Time.sleepUntil(() -> {
                                return isEqual(GrandExchange.getPrice(), intConstants[1]);
                            }, intConstants[23]);
                        }

                        if (isEqual(GrandExchange.getPrice(), intConstants[1])) {
                            GrandExchange.confirm();
                            Time.sleepUntil(() -> GrandExchange.canCollect(), intConstants[23]);

                        }
                    }

                    if (isNonZero((GrandExchange.canCollect() ? 1 : 0))) {
                        GrandExchange.collect();

                        Time.sleepUntil(() -> {
                            return isZero((GrandExchange.canCollect() ? 1 : 0));
                        }, intConstants[5]);
                    }
                }
            }
        }
    }

    private static void
    initStringConstants() {
        stringConstants = new String[intConstants[32]];
        stringConstants[intConstants[0]] = decryptDes("", "");
        stringConstants[intConstants[1]] = decryptAes("", "");
        stringConstants[intConstants[8]] = decryptDes("", "");
        stringConstants[intConstants[4]] = xorDecode("", "");
        stringConstants[intConstants[7]] = decryptAes("", "");
        stringConstants[intConstants[25]] = decryptDes("", "");
        stringConstants[intConstants[26]] = decryptDes("", "");
        stringConstants[intConstants[13]] = decryptDes("", "");
        stringConstants[intConstants[28]] = decryptAes("", "");
        stringConstants[intConstants[29]] = decryptAes("", "");
        stringConstants[intConstants[3]] = decryptAes("", "");
        stringConstants[intConstants[27]] = decryptAes("", "");
    }

    private static void
    initIntConstants() {
        intConstants = new int[33];
        intConstants[0] = (0xd1 ^ 0x98) & ~(0xe0 ^ 0xa9);
        intConstants[1] = " ".length();
        intConstants[2] = ~0x5c08 & 0x5feb;
        intConstants[3] = 0x52 ^ 0x58;
        intConstants[4] = "   ".length();
        intConstants[5] = ~0x2c32 & 0x3fba;
        intConstants[6] = ~0xa0 & 0x1fe7;
        intConstants[7] = 0x7a ^ 0x7e;
        intConstants[8] = "  ".length();
        intConstants[9] = -(~0x32ca & 0x76ef) & (~0x2911 & 0x6fff);
        intConstants[10] = -(~0x3410 & 0x7635) & (~0x100a & 0x53ff);
        intConstants[11] = 0x6f ^ 0x1d ^ (0x5a ^ 0x33);
        intConstants[12] = ~0x3d22 & 0xf7f62;
        intConstants[13] = 0x9f ^ 0x98;
        intConstants[14] = -(~0x169 & 0x757f) & (~0x840 & 0x7dff);
        intConstants[15] = -(~0x302 & 0x6727) & (~0 & 0x6fef);
        intConstants[16] = ~0x841 & 0xf7f;
        intConstants[17] = ~0x2882 & 0x2fff;
        intConstants[18] = ~0x3800 & 0x3f7e;
        intConstants[19] = ~0x6611 & 0x67bd;
        intConstants[20] = ~0x60b2 & 0x7fff;
        intConstants[21] = ~0x4404 & 0x4515;
        intConstants[22] = -(~0x2a08 & 0x6ead) & (~0xa02 & 0x7ff7);
        intConstants[23] = -(114 + 56 - 120 + 79) & (~0x6001 & 0x75fd);
        intConstants[24] = -" ".length();
        intConstants[25] = 0x24 ^ 0x21;
        intConstants[26] = 0xb3 ^ 0xb5;
        intConstants[27] = 5 ^ 0xe;
        intConstants[28] = 0x5c ^ 0x54;
        intConstants[29] = 51 + 101 - 38 + 15 ^ 0 + 21 - -13 + 102;
        intConstants[30] = -(~0xc0c & 0x6faf) & (~0x1000 & 0x7fff);
        intConstants[31] = ~0x5201 & 0x5f9f;
        intConstants[32] = 0xbd ^ 0xb1;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isLessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean isGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    public static void
    processOffers(List<IntTriple> targetOffer) {
        if (isZero(targetOffer.isEmpty() ? 1 : 0) && isNonZero(itemIds.isEmpty() ? 1 : 0)) {
            for (int i = intConstants[0]; isLess(i, targetOffer.size()); i++) {
                itemIds.add(targetOffer.get(i).getItemId());
                quantities.add(targetOffer.get(i).getQuantity());
                prices.add(targetOffer.get(i).getPrice());
            }
        }
        if (!isGreaterOrEqual(Inventory.getCount(intConstants[2]), intConstants[1]) || isGreater(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[3])) {
            if (isNonZero((Bank.isOpen() ? 1 : 0))) {
                Time.sleepTicks(intConstants[4]);
                Predicate<Item> bankItemFilter = item -> item.getName().toLowerCase().contains(stringConstants[intConstants[27]]);
                if (isNonZero((Bank.contains(bankItemFilter) ? 1 : 0)) && isZero((Inventory.contains(item -> item.getName().contains(stringConstants[intConstants[3]])) ? 1 : 0)) && isGreater(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[3])) {
                    Bank.withdraw(bankItemFilter, intConstants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intConstants[4]);
                    Time.sleepUntil(() -> {
                        return isPositive(Inventory.getCount(bankItemFilter));
                    }, intConstants[5]);
                }
                if (isZero((Bank.contains(ConstantTable2.RINGS_OF_WEALTH) ? 1 : 0)) && isZero((Inventory.contains(item -> item.getName().contains(stringConstants[intConstants[29]])) ? 1 : 0))) {
                    if (isNonZero((Bank.contains(intConstants[6]) ? 1 : 0)) && isGreater(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[3])) {
                        Bank.withdraw(intConstants[6], intConstants[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(intConstants[4]);
                        Time.sleepUntil(() -> {
                            return isPositive(Inventory.getCount(intConstants[6]));
                        }, intConstants[5]);
                    }
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[3])) {
                    if (isLess(Inventory.getCount(intConstants[2]), intConstants[1])) {
                        Bank.withdrawAll(intConstants[2], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(intConstants[4]);
                        Time.sleepUntil(() -> {
                            return Inventory.contains(intConstants[2]);
                        }, intConstants[5]);
                    }
                }
            }
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[3])) {

                if (isNonZero((Bank.isOpen() ? 1 : 0))) {
                    Bank.close();
                    Time.sleepTicks(intConstants[7]);
                }
                if (isZero((Bank.isOpen() ? 1 : 0))) {

                    if (isNonZero((Inventory.contains(ConstantTable2.RINGS_OF_WEALTH) ? 1 : 0))) {
                        Inventory.getFirst(ConstantTable2.RINGS_OF_WEALTH).interact(stringConstants[intConstants[0]]);
                        Time.sleepTicks(intConstants[8]);
                    }

                    if (isNonZero((Equipment.contains(ConstantTable2.RINGS_OF_WEALTH) ? 1 : 0))
                            && (isNotEqual(Players.getLocal().getAnimation(), intConstants[9]))) {
                        Equipment.getFirst(ConstantTable2.RINGS_OF_WEALTH).interact(stringConstants[intConstants[1]]);
                        Time.sleepTicks(intConstants[4]);
                    }
                    Movement.walkTo(homePoint);
                }
            }
        }
        if (isZero((Bank.isOpen() ? 1 : 0))) {
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[3])) {

                if (isLess(Inventory.getCount(intConstants[2]), intConstants[1])) {
                    BankTravel.openBank();
                }
            }
        }
        if (isZero((GrandExchange.isOpen() ? 1 : 0))) {
            if (isPositive(Inventory.getCount(intConstants[2]))) {
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[3])) {
                    GrandExchange.open();
                    Time.sleepUntil(() -> {
                        return GrandExchange.isOpen();
                    }, intConstants[5]);
                }

            }
        }
        if (isNonZero((GrandExchange.isOpen() ? 1 : 0))) {
            if (isPositive(Inventory.getCount(intConstants[2]))) {
                for (int i = intConstants[0]; isLess(i, itemIds.size()); ) {
                    String itemName = ItemNameResolver.fetchName(itemIds.get(i));
                    System.out.println("" + itemName + "" + itemIds.get(i));

                    while (isZero(inventoryHasItemNamed(itemName) ? 1 : 0)) {
                        int finalI = i;


                        if (isZero((GrandExchange.canCollect() ? 1 : 0))) {
                            int hasOffer = isPositive(GrandExchange.getOffers().stream().filter((offer) -> {
                                return isEqual(offer.getItemId(), itemIds.get(finalI));
                            }).collect(Collectors.toList()).size()) ? intConstants[1] : intConstants[0];

                            if (isNonZero(hasOffer) && isGreater(GrandExchange.getOffers().stream().filter((offer) -> {
                                return isEqual(offer.getItemId(), itemIds.get(finalI));
                            }).collect(Collectors.toList()).size(), intConstants[1])) {
                                GrandExchange.abortOffer(itemIds.get(i));
                            }

                            if (isZero(hasOffer)) {

                                if (!(isNonZero((GrandExchange.isBuying() ? 1 : 0))) || isNotEqual(GrandExchange.getItemId(), itemIds.get(i))) {
                                    selectItemForOffer(itemIds.get(i));
                                }

                                if (isEqual(GrandExchange.getItemId(), itemIds.get(i)) && isNotEqual(GrandExchange.getQuantity(), quantities.get(i))) {
                                    GrandExchange.setQuantity(quantities.get(i));
                                }
                                int desiredPrice = prices.get(i);
                                int marketPrice = intConstants[0];

                                Widget priceWidget = Widgets.get(intConstants[10], intConstants[11]);


                                if (isNonZero((GrandExchange.isOpen() ? 1 : 0)) && isNonZero((GrandExchange.isBuying() ? 1 : 0)) && isNotNull(priceWidget)) {
                                    if (isZero((priceWidget.getText().isEmpty() ? 1 : 0))) {
                                        marketPrice = GrandExchange.getGuidePrice();
                                        System.out.println("" + marketPrice + "" + prices.get(i));
                                    }
                                }

                                if (isGreaterOrEqual(marketPrice, desiredPrice)) {
                                    int offerPrice = (int) (marketPrice + (marketPrice * ((isGreater(marketPrice, intConstants[12])) ? 0.1 : 0.3)));
                                    System.out.println("" + offerPrice);

                                    if (isEqual(GrandExchange.getItemId(), itemIds.get(i)) && isNotEqual(GrandExchange.getPrice(), offerPrice)) {
                                        GrandExchange.setPrice(offerPrice);
                                    }

                                    if (isEqual(GrandExchange.getItemId(), itemIds.get(i)) && isEqual(GrandExchange.getPrice(), offerPrice)) {
                                        GrandExchange.confirm();
                                    }
                                } else {

                                    if (isEqual(GrandExchange.getItemId(), itemIds.get(i)) && isNotEqual(GrandExchange.getPrice(), prices.get(i))) {
                                        GrandExchange.setPrice(prices.get(i));
                                    }

                                    if (isEqual(GrandExchange.getItemId(), itemIds.get(i)) && isEqual(GrandExchange.getPrice(), prices.get(i))) {
                                        GrandExchange.confirm();
                                    }
                                }

                            }
                        }




                        if (isZero((Worlds.inMembersWorld() ? 1 : 0))) {
                            System.out.println(stringConstants[intConstants[8]]);

                            AccBuilderShamans.active = (intConstants[1] != 0);
                            return;
                        }
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[13])) {
                            Movement.walkTo(homePoint);
                            Time.sleepTicks(intConstants[1]);
                        }
                        if (isZero((GrandExchange.isOpen() ? 1 : 0))) {
                            GrandExchange.open();
                        }
                        if (isNonZero((GrandExchange.canCollect() ? 1 : 0))) {
                            GrandExchange.collect();
                            Time.sleepUntil(() -> {
                                return isZero((GrandExchange.canCollect() ? 1 : 0));
                            }, intConstants[5]);
                        }

                        // Leaving this block drops the current entry; the next call takes the next one
                        removeEntry:
                        {
                            if (isEqual(itemIds.get(i), intConstants[14]) && !isZero((Inventory.contains(intConstants[14]) ? 1 : 0))) {
                                break removeEntry;
                            }
                            if (!isEqual(itemIds.get(i), intConstants[15])) {
                                if (isEqual(itemIds.get(i), intConstants[16]) && isNonZero((Inventory.contains(intConstants[16]) ? 1 : 0))) {
                                    itemIds.remove(intConstants[0]);
                                    quantities.remove(intConstants[0]);
                                    prices.remove(intConstants[0]);
                                    targetOffer.remove(intConstants[0]);
                                    Time.sleepTicks(intConstants[8]);
                                    return;
                                }
                                if (isEqual(itemIds.get(i), intConstants[17]) && isNonZero((Inventory.contains(intConstants[18]) ? 1 : 0))) {
                                    itemIds.remove(intConstants[0]);
                                    quantities.remove(intConstants[0]);
                                    prices.remove(intConstants[0]);
                                    targetOffer.remove(intConstants[0]);
                                    Time.sleepTicks(intConstants[8]);
                                    return;
                                }
                                if (isEqual(itemIds.get(i), intConstants[19]) && isNonZero((Inventory.contains(intConstants[19]) ? 1 : 0))) {
                                    itemIds.remove(intConstants[0]);
                                    quantities.remove(intConstants[0]);
                                    prices.remove(intConstants[0]);
                                    targetOffer.remove(intConstants[0]);
                                    Time.sleepTicks(intConstants[8]);
                                    return;
                                }
                                if (isEqual(itemIds.get(i), intConstants[20]) && isNonZero((Inventory.contains(intConstants[20]) ? 1 : 0))) {
                                    itemIds.remove(intConstants[0]);
                                    quantities.remove(intConstants[0]);
                                    prices.remove(intConstants[0]);
                                    targetOffer.remove(intConstants[0]);
                                    Time.sleepTicks(intConstants[8]);
                                    return;
                                }
                                if (isEqual(itemIds.get(i), intConstants[21]) && isNonZero((Inventory.contains(intConstants[21]) ? 1 : 0))) {
                                    itemIds.remove(intConstants[0]);
                                    quantities.remove(intConstants[0]);
                                    prices.remove(intConstants[0]);
                                    targetOffer.remove(intConstants[0]);
                                    Time.sleepTicks(intConstants[8]);
                                    return;
                                }
                                if (isEqual(itemIds.get(i), intConstants[22]) && (!isZero((Inventory.contains(stringConstants[intConstants[4]]) ? 1 : 0)) || isNonZero((Inventory.contains(stringConstants[intConstants[7]]) ? 1 : 0)))) {
                                    itemIds.remove(intConstants[0]);
                                    quantities.remove(intConstants[0]);
                                    prices.remove(intConstants[0]);
                                    targetOffer.remove(intConstants[0]);
                                    Time.sleepTicks(intConstants[8]);
                                    return;
                                }
                                if (isZero((inventoryHasItemNamed(itemName) ? 1 : 0))) {
                                    if (isNonZero((AccBuilderShamans.active ? 1 : 0))) {
                                        return;
                                    }
                                    Time.sleepTicks(intConstants[4]);
                                    continue;
                                }
                                break;
                            }
                        }



                        itemIds.remove(intConstants[0]);
                        quantities.remove(intConstants[0]);
                        prices.remove(intConstants[0]);
                        targetOffer.remove(intConstants[0]);
                        Time.sleepTicks(intConstants[8]);
                        return;
                    }

                    if (isNonZero((GrandExchange.canCollect() ? 1 : 0))) {
                        GrandExchange.collect();
                        Time.sleepUntil(() -> {
                            return isZero((GrandExchange.canCollect() ? 1 : 0));
                        }, intConstants[5]);
                    }
                    System.out.println(targetOffer.get(i).getItemId());
                    if (isEqual(itemIds.get(i), intConstants[15])) {
                        itemIds.remove(intConstants[0]);
                        quantities.remove(intConstants[0]);
                        prices.remove(intConstants[0]);
                        targetOffer.remove(intConstants[0]);
                    } else if (isNonZero((inventoryHasItemNamed(itemName) ? 1 : 0))) {

                        itemIds.remove(intConstants[0]);
                        quantities.remove(intConstants[0]);
                        prices.remove(intConstants[0]);

                        targetOffer.remove(intConstants[0]);
                    }
                    Time.sleepTicks(intConstants[8]);
                }
            }
        }
    }

}
