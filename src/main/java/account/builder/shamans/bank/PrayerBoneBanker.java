package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class PrayerBoneBanker implements SetupTask {
    public static final WorldPoint startPoint;
    public static final WorldPoint altarPoint;
    public static final WorldPoint wildernessPoint;
    public static final WorldPoint dropPoint;

    public static List<IntTriple> shoppingList;

    static final WorldPoint zeroPointA;

    private static int[] constants;

    private final int baseIndex = PrayerBoneBanker.constants[0];

    static {
        initConstants();
        initStrings();
        startPoint = new WorldPoint(constants[77], constants[78], constants[1]);
        altarPoint = new WorldPoint(constants[79], constants[80], constants[1]);
        wildernessPoint = new WorldPoint(constants[81], constants[82], constants[1]);
        dropPoint = new WorldPoint(constants[83], constants[44], constants[1]);
        zeroPointA = new WorldPoint(constants[1], constants[1], constants[1]);
        zeroPointB = new WorldPoint(constants[1], constants[1], constants[1]);
        walkTargetPoint = new WorldPoint(constants[84], constants[85], constants[1]);
        shoppingList = new ArrayList<>();
    }

    static final WorldPoint walkTargetPoint;

    public static boolean active;

    @Override
    public String getName() {
        return strings[constants[75]];
    }

    static final WorldPoint zeroPointB;

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static String[] strings;

    private static String decryptAes(String input, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(password.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[4], secretKey);

            byte[] encryptedData = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encryptedData), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static int prayerXpRemaining() {
        int level60Xp = constants[70];
        int level45Xp = constants[73];

        if (isLess(Skills.getLevel(Skill.PRAYER), constants[71])) {
            if (isAtLeast(Skills.getLevel(Skill.PRAYER), constants[3])) {
                return (level60Xp - Skills.getExperience(Skill.PRAYER)) / constants[72] + constants[22];
            }
        }
        return (level45Xp - Skills.getExperience(Skill.PRAYER)) / constants[72] + constants[63];
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static void queueBankItems() {
            if (isZero(Bank.contains(new int[]{constants[9]}) ? 1 : 0)) {
                shoppingList.add(new IntTriple(constants[9], constants[14], ConstantValues.staminaPotionPrice));
            }
            if (isZero(Bank.contains(new int[]{constants[0]}) ? 1 : 0)) {
                shoppingList.add(new IntTriple(constants[0], prayerXpRemaining(), constants[64]));
            }
            if (isZero(Bank.contains(new int[]{constants[8]}) ? 1 : 0)) {
                shoppingList.add(new IntTriple(constants[8], constants[4], constants[6]));
            }
            if (isZero(Bank.contains(item ->
                    item.getName().toLowerCase().contains(strings[constants[76]])) ? 1 : 0)) {
                shoppingList.add(new IntTriple(constants[65], constants[14], constants[66]));
            }
            if (isZero(Bank.contains(new int[]{constants[67]}) ? 1 : 0)) {
                shoppingList.add(new IntTriple(constants[67], constants[68], constants[69]));
            }
    }

    private static void initStrings() {
        strings = new String[constants[86]];
        strings[constants[1]] = decodeXor("", "");

        strings[constants[2]] = decryptAes("",
                "");

        strings[constants[4]] = decodeXor("", "");

        strings[constants[5]] = decodeXor("", "");

        strings[constants[7]] = decryptAes("",
                "");

        strings[constants[14]] = decodeXor("", "");

        strings[constants[16]] = decryptDes("", "");

        strings[constants[18]] = decryptAes("", "");

        strings[constants[19]] = decryptDes("", "");

        strings[constants[20]] = decryptDes("", "");

        strings[constants[22]] = decryptAes("", "");

        strings[constants[42]] = decryptAes("", "");

        strings[constants[45]] = decodeXor("", "");

        strings[constants[21]] = decodeXor("", "");

        strings[constants[47]] = decryptDes("", "");

        strings[constants[48]] = decodeXor("", "");

        strings[constants[49]] = decryptAes("", "");

        strings[constants[50]] = decryptAes("", "");

        strings[constants[52]] = decryptDes("", "");

        strings[constants[53]] = decryptAes("", "");

        strings[constants[15]] = decryptDes("", "");

        strings[constants[54]] = decryptDes("", "");

        strings[constants[55]] = decodeXor("", "");

        strings[constants[56]] = decodeXor("", "");

        strings[constants[57]] = decodeXor("", "");

        strings[constants[58]] = decryptDes("", "");

        strings[constants[59]] = decryptDes("", "");

        strings[constants[60]] = decodeXor("", "");

        strings[constants[61]] = decodeXor("", "");

        strings[constants[62]] = decryptDes("", "");

        strings[constants[63]] = decodeXor("", "");

        strings[constants[75]] = decodeXor("", "");

        strings[constants[76]] = decryptDes("", "");
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    @Override
    public boolean isDone() {
        return constants[1] != 0;
    }

    private static boolean hasRequiredItems() {
        if (isNonZero(Inventory.contains(new int[]{constants[10]}) ? 1 : 0) && isAtLeast(Inventory.getFirst(new int[]{constants[10]}).getQuantity(), constants[13])) {
            if (isZero(Inventory.contains(ConstantTable2.BURNING_AMULETS) ? 1 : 0)) {
                if (isNonZero(Equipment.contains(ConstantTable2.BURNING_AMULETS) ? 1 : 0)) {
                    if (isZero(Inventory.contains(new int[]{constants[0]}) ? 1 : 0) && !isNonZero(Inventory.contains(new int[]{constants[51]}) ? 1 : 0)) {
                        return constants[1] != 0;
                    }
                    return constants[2] != 0;
                }
                return constants[1] != 0;
            }
            return constants[2] != 0;
        }
        return constants[1] != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void tick() {
        if (isNonZero(active ? 1 : 0)) {
            AccBuilderShamans.status = strings[constants[1]];
            GeOfferAutomation.processOffers(shoppingList);
            if (isLess(shoppingList.size(), constants[2])) {
                System.out.println(strings[constants[2]]);
                active = constants[1] != 0;
            }
        }
        if (isZero(active ? 1 : 0) && isLess(Skills.getLevel(Skill.PRAYER), constants[3])) {
            //Do we have items to start
            if (isZero(hasRequiredItems() ? 1 : 0) && isLess(Game.getWildyLevel(), constants[2])) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[4]];
                    BankTravel.walkToBank(nearestBank);
                }
                if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)){
                    AccBuilderShamans.status = strings[constants[5]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankTravel.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[6]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[7]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[4]);
                        }
                        if (isZero(GameActions.bankContainsAny(new int[]{constants[8], constants[0], constants[9]}) ? 1 : 0)) {
                            queueBankItems();
                            System.out.println(strings[constants[7]]);
                            // Flag to indicate we’ve done the queueing
                            active = constants[2] != 0;
                            return;
                        }
                        if (isNonZero(GameActions.bankContainsAny(new int[]{constants[8], constants[0], constants[9]}) ? 1 : 0)) {
                            // Withdraw the supplies for the trip
                            if (isZero(Equipment.contains(ConstantTable2.BURNING_AMULETS) ? 1 : 0)) {
                                BankTravel.withdrawUntilInInventory(ConstantTable2.BURNING_AMULETS,constants[2]);
                            }

                            BankTravel.withdrawUntilInInventory(ConstantTable2.STAMINA_POTIONS,constants[2]);
                            BankTravel.withdrawIfBanked(constants[10],constants[11]);
                            BankTravel.withdrawNoted(constants[0],constants[12]);
                        }
                    }
                }
            }
            // By this point we should have the items.
            if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                // Restore run energy when it is low
                if (isNonZero(Inventory.contains(ConstantTable2.STAMINA_POTIONS) ? 1 : 0) && isLess(Movement.getRunEnergy(), constants[13])) {
                    Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(strings[constants[14]]);
                    Time.sleepTicks(constants[2]);
                }
                if (isZero(Movement.isRunEnabled() ? 1 : 0)) {
                    if (isGreater(Movement.getRunEnergy(), constants[15])) {
                        Movement.toggleRun();
                        Time.sleepTicks(constants[14]);
                    }
                }
                // Outside the Wilderness
                if (isLess(Game.getWildyLevel(), constants[2])) {
                    AccBuilderShamans.status = strings[constants[16]];
                    //Check if we are on a dialog
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    // Use the travel item while standing idle
                    if (isZero(Dialog.isOpen() ? 1 : 0) && isNonZero(Inventory.contains(ConstantTable2.BURNING_AMULETS) ? 1 : 0) && isEqual(Players.getLocal().getAnimation(), constants[17])) {
                        Inventory.getFirst(ConstantTable2.BURNING_AMULETS).interact(strings[constants[18]]);
                        Time.sleepTicks(constants[4]);
                    }
                    DialogHelper.chooseOrContinue(new String[]{strings[constants[19]], strings[constants[20]]});
                }
                // Inside the Wilderness
                if (isPositive(Game.getWildyLevel())) {
                    if (isNonZero(Inventory.contains(new int[]{constants[0]}) ? 1 : 0)) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(wildernessPoint), constants[21])) {
                            AccBuilderShamans.status = strings[constants[22]];
                            WorldPoint[] points = new WorldPoint[constants[21]];
                            points[constants[1]] = new WorldPoint(constants[23], constants[24], constants[1]);
                            points[constants[2]] = new WorldPoint(constants[25], constants[26], constants[1]);
                            points[constants[4]] = new WorldPoint(constants[27], constants[28], constants[1]);
                            points[constants[5]] = new WorldPoint(constants[29], constants[30], constants[1]);
                            points[constants[7]] = new WorldPoint(constants[31], constants[32], constants[1]);
                            points[constants[14]] = new WorldPoint(constants[33], constants[34], constants[1]);
                            points[constants[16]] = new WorldPoint(constants[35], constants[36], constants[1]);
                            points[constants[18]] = new WorldPoint(constants[37], constants[38], constants[1]);
                            points[constants[19]] = new WorldPoint(constants[39], constants[38], constants[1]);
                            points[constants[20]] = new WorldPoint(constants[40], constants[38], constants[1]);
                            points[constants[22]] = new WorldPoint(constants[41], constants[38], constants[1]);
                            points[constants[42]] = new WorldPoint(constants[43], constants[44], constants[1]);
                            points[constants[45]] = new WorldPoint(constants[46], constants[44], constants[1]);
                            Walker.walkAlong(Arrays.asList(points), new HashMap<>());
                            Time.sleepTicks(constants[2]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(wildernessPoint), constants[21])) {
                            AccBuilderShamans.status = strings[constants[42]];
                            TileObject nearestTarget = TileObjects.getNearest(strings[constants[45]]);
                            TileObject nearestObstacle = TileObjects.getNearest(strings[constants[21]]);
                            if (isNonZero(nearestObstacle.hasAction(strings[constants[47]]) ? 1 : 0)) {
                                nearestObstacle.interact(strings[constants[48]]);
                            }
                            if (isNotNull(nearestTarget)) {
                                if (isZero(nearestObstacle.hasAction(strings[constants[49]]) ? 1 : 0)) {
                                    Item item = Inventory.getFirst(new int[]{constants[0]});
                                    item.useOn(TileObjects.getNearest(strings[constants[50]]));
                                    Time.sleepTicks(constants[2]);
                                }
                            }
                        }
                    }
                    if (isZero(Inventory.contains(new int[]{constants[0]}) ? 1 : 0)) {
                        if (isNonZero(Inventory.contains(new int[]{constants[51]}) ? 1 : 0)) {
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(wildernessPoint), constants[21])) {
                                AccBuilderShamans.status = strings[constants[52]];
                                WorldPoint[] points = new WorldPoint[constants[21]];
                                points[constants[1]] = new WorldPoint(constants[23], constants[24], constants[1]);
                                points[constants[2]] = new WorldPoint(constants[25], constants[26], constants[1]);
                                points[constants[4]] = new WorldPoint(constants[27], constants[28], constants[1]);
                                points[constants[5]] = new WorldPoint(constants[29], constants[30], constants[1]);
                                points[constants[7]] = new WorldPoint(constants[31], constants[32], constants[1]);
                                points[constants[14]] = new WorldPoint(constants[33], constants[34], constants[1]);
                                points[constants[16]] = new WorldPoint(constants[35], constants[36], constants[1]);
                                points[constants[18]] = new WorldPoint(constants[37], constants[38], constants[1]);
                                points[constants[19]] = new WorldPoint(constants[39], constants[38], constants[1]);
                                points[constants[20]] = new WorldPoint(constants[40], constants[38], constants[1]);
                                points[constants[22]] = new WorldPoint(constants[41], constants[38], constants[1]);
                                points[constants[42]] = new WorldPoint(constants[43], constants[44], constants[1]);
                                points[constants[45]] = new WorldPoint(constants[46], constants[44], constants[1]);
                                Walker.walkAlong(Arrays.asList(points), new HashMap<>());
                                Time.sleepTicks(constants[2]);
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(wildernessPoint), constants[21])) {
                                AccBuilderShamans.status = strings[constants[53]];
                                if (!isZero(Dialog.canLevelUpContinue() ? 1 : 0) || isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                    Dialog.close();
                                }
                                NPC nearestNpc = NPCs.getNearest(strings[constants[15]]);
                                TileObject nearestObstacle = TileObjects.getNearest(strings[constants[54]]);
                                if (isNonZero(nearestObstacle.hasAction(strings[constants[55]]) ? 1 : 0)) {
                                    nearestObstacle.interact(strings[constants[56]]);
                                }
                                if (isNotNull(nearestNpc)) {
                                    if (isZero(nearestObstacle.hasAction(strings[constants[57]]) ? 1 : 0)) {
                                        if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                            Inventory.getFirst(new int[]{constants[51]}).useOn(nearestNpc);
                                            Time.sleepTicks(constants[4]);
                                        }
                                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                            List<Widget> options = Dialog.getOptions();
                                            if (isZero(options.isEmpty() ? 1 : 0)) {
                                                int i = constants[1];
                                                while (isLess(i, options.size())) {
                                                    if (isEqual(Inventory.getAll(new int[]{constants[51]}).get(constants[1]).getQuantity(), constants[2])
                                                            && isNonZero(options.get(i).getText().contains(strings[constants[58]]) ? 1 : 0)) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(),
                                                                options.get(i).getClickPoint().getY(), constants[2] != 0);
                                                        Time.sleepTicks(constants[4]);
                                                    }
                                                    if (isEqual(Inventory.getAll(new int[]{constants[51]}).get(constants[1]).getQuantity(), constants[14])
                                                            && isNonZero(options.get(i).getText().contains(strings[constants[59]]) ? 1 : 0)) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(),
                                                                options.get(i).getClickPoint().getY(), constants[2] != 0);
                                                        Time.sleepTicks(constants[4]);
                                                    }
                                                    if (isNonZero(options.get(i).getText().contains(strings[constants[60]]) ? 1 : 0)) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(),
                                                                options.get(i).getClickPoint().getY(), constants[2] != 0);
                                                        Time.sleepTicks(constants[4]);
                                                    }
                                                    i++;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Still carrying supplies for the trip
            if (isNonZero(Inventory.contains(new int[]{constants[10]}) ? 1 : 0)) {
                if (!isZero(Inventory.contains(new int[]{constants[0]}) ? 1 : 0)) {
                    return;
                }
                if (!isZero(Inventory.contains(new int[]{constants[51]}) ? 1 : 0)) {
                    return;
                }
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(wildernessPoint), constants[21])) {
                AccBuilderShamans.status = strings[constants[61]];
                TileItem nearestTileItem = TileItems.getNearest(strings[constants[62]]);
                if (isNotNull(nearestTileItem)) {
                    nearestTileItem.interact(strings[constants[63]]);
                }
            }
        }
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static void initConstants() {
        constants = new int[87];
        constants[0] = -(~0x41ba & 0x7dff) & (~0xa2 & 0x3efe);
        constants[1] = (8 + 94 - -8 + 72 ^59 + 45 - 2 + 38) & (92 + 82 - 59 + 50 ^ 31 + 81 - 90 + 137 ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = 6 ^43;
        constants[4] = "  ".length();
        constants[5] = "   ".length();
        constants[6] = ~0x2810 & 0x3b98;
        constants[7] = 0x4e ^0x4a;
        constants[8] = -(~0x4720 & 0x6f61) & (~0x411 & 0x7eff);
        constants[9] = -(~0x111c & 0x5bbf) & (~0x400 & 0x7ff3);
        constants[10] = -(~0x770a & 0x7f0f) & (~0x6010 & 0x6bf7);
        constants[11] = -(~0x3e40 & 0x7efa) & (~0x1002 & 0x79bf);
        constants[12] = 192 + 122 - 218 + 104;
        constants[13] = 0x1c ^ 0x4c ^ (0xe3 ^ 0x81);
        constants[14] = 0xb5 ^0xb0;
        constants[15] = 0xa6 ^0xb2;
        constants[16] = 0x3e ^0x38;
        constants[17] = -" ".length();
        constants[18] = 0x49 ^0x4e;
        constants[19] = 0xd7 ^ 0x9d ^ (0xe2 ^ 0xa0);
        constants[20] = 0x6b ^0x62;
        constants[21] = 0x20 ^ 0x2a ^ (0xbd ^ 0xba);
        constants[22] = 0xde ^ 0xa5 ^ (0xf8 ^ 0x89);
        constants[23] = ~0x6003 & 0x6bd7;
        constants[24] = ~0x203c & 0x2f3e;
        constants[25] = ~0x740d & 0x7fdf;
        constants[26] = -(~0x1cc2 & 0x7dc3) & (~0x1004 & 0x7fff);
        constants[27] = -(~0x216 & 0x6237) & (~0x410 & 0x6ffb);
        constants[28] = ~2 & 0xefa;
        constants[29] = -(~0x2f90 & 0x6fb9) & (~0 & 0x4bef);
        constants[30] = -(~0x4cb4 & 0x7cbf) & (~0 & 0x3eff);
        constants[31] = -(~0xc80 & 0x7c8a) & (~0x10 & 0x7bdb);
        constants[32] = ~0x4102 & 0x4ff3;
        constants[33] = -(~0x2c & 0x442d) & (~0x2040 & 0x6ffd);
        constants[34] = ~0x7010 & 0x7efe;
        constants[35] = ~0x1448 & 0x1fff;
        constants[36] = -(~0x8c2 & 0x69d7) & (~0x1001 & 0x7fff);
        constants[37] = ~0x50 & 0xbff;
        constants[38] = ~0x7114 & 0x7fff;
        constants[39] = -(~0x22a6 & 0x76f7) & (~0x2000 & 0x7ff7);
        constants[40] = ~0x3400 & 0x3fa0;
        constants[41] = -(~0x2ca & 0x36eb) & (~0x4000 & 0x7fba);
        constants[42] = 0x23 ^0x28;
        constants[43] = -(~0x2ab4 & 0x7efd) & (~0x20 & 0x5ffb);
        constants[44] = ~0x1010 & 0x1efc;
        constants[45] = 0x52 ^0x5e;
        constants[46] = ~0x410 & 0xf9f;
        constants[47] = 0x75 ^0x7b;
        constants[48] = 0x44 ^0x20 ^0x40 ^0x2b;
        constants[49] = 72 + 92 - 80 + 71 ^84 + 105 - 156 + 106;
        constants[50] = "   ".length() ^0x3e ^0x2c;
        constants[51] = ~0x5466 & 0x567f;
        constants[52] = 0xd2 ^0xc0;
        constants[53] = 0x75 ^0x66;
        constants[54] = 0x62 ^0x77;
        constants[55] = 84 + 26 - 91 + 146 ^15 + 109 - 73 + 128;
        constants[56] = 0xb ^0x1c;
        constants[57] = 0xdc ^0xb5 ^0x2b ^0x5a;
        constants[58] = 58 + 128 - 81 + 69 ^124 + 94 - 141 + 106;
        constants[59] = 0xe7 ^0xa8 ^0x2d ^0x78;
        constants[60] = 0x1f ^4;
        constants[61] = 0x5f ^ 0x43;
        constants[62] = 0x1a ^7;
        constants[63] = 0x32 ^ 0xd ^ (5 ^ 0x24);
        constants[64] = ~0x150c & 0x1ffc;
        constants[65] = -(~0x4e4c & 0x5f5f) & (~0x21 & 0x3fff);
        constants[66] = ~0x847 & 0x69ef;
        constants[67] = -(~0xd06 & 0x2db7) & (~0x4008 & 0x7fff);
        constants[68] = 0xb0 ^ 0x98;
        constants[69] = -(~0x38a4 & 0x3ca6) & (~0x3038 & 0x37bd);
        constants[70] = ~0x1210 & 0x43f5e;
        constants[71] = 0xac ^ 0x90;
        constants[72] = -(~0x50d8 & 0x7ada) & (~0x5008 & 0x7bcb);
        constants[73] = ~0x4b6 & 0xf4fe;
        constants[74] = 0x75 ^ 0x11;
        constants[75] = 0x5f ^ 0x1f ^ (0xd3 ^ 0x8c);
        constants[76] = 0x10 ^ 0x30;
        constants[77] = -(0x6f ^0x66) & (~0x3002 & 0x3bdf);
        constants[78] = -(0x50 ^0x24) & (~0x5088 & 0x5fff);
        constants[79] = ~0x7044 & 0x7bf6;
        constants[80] = -(~0x504 & 0x4517) & (~0x2000 & 0x6efb);
        constants[81] = -(~0xf42 & 0x2f63) & (~0x1051 & 0x3bf7);
        constants[82] = -(~0x3734 & 0x7735) & (~0x1000 & 0x5eed);
        constants[83] = -(~0x4881 & 0x7cfb) & (~2 & 0x3fff);
        constants[84] = -(~0x2441 & 0x37c3) & (~0x6040 & 0x7fd7);
        constants[85] = ~8 & 0xdab;
        constants[86] = 24 + 9 - -73 + 45 ^61 + 76 - 117 + 162;
    }

    @Override
    public int execute() {
        try {
            tick();
        } catch (Exception e) {
            return constants[74];
        }
        return constants[74];
    }

    @Override
    public boolean isNeeded() {
        return isAtLeast(Skills.getLevel(Skill.PRAYER),constants[3]) ? constants[2] != 0 : constants[1] != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static String decodeXor(String cipherText, String key) {
        cipherText = new String(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyLen = keyChars.length;
        int keyIndex = constants[1];

        char[] plain = cipherText.toCharArray();
        int length = plain.length;
        int i = constants[1];
        while (isLess(i, length)) {
            char c = plain[i];
            char keyChar = keyChars[keyIndex % keyLen];
            sb.append((char) (c ^ keyChar));
            keyIndex++;
            i++;
        }
        return String.valueOf(sb);
    }

    private static String decryptDes(String encrypted, String secretKey) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] hashedKey = digest.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = java.util.Arrays.copyOf(hashedKey, constants[19]);

            SecretKeySpec desKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipherDES = Cipher.getInstance("DES");
            cipherDES.init(constants[4], desKey);

            byte[] decryptedData = cipherDES.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
