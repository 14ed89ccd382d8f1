package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class FarmingBankTask implements SetupTask {
    public static boolean enabled = false;

    private static String[] stringCache;
    private static String[] strings;

    static int counter;
    public static boolean running;
    static WorldPoint anchorPoint;
    public static List<IntTriple> bankEntries = new ArrayList<>();
    private static int[] constants;

    static {
        initConstants();
        initStrings();
        anchorPoint = new WorldPoint(constants[1], constants[1], constants[1]);
        counter = constants[1];
        String[] names = new String[constants[0]];
        names[constants[1]] = strings[constants[102]];
        stringCache = names;
    }

    private static String decryptDes(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, constants[20]), "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[5], keySpec);

            byte[] decoded = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    private static void initConstants() {
        constants = new int[104];
        constants[0] = " ".length();
        constants[1] = (0x25 ^ 0x17) & ~(0xb8 ^ 0x8a);
        constants[2] = -(~0x4798 & 0x6f9d) & (~0x404a & 0x695f);
        constants[3] = 0xa1 ^ 0x93 ^ (0x5d ^ 1);
        constants[4] = -(~0x3100 & 0x3d32) & (~0x2042 & 0x3ffb);
        constants[5] = "  ".length();
        constants[6] = 0x8b ^ 0x8f;
        constants[7] = ~0x44A4 & 0x75f5;
        constants[8] = 54 + 143 - 88 + 41 ^ 4 + 38 - -21 + 93;
        constants[9] = "   ".length();
        constants[10] = ~0x4080 & 0x5fc7;
        constants[11] = ~0x2602 & 0x2ffa;
        constants[12] = 0x4D ^ 0x17 ^ (0x73 ^ 0x3e);
        constants[13] = 0x62 ^ 0x45 ^ (0x69 ^ 0x7c);
        constants[14] = 0x16 ^ 0x31 ^ (0xa5 ^ 0x87);
        constants[15] = -(~0xc04 & 0x5e4f) & (~0x30 & 0x5f7b);
        constants[16] = ~0x7126 & 0x7dff;
        constants[17] = -(~0x20fe & 0x72ff) & (~0x111 & 0x5f7f);
        constants[18] = 62 + 146 - 154 + 145 ^ 147 + 149 - 177 + 74;
        constants[19] = 0x7A ^ 0x77 ^ (0xb5 ^ 0xbf);
        constants[20] = 0x45 ^ 0x4d;
        constants[21] = -(~0x1e91 & 0x7ef7) & (~0x1200 & 0x7f65);
        constants[22] = ~0x1105 & 0x1dfd;
        constants[23] = ~0x3114 & 0x3d57;
        constants[24] = 0xc8 ^ 0x9b ^ (0x62 ^ 0x38);
        constants[25] = 126 + 80 - 63 + 20 ^ 164 + 37 - 137 + 104;
        constants[26] = 0x43 ^ 0x39 ^ (0xCA ^ 0xBC);
        constants[27] = 132 + 99 - 76 + 20 ^ 49 + 135 - 140 + 118;
        constants[28] = 0x2B ^ 0x25;
        constants[29] = 178 + 77 - 151 + 87 ^ 50 + 49 - 7 + 84;
        constants[30] = 0xE6 ^ 0x81 ^ (0xeA ^ 0x9d);
        constants[31] = -(~0x28b0 & 0x68bb) & (~0xb1 & 0x4bff);
        constants[32] = ~0x48a8 & 0x5dea;
        constants[33] = 0xe9 ^ 0x9f ^ (0x3b ^ 0x74);
        constants[34] = 0x3c ^ 7;
        constants[35] = 59 + 113 - 67 + 46 ^ 4 + 117 - 45 + 58;
        constants[36] = 0x29 ^ 0x3b;
        constants[37] = 0x1E ^ 0x0d;
        constants[38] = 0x42 ^ 0x68 ^ (0x3d ^ 3);
        constants[39] = 0x9C ^ 0x89;
        constants[40] = ~0x60a0 & 0x6be6;
        constants[41] = -(~0x164e & 0x76ef) & (~0x805 & 0x7dfd);
        constants[42] = 15 + 43 - -13 + 60 ^ 48 + 2 - -11 + 94;
        constants[43] = ~0x2080 & 0x2bd6;
        constants[44] = 0x7d ^ 0x1a ^ (0xf0 ^ 0x81);
        constants[45] = (0x14 ^ 0x7A) + (0x41 ^ 0x3A) - (163 + 60 - 222 + 213) + (216 + 157 - 157 + 14);
        constants[46] = 232 + 113 - 267 + 173;
        constants[47] = 149 + 118 - 142 + 115 + (7 + 25 - -40 + 113) - (~0x3e90 & 0x3fdb) + (97 + 90 - 59 + 31);
        constants[48] = (0x0c ^ 0x4F) + (75 + 35 - -3 + 82) - (109 + 162 - 209 + 140) + (19 + 34 - -63 + 79);
        constants[49] = ~0x4086 & 0x45fe;
        constants[50] = ~0x1009 & 0x167b;
        constants[51] = -(~0x4276 & 0x4b7f) & (~0x10 & 0x1fbe);
        constants[52] = -(0x63 ^ 0x3a) & (~0x4000 & 0x56ff);
        constants[53] = ~0x802 & 0x1eaa;
        constants[54] = ~0x2104 & 0x37ad;
        constants[55] = ~0x102d & 0x1b7f;
        constants[56] = -(~0x7c42 & 0x7ec3) & (~0x4004 & 0x57df);
        constants[57] = ~0x6408 & 0x6f58;
        constants[58] = ~0x894 & 0x1df7;
        constants[59] = ~0x403 & 0xf57;
        constants[60] = ~0x6080 & 0x75de;
        constants[61] = -(~0x2924 & 0x2bae) & (~0x2000 & 0x37ed);
        constants[62] = 0x61 ^ 0x78;
        constants[63] = ~0x30b4 & 0x3bff;
        constants[64] = ~0x806 & 0x1d6e;
        constants[65] = -(~0xb10 & 0x3f35) & (~0x4008 & 0x7f7d);
        constants[66] = ~0x4820 & 0x5d7f;
        constants[67] = 0xB7 ^ 0xad;
        constants[68] = ~0xa96 & 0x1fff;
        constants[69] = 100 + 22 - 69 + 96 ^ 140 + 79 - 80 + 3;
        constants[70] = ~0x1082 & 0x1bce;
        constants[71] = ~0x2812 & 0x3d7e;
        constants[72] = 0x18 ^ 0x05 ^ " ".length();
        constants[73] = -(~0x2c4 & 0x62fd) & (~0 & 0x6b7f);
        constants[74] = ~0x802 & 0x1d5b;
        constants[75] = ~0x6a80 & 0x7fe7;
        constants[76] = -(~0x4004 & 0x695f) & (~0x24 & 0x2f7e);
        constants[77] = -(~0xb04 & 0x7f97) & (~0x20 & 0x7fff);
        constants[78] = -(~0x7301 & 0x7fff) & (~0x4100 & 0x4ffd);
        constants[79] = 0x0C ^ 0x30 ^ (0x62 ^ 0x43);
        constants[80] = 108 + 44 - 151 + 151 ^ 107 + 76 - 84 + 35;
        constants[81] = 0x51 ^ 0x4e;
        constants[82] = 0x5d ^ 0x68 ^ (0x06 ^ 0x13);
        constants[83] = ~0x7a04 & 0x7fa4;
        constants[84] = -(0x60 ^ 0x74) & (~0x4100 & 0x6fdf);
        constants[85] = -(~0x2869 & 0x3e6d) & (~0x814 & 0x7fbf);
        constants[86] = 0xFE ^ 0xC2;
        constants[87] = 0x0f ^ 0x27;
        constants[88] = -(~0x60a6 & 0x74ff) & (~0x2801 & 0x3fdd);
        constants[89] = 0x60 ^ 0x04;
        constants[90] = 0x45 ^ 0x25 ^ (0x4a ^ 0x0b);
        constants[91] = 0x0B ^ 0x29;
        constants[92] = 0x96 ^ 0x92 ^ (0x6b ^ 0x4C);
        constants[93] = 0x6B ^ 0x4F;
        constants[94] = 129 + 117 - 75 + 12 ^ 0 + 20 - -120 + 6;
        constants[95] = 131 + 66 - 130 + 65 ^ 48 + 18 - -13 + 83;
        constants[96] = 0x82 ^ 0xA5;
        constants[97] = ~0x4088 & 0x4bdf;
        constants[98] = 0x55 ^ 0x63 ^ (0x50 ^ 0x4f);
        constants[99] = 0x5d ^ 0x55 ^ (0x94 ^ 0xb6);
        constants[100] = 0xB7 ^ 0x9C;
        constants[101] = 16 + 147 - 136 + 145 ^ 35 + 116 - 100 + 77;
        constants[102] = 114 + 30 - 17 + 58 ^ 32 + 44 - 39 + 111;
        constants[103] = 0x79 ^ 0x57;
    }

    private static void navigateFarm() {
        if (isZero(isInFarmArea() ? 1 : 0)) {
            AccBuilderShamans.status = strings[constants[44]];
            Predicate<TileObject> objectFilter = object -> isNonZero(object.getName().contains(strings[constants[87]]) ? 1 : 0) &&
                        isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(constants[97], constants[60], constants[1])), constants[5]);
            if (isNonZero(Inventory.contains(constants[45], constants[46], constants[47], constants[48]) ? 1 : 0)) {
                Inventory.getAll(constants[45], constants[46], constants[47], constants[48]).stream().forEach(Item::drop);
                Time.sleepTicks(constants[0]);
            }
            TileObjects.getNearest(objectFilter).interact(strings[constants[12]]);
            Time.sleepUntil(() -> isInFarmArea(), GameActions.randomBetween(constants[49], constants[50]));
        }

        if (isNonZero(isInFarmArea() ? 1 : 0)) {
            NPC tortoise = NPCs.getNearest(constants[51]);
            NPC bunny = NPCs.getNearest(constants[52]);
            NPC frog = NPCs.getNearest(constants[53]);
            NPC bird = NPCs.getNearest(constants[54]);
            WorldArea entryArea = new WorldArea(constants[55], constants[56], constants[14], constants[14], constants[1]);
            if (isNonZero(entryArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(tortoise)) {
                WorldArea tortoiseArea = new WorldArea(constants[57], constants[58], constants[14], constants[6], constants[1]);
                if (isZero(tortoiseArea.contains(tortoise) ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[42]];
                    WorldPoint firstSpot = new WorldPoint(constants[59], constants[60], constants[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(firstSpot) ? 1 : 0)) {
                        GameActions.clickWalkTo(firstSpot);
                        Time.sleepTicks(constants[0]);
                    }
                }

                if (isNonZero(tortoiseArea.contains(tortoise) ? 1 : 0)) {
                    WorldPoint secondSpot = new WorldPoint(constants[59], constants[61], constants[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(secondSpot) ? 1 : 0)) {
                        AccBuilderShamans.status = strings[constants[62]];
                        GameActions.clickWalkTo(secondSpot);
                        Time.sleepTicks(constants[0]);
                    }
                }
            }

            WorldArea pathArea = new WorldArea(constants[63], constants[64], constants[25], constants[6], constants[1]);
            WorldArea approachArea = new WorldArea(constants[65], constants[58], constants[18], constants[19], constants[1]);
            WorldArea tortoiseLaneArea = new WorldArea(constants[57], constants[66], constants[9], constants[20], constants[1]);
            WorldArea tortoiseClearArea = new WorldArea(constants[65], constants[60], constants[6], constants[6], constants[1]);
            if (!isZero(pathArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(approachArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                WorldArea animalArea = new WorldArea(constants[63], constants[64], constants[24], constants[9], constants[1]);
                if (isNotNull(bunny) && isNotNull(frog) && isNotNull(tortoise)) {
                    if (!isNonZero(animalArea.contains(bunny) ? 1 : 0) || isZero(animalArea.contains(frog) ? 1 : 0)) {
                        AccBuilderShamans.status = strings[constants[67]];
                    }

                    if (isNonZero(animalArea.contains(bunny) ? 1 : 0) && isNonZero(animalArea.contains(frog) ? 1 : 0) && (!isZero(tortoiseLaneArea.contains(tortoise) ? 1 : 0) || isNonZero(tortoiseClearArea.contains(tortoise) ? 1 : 0))) {
                        WorldPoint waitSpot = new WorldPoint(constants[63], constants[68], constants[1]);
                        if (isNonZero(approachArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(waitSpot) ? 1 : 0)) {
                            AccBuilderShamans.status = strings[constants[69]];
                            GameActions.clickWalkTo(waitSpot);
                            Time.sleepTicks(constants[0]);
                        }
                    }
                }

                if (isNonZero(pathArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(constants[63], constants[68], constants[1])) ? 1 : 0)) {
                    WorldPoint nextSpot = new WorldPoint(constants[70], constants[71], constants[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(nextSpot) ? 1 : 0)) {
                        AccBuilderShamans.status = strings[constants[72]];
                        GameActions.clickWalkTo(nextSpot);
                        Time.sleepTicks(constants[0]);
                    }
                }
            }

            WorldArea finishArea = new WorldArea(constants[73], constants[74], constants[8], constants[29], constants[1]);
            WorldArea exitArea = new WorldArea(constants[73], constants[75], constants[6], constants[19], constants[1]);
            WorldPoint birdWatchSpot = new WorldPoint(constants[70], constants[71], constants[1]);
            // Move on only once the bird faces away or has passed the crossing
            if (isNonZero(Players.getLocal().getWorldLocation().equals(birdWatchSpot) ? 1 : 0) && isNotNull(bird) && (isEqual(bird.getOrientation(), constants[76]) && !isBelow(bird.getWorldLocation().getX(), constants[77])
                    || isEqual(bird.getOrientation(), constants[78]) && isAtLeast(bird.getWorldLocation().getX(), constants[57]))) {

                WorldPoint objectAnchor = new WorldPoint(constants[63], constants[56], constants[1]);
                Predicate<TileObject> objectFilter = object -> isNonZero(object.getName().contains(strings[constants[96]]) ? 1 : 0) && isAtMost(object.getWorldLocation().distanceTo(objectAnchor), constants[18]);

                TileObject target = TileObjects.getNearest(objectFilter);
                if (isNotNull(target)) {
                    AccBuilderShamans.status = strings[constants[79]];
                    target.interact(strings[constants[80]]);
                    Time.sleepTicks(constants[5]);
                }
            }


            if (!isZero(finishArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(exitArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                WorldPoint objectAnchor = new WorldPoint(constants[63], constants[56], constants[1]);
                Predicate<TileObject> objectFilter = object -> isNonZero(object.getName().contains(strings[constants[95]]) ? 1 : 0) && isAtMost(object.getWorldLocation().distanceTo(objectAnchor), constants[18]);
                TileObject target = TileObjects.getNearest(objectFilter);
                if (isNotNull(target)) {
                    AccBuilderShamans.status = strings[constants[81]];
                    target.interact(strings[constants[82]]);
                    Time.sleepTicks(constants[5]);
                }
            }
        }
    }

    private static boolean isAtLeast(int value, int bound) {
        boolean result = value >= bound;
        return result;
    }

    private static boolean isEqual(int value, int bound) {
        boolean result = value == bound;
        return result;
    }

    private static boolean isZero(int value) {
        boolean result = value == 0;
        return result;
    }

    private static boolean isAbove(int value, int bound) {
        boolean result = value > bound;
        return result;
    }

    private static boolean isAtMost(int value, int bound) {
        boolean result = value <= bound;
        return result;
    }

    @Override
    public boolean isNeeded() {
        return isAtLeast(Skills.getLevel(Skill.FARMING), constants[91]);
    }

    private static boolean isNonZero(int value) {
        boolean result = value != 0;
        return result;
    }

    private static boolean hasRequiredItems() {
        return isNonZero(Inventory.contains(constants[10]) ? 1 : 0)
                && isNonZero(Inventory.contains(item -> item.getName().contains(strings[constants[94]])) ? 1 : 0)
                && (!isZero(Equipment.contains(item -> item.getName().contains(strings[constants[93]])) ? 1 : 0)
                || isNonZero(Inventory.contains(item -> item.getName().contains(strings[constants[92]])) ? 1 : 0));
    }

    private static void initStrings() {
        strings = new String[constants[103]];
        strings[constants[1]] = decryptCipher("", "");
        strings[constants[0]] = decryptDes("", "");
        strings[constants[5]] = decryptCipher("", "");
        strings[constants[9]] = decryptCipher("", "");
        strings[constants[6]] = decryptDes("", "");
        strings[constants[14]] = decryptCipher("", "");
        strings[constants[18]] = decryptDes("", "");
        strings[constants[19]] = decodeXor("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[24]] = decryptDes("", "");
        strings[constants[8]] = decryptDes("", "");
        strings[constants[25]] = decryptDes("", "");
        strings[constants[26]] = decodeXor("", "");
        strings[constants[27]] = decodeXor("", "");
        strings[constants[28]] = decryptDes("", "");
        strings[constants[29]] = decryptCipher("", "");
        strings[constants[30]] = decodeXor("", "");
        strings[constants[35]] = decodeXor("", "");
        strings[constants[36]] = decryptCipher("", "");
        strings[constants[37]] = decodeXor("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[39]] = decryptDes("", "");
        strings[constants[44]] = decryptCipher("", "");
        strings[constants[12]] = decryptCipher("", "");
        strings[constants[42]] = decodeXor("", "");
        strings[constants[62]] = decodeXor("", "");
        strings[constants[67]] = decryptDes("", "");
        strings[constants[69]] = decryptDes("", "");
        strings[constants[72]] = decryptCipher("", "");
        strings[constants[79]] = decryptCipher("", "");
        strings[constants[80]] = decryptCipher("", "");
        strings[constants[81]] = decodeXor("", "");
        strings[constants[82]] = decodeXor("", "");
        strings[constants[90]] = decryptDes("", "");
        strings[constants[91]] = decryptCipher("", "");
        strings[constants[92]] = decryptDes("", "");
        strings[constants[93]] = decryptCipher("", "");
        strings[constants[94]] = decryptCipher("", "");
        strings[constants[95]] = decryptCipher("", "");
        strings[constants[96]] = decodeXor("", "");
        strings[constants[87]] = decodeXor("", "");
        strings[constants[98]] = decryptCipher("", "");
        strings[constants[99]] = decodeXor("", "");
        strings[constants[100]] = decodeXor("", "");
        strings[constants[101]] = decryptCipher("", "");
        strings[constants[102]] = decryptCipher("", "");
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public static void runLoop() {
        if (isNonZero(running ? 1 : 0)) {
            GeOfferAutomation.processOffers(bankEntries);
            if (isBelow(bankEntries.size(), constants[0])) {
                System.out.println(strings[constants[1]]);
                running = constants[1] != 0;
            }
        }
        if (isZero(running ? 1 : 0)) {
            if (isBelow(GameActions.getVarpValue(constants[2]), constants[3])) {
                ShamansBankRoutine.runRoutine();
            }

            if (isAtLeast(GameActions.getVarpValue(constants[2]), constants[3])) {
                if (isZero(hasRequiredItems() ? 1 : 0)) {
                    BankLocation bank = BankLocation.getNearest();

                    if (isNotNull(bank) && isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderShamans.status = strings[constants[0]];
                        BankTravel.walkToBank(bank);
                    }

                    if (isNotNull(bank) && isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankTravel.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                        }

                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderShamans.status = strings[constants[5]];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[6]);
                            }

                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[5]);
                            }

                            if (isNonZero(Bank.contains(constants[7]) ? 1 : 0) && isBelow(Bank.getFirst(constants[7]).getQuantity(), constants[8])) {
                                queuePurchases();
                                System.out.println(strings[constants[9]]);
                                running = constants[0] != 0;
                                return;
                            }

                            if (isZero(GameActions.bankContainsAny(constants[10], constants[7], constants[11]) ? 1 : 0)) {
                                queuePurchases();
                                System.out.println(strings[constants[6]]);
                                running = constants[0] != 0;
                                return;
                            }

                            if (isNonZero(GameActions.bankContainsAny(constants[10], constants[7], constants[11]) ? 1 : 0)) {
                                BankTravel.withdrawIfBanked(constants[10], constants[8]);
                                BankTravel.withdrawIfBanked(constants[7], constants[12]);
                                BankTravel.withdrawIfBanked(constants[11], constants[0]);
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(ConstantTable2.STAMINA_POTIONS) ? 1 : 0) && isBelow(Movement.getRunEnergy(), constants[13])) {
                    Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(strings[constants[14]]);
                    Time.sleepTicks(constants[0]);
                }

                if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                    GameActions.useItemActions(constants[11]);

                    if (isBelow(Vars.getBit(constants[15]), constants[0])) {
                        WorldPoint startPoint = new WorldPoint(constants[16], constants[17], constants[1]);
                        if (isAbove(Players.getLocal().getWorldLocation().distanceTo(startPoint), constants[8])) {
                            AccBuilderShamans.status = strings[constants[18]];
                            Movement.walkTo(startPoint);
                            Time.sleepTicks(constants[0]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(startPoint), constants[8])) {
                            String npcName = strings[constants[19]];
                            String option = strings[constants[20]];
                            DialogHelper.talkToNpc(npcName, option);
                        }
                    }

                    if (isEqual(Vars.getBit(constants[15]), constants[0]) && isZero(Vars.getBit(constants[21]))) {
                        WorldPoint patchPoint = new WorldPoint(constants[22], constants[23], constants[1]);
                        if (isAbove(Players.getLocal().getWorldLocation().distanceTo(patchPoint), constants[19])) {
                            AccBuilderShamans.status = strings[constants[24]];
                            Movement.walkTo(patchPoint);
                            Time.sleepTicks(constants[0]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(patchPoint), constants[19])) {
                            Predicate<TileObject> patchFilter = object -> isNonZero(object.getName().contains(strings[constants[100]]) ? 1 : 0) && isNonZero(object.hasAction(strings[constants[101]]) ? 1 : 0);
                            TileObject patch = TileObjects.getNearest(patchFilter);
                            if (isNotNull(patch)) {
                                patch.interact(strings[constants[8]]);
                                Time.sleepTicks(constants[6]);
                            }

                            if (isNull(patch)) {
                                String npcName = strings[constants[25]];
                                String[] options = {
                                        strings[constants[26]],
                                        strings[constants[27]],
                                        strings[constants[28]],
                                        strings[constants[29]],
                                        strings[constants[30]]
                                };
                                DialogHelper.talkToNpc(npcName, options);
                            }
                        }
                    }

                    if (isEqual(Vars.getBit(constants[15]), constants[0]) && isEqual(Vars.getBit(constants[21]), constants[0])) {
                        WorldArea patchArea = new WorldArea(constants[31], constants[32], constants[33], constants[34], constants[1]);
                        if (isZero(patchArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            WorldPoint patchPoint = new WorldPoint(constants[22], constants[23], constants[1]);

                            if (isAbove(Players.getLocal().getWorldLocation().distanceTo(patchPoint), constants[19])) {
                                AccBuilderShamans.status = strings[constants[35]];
                                Movement.walkTo(patchPoint);
                                Time.sleepTicks(constants[0]);
                            }

                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(patchPoint), constants[19])) {
                                Predicate<TileObject> patchFilter = object -> isNonZero(object.getName().contains(strings[constants[98]]) ? 1 : 0) && isNonZero(object.hasAction(strings[constants[99]]) ? 1 : 0);
                                TileObject patch = TileObjects.getNearest(patchFilter);
                                if (isNotNull(patch)) {
                                    patch.interact(strings[constants[36]]);
                                    Time.sleepTicks(constants[6]);
                                }

                                if (isNull(patch)) {
                                    AccBuilderShamans.status = strings[constants[37]];
                                    String npcName = strings[constants[38]];
                                    NPCs.getNearest(npcName).interact(strings[constants[39]]);
                                    Time.sleepTicks(constants[6]);
                                }
                            }
                        }

                        if (isNonZero(patchArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            navigateFarm();
                        }
                    }
                }
            }
        }
    }

    private static boolean isInFarmArea() {
        return isNonZero(new WorldArea(constants[40], constants[41], constants[36], constants[42], constants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isAtMost(Players.getLocal().getWorldLocation().getX(), constants[43]);
    }

    @Override
    public boolean isDone() {
        return constants[1] != 0;
    }

    private static String decryptCipher(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[5], keySpec);
            byte[] decoded = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    private static boolean isBelow(int value, int bound) {
        boolean result = value < bound;
        return result;
    }

    private static boolean isPositive(int value) {
        boolean result = value > 0;
        return result;
    }

    private static void queuePurchases() {
        if (isZero(Bank.contains(constants[11]) ? 1 : 0)) {
            IntTriple entry = new IntTriple(constants[11], constants[0], GameActions.randomBetween(constants[83], constants[50]));
            bankEntries.add(entry);
        }

        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[91]])) ? 1 : 0)) {
            IntTriple entry = new IntTriple(constants[84], constants[14], constants[85]);
            bankEntries.add(entry);
        }

        if (isZero(Bank.contains(constants[7]) ? 1 : 0) ||
                isNonZero(Bank.contains(constants[7]) ? 1 : 0) && isBelow(Bank.getFirst(constants[7]).getQuantity(), constants[86])) {
            IntTriple entry = new IntTriple(constants[7], constants[86], ConstantValues.staminaPotionPrice);
            bankEntries.add(entry);
        }

        if (isZero(Bank.contains(constants[10]) ? 1 : 0)
                || isNonZero(Bank.contains(constants[10]) ? 1 : 0) && isBelow(Bank.getFirst(constants[10]).getQuantity(), constants[29])) {
            IntTriple entry = new IntTriple(constants[10], constants[87], constants[88]);
            bankEntries.add(entry);
        }
    }

    @Override
    public int execute() {
        try {
            runLoop();
        } catch (Exception ignored) {
            return constants[89];
        }
        return constants[89];
    }

    @Override
    public String getName() {
        return strings[constants[90]];
    }

    // Base64-decodes the text, then XORs it with the repeating key
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[1];

        for (char c : encoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(result);
    }
}
