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

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class ShamansTask implements SetupTask {

    public static final WorldPoint shamanRouteStart;
    static int stage;
    private static final WorldPoint bankEntranceWest;
    private static final int runeSlotId;
    static boolean finished;
    static String[] chatOptions;
    private static final int minStackCount;
    public static final WorldArea bankArea;
    public static List<IntTriple> bankRequirements;
    public static final WorldArea shamanAreaNorth;
    private static final WorldPoint shamanSpawnEast;
    private static final WorldPoint altarApproach;
    public static int bankMaxCount;
    private static final WorldPoint altarTile;
    private static final int fireBurnItemId;
    public static final WorldArea shamanAreaSouth;
    private static final int tileObjectId;
    private static final int reagentItemId;
    private static final int knifeItemId;
    private static final int fishingSpotId;
    private static final WorldPoint ladderTile;
    private static final int rowCount;
    private static final int petItemId;
    private static final WorldPoint shamanNorthTile;
    private static final WorldPoint shrineTile;
    public static final WorldArea shamanNorthArea;
    private static final int noteItemId;
    public static boolean bankEmptied;
    private static final WorldPoint shamanWestTile;
    private static final WorldPoint shrineApproach;
    public static final WorldArea shamanCenterArea;
    public static final WorldPoint shamanRouteEnd;
    private static int[] constants;
    private static int[] targetNpcIds;
    private static final WorldArea altarArea;
    public static final WorldArea lowerArea;
    private static final int waterRuneId;
    private static final WorldPoint cookTile;
    private static final WorldPoint startTile;
    public static final WorldArea eastArea;
    private static final int logCount;
    private static final WorldPoint altarFloor;
    private static final int hatchetId;
    private static final int coinsId;
    private static final int tinderboxId;
    private static final int vialId;
    public static int bankCheckCount;
    private static final WorldArea bankRoomArea;
    public static final WorldArea westArea;
    private static final WorldPoint shamanDepositTile;
    private static final int foodId;
    private static final int axeId;
    private static final int stackLimit;
    private static final int ropeId;
    private static final int bucketId;
    static String targetName;
    public static final WorldPoint shamanNorthWest;
    private static final WorldPoint furnaceTile;
    private static final int zeroId;
    private static final WorldArea cookingArea;
    private static final WorldPoint spawnTile;
    private static String[] strings;
    private static final int keyId;
    private static final WorldPoint shamanEastTile;

    static {
        initConstants();
        initStrings();
        foodId = constants[1];
        minStackCount = constants[12];
        fishingSpotId = constants[18];
        tileObjectId = constants[19];
        runeSlotId = constants[118];
        waterRuneId = constants[8];
        coinsId = constants[119];
        keyId = constants[120];
        vialId = constants[121];
        noteItemId = constants[7];
        tinderboxId = constants[82];
        logCount = constants[1];
        hatchetId = constants[14];
        fireBurnItemId = constants[60];
        rowCount = constants[2];
        stackLimit = constants[6];
        knifeItemId = constants[5];
        axeId = constants[3];
        bucketId = constants[122];
        zeroId = constants[0];
        reagentItemId = constants[39];
        petItemId = constants[17];
        ropeId = constants[9];
        shamanNorthWest = new WorldPoint(constants[123], constants[59], 0);
        shamanRouteStart = new WorldPoint(constants[62], constants[124], 0);
        shamanRouteEnd = new WorldPoint(constants[125], constants[94], 0);
        bankArea = new WorldArea(constants[126], constants[127], constants[31], 6, 0);
        westArea = new WorldArea(constants[128], constants[127], constants[30], 6, 0);
        shamanAreaNorth = new WorldArea(constants[129], constants[130], 4, constants[22], 0);
        shamanCenterArea = new WorldArea(constants[131], constants[132], constants[24], 4, 0);
        eastArea = new WorldArea(constants[133], constants[132], 7, 5, 0);
        shamanAreaSouth = new WorldArea(constants[134], constants[135], constants[21], 7, 0);
        shamanNorthArea = new WorldArea(constants[136], constants[132], 4, 4, 0);
        lowerArea = new WorldArea(constants[137], constants[132], 4, 5, 0);
        startTile = new WorldPoint(constants[138], constants[139], 2);
        spawnTile = new WorldPoint(constants[140], constants[141], 0);
        cookTile = new WorldPoint(constants[142], constants[127], 0);
        altarApproach = new WorldPoint(constants[143], constants[144], 0);
        altarTile = new WorldPoint(constants[145], constants[146], 0);
        shrineApproach = new WorldPoint(constants[131], constants[94], 0);
        ladderTile = new WorldPoint(constants[147], constants[148], 0);
        shamanSpawnEast = new WorldPoint(constants[149], constants[150], 0);
        altarFloor = new WorldPoint(constants[145], constants[151], 0);
        shamanWestTile = new WorldPoint(constants[131], constants[151], 0);
        shamanNorthTile = new WorldPoint(constants[131], constants[152], 0);
        bankEntranceWest = new WorldPoint(constants[136], constants[151], 0);
        shamanEastTile = new WorldPoint(constants[136], constants[152], 0);
        furnaceTile = new WorldPoint(constants[58], constants[153], 0);
        shrineTile = new WorldPoint(constants[62], constants[135], 0);
        shamanDepositTile = new WorldPoint(constants[154], constants[155], 0);
        bankRoomArea = new WorldArea(new WorldPoint(constants[156], constants[157], 0),
                new WorldPoint(constants[58], constants[94], 0));
        altarArea = new WorldArea(new WorldPoint(constants[145], constants[158], 0),
                new WorldPoint(constants[159], constants[160], 0));
        cookingArea = new WorldArea(constants[62], constants[130], 6, constants[22], 0);
        bankRequirements = new ArrayList<>();
        bankCheckCount = constants[161];
        bankMaxCount = constants[162];
        targetName = strings[constants[163]];
        String[] options = new String[6];
        options[0] = strings[constants[164]];
        options[1] = strings[constants[165]];
        options[2] = strings[constants[166]];
        options[3] = strings[constants[167]];
        options[4] = strings[constants[168]];
        options[5] = strings[constants[169]];
        chatOptions = options;
        int[] targetIds = new int[4];
        targetIds[0] = constants[170];
        targetIds[1] = constants[171];
        targetIds[2] = constants[172];
        targetIds[3] = constants[173];
        targetNpcIds = targetIds;
    }

    @Override
    public boolean isNeeded() {
        int flag;
        if (isAtLeast(GameActions.getVarpValue(constants[2]), 7)) {
            flag = 1;
            "".length();
            if ((0xd2 ^ 0xb1 ^ (0x1c ^ 0x7b)) <= -" ".length()) {
                return ((125 + 45 - 137 + 108 ^ 147 + 61 - 108 + 57) & (0x69 ^ 0x49 ^ (0xa3 ^ 0x93) ^ -" ".length()) & 1)
                        != 0;
            }
        } else {
            flag = 0;
        }
        return (flag & 1) != 0;
    }

    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    private static boolean isAtLeast(int value, int min) {
        return value >= min;
    }

    @Override
    public boolean isDone() {
        return 0 != 0;
    }

    @Override
    public String getName() {
        return strings[constants[116]];
    }

    private static String decryptDes(String text, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[20]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[1], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] cs = encoded.toCharArray();
        int length = cs.length;
        int index = 0;
        while (isBelow(index, length)) {
            char ch = cs[index];
            sb.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            "".length();
            keyIndex++;
            index++;
            "".length();
            if (null != null) {
                return null;
            }
        }
        return String.valueOf(sb);
    }

    private static boolean isAtMost(int value, int max) {
        return value <= max;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void handleBank() {
        BankLocation nearest = BankLocation.getNearest();
        if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderShamans.status = strings[constants[97]];
            BankTravel.walkToBank(nearest);
        }
        if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                AccBuilderShamans.status = strings[constants[98]];
                BankTravel.openBank();
                Time.sleepUntil(() -> Bank.isOpen(), constants[99]);
                "".length();
            }
            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                AccBuilderShamans.status = strings[constants[100]];
                if (isPositive(Inventory.getAll().size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(3);
                    "".length();
                }
                if (isPositive(Equipment.getAll().size())) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                    "".length();
                }
                while (isZero(BankRoutine.hasRequiredEquipment() ? 1 : 0) && isZero(AccBuilderShamans.active ? 1 : 0)) {
                    BankRoutine.runBankRoutine();
                    Time.sleepTicks(1);
                    "".length();
                    "".length();
                    if ((0x9b ^ 0x9f) <= " ".length()) {
                        return;
                    }
                }
                int[] ids = new int[1];
                ids[0] = constants[7];
                if (isNonZero(Bank.contains(ids) ? 1 : 0)) {
                    int[] ids1 = new int[1];
                    ids1[0] = constants[7];
                    if (isBelow(Bank.getFirst(ids1).getQuantity(), constants[101])) {
                        buildBankRequirements();
                        System.out.println(strings[constants[102]]);
                        bankEmptied = 3 != 0;
                        return;
                    }
                }
                int[] ids1b = new int[1];
                ids1b[0] = constants[6];
                if (isNonZero(Bank.contains(ids1b) ? 1 : 0)) {
                    int[] ids2 = new int[1];
                    ids2[0] = constants[6];
                    if (isBelow(Bank.getFirst(ids2).getQuantity(), constants[101])) {
                        buildBankRequirements();
                        System.out.println(strings[constants[16]]);
                        bankEmptied = 3 != 0;
                        return;
                    }
                }
                int[] ids2b = new int[1];
                ids2b[0] = constants[5];
                if (isNonZero(Bank.contains(ids2b) ? 1 : 0)) {
                    int[] ids3 = new int[1];
                    ids3[0] = constants[5];
                    if (isBelow(Bank.getFirst(ids3).getQuantity(), constants[101])) {
                        buildBankRequirements();
                        System.out.println(strings[constants[103]]);
                        bankEmptied = 3 != 0;
                        return;
                    }
                }
                int[] ids3b = new int[1];
                ids3b[0] = constants[10];
                if (isNonZero(Bank.contains(ids3b) ? 1 : 0)) {
                    int[] ids4 = new int[1];
                    ids4[0] = constants[10];
                    if (!isAtLeast(Bank.getFirst(ids4).getQuantity(), constants[22])) {
                        buildBankRequirements();
                        System.out.println(strings[constants[104]]);
                        bankEmptied = 3 != 0;
                        return;
                    }
                }
                int[] ids4b = new int[1];
                ids4b[0] = constants[9];
                if (isNonZero(Bank.contains(ids4b) ? 1 : 0)) {
                    int[] ids5 = new int[1];
                    ids5[0] = constants[9];
                    if (!isAtLeast(Bank.getFirst(ids5).getQuantity(), 5)) {
                        buildBankRequirements();
                        System.out.println(strings[constants[104]]);
                        bankEmptied = 3 != 0;
                        return;
                    }
                }
                int[] ids5b = new int[1];
                ids5b[0] = constants[8];
                if (isNonZero(Bank.contains(ids5b) ? 1 : 0)) {
                    int[] ids6 = new int[1];
                    ids6[0] = constants[8];
                    if (isBelow(Bank.getFirst(ids6).getQuantity(), constants[33])) {
                        buildBankRequirements();
                        System.out.println(strings[constants[104]]);
                        bankEmptied = 3 != 0;
                        return;
                    }
                }
                int[] ids6b = new int[7];
                ids6b[0] = constants[105];
                ids6b[1] = constants[10];
                ids6b[2] = constants[9];
                ids6b[3] = constants[8];
                ids6b[4] = constants[7];
                ids6b[5] = constants[5];
                ids6b[6] = constants[6];
                if (isZero(GameActions.bankContainsAny(ids6b) ? 1 : 0)) {
                    buildBankRequirements();
                    System.out.println(strings[constants[106]]);
                    bankEmptied = 3 != 0;
                    return;
                }
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    BankTravel.openBank();
                    Time.sleepTicks(4);
                    "".length();
                }
                int[] ids7 = new int[1];
                ids7[0] = constants[10];
                if (isNonZero(Bank.contains(ids7) ? 1 : 0)) {
                    int[] ids8 = new int[1];
                    ids8[0] = constants[10];
                    if (isBelow(Inventory.getCount(ids8), 1)) {
                        Bank.withdraw(constants[10], 5, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        "".length();
                        Time.sleepUntil(() -> {
                            int[] ids15 = new int[1];
                            ids15[0] = constants[10];
                            int flag;
                            if (isPositive(Inventory.getCount(ids15))) {
                                flag = 1;
                                "".length();
                                if ((64 + 113 - 134 + 125 ^ 45 + 45 - -26 + 56) != (0x70 ^ 0x17 ^ (0xe ^ 0x6d))) {
                                    return ((0x4f ^ 0xf ^ (2 ^ 0x56)) & (108 + 56 - 129 + 144 ^ 160 + 147 - 278 + 138 ^ -" ".length()) & 1) != 0;
                                }
                            } else {
                                flag = 0;
                            }
                            return (flag & 1) != 0;
                        }, constants[99]);
                        "".length();
                    }
                }
                int[] ids8b = new int[1];
                ids8b[0] = constants[9];
                if (isNonZero(Bank.contains(ids8b) ? 1 : 0)) {
                    int[] ids9 = new int[1];
                    ids9[0] = constants[9];
                    if (isBelow(Inventory.getCount(ids9), 1)) {
                        Bank.withdraw(constants[9], 4, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        "".length();
                        Time.sleepUntil(() -> {
                            int[] ids15 = new int[1];
                            ids15[0] = constants[9];
                            int flag;
                            if (isPositive(Inventory.getCount(ids15))) {
                                flag = 1;
                                "".length();
                                if ((9 ^ 0xc) == 0) {
                                    return ((0xbc ^ 0xa0) & ~(0x18 ^ 4) & 1) != 0;
                                }
                            } else {
                                flag = 0;
                            }
                            return (flag & 1) != 0;
                        }, constants[99]);
                        "".length();
                    }
                }
                int[] ids9b = new int[1];
                ids9b[0] = constants[7];
                if (isNonZero(Bank.contains(ids9b) ? 1 : 0)) {
                    int[] ids10 = new int[1];
                    ids10[0] = constants[7];
                    if (isBelow(Inventory.getCount(ids10), 1)) {
                        Bank.withdraw(constants[7], constants[107], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        "".length();
                        Time.sleepUntil(() -> {
                            int[] ids15 = new int[1];
                            ids15[0] = constants[7];
                            int flag;
                            if (isPositive(Inventory.getCount(ids15))) {
                                flag = 1;
                                "".length();
                                if (" ".length() >= "   ".length()) {
                                    return ((0xe5 ^ 0xa0) & ~(0xd0 ^ 0x95) & 1) != 0;
                                }
                            } else {
                                flag = 0;
                            }
                            return (flag & 1) != 0;
                        }, constants[99]);
                        "".length();
                    }
                }
                int[] ids10b = new int[1];
                ids10b[0] = constants[5];
                if (isNonZero(Bank.contains(ids10b) ? 1 : 0)) {
                    int[] ids11 = new int[1];
                    ids11[0] = constants[5];
                    if (isBelow(Inventory.getCount(ids11), 1)) {
                        Bank.withdraw(constants[5], constants[107], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        "".length();
                        Time.sleepUntil(() -> {
                            int[] ids15 = new int[1];
                            ids15[0] = constants[5];
                            int flag;
                            if (isPositive(Inventory.getCount(ids15))) {
                                flag = 1;
                                "".length();
                                if (((0x5e ^ 0x16 ^ (5 ^ 0x57)) & (0xbb ^ 0xb6 ^ (0x22 ^ 0x35) ^ -" ".length())) >= (0x47 ^ 0x66 ^ (0x4c ^ 0x69))) {
                                    return ((0xfa ^ 0xba ^ (0x60 ^ 0x10)) & (0x2a ^ 0x38 ^ (0xa8 ^ 0x8a) ^ -" ".length()) & 1) != 0;
                                }
                            } else {
                                flag = 0;
                            }
                            return (flag & 1) != 0;
                        }, constants[99]);
                        "".length();
                    }
                }
                int[] ids11b = new int[1];
                ids11b[0] = constants[6];
                if (isNonZero(Bank.contains(ids11b) ? 1 : 0)) {
                    int[] ids12 = new int[1];
                    ids12[0] = constants[6];
                    if (isBelow(Inventory.getCount(ids12), 1)) {
                        Bank.withdraw(constants[6], constants[107], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        "".length();
                        Time.sleepUntil(() -> {
                            int[] ids15 = new int[1];
                            ids15[0] = constants[6];
                            int flag;
                            if (isPositive(Inventory.getCount(ids15))) {
                                flag = 1;
                                "".length();
                                if (" ".length() < " ".length()) {
                                    return ((0x67 ^ 0x50 ^ (9 ^ 0x2b)) & (0x12 ^ 0x55 ^ (4 ^ 0x56) ^ -" ".length()) & ((4 + 2 - -13 + 174 ^ 80 + 112 - 166 + 113) & (0xa8 ^ 0x90 ^ (0x64 ^ 0x16) ^ -" ".length()) ^ -" ".length()) & 1) != 0;
                                }
                            } else {
                                flag = 0;
                            }
                            return (flag & 1) != 0;
                        }, constants[99]);
                        "".length();
                    }
                }
                int[] ids12b = new int[1];
                ids12b[0] = constants[108];
                if (isNonZero(Bank.contains(ids12b) ? 1 : 0)) {
                    int[] ids13 = new int[1];
                    ids13[0] = constants[108];
                    if (isZero(Inventory.contains(ids13) ? 1 : 0)) {
                        Bank.withdraw(constants[108], 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        "".length();
                        Time.sleepUntil(() -> {
                            int[] ids15 = new int[1];
                            ids15[0] = constants[108];
                            return Inventory.contains(ids15);
                        }, constants[99]);
                        "".length();
                    }
                }
                int[] ids13b = new int[1];
                ids13b[0] = constants[8];
                if (isNonZero(Bank.contains(ids13b) ? 1 : 0)) {
                    int[] ids14 = new int[1];
                    ids14[0] = constants[8];
                    if (isBelow(Inventory.getCount(ids14), 1)) {
                        Bank.withdrawAll(constants[8], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        "".length();
                        Time.sleepUntil(() -> {
                            int[] ids15 = new int[1];
                            ids15[0] = constants[8];
                            int flag;
                            if (isPositive(Inventory.getCount(ids15))) {
                                flag = 1;
                                "".length();
                                if ("  ".length() < 0) {
                                    return ((144 + 71 - 196 + 128 ^ 1 + 68 - 48 + 117) & (33 + 16 - -38 + 91 ^ 152 + 101 - 203 + 121 ^ -" ".length()) & 1) != 0;
                                }
                            } else {
                                flag = 0;
                            }
                            return (flag & 1) != 0;
                        }, constants[99]);
                        "".length();
                        return;
                    }
                }
                return;
            }
        }
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isBelow(int value, int limit) {
        return value < limit;
    }

    public static void handleShamanRoute() {
        if (isNonZero(Inventory.contains(ConstantTable2.STAMINA_POTIONS) ? 1 : 0) && isBelow(Movement.getRunEnergy(), constants[68])) {
            Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(strings[constants[80]]);
            Time.sleepTicks(1);
            "".length();
        }
        if (isZero(Movement.isRunEnabled() ? 1 : 0)) {
            Movement.toggleRun();
        }
        if (!isZero(bankRoomArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isAtMost(Players.getLocal().getWorldLocation().distanceTo(shrineApproach), 2)) {
            AccBuilderShamans.status = strings[constants[81]];
            Movement.walkTo(new WorldPoint(constants[58], constants[59], 0));
            "".length();
            Time.sleepTicks(1);
            "".length();
        }
        int[] ids = new int[1];
        ids[0] = constants[82];
        NPC nearest = NPCs.getNearest(ids);
        int[] ids1 = new int[1];
        ids1[0] = constants[60];
        if (isZero(Inventory.contains(ids1) ? 1 : 0)) {
            if (isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(nearest) && isNonZero(shamanNorthArea.contains(nearest.getWorldLocation()) ? 1 : 0)) {
                Time.sleepTicks(constants[24]);
                "".length();
                while (isAbove(Players.getLocal().getWorldLocation().distanceTo(shamanNorthWest), 1) && isZero(AccBuilderShamans.active ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[83]];
                    Movement.walkTo(shamanNorthWest);
                    "".length();
                    Time.sleepTicks(1);
                    "".length();
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
            }
            if (isNonZero(westArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(nearest) && isNonZero(shamanCenterArea.contains(nearest.getWorldLocation()) ? 1 : 0)) {
                while (isAbove(Players.getLocal().getWorldLocation().distanceTo(shamanRouteStart), 1) && isZero(AccBuilderShamans.active ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[84]];
                    Movement.walkTo(shamanRouteStart);
                    "".length();
                    Time.sleepTicks(1);
                    "".length();
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                }
            }
            if (isNonZero(shamanAreaNorth.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(nearest) && isNonZero(lowerArea.contains(nearest.getWorldLocation()) ? 1 : 0)) {
                Time.sleepTicks(7);
                "".length();
                while (isAbove(Players.getLocal().getWorldLocation().distanceTo(shamanRouteEnd), 1) && isZero(AccBuilderShamans.active ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[85]];
                    Movement.walkTo(shamanRouteEnd);
                    "".length();
                    Time.sleepTicks(1);
                    "".length();
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                }
            }
            if (isNonZero(shamanAreaSouth.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(nearest) && isNonZero(lowerArea.contains(nearest.getWorldLocation()) ? 1 : 0)) {
                while (isAbove(Players.getLocal().getWorldLocation().distanceTo(shamanDepositTile), 2) && isZero(AccBuilderShamans.active ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[86]];
                    Movement.walkTo(shamanDepositTile);
                    "".length();
                    Time.sleepTicks(1);
                    "".length();
                    "".length();
                    if ((0x61 ^ 0x65) <= "   ".length()) {
                        return;
                    }
                }
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(shamanDepositTile), 3)) {
                AccBuilderShamans.status = strings[constants[87]];
                String[] options = new String[1];
                options[0] = strings[constants[88]];
                TileObject nearest1 = TileObjects.getNearest(options);
                if (isNotNull(nearest1)) {
                    nearest1.interact(strings[constants[89]]);
                    Time.sleepTicks(2);
                    "".length();
                    Widget widget = Widgets.get(constants[23], 1);
                    if (isNotNull(widget)) {
                        widget.interact(strings[constants[90]]);
                        widget.interact(0);
                        widget.interact(strings[constants[91]]);
                        Keyboard.type(strings[constants[92]]);
                    }
                }
            }
        }
        int[] ids2 = new int[1];
        ids2[0] = constants[60];
        if (isNonZero(Inventory.contains(ids2) ? 1 : 0)) {
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(shamanDepositTile), 3)) {
                while (isAbove(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[93], constants[94], 0)), 1) && isZero(AccBuilderShamans.active ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[95]];
                    Movement.walkTo(new WorldPoint(constants[93], constants[94], 0));
                    "".length();
                    Time.sleepTicks(1);
                    "".length();
                    "".length();
                    if (-" ".length() > 0) {
                        return;
                    }
                }
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[93], constants[94], 0)), 2) && isNotNull(nearest) && isNonZero(shamanNorthArea.contains(nearest.getWorldLocation()) ? 1 : 0)) {
                while (isAbove(Players.getLocal().getWorldLocation().distanceTo(shamanRouteStart), 1) && isZero(AccBuilderShamans.active ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[96]];
                    Movement.walkTo(shamanRouteStart);
                    "".length();
                    Time.sleepTicks(1);
                    "".length();
                    "".length();
                    if (" ".length() <= ((0xac ^ 0xb7) & ~(0x95 ^ 0x8e))) {
                        return;
                    }
                }
            }
        }
    }

    private static void initConstants() {
        constants = new int[175];
        constants[0] = 121 + 55 - 95 + 79;
        constants[1] = "  ".length();
        constants[2] = 160 + 126 - 253 + 133 + (50 + 45 - -62 + 19) - (80 + 64 - -16 + 15) + (0x45 ^ 0x7e);
        constants[3] = " ".length();
        constants[4] = (0x67 ^ 0x68 ^ (0x3c ^ 0x66)) & (92 + 165 - 220 + 217 ^ 84 + 165 - 142 + 64 ^ -" ".length());
        constants[5] = -(~0x12 & 0x7057) & (~0x890 & 0x7aff);
        constants[6] = -(~0x61c & 0x665f) & (~0x1910 & 0x7b7f);
        constants[7] = ~0x71d1 & 0x73ff;
        constants[8] = -(~0x3498 & 0x7e9d) & (~0x3480 & 0x7fff);
        constants[9] = -(~0x200 & 0x6a3f) & (~0 & 0x6fff);
        constants[10] = -(~0x4e00 & 0x6ea3) & (~0x14 & 0x3fff);
        constants[11] = 25 + 115 - 5 + 15;
        constants[12] = "   ".length();
        constants[13] = 0x8b ^ 0x8e;
        constants[14] = 3 ^ 0x18 ^ (0x71 ^ 0x6c);
        constants[15] = 0xa7 ^ 0xa3;
        constants[16] = 143 + 97 - 100 + 96 ^ 117 + 142 - 135 + 64;
        constants[17] = ~0x5282 & 0x5beb;
        constants[18] = 0x28 ^ 0x2f;
        constants[19] = -(~0x4f72 & 0x7ffb) & (~0x4444 & 0x7fff);
        constants[20] = 0xa7 ^ 0xb1 ^ (0x9d ^ 0x83);
        constants[21] = 0xbb ^ 0xb2;
        constants[22] = 0x1d ^ 0x17;
        constants[23] = 115 + 110 - 118 + 27 + (140 + 2 - -15 + 41) - (~0x7006 & 0x713f) + (116 + 86 - 165 + 173);
        constants[24] = 0xbf ^ 0xb4;
        constants[25] = 0xa ^ 6;
        constants[26] = 0xaa ^ 0xa7;
        constants[27] = 125 + 8 - -19 + 9 ^ 61 + 172 - 160 + 102;
        constants[28] = 103 + 95 - 172 + 139 ^ 2 + 53 - -101 + 14;
        constants[29] = 0x49 ^ 0x59;
        constants[30] = 77 + 131 - 115 + 71 ^ 67 + 95 - 117 + 136;
        constants[31] = 0xa3 ^ 0xb1;
        constants[32] = 0xa ^ 0x19;
        constants[33] = 0xb2 ^ 0xae ^ (0x67 ^ 0x6f);
        constants[34] = 0x7b ^ 0x6e;
        constants[35] = 0xc ^ 0x1a;
        constants[36] = 0x9a ^ 0x8d;
        constants[37] = 0x73 ^ 1 ^ (0xf8 ^ 0x92);
        constants[38] = 0x6a ^ 0x37 ^ (0xc2 ^ 0x86);
        constants[39] = ~0x3415 & 0x3d7f;
        constants[40] = 77 + 101 - 151 + 140 ^ 89 + 158 - 203 + 145;
        constants[41] = 0x64 ^ 0x29 ^ (0xc0 ^ 0x96);
        constants[42] = 2 ^ 0x41 ^ (0x2c ^ 0x73);
        constants[43] = 0xdc ^ 0xb3 ^ (0xd5 ^ 0xa7);
        constants[44] = 0x2b ^ 0x35;
        constants[45] = 0x4c ^ 0x1e ^ (0xfb ^ 0xb6);
        constants[46] = 0x53 ^ 0x73;
        constants[47] = 0xd ^ 0x2c;
        constants[48] = 108 + 165 - 102 + 7 ^ 78 + 16 - 58 + 108;
        constants[49] = 0x78 ^ 0x5b;
        constants[50] = 0x5d ^ 0x79;
        constants[51] = 0x77 ^ 0x3b ^ (0x1e ^ 0x77);
        constants[52] = 0x1a ^ 0x10 ^ (0x98 ^ 0xb4);
        constants[53] = 0x94 ^ 0xb3;
        constants[54] = 0xff ^ 0xaf ^ (0x58 ^ 0x20);
        constants[55] = 0x81 ^ 0xa8;
        constants[56] = 0xb ^ 0x4a ^ (0x45 ^ 0x2e);
        constants[57] = 20 + 123 - 52 + 37 ^ 103 + 69 - 44 + 43;
        constants[58] = ~0x422 & 0xf77;
        constants[59] = ~0x7072 & 0x7df6;
        constants[60] = ~0x14 & 0x97f;
        constants[61] = 0xc5 ^ 0x9d ^ (0x24 ^ 0x50);
        constants[62] = -(0xbb ^ 0xb2) & (~0x7082 & 0x7bff);
        constants[63] = 0xac ^ 0x81;
        constants[64] = 0x8b ^ 0x9a ^ (0x8a ^ 0xb5);
        constants[65] = 0x60 ^ 0x31 ^ (0xd1 ^ 0xaf);
        constants[66] = 30 + 36 - 8 + 80 ^ 9 + 173 - 69 + 73;
        constants[67] = 0xa1 ^ 0x90;
        constants[68] = 0x2e ^ 0x30 ^ (0x6c ^ 0x40);
        constants[69] = 0xb9 ^ 0x8a;
        constants[70] = 23 + 65 - 52 + 139 ^ 18 + 32 - -94 + 11;
        constants[71] = 44 + 60 - -11 + 13 ^ 144 + 142 - 117 + 12;
        constants[72] = 0x2b ^ 0x34 ^ (0x96 ^ 0xbf);
        constants[73] = 0xa8 ^ 0x86 ^ (0x78 ^ 0x61);
        constants[74] = 76 + 93 - 90 + 65 ^ 149 + 133 - 232 + 118;
        constants[75] = 0xb9 ^ 0x80;
        constants[76] = 0xa4 ^ 0x9e;
        constants[77] = 0x82 ^ 0xbb ^ "  ".length();
        constants[78] = 0x6a ^ 0x56;
        constants[79] = 0x5f ^ 0x62;
        constants[80] = 0x23 ^ 0x1d;
        constants[81] = 0x32 ^ 0xd;
        constants[82] = ~0x7044 & 0x7fdf;
        constants[83] = 0x1a ^ 0x5a;
        constants[84] = 0xd4 ^ 0x95;
        constants[85] = 0xa ^ 0x48;
        constants[86] = 0x83 ^ 0xc0;
        constants[87] = 0x9e ^ 0x82 ^ (0x74 ^ 0x2c);
        constants[88] = 0x38 ^ 0x33 ^ (0xc8 ^ 0x86);
        constants[89] = 0x44 ^ 2;
        constants[90] = 0x8c ^ 0xc2 ^ (0xae ^ 0xa7);
        constants[91] = 0xc ^ 0x44;
        constants[92] = 0xf4 ^ 0xbd ^ (0x2c ^ 0x18) & ~(0xf6 ^ 0xc2);
        constants[93] = -(~0x6c60 & 0x7ce1) & (~0x441c & 0x5ffd);
        constants[94] = -(0x48 ^ 0x5a) & (~0x4060 & 0x4dfb);
        constants[95] = 0x8c ^ 0xc6;
        constants[96] = 0x50 ^ 0x1b;
        constants[97] = 0x58 ^ 0x14;
        constants[98] = 1 ^ 0x4c;
        constants[99] = -(~0x2120 & 0x6536) & (~0x22 & 0x57bf);
        constants[100] = 0x68 ^ 0x4d ^ (0x35 ^ 0x5e);
        constants[101] = -(~0x1185 & 0x7d8d) & (~0 & 0x6fef);
        constants[102] = 0x11 ^ 4 ^ (0x24 ^ 0x7e);
        constants[103] = 0x65 ^ 0x3b ^ (0xa0 ^ 0xaf);
        constants[104] = 0x77 ^ 0x18 ^ (0x27 ^ 0x1a);
        constants[105] = ~0x2000 & 0x3f47;
        constants[106] = 0x21 ^ 0x72;
        constants[107] = ~0x1403 & 0x15f7;
        constants[108] = ~0x4626 & 0x7777;
        constants[109] = 0x77 ^ 0x13;
        constants[110] = -(~0x5a & 0x6e7b) & (~0x1001 & 0x7fb1);
        constants[111] = -(~0x163d & 0x763f) & (~0xc00 & 0x7ff7);
        constants[112] = ~0x5101 & 0x7fcd;
        constants[113] = -(~0x20 & 0x38b3) & (~0x100 & 0x7bfa);
        constants[114] = ~0x7803 & 0x7f6f;
        constants[115] = ~0x200f & 0x27df;
        constants[116] = 0x6f ^ 0x3b;
        constants[117] = 0x7b ^ 0x5c ^ (0x29 ^ 0x5b);
        constants[118] = -(~0x3c11 & 0x3e33) & (~0x18 & 0x7fb);
        constants[119] = -(~0x583 & 0x5d97) & (~0x2028 & 0x7dff);
        constants[120] = -(~0x30c6 & 0x3dc7) & (~0x1041 & 0x1f6b);
        constants[121] = -(~0x70c & 0x2f3f) & (~0x5200 & 0x7ff2);
        constants[122] = -(~0x526 & 0x5767) & (~0x801 & 0x5fff);
        constants[123] = ~0x4088 & 0x4bec;
        constants[124] = ~0x6015 & 0x6d9d;
        constants[125] = ~0x1490 & 0x1ff7;
        constants[126] = ~0x20a2 & 0x2bf6;
        constants[127] = -(~0x28a6 & 0x68ff) & (~0x2024 & 0x6dff);
        constants[128] = ~0x3088 & 0x3beb;
        constants[129] = ~0x4409 & 0x4f7b;
        constants[130] = ~0x2068 & 0x2dea;
        constants[131] = ~0x6488 & 0x6fde;
        constants[132] = ~0x1000 & 0x1d85;
        constants[133] = -(102 + 35 - 53 + 45) & (~0x3002 & 0x3be7);
        constants[134] = -(~0xb8c & 0xf9e) & (~0x6002 & 0x6f73);
        constants[135] = ~0x4030 & 0x4db7;
        constants[136] = -(~0x344 & 0x77c5) & (~0x20 & 0x7ff7);
        constants[137] = -(~0x398 & 0x479f) & (~0x2080 & 0x6ff7);
        constants[138] = -(~0x922 & 0x3bff) & (~2 & 0x3efe);
        constants[139] = ~0x4100 & 0x4d5b;
        constants[140] = -(~0x108 & 0x3599) & (~0 & 0x3fff);
        constants[141] = ~0x1280 & 0x1fff;
        constants[142] = ~0x1404 & 0x1f7c;
        constants[143] = -(~0x874 & 0x6876) & (~0x1048 & 0x7bdf);
        constants[144] = ~0x32ca & 0x3fff;
        constants[145] = -(~0x328 & 0x772d) & (~0xa8 & 0x7fff);
        constants[146] = -(~0x209c & 0x70ff) & (~0x2204 & 0x7ff7);
        constants[147] = -(~0x2f88 & 0x6f8b) & (~0x20a4 & 0x6bff);
        constants[148] = ~0x3228 & 0x3fbb;
        constants[149] = -(~0x105c & 0x30fd) & (~0x1405 & 0x3fff);
        constants[150] = -(~0x2014 & 0x295e) & (~0 & 0x2fdd);
        constants[151] = ~0x4825 & 0x6eb7;
        constants[152] = -(~0x286 & 0x5aa7) & (~0x4e & 0x7eff);
        constants[153] = ~0x2234 & 0x2fbd;
        constants[154] = -(~0x4b06 & 0x6f87) & (~0x1020 & 0x3fff);
        constants[155] = -(~0x2980 & 0x7bf1) & (~0x2000 & 0x7ffd);
        constants[156] = ~0x3084 & 0x3bdf;
        constants[157] = -(~0x310 & 0x3373) & (~0x4000 & 0x7df6);
        constants[158] = ~0x21 & 0x26af;
        constants[159] = -(~0x1a54 & 0x7ef7) & (~0 & 0x6fff);
        constants[160] = ~0x1848 & 0x3edd;
        constants[161] = -(~0xa20 & 0x4ae1) & (~4 & 0x7cc7);
        constants[162] = ~0x11c & 0x151f;
        constants[163] = 0x5a ^ 0x6c ^ (0x1a ^ 0x7a);
        constants[164] = 185 + 133 - 268 + 182 ^ 16 + 29 - -32 + 114;
        constants[165] = 0xa5 ^ 0x88 ^ (0x3d ^ 0x48);
        constants[166] = 0x1d ^ 0x57 ^ (0x28 ^ 0x3b);
        constants[167] = 0xc6 ^ 0x9c;
        constants[168] = 66 + 64 - 128 + 212 ^ 20 + 83 - 81 + 119;
        constants[169] = 200 + 116 - 222 + 143 ^ 77 + 16 - -13 + 71;
        constants[170] = ~0x1021 & 0x1fbd;
        constants[171] = -(~0x4ec0 & 0x6ee3) & (~0 & 0x2fbf);
        constants[172] = ~0x4020 & 0x4fbe;
        constants[173] = -(~0x478a & 0x77eb) & (~0 & 0x3fff);
        constants[174] = 0xe3 ^ 0xbe;
    }

    private static String decryptAes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[1], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isAbove(int value, int min) {
        return value > min;
    }

    @Override
    public int execute() {
        runTaskLogic();
        return constants[109];
    }

    public static void runTaskLogic() {
        tryRun:
        {
            if (isBelow(GameActions.getVarpValue(constants[0]), 2)) {
                try {
                    BankingScript.runBankingLoop();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    break tryRun;
                }
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
        }
        if (intEquals(GameActions.getVarpValue(constants[0]), 2) && isBelow(GameActions.getVarpValue(constants[2]), 1)) {
            if (isNonZero(bankEmptied ? 1 : 0)) {
                AccBuilderShamans.status = strings[0];
                GeOfferAutomation.processOffers(bankRequirements);
                if (isBelow(bankRequirements.size(), 1)) {
                    System.out.println(strings[1]);
                    bankEmptied = 0 != 0;
                }
            }
            while (true) {
                if (isNonZero(BankRoutine.hasRequiredEquipment() ? 1 : 0)) {
                    int[] ids = new int[1];
                    ids[0] = constants[5];
                    if (isNonZero(Inventory.contains(ids) ? 1 : 0)) {
                        int[] ids1 = new int[1];
                        ids1[0] = constants[6];
                        if (isNonZero(Inventory.contains(ids1) ? 1 : 0)) {
                            int[] ids2 = new int[1];
                            ids2[0] = constants[7];
                            if (isNonZero(Inventory.contains(ids2) ? 1 : 0)) {
                                int[] ids3 = new int[1];
                                ids3[0] = constants[8];
                                if (isNonZero(Inventory.contains(ids3) ? 1 : 0)) {
                                    int[] ids4 = new int[1];
                                    ids4[0] = constants[9];
                                    if (isNonZero(Inventory.contains(ids4) ? 1 : 0)) {
                                        int[] ids5 = new int[1];
                                        ids5[0] = constants[10];
                                        if (!isZero(Inventory.contains(ids5) ? 1 : 0)) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (!isZero(AccBuilderShamans.active ? 1 : 0) || isNonZero(bankEmptied ? 1 : 0)) {
                    break;
                }
                handleBank();
                Time.sleepTicks(1);
                "".length();
                "".length();
                if (null != null) {
                    return;
                }
            }
            if (isZero(bankEmptied ? 1 : 0)) {
                if (isAbove(Players.getLocal().getWorldLocation().distanceTo(spawnTile), constants[11])) {
                    int[] ids = new int[1];
                    ids[0] = constants[10];
                    if (isNonZero(Inventory.contains(ids) ? 1 : 0)) {
                        AccBuilderShamans.status = strings[2];
                        int[] ids1 = new int[1];
                        ids1[0] = constants[10];
                        Inventory.getFirst(ids1).interact(strings[3]);
                        Time.sleepTicks(5);
                        "".length();
                    }
                }
                if (isBelow(Players.getLocal().getWorldLocation().distanceTo(spawnTile), constants[11]) && isAbove(Players.getLocal().getWorldLocation().distanceTo(spawnTile), 6)) {
                    AccBuilderShamans.status = strings[4];
                    if (isNonZero(Inventory.contains(ConstantTable2.STAMINA_POTIONS) ? 1 : 0) && isBelow(Movement.getRunEnergy(), constants[16])) {
                        Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(strings[5]);
                        Time.sleepTicks(1);
                        "".length();
                    }
                    Movement.walkTo(spawnTile);
                    "".length();
                    Time.sleepTicks(1);
                    "".length();
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(spawnTile), 6)) {
                    DialogHelper.talkToNpc(strings[6], chatOptions);
                }
            }
        }
        if (intEquals(GameActions.getVarpValue(constants[0]), 2) && intEquals(GameActions.getVarpValue(constants[2]), 1)) {
            if (isAbove(Players.getLocal().getWorldLocation().distanceTo(altarTile), 4) && isZero(altarArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                int[] ids = new int[1];
                ids[0] = constants[17];
                if (isZero(Inventory.contains(ids) ? 1 : 0)) {
                    AccBuilderShamans.status = strings[7];
                    Movement.walkTo(altarTile);
                    "".length();
                    Time.sleepTicks(1);
                    "".length();
                }
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarTile), 4) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                int[] ids = new int[1];
                ids[0] = constants[17];
                if (isZero(Inventory.contains(ids) ? 1 : 0)) {
                    int[] ids1 = new int[1];
                    ids1[0] = constants[19];
                    TileObject nearest = TileObjects.getNearest(ids1);
                    if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                        int[] ids2 = new int[1];
                        ids2[0] = constants[8];
                        Inventory.getFirst(ids2).interact(strings[constants[20]]);
                        Time.sleepTicks(1);
                        "".length();
                    }
                    if (isZero(Inventory.isFull() ? 1 : 0)) {
                        if (isNotNull(nearest) && isZero(Dialog.isOpen() ? 1 : 0)) {
                            AccBuilderShamans.status = strings[constants[21]];
                            nearest.interact(strings[constants[22]]);
                            Dialog.continueSpace();
                        }
                        Widget widget = Widgets.get(constants[23], 1);
                        if (isNotNull(widget)) {
                            widget.interact(strings[constants[24]]);
                            widget.interact(0);
                            widget.interact(strings[constants[25]]);
                            Keyboard.type(strings[constants[26]]);
                        }
                    }
                }
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarTile), 4)) {
                int[] ids = new int[1];
                ids[0] = constants[17];
                if (isNonZero(Inventory.contains(ids) ? 1 : 0) && isZero(bankRoomArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[27]];
                    Movement.walkTo(altarFloor);
                    "".length();
                    Time.sleepTicks(1);
                    "".length();
                }
            }
            if (isNonZero(altarArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderShamans.status = strings[constants[28]];
                if (isAbove(Players.getLocal().getWorldLocation().distanceTo(altarFloor), 1)) {
                    Movement.walkTo(altarFloor);
                    "".length();
                    Time.sleepTicks(1);
                    "".length();
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarFloor), 1)) {
                    String[] options = new String[1];
                    options[0] = strings[constants[29]];
                    TileObject nearest = TileObjects.getNearest(options);
                    AccBuilderShamans.status = strings[constants[30]];
                    if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                        int[] ids = new int[1];
                        ids[0] = constants[8];
                        Inventory.getFirst(ids).interact(strings[constants[31]]);
                        Time.sleepTicks(1);
                        "".length();
                    }
                    if (isNotNull(nearest)) {
                        String[] options1 = new String[1];
                        options1[0] = strings[constants[32]];
                        if (isNonZero(nearest.hasAction(options1) ? 1 : 0)) {
                            nearest.interact(strings[constants[33]]);
                            Time.sleepTicks(2);
                            "".length();
                        }
                        String[] options2 = new String[1];
                        options2[0] = strings[constants[34]];
                        if (isNonZero(nearest.hasAction(options2) ? 1 : 0)) {
                            nearest.interact(strings[constants[35]]);
                            Time.sleepTicks(2);
                            "".length();
                            Widget widget = Widgets.get(constants[23], 1);
                            if (isNotNull(widget)) {
                                widget.interact(strings[constants[36]]);
                                widget.interact(0);
                                widget.interact(strings[constants[37]]);
                                Keyboard.type(strings[constants[38]]);
                            }
                        }
                    }
                }
            }
        }
        if (intEquals(GameActions.getVarpValue(constants[0]), 2) && intEquals(GameActions.getVarpValue(constants[2]), 2)) {
            stage = 0;
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(spawnTile), constants[22])) {
                while (isAbove(Players.getLocal().getWorldLocation().distanceTo(altarTile), 2) && isZero(AccBuilderShamans.active ? 1 : 0)) {
                    Movement.walkTo(altarTile);
                    "".length();
                    Time.sleepTicks(1);
                    "".length();
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                }
            }
            int[] ids = new int[1];
            ids[0] = constants[39];
            if (isZero(Inventory.contains(ids) ? 1 : 0) && isNonZero(altarArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderShamans.status = strings[constants[40]];
                if (isAbove(Players.getLocal().getWorldLocation().distanceTo(altarFloor), 1)) {
                    Movement.walkTo(altarFloor);
                    "".length();
                    Time.sleepTicks(1);
                    "".length();
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarFloor), 1)) {
                    String[] options = new String[1];
                    options[0] = strings[constants[41]];
                    TileObject nearest = TileObjects.getNearest(options);
                    AccBuilderShamans.status = strings[constants[42]];
                    if (isNotNull(nearest)) {
                        String[] options1 = new String[1];
                        options1[0] = strings[constants[43]];
                        if (isNonZero(nearest.hasAction(options1) ? 1 : 0)) {
                            nearest.interact(strings[constants[44]]);
                            Time.sleepTicks(2);
                            "".length();
                        }
                        String[] options2 = new String[1];
                        options2[0] = strings[constants[45]];
                        if (isNonZero(nearest.hasAction(options2) ? 1 : 0)) {
                            nearest.interact(strings[constants[46]]);
                            Time.sleepTicks(2);
                            "".length();
                            Widget widget = Widgets.get(constants[23], 1);
                            if (isNotNull(widget)) {
                                widget.interact(strings[constants[47]]);
                                widget.interact(0);
                                widget.interact(strings[constants[48]]);
                                Keyboard.type(strings[constants[49]]);
                            }
                        }
                    }
                }
            }
            int[] ids1 = new int[1];
            ids1[0] = constants[39];
            if (isNonZero(Inventory.contains(ids1) ? 1 : 0) && isAbove(Players.getLocal().getWorldLocation().distanceTo(shrineApproach), 1)) {
                AccBuilderShamans.status = strings[constants[50]];
                Movement.walkTo(shrineApproach);
                "".length();
                Time.sleepTicks(1);
                "".length();
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(shrineApproach), 2)) {
                String[] options = new String[1];
                options[0] = strings[constants[51]];
                TileObject nearest = TileObjects.getNearest(options);
                String[] options1 = new String[1];
                options1[0] = strings[constants[52]];
                NPC nearest1 = NPCs.getNearest(options1);
                if (isNotNull(nearest) && isNull(nearest1)) {
                    AccBuilderShamans.status = strings[constants[53]];
                    String[] options2 = new String[1];
                    options2[0] = strings[constants[54]];
                    if (isNonZero(Inventory.contains(options2) ? 1 : 0)) {
                        String[] options3 = new String[1];
                        options3[0] = strings[constants[55]];
                        Inventory.getFirst(options3).useOn(nearest);
                    }
                    Time.sleepTicks(1);
                    "".length();
                }
                if (isNotNull(nearest1)) {
                    AccBuilderShamans.status = strings[constants[56]];
                    int[] ids2 = new int[1];
                    ids2[0] = constants[39];
                    if (isNonZero(Inventory.contains(ids2) ? 1 : 0)) {
                        int[] ids3 = new int[1];
                        ids3[0] = constants[39];
                        Inventory.getFirst(ids3).useOn(nearest1);
                    }
                    Time.sleepTicks(1);
                    "".length();
                }
            }
        }
        if (isNonZero(bankRoomArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && intEquals(GameActions.getVarpValue(constants[2]), 3)) {
            AccBuilderShamans.status = strings[constants[57]];
            Movement.walkTo(new WorldPoint(constants[58], constants[59], 0));
            "".length();
            Time.sleepTicks(1);
            "".length();
        }
        firstBlock:
        {
            if (isZero(bankRoomArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && intEquals(GameActions.getVarpValue(constants[2]), 3)) {
                int[] ids = new int[1];
                ids[0] = constants[60];
                if (isNonZero(Inventory.contains(ids) ? 1 : 0)) {
                    int[] ids1 = new int[1];
                    ids1[0] = constants[60];
                    if (!isNonZero(Inventory.contains(ids1) ? 1 : 0) || !isAbove(Players.getLocal().getWorldLocation().distanceTo(shrineTile), 3)) {
                        break firstBlock;
                    }
                }
                AccBuilderShamans.status = strings[constants[61]];
                if (isAtLeast(Movement.getRunEnergy(), constants[33])) {
                    handleShamanRoute();
                }
            }
        }
        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(shrineTile), 3)) {
            int[] ids = new int[1];
            ids[0] = constants[60];
            if (isNonZero(Inventory.contains(ids) ? 1 : 0) && intEquals(Players.getLocal().getWorldLocation().getX(), constants[62])) {
                String[] options = new String[1];
                options[0] = strings[constants[63]];
                TileObject nearest = TileObjects.getNearest(options);
                if (isNotNull(nearest)) {
                    AccBuilderShamans.status = strings[constants[64]];
                    int[] ids1 = new int[1];
                    ids1[0] = constants[60];
                    if (isNonZero(Inventory.contains(ids1) ? 1 : 0)) {
                        int[] ids2 = new int[1];
                        ids2[0] = constants[60];
                        Inventory.getFirst(ids2).useOn(nearest);
                        Time.sleepTicks(2);
                        "".length();
                    }
                }
            }
        }
        if (isNonZero(cookingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            int[] ids = new int[1];
            ids[0] = constants[60];
            if (isNonZero(Inventory.contains(ids) ? 1 : 0)) {
                if (isZero(Players.getLocal().getWorldLocation().equals(cookTile) ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[65]];
                    Movement.walkTo(cookTile);
                    "".length();
                }
                if (isAtMost(Skills.getBoostedLevel(Skill.HITPOINTS), 5)) {
                    int[] ids1 = new int[1];
                    ids1[0] = constants[8];
                    if (isNonZero(Inventory.contains(ids1) ? 1 : 0)) {
                        int[] ids2 = new int[1];
                        ids2[0] = constants[8];
                        Inventory.getFirst(ids2).interact(strings[constants[66]]);
                    }
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(cookTile) ? 1 : 0)) {
                    NPC nearest = NPCs.getNearest(targetNpcIds);
                    if (isNotNull(nearest) && isZero(nearest.isDead() ? 1 : 0)) {
                        AccBuilderShamans.status = strings[constants[67]];
                        if (isBelow(Skills.getLevel(Skill.MAGIC), constants[21])) {
                            Magic.cast(SpellBook.Standard.WATER_STRIKE, nearest);
                            Time.sleepTicks(1);
                            "".length();
                        }
                        if (!isBelow(Skills.getLevel(Skill.MAGIC), constants[26]) || isBelow(Skills.getLevel(Skill.MAGIC), constants[21])) {
                            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[21])) {
                                int[] ids1 = new int[1];
                                ids1[0] = constants[6];
                                if (isNonZero(Inventory.contains(ids1) ? 1 : 0)) {
                                    String[] options = new String[1];
                                    options[0] = strings[constants[68]];
                                    if (isZero(Inventory.contains(options) ? 1 : 0)) {
                                        Magic.cast(SpellBook.Standard.EARTH_STRIKE, nearest);
                                        Time.sleepTicks(1);
                                        "".length();
                                    }
                                }
                            }
                        } else {
                            Magic.cast(SpellBook.Standard.EARTH_STRIKE, nearest);
                            Time.sleepTicks(1);
                            "".length();
                        }
                        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[26])) {
                            String[] options = new String[1];
                            options[0] = strings[constants[69]];
                            if (isNonZero(Inventory.contains(options) ? 1 : 0)) {
                                Magic.cast(SpellBook.Standard.FIRE_STRIKE, nearest);
                                Time.sleepTicks(1);
                                "".length();
                            }
                        }
                    }
                }
            }
        }
        if (intEquals(GameActions.getVarpValue(constants[2]), 6)) {
            String[] options = new String[1];
            options[0] = strings[constants[70]];
            if (isZero(Inventory.contains(options) ? 1 : 0)) {
                String[] options1 = new String[1];
                options1[0] = strings[constants[71]];
                TileItem nearest = TileItems.getNearest(options1);
                if (isNotNull(nearest)) {
                    AccBuilderShamans.status = strings[constants[72]];
                    nearest.interact(strings[constants[73]]);
                    Time.sleepTicks(2);
                    "".length();
                }
            }
        }
        if (intEquals(GameActions.getVarpValue(constants[2]), 6)) {
            String[] options = new String[1];
            options[0] = strings[constants[74]];
            if (isNonZero(Inventory.contains(options) ? 1 : 0)) {
                if (isNonZero(cookingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    int[] ids = new int[1];
                    ids[0] = constants[10];
                    if (isNonZero(Inventory.contains(ids) ? 1 : 0)) {
                        AccBuilderShamans.status = strings[constants[75]];
                        int[] ids1 = new int[1];
                        ids1[0] = constants[10];
                        Inventory.getFirst(ids1).interact(strings[constants[76]]);
                        Time.sleepTicks(5);
                        "".length();
                    }
                }
                if (isZero(cookingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isAbove(Players.getLocal().getWorldLocation().distanceTo(spawnTile), 4)) {
                    AccBuilderShamans.status = strings[constants[77]];
                    Movement.walkTo(spawnTile);
                    "".length();
                    Time.sleepTicks(1);
                    "".length();
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(spawnTile), 5)) {
                    AccBuilderShamans.status = strings[constants[78]];
                    if (isBelow(stage, 1)) {
                        StepCounter.count += 1;
                        StepCounter.report(AccBuilderShamans.discordId);
                        stage += 1;
                        StepCounter.count = 0;
                        finished = 0 != 0;
                    }
                    DialogHelper.talkToNpc(strings[constants[79]], chatOptions);
                }
            }
        }
    }

    private static void buildBankRequirements() {
        int[] ids = new int[1];
        ids[0] = constants[8];
        if (isZero(Bank.contains(ids) ? 1 : 0)) {
            IntTriple entry = new IntTriple(constants[8], constants[109], constants[110]);
            bankRequirements.add(entry);
            "".length();
        }
        int[] ids1 = new int[1];
        ids1[0] = constants[8];
        if (isNonZero(Bank.contains(ids1) ? 1 : 0)) {
            int[] ids2 = new int[1];
            ids2[0] = constants[8];
            if (isBelow(Bank.getFirst(ids2).getQuantity(), constants[33])) {
                IntTriple entry = new IntTriple(constants[8], constants[54], constants[110]);
                bankRequirements.add(entry);
                "".length();
            }
        }
        int[] ids2 = new int[1];
        ids2[0] = constants[9];
        firstBlock:
        {
            if (isNonZero(Bank.contains(ids2) ? 1 : 0)) {
                int[] ids3 = new int[1];
                ids3[0] = constants[9];
                if (!isNonZero(Bank.contains(ids3) ? 1 : 0)) {
                    break firstBlock;
                }
                int[] ids4 = new int[1];
                ids4[0] = constants[9];
                if (!isBelow(Bank.getFirst(ids4).getQuantity(), 5)) {
                    break firstBlock;
                }
            }
            IntTriple entry = new IntTriple(constants[9], 5, constants[111]);
            bankRequirements.add(entry);
            "".length();
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[117]])) ? 1 : 0)) {
            IntTriple entry = new IntTriple(constants[112], constants[31], constants[113]);
            bankRequirements.add(entry);
            "".length();
        }
        int[] ids3 = new int[1];
        ids3[0] = constants[105];
        if (isZero(Bank.contains(ids3) ? 1 : 0)) {
            IntTriple entry = new IntTriple(constants[105], constants[54], constants[114]);
            bankRequirements.add(entry);
            "".length();
        }
        int[] ids4 = new int[1];
        ids4[0] = constants[10];
        secondBlock:
        {
            if (isNonZero(Bank.contains(ids4) ? 1 : 0)) {
                int[] ids5 = new int[1];
                ids5[0] = constants[10];
                if (!isNonZero(Bank.contains(ids5) ? 1 : 0)) {
                    break secondBlock;
                }
                int[] ids6 = new int[1];
                ids6[0] = constants[10];
                if (!isBelow(Bank.getFirst(ids6).getQuantity(), constants[22])) {
                    break secondBlock;
                }
            }
            IntTriple entry = new IntTriple(constants[10], constants[33], constants[114]);
            bankRequirements.add(entry);
            "".length();
        }
        int[] ids5 = new int[1];
        ids5[0] = constants[108];
        if (isZero(Bank.contains(ids5) ? 1 : 0)) {
            IntTriple entry = new IntTriple(constants[108], 5, ConstantValues.staminaPotionPrice);
            bankRequirements.add(entry);
            "".length();
        }
        int[] ids6 = new int[1];
        ids6[0] = constants[7];
        if (isNonZero(Bank.contains(ids6) ? 1 : 0)) {
            int[] ids7 = new int[1];
            ids7[0] = constants[7];
            if (isBelow(Bank.getFirst(ids7).getQuantity(), constants[101])) {
                IntTriple entry = new IntTriple(constants[7], constants[115], 7);
                bankRequirements.add(entry);
                "".length();
            }
        }
        int[] ids7 = new int[1];
        ids7[0] = constants[5];
        if (isNonZero(Bank.contains(ids7) ? 1 : 0)) {
            int[] ids8 = new int[1];
            ids8[0] = constants[5];
            if (isBelow(Bank.getFirst(ids8).getQuantity(), constants[101])) {
                IntTriple entry = new IntTriple(constants[5], constants[115], 7);
                bankRequirements.add(entry);
                "".length();
            }
        }
        int[] ids8 = new int[1];
        ids8[0] = constants[6];
        if (isNonZero(Bank.contains(ids8) ? 1 : 0)) {
            int[] ids9 = new int[1];
            ids9[0] = constants[6];
            if (isBelow(Bank.getFirst(ids9).getQuantity(), constants[101])) {
                IntTriple entry = new IntTriple(constants[6], constants[115], 7);
                bankRequirements.add(entry);
                "".length();
            }
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static void initStrings() {
        strings = new String[constants[174]];
        strings[0] = decodeXor("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decodeXor("", "");
        strings[3] = decodeXor("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decodeXor("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decodeXor("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[21]] = decryptAes("", "");
        strings[constants[22]] = decryptDes("", "");
        strings[constants[24]] = decryptAes("", "");
        strings[constants[25]] = decodeXor("", "");
        strings[constants[26]] = decryptDes("", "");
        strings[constants[27]] = decryptAes("", "");
        strings[constants[28]] = decryptAes("", "");
        strings[constants[29]] = decodeXor("", "");
        strings[constants[30]] = decodeXor("", "");
        strings[constants[31]] = decodeXor("", "");
        strings[constants[32]] = decodeXor("", "");
        strings[constants[33]] = decryptDes("", "");
        strings[constants[34]] = decodeXor("", "");
        strings[constants[35]] = decryptAes("", "");
        strings[constants[36]] = decryptAes("", "");
        strings[constants[37]] = decryptAes("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[40]] = decodeXor("", "");
        strings[constants[41]] = decodeXor("", "");
        strings[constants[42]] = decryptDes("", "");
        strings[constants[43]] = decryptAes("", "");
        strings[constants[44]] = decryptDes("", "");
        strings[constants[45]] = decryptDes("", "");
        strings[constants[46]] = decodeXor("", "");
        strings[constants[47]] = decryptAes("", "");
        strings[constants[48]] = decryptAes("", "");
        strings[constants[49]] = decryptDes("", "");
        strings[constants[50]] = decryptAes("", "");
        strings[constants[51]] = decryptAes("", "");
        strings[constants[52]] = decryptAes("", "");
        strings[constants[53]] = decryptDes("", "");
        strings[constants[54]] = decryptDes("", "");
        strings[constants[55]] = decodeXor("", "");
        strings[constants[56]] = decodeXor("", "");
        strings[constants[57]] = decryptAes("", "");
        strings[constants[61]] = decryptDes("", "");
        strings[constants[63]] = decodeXor("", "");
        strings[constants[64]] = decryptAes("", "");
        strings[constants[65]] = decryptDes("", "");
        strings[constants[66]] = decryptDes("", "");
        strings[constants[67]] = decryptDes("", "");
        strings[constants[68]] = decryptDes("", "");
        strings[constants[69]] = decodeXor("", "");
        strings[constants[70]] = decodeXor("", "");
        strings[constants[71]] = decryptDes("", "");
        strings[constants[72]] = decryptAes("", "");
        strings[constants[73]] = decodeXor("", "");
        strings[constants[74]] = decodeXor("", "");
        strings[constants[75]] = decryptDes("", "");
        strings[constants[76]] = decryptDes("", "");
        strings[constants[77]] = decryptAes("", "");
        strings[constants[78]] = decryptDes("", "");
        strings[constants[79]] = decryptAes("", "");
        strings[constants[80]] = decryptDes("", "");
        strings[constants[81]] = decryptDes("", "");
        strings[constants[83]] = decryptDes("", "");
        strings[constants[84]] = decryptDes("", "");
        strings[constants[85]] = decryptDes("", "");
        strings[constants[86]] = decodeXor("", "");
        strings[constants[87]] = decryptAes("", "");
        strings[constants[88]] = decryptDes("", "");
        strings[constants[89]] = decryptDes("", "");
        strings[constants[90]] = decryptAes("", "");
        strings[constants[91]] = decryptAes("", "");
        strings[constants[92]] = decryptDes("", "");
        strings[constants[95]] = decryptDes("", "");
        strings[constants[96]] = decryptDes("", "");
        strings[constants[97]] = decryptAes("", "");
        strings[constants[98]] = decodeXor("", "");
        strings[constants[100]] = decryptAes("", "");
        strings[constants[102]] = decryptAes("", "");
        strings[constants[16]] = decodeXor("", "");
        strings[constants[103]] = decryptAes("", "");
        strings[constants[104]] = decryptDes("", "");
        strings[constants[106]] = decodeXor("", "");
        strings[constants[116]] = decodeXor("", "");
        strings[constants[117]] = decryptAes("", "");
        strings[constants[163]] = decryptDes("", "");
        strings[constants[164]] = decodeXor("", "");
        strings[constants[165]] = decryptAes("", "");
        strings[constants[166]] = decryptAes("", "");
        strings[constants[167]] = decryptAes("", "");
        strings[constants[168]] = decodeXor("", "");
        strings[constants[169]] = decryptAes("", "");
    }
}
