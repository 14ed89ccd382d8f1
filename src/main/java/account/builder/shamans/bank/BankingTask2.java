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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BankingTask2 implements SetupTask {

    // Lookup table for the numeric values used throughout this task
    private static int[] constantTable;
    // Encoded strings, decoded once when the class is loaded
    private static String[] encodedStrings;

    static {
        initConstants();
        initStrings();
    }

    private static void initConstants() {
        constantTable = new int[186];
        constantTable[0] = 0x1;
        constantTable[1] = 0x0;
        constantTable[2] = 0x6b;
        constantTable[3] = 0x5;
        constantTable[4] = 0x1388;
        constantTable[5] = 0x2;
        constantTable[6] = 0x4;
        constantTable[7] = 0x1f47;
        constantTable[8] = 0x785;
        constantTable[9] = 0x1f00;
        constantTable[10] = 0x3;
        constantTable[11] = 0x3151;
        constantTable[12] = 0x17b;
        constantTable[13] = 0xa;
        constantTable[14] = 0x533;
        constantTable[15] = 0x32;
        constantTable[16] = 0x6;
        constantTable[17] = 0x7;
        constantTable[18] = 0x8;
        constantTable[19] = 0x9;
        constantTable[20] = 0xb;
        constantTable[21] = 0xc;
        constantTable[22] = 0xd;
        constantTable[23] = 0xe;
        constantTable[24] = 0xf;
        constantTable[25] = 0xd4d;
        constantTable[26] = 0xdb2;
        constantTable[27] = 0x10;
        constantTable[28] = 0x11;
        constantTable[29] = 0x12;
        constantTable[30] = 0x13;
        constantTable[31] = 0x14;
        constantTable[32] = 0x15;
        constantTable[33] = 0x16;
        constantTable[34] = 0x17;
        constantTable[35] = 0x18;
        constantTable[36] = 0x19;
        constantTable[37] = 0x1a;
        constantTable[38] = 0x1b;
        constantTable[39] = 0x1c;
        constantTable[40] = 0x1d;
        constantTable[41] = 0x1e;
        constantTable[42] = 0x1f;
        constantTable[43] = 0x20;
        constantTable[44] = 0x21;
        constantTable[45] = 0x22;
        constantTable[46] = 0x23;
        constantTable[47] = 0x24;
        constantTable[48] = 0x25;
        constantTable[49] = 0x26;
        constantTable[50] = 0x27;
        constantTable[51] = 0x28;
        constantTable[52] = 0x29;
        constantTable[53] = 0x2a;
        constantTable[54] = 0xd9e;
        constantTable[55] = 0x2b;
        constantTable[56] = 0x2c;
        constantTable[57] = 0x2d;
        constantTable[58] = 0x2e;
        constantTable[59] = 0x2f;
        constantTable[60] = 0x30;
        constantTable[61] = 0x31;
        constantTable[62] = 0x33;
        constantTable[63] = 0x34;
        constantTable[64] = 0x35;
        constantTable[65] = 0xd9d;
        constantTable[66] = 0x36;
        constantTable[67] = 0x37;
        constantTable[68] = 0x38;
        constantTable[69] = 0x39;
        constantTable[70] = 0x3a;
        constantTable[71] = 0x3b;
        constantTable[72] = 0x3c;
        constantTable[73] = 0x3d;
        constantTable[74] = 0x3e;
        constantTable[75] = 0x3f;
        constantTable[76] = 0x40;
        constantTable[77] = 0x41;
        constantTable[78] = 0x42;
        constantTable[79] = 0x43;
        constantTable[80] = 0x44;
        constantTable[81] = 0x45;
        constantTable[82] = 0x46;
        constantTable[83] = 0x47;
        constantTable[84] = 0x48;
        constantTable[85] = 0x49;
        constantTable[86] = 0x4a;
        constantTable[87] = 0x4b;
        constantTable[88] = 0x4c;
        constantTable[89] = 0x4d;
        constantTable[90] = 0x4e;
        constantTable[91] = 0x4f;
        constantTable[92] = 0x50;
        constantTable[93] = 0xd47;
        constantTable[94] = 0x2697;
        constantTable[95] = 0xd3c;
        constantTable[96] = 0xd86;
        constantTable[97] = 0xdb0;
        constantTable[98] = 0x51;
        constantTable[99] = 0x52;
        constantTable[100] = 0x53;
        constantTable[101] = 0x54;
        constantTable[102] = 0x55;
        constantTable[103] = 0x56;
        constantTable[104] = 0x57;
        constantTable[105] = 0x58;
        constantTable[106] = 0x59;
        constantTable[107] = 0x5a;
        constantTable[108] = 0x5b;
        constantTable[109] = 0x5c;
        constantTable[110] = 0x5d;
        constantTable[111] = 0x5e;
        constantTable[112] = 0x5f;
        constantTable[113] = 0x60;
        constantTable[114] = 0x61;
        constantTable[115] = 0x62;
        constantTable[116] = 0x63;
        constantTable[117] = 0x64;
        constantTable[118] = 0x99;
        constantTable[119] = 0x65;
        constantTable[120] = 0xda8;
        constantTable[121] = 0xdaa;
        constantTable[122] = 0xda7;
        constantTable[123] = 0xda9;
        constantTable[124] = 0xda6;
        constantTable[125] = 0xdab;
        constantTable[126] = 0xda5;
        constantTable[127] = 0x66;
        constantTable[128] = 0x67;
        constantTable[129] = 0x68;
        constantTable[130] = 0x69;
        constantTable[131] = 0x6a;
        constantTable[132] = 0x6c;
        constantTable[133] = 0x6d;
        constantTable[134] = 0x6e;
        constantTable[135] = 0x6f;
        constantTable[136] = 0x70;
        constantTable[137] = 0x71;
        constantTable[138] = 0x72;
        constantTable[139] = 0x73;
        constantTable[140] = 0x74;
        constantTable[141] = 0x75;
        constantTable[142] = 0x2328;
        constantTable[143] = 0x12c;
        constantTable[144] = 0x2ecc;
        constantTable[145] = 0x61a8;
        constantTable[146] = 0x384;
        constantTable[147] = 0x76;
        constantTable[148] = 0x77;
        constantTable[149] = 0xc96;
        constantTable[150] = 0xd91;
        constantTable[151] = 0xd4f;
        constantTable[152] = 0xda1;
        constantTable[153] = 0x26ae;
        constantTable[154] = 0x1f4d;
        constantTable[155] = 0x1916;
        constantTable[156] = 0xd57;
        constantTable[157] = 0xd54;
        constantTable[158] = 0xda0;
        constantTable[159] = 0xd5e;
        constantTable[160] = 0x269f;
        constantTable[161] = 0xd70;
        constantTable[162] = 0x26a7;
        constantTable[163] = 0x12e;
        constantTable[164] = 0x133;
        constantTable[165] = 0x78;
        constantTable[166] = 0x79;
        constantTable[167] = 0x7a;
        constantTable[168] = 0x7b;
        constantTable[169] = 0x7c;
        constantTable[170] = 0x7d;
        constantTable[171] = 0x7e;
        constantTable[172] = 0x7f;
        constantTable[173] = 0x80;
        constantTable[174] = 0x81;
        constantTable[175] = 0x82;
        constantTable[176] = 0x83;
        constantTable[177] = 0x84;
        constantTable[178] = 0x85;
        constantTable[179] = 0x86;
        constantTable[180] = 0x87;
        constantTable[181] = 0x88;
        constantTable[182] = 0x89;
        constantTable[183] = 0x8a;
        constantTable[184] = 0x8b;
        constantTable[185] = 0x8c;
    }

    private static void initStrings() {
        encodedStrings = new String[constantTable[185]];
        encodedStrings[constantTable[1]] = xorDecode("", "");
        encodedStrings[constantTable[0]] = decryptDes("", "");
        encodedStrings[constantTable[5]] = xorDecode("", "");
        encodedStrings[constantTable[10]] = decryptCipher("", "");
        encodedStrings[constantTable[6]] = xorDecode("", "");
        encodedStrings[constantTable[3]] = xorDecode("", "");
        encodedStrings[constantTable[16]] = xorDecode("", "");
        encodedStrings[constantTable[17]] = xorDecode("", "");
        encodedStrings[constantTable[18]] = decryptDes("", "");
        encodedStrings[constantTable[19]] = decryptDes("", "");
        encodedStrings[constantTable[13]] = decryptCipher("", "");
        encodedStrings[constantTable[20]] = decryptCipher("", "");
        encodedStrings[constantTable[21]] = xorDecode("", "");
        encodedStrings[constantTable[22]] = decryptCipher("", "");
        encodedStrings[constantTable[23]] = decryptCipher("", "");
        encodedStrings[constantTable[24]] = xorDecode("", "");
        encodedStrings[constantTable[27]] = decryptDes("", "");
        encodedStrings[constantTable[28]] = xorDecode("", "");
        encodedStrings[constantTable[29]] = xorDecode("", "");
        encodedStrings[constantTable[30]] = decryptCipher("", "");
        encodedStrings[constantTable[31]] = decryptDes("", "");
        encodedStrings[constantTable[32]] = decryptCipher("", "");
        encodedStrings[constantTable[33]] = decryptCipher("", "");
        encodedStrings[constantTable[34]] = xorDecode("", "");
        encodedStrings[constantTable[35]] = decryptDes("", "");
        encodedStrings[constantTable[36]] = xorDecode("", "");
        encodedStrings[constantTable[37]] = xorDecode("", "");
        encodedStrings[constantTable[38]] = xorDecode("", "");
        encodedStrings[constantTable[39]] = decryptDes("", "");
        encodedStrings[constantTable[40]] = xorDecode("", "");
        encodedStrings[constantTable[41]] = decryptDes("", "");
        encodedStrings[constantTable[42]] = decryptCipher("", "");
        encodedStrings[constantTable[43]] = xorDecode("", "");
        encodedStrings[constantTable[44]] = xorDecode("", "");
        encodedStrings[constantTable[45]] = decryptDes("", "");
        encodedStrings[constantTable[46]] = decryptDes("", "");
        encodedStrings[constantTable[47]] = xorDecode("", "");
        encodedStrings[constantTable[48]] = decryptCipher("", "");
        encodedStrings[constantTable[49]] = xorDecode("", "");
        encodedStrings[constantTable[50]] = xorDecode("", "");
        encodedStrings[constantTable[51]] = xorDecode("", "");
        encodedStrings[constantTable[52]] = decryptDes("", "");
        encodedStrings[constantTable[53]] = xorDecode("", "");
        encodedStrings[constantTable[55]] = decryptCipher("", "");
        encodedStrings[constantTable[56]] = decryptCipher("", "");
        encodedStrings[constantTable[57]] = xorDecode("", "");
        encodedStrings[constantTable[58]] = decryptCipher("", "");
        encodedStrings[constantTable[59]] = decryptDes("", "");
        encodedStrings[constantTable[60]] = decryptDes("", "");
        encodedStrings[constantTable[61]] = decryptCipher("", "");
        encodedStrings[constantTable[15]] = xorDecode("", "");
        encodedStrings[constantTable[62]] = xorDecode("", "");
        encodedStrings[constantTable[63]] = decryptCipher("", "");
        encodedStrings[constantTable[64]] = decryptCipher("", "");
        encodedStrings[constantTable[66]] = xorDecode("", "");
        encodedStrings[constantTable[67]] = xorDecode("", "");
        encodedStrings[constantTable[68]] = decryptCipher("", "");
        encodedStrings[constantTable[69]] = decryptCipher("", "");
        encodedStrings[constantTable[70]] = xorDecode("", "");
        encodedStrings[constantTable[71]] = decryptDes("", "");
        encodedStrings[constantTable[72]] = xorDecode("", "");
        encodedStrings[constantTable[73]] = decryptDes("", "");
        encodedStrings[constantTable[74]] = xorDecode("", "");
        encodedStrings[constantTable[75]] = decryptCipher("", "");
        encodedStrings[constantTable[76]] = decryptDes("", "");
        encodedStrings[constantTable[77]] = decryptCipher("", "");
        encodedStrings[constantTable[78]] = decryptDes("", "");
        encodedStrings[constantTable[79]] = decryptCipher("", "");
        encodedStrings[constantTable[80]] = decryptCipher("", "");
        encodedStrings[constantTable[81]] = decryptDes("", "");
        encodedStrings[constantTable[82]] = decryptDes("", "");
        encodedStrings[constantTable[83]] = decryptDes("", "");
        encodedStrings[constantTable[84]] = xorDecode("", "");
        encodedStrings[constantTable[85]] = decryptDes("", "");
        encodedStrings[constantTable[86]] = xorDecode("", "");
        encodedStrings[constantTable[87]] = decryptCipher("", "");
        encodedStrings[constantTable[88]] = xorDecode("", "");
        encodedStrings[constantTable[89]] = decryptCipher("", "");
        encodedStrings[constantTable[90]] = decryptDes("", "");
        encodedStrings[constantTable[91]] = decryptCipher("", "");
        encodedStrings[constantTable[92]] = decryptCipher("", "");
        encodedStrings[constantTable[98]] = decryptCipher("", "");
        encodedStrings[constantTable[99]] = decryptCipher("", "");
        encodedStrings[constantTable[100]] = decryptDes("", "");
        encodedStrings[constantTable[101]] = decryptDes("", "");
        encodedStrings[constantTable[102]] = decryptCipher("", "");
        encodedStrings[constantTable[103]] = decryptCipher("", "");
        encodedStrings[constantTable[104]] = decryptDes("", "");
        encodedStrings[constantTable[105]] = decryptCipher("", "");
        encodedStrings[constantTable[106]] = decryptDes("", "");
        encodedStrings[constantTable[107]] = decryptDes("", "");
        encodedStrings[constantTable[108]] = decryptDes("", "");
        encodedStrings[constantTable[109]] = decryptCipher("", "");
        encodedStrings[constantTable[110]] = xorDecode("", "");
        encodedStrings[constantTable[111]] = decryptDes("", "");
        encodedStrings[constantTable[112]] = decryptCipher("", "");
        encodedStrings[constantTable[113]] = xorDecode("", "");
        encodedStrings[constantTable[114]] = decryptCipher("", "");
        encodedStrings[constantTable[115]] = decryptDes("", "");
        encodedStrings[constantTable[116]] = decryptDes("", "");
        encodedStrings[constantTable[117]] = decryptCipher("", "");
        encodedStrings[constantTable[119]] = decryptDes("", "");
        encodedStrings[constantTable[127]] = xorDecode("", "");
        encodedStrings[constantTable[128]] = xorDecode("", "");
        encodedStrings[constantTable[129]] = decryptDes("", "");
        encodedStrings[constantTable[130]] = xorDecode("", "");
        encodedStrings[constantTable[131]] = decryptDes("", "");
        encodedStrings[constantTable[2]] = decryptDes("", "");
        encodedStrings[constantTable[132]] = xorDecode("", "");
        encodedStrings[constantTable[133]] = decryptCipher("", "");
        encodedStrings[constantTable[134]] = xorDecode("", "");
        encodedStrings[constantTable[135]] = xorDecode("", "");
        encodedStrings[constantTable[136]] = decryptDes("", "");
        encodedStrings[constantTable[137]] = decryptCipher("", "");
        encodedStrings[constantTable[138]] = xorDecode("", "");
        encodedStrings[constantTable[139]] = decryptCipher("", "");
        encodedStrings[constantTable[140]] = decryptDes("", "");
        encodedStrings[constantTable[141]] = xorDecode("", "");
        encodedStrings[constantTable[147]] = decryptDes("", "");
        encodedStrings[constantTable[148]] = decryptCipher("", "");
        encodedStrings[constantTable[165]] = xorDecode("", "");
        encodedStrings[constantTable[166]] = decryptCipher("", "");
        encodedStrings[constantTable[167]] = xorDecode("", "");
        encodedStrings[constantTable[168]] = decryptCipher("", "");
        encodedStrings[constantTable[169]] = xorDecode("", "");
        encodedStrings[constantTable[170]] = decryptDes("", "");
        encodedStrings[constantTable[171]] = xorDecode("", "");
        encodedStrings[constantTable[172]] = decryptCipher("", "");
        encodedStrings[constantTable[173]] = decryptCipher("", "");
        encodedStrings[constantTable[174]] = decryptCipher("", "");
        encodedStrings[constantTable[175]] = xorDecode("", "");
        encodedStrings[constantTable[176]] = decryptCipher("", "");
        encodedStrings[constantTable[177]] = decryptDes("", "");
        encodedStrings[constantTable[178]] = xorDecode("", "");
        encodedStrings[constantTable[179]] = decryptCipher("", "");
        encodedStrings[constantTable[180]] = decryptDes("", "");
        encodedStrings[constantTable[181]] = xorDecode("", "");
        encodedStrings[constantTable[182]] = decryptCipher("", "");
        encodedStrings[constantTable[183]] = xorDecode("", "");
        encodedStrings[constantTable[184]] = xorDecode("", "");
    }

    private static void walkToAltar() {
        if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > constantTable[3]) {
            AccBuilderShamans.status = encodedStrings[constantTable[131]];

            WorldArea altarArea = new WorldArea(constantTable[93], constantTable[94], constantTable[60], constantTable[43], constantTable[1]);
            if (altarArea.contains(Players.getLocal().getWorldLocation()) == false) {
                WorldArea mudAltarArea = new WorldArea(constantTable[95], constantTable[96], constantTable[48], constantTable[63], constantTable[1]);
                if (mudAltarArea.contains(Players.getLocal().getWorldLocation()) == false) {
                    Movement.walkTo(new WorldPoint(constantTable[25], constantTable[97], constantTable[1]));
                    Time.sleepTicks(constantTable[0]);
                }
                if (mudAltarArea.contains(Players.getLocal().getWorldLocation()) == true) {
                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constantTable[25], constantTable[97], constantTable[1])) > constantTable[3]) {
                        Movement.walkTo(new WorldPoint(constantTable[25], constantTable[97], constantTable[1]));
                        Time.sleepTicks(constantTable[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constantTable[25], constantTable[97], constantTable[1])) <= constantTable[3]) {
                        TileObject curr = TileObjects.getNearest(encodedStrings[constantTable[2]]);
                        if (curr != null) {
                            if (curr.hasAction(encodedStrings[constantTable[132]]) != false) {
                                curr.interact(encodedStrings[constantTable[133]]);
                                Time.sleepTicks(constantTable[10]);
                            }
                            if (curr.hasAction(encodedStrings[constantTable[134]]) != false) {
                                curr.interact(encodedStrings[constantTable[135]]);
                                Time.sleepTicks(constantTable[10]);
                            }
                        }
                    }
                }
            }
            if (altarArea.contains(Players.getLocal().getWorldLocation()) == true) {
                Movement.walkTo(homePoint);
                Time.sleepTicks(constantTable[0]);
            }
        }
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        int j = constantTable[1];
        char[] keyChars = key.toCharArray();
        for (char c : encoded.toCharArray()) {
            sb.append((char) (c ^ keyChars[j % keyChars.length]));
            j++;
        }
        return String.valueOf(sb);
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constantTable[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constantTable[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constantTable[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final WorldPoint startPoint = new WorldPoint(constantTable[149], constantTable[150], constantTable[1]);

    public static final WorldPoint npcPoint = new WorldPoint(constantTable[151], constantTable[152], constantTable[1]);

    public static final WorldPoint doorPoint = new WorldPoint(constantTable[25], constantTable[153], constantTable[1]);

    public static final WorldPoint ladderPoint = new WorldPoint(constantTable[154], constantTable[155], constantTable[1]);

    public static final WorldPoint bankPoint = new WorldPoint(constantTable[156], constantTable[152], constantTable[5]);

    public static final WorldPoint shopPoint = new WorldPoint(constantTable[157], constantTable[158], constantTable[1]);

    public static final WorldPoint chestPoint = new WorldPoint(constantTable[159], constantTable[160], constantTable[1]);

    public static final WorldPoint homePoint = new WorldPoint(constantTable[161], constantTable[162], constantTable[1]);

    public static int stage = constantTable[163];

    public static int subStage = constantTable[164];

    static String[] menuOptions;

    static {
        menuOptions = new String[constantTable[31]];
        menuOptions[constantTable[1]] = encodedStrings[constantTable[165]];
        menuOptions[constantTable[0]] = encodedStrings[constantTable[166]];
        menuOptions[constantTable[5]] = encodedStrings[constantTable[167]];
        menuOptions[constantTable[10]] = encodedStrings[constantTable[168]];
        menuOptions[constantTable[6]] = encodedStrings[constantTable[169]];
        menuOptions[constantTable[3]] = encodedStrings[constantTable[170]];
        menuOptions[constantTable[16]] = encodedStrings[constantTable[171]];
        menuOptions[constantTable[17]] = encodedStrings[constantTable[172]];
        menuOptions[constantTable[18]] = encodedStrings[constantTable[173]];
        menuOptions[constantTable[19]] = encodedStrings[constantTable[174]];
        menuOptions[constantTable[13]] = encodedStrings[constantTable[175]];
        menuOptions[constantTable[20]] = encodedStrings[constantTable[176]];
        menuOptions[constantTable[21]] = encodedStrings[constantTable[177]];
        menuOptions[constantTable[22]] = encodedStrings[constantTable[178]];
        menuOptions[constantTable[23]] = encodedStrings[constantTable[179]];
        menuOptions[constantTable[24]] = encodedStrings[constantTable[180]];
        menuOptions[constantTable[27]] = encodedStrings[constantTable[181]];
        menuOptions[constantTable[28]] = encodedStrings[constantTable[182]];
        menuOptions[constantTable[29]] = encodedStrings[constantTable[183]];
        menuOptions[constantTable[30]] = encodedStrings[constantTable[184]];
    }

    private static void bankEssentials() {
        BankLocation nearestBank = BankLocation.getNearest();
        if (nearestBank != null) {
            if (nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) == false) {
                AccBuilderShamans.status = encodedStrings[constantTable[138]];
                BankTravel.walkToBank(nearestBank);
            }
        }
        if (nearestBank != null) {
            if (nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) == true) {
                if (Bank.isOpen() == false) {
                    BankTravel.openBank();
                    Time.sleepUntil(() -> Bank.isOpen(), constantTable[4]);
                }
                if (Bank.isOpen() == true) {
                    AccBuilderShamans.status = encodedStrings[constantTable[139]];
                    if (Inventory.getAll().size() > constantTable[1]) {
                        Bank.depositInventory();
                        Time.sleepTicks(constantTable[6]);
                    }
                    BankTravel.withdrawIfBanked(constantTable[7], constantTable[13]);
                    BankTravel.withdrawIfBanked(constantTable[8], constantTable[0]);
                    BankTravel.withdrawIfBanked(constantTable[11], constantTable[0]);
                    BankTravel.withdrawIfBanked(constantTable[12], constantTable[3]);
                    BankTravel.withdrawIfBanked(constantTable[9], constantTable[41]);

                }
            }
        }
    }

    private static void bankAndWithdraw() {
        BankLocation nearestBank = BankLocation.getNearest();
        if (nearestBank != null) {
            if (nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) == false) {
                AccBuilderShamans.status = encodedStrings[constantTable[136]];
                BankTravel.walkToBank(nearestBank);
            }
        }
        if (nearestBank != null) {
            if (nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) == true) {
                if (Bank.isOpen() == false) {
                    BankTravel.openBank();
                    Time.sleepUntil(() -> Bank.isOpen(), constantTable[4]);
                }
                if (Bank.isOpen() == true) {
                    AccBuilderShamans.status = encodedStrings[constantTable[137]];
                    if (Inventory.getAll().size() > constantTable[1]) {
                        Bank.depositInventory();
                        Time.sleepTicks(constantTable[6]);
                    }
                    BankTravel.withdrawIfBanked(constantTable[7], constantTable[13]);
                    BankTravel.withdrawIfBanked(constantTable[11], constantTable[0]);
                    BankTravel.withdrawIfBanked(constantTable[9], constantTable[41]);

                }
            }
        }
    }

    public static List<IntTriple> requirements = new ArrayList<>();

    private static void addRequirements() {
        if (Bank.contains(constantTable[14]) == false) {
            requirements.add(new IntTriple(constantTable[14], constantTable[0], constantTable[142]));
        }
        if (Bank.contains(constantTable[8]) == false) {
            requirements.add(new IntTriple(constantTable[8], constantTable[0], constantTable[142]));
        }
        if (Bank.contains(constantTable[11]) == false) {
            requirements.add(new IntTriple(constantTable[11], constantTable[3], ConstantValues.staminaPotionPrice));
        }
        if (Bank.contains(constantTable[12]) == false) {
            requirements.add(new IntTriple(constantTable[12], constantTable[41], constantTable[143]));
        }
        if (Bank.contains(constantTable[9]) == false || (Bank.contains(constantTable[9]) == true && Bank.getFirst(constantTable[9]).getQuantity() < constantTable[15])) {
            requirements.add(new IntTriple(constantTable[9], constantTable[15], constantTable[107]));
        }
        if (Bank.contains(t -> t.getName().toLowerCase().contains(encodedStrings[constantTable[148]])) == false) {
            requirements.add(new IntTriple(constantTable[144], constantTable[3], constantTable[145]));
        }
        if (Bank.contains(constantTable[7]) == false) {
            requirements.add(new IntTriple(constantTable[7], constantTable[51], constantTable[146]));
        }
    }

    public static boolean hasRequiredItems() {
        if (Inventory.getCount(encodedStrings[constantTable[140]]) > constantTable[1]) {
            if (Inventory.getCount(constantTable[12]) > constantTable[1]) {
                if (Inventory.getCount(constantTable[11]) > constantTable[1]) {
                    if (Inventory.contains(constantTable[7]) == true) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean hasEssentialItems() {
        if (Inventory.getCount(encodedStrings[constantTable[141]]) > constantTable[1]) {
            if (Inventory.getCount(constantTable[12]) > constantTable[1]) {
                if (Inventory.contains(constantTable[7]) == true) {
                    if (Inventory.contains(constantTable[9]) == true) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static void useItemOnTargetObjects() {
        targetObjectIds.clear();
        targetObjectIds.add(constantTable[120]);
        targetObjectIds.add(constantTable[121]);
        targetObjectIds.add(constantTable[122]);
        targetObjectIds.add(constantTable[123]);
        targetObjectIds.add(constantTable[124]);
        targetObjectIds.add(constantTable[125]);
        targetObjectIds.add(constantTable[126]);
        while (targetObjectIds.isEmpty() == false) {
            if (targetObjectIds.isEmpty() == true) {
                return;
            }
            if (Inventory.contains(encodedStrings[constantTable[127]]) == false) {
                TileObject targetObject = TileObjects.getNearest(targetObjectIds.get(constantTable[1]));
                if (targetObject != null) {
                    if (Inventory.contains(encodedStrings[constantTable[128]]) == true) {
                        Inventory.getFirst(encodedStrings[constantTable[129]]).useOn(targetObject);
                        Time.sleepTicks(constantTable[3]);
                    }
                }
                if (targetObject == null || Inventory.contains(encodedStrings[constantTable[130]]) == false) {
                    targetObjectIds.remove(constantTable[1]);
                    Time.sleepTicks(constantTable[5]);
                }
            } else {
                break;
            }
        }
    }

    static ArrayList<Integer> targetObjectIds = new ArrayList<>();

    public static boolean buying = constantTable[1] != 0;
    public static boolean dialogSeen = constantTable[1] != 0;
    static int counter = constantTable[1];

    public static void runTask() {
        if (buying == true) {
            GeOfferAutomation.processOffers(requirements);
            if (requirements.size() < constantTable[0]) {
                System.out.println(encodedStrings[constantTable[1]]);
                buying = (constantTable[1] != 0);
            }
        }

        if (buying == false) {
            if (GameActions.getVarpValue(constantTable[2]) < constantTable[3]) {
                ShamansBankTask.executeStep();
            }

            if (hasRequiredItems() == false && GameActions.getVarpValue(stage) < constantTable[0]
                    && GameActions.getVarpValue(constantTable[2]) == constantTable[3]) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null) {
                    if (nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) == false) {
                        AccBuilderShamans.status = encodedStrings[constantTable[0]];
                        BankTravel.walkToBank(nearestBank);
                    }
                }
                if (nearestBank != null) {
                    if (nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) == true) {
                        if (Bank.isOpen() == false) {
                            BankTravel.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), constantTable[4]);
                        }
                        if (Bank.isOpen() == true) {
                            AccBuilderShamans.status = encodedStrings[constantTable[5]];
                            if (Inventory.getAll().size() > constantTable[1]) {
                                Bank.depositInventory();
                                Time.sleepTicks(constantTable[6]);
                            }
                            if (Equipment.getAll().size() > constantTable[1]) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constantTable[5]);
                            }
                            if (GameActions.bankContainsAny(constantTable[7], constantTable[8], constantTable[9], constantTable[11], constantTable[12]) == false) {
                                addRequirements();
                                System.out.println(encodedStrings[constantTable[10]]);
                                buying = (constantTable[0] != 0);
                                return;
                            }
                            if (GameActions.bankContainsAny(constantTable[7], constantTable[8], constantTable[9], constantTable[11], constantTable[12]) == true) {
                                BankTravel.withdrawIfBanked(constantTable[7], constantTable[13]);
                                BankTravel.withdrawIfBanked(constantTable[14], constantTable[0]);
                                BankTravel.withdrawIfBanked(constantTable[8], constantTable[0]);
                                BankTravel.withdrawIfBanked(constantTable[11], constantTable[6]);
                                BankTravel.withdrawIfBanked(constantTable[12], constantTable[13]);
                            }
                        }
                    }
                }
            }

            if (Inventory.contains(ConstantTable2.STAMINA_POTIONS) && Movement.getRunEnergy() < constantTable[15]) {
                Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(encodedStrings[constantTable[6]]);
                Time.sleepTicks(constantTable[0]);
            }
            // eat if hp low
            if ((Inventory.contains(constantTable[12]) && GameActions.getHitpointsPercent() < 60.0)) {
                Inventory.getFirst(constantTable[12]).interact(encodedStrings[constantTable[3]]);
                Time.sleepTicks(constantTable[0]);
            }

            if (GameActions.getVarpValue(stage) < constantTable[0] && hasRequiredItems() == true) {
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > constantTable[10]) {
                    AccBuilderShamans.status = encodedStrings[constantTable[16]];
                    if (Dialog.isOpen() == true) {
                        Dialog.close();
                    }
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(constantTable[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= constantTable[10]) {
                    AccBuilderShamans.status = encodedStrings[constantTable[17]];
                    DialogHelper.talkToNpc(encodedStrings[constantTable[18]], menuOptions);
                }
            }

            if (GameActions.getVarpValue(stage) == constantTable[0]) {
                if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) > constantTable[5]) {
                    AccBuilderShamans.status = encodedStrings[constantTable[19]];
                    Movement.walkTo(npcPoint);
                    Time.sleepTicks(constantTable[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) <= constantTable[5]) {
                    AccBuilderShamans.status = encodedStrings[constantTable[13]];
                    if (Dialog.isOpen() == false) {
                        TileObjects.getNearest(encodedStrings[constantTable[20]]).interact(encodedStrings[constantTable[21]]);
                    }
                    DialogHelper.chooseOrContinue(menuOptions);
                }
            }

            if (GameActions.getVarpValue(stage) == constantTable[5]) {
                if (NPCs.getNearest(encodedStrings[constantTable[22]]) == null) {
                    AccBuilderShamans.status = encodedStrings[constantTable[23]];

                    TileObject nearbyObject = TileObjects.getNearest(encodedStrings[constantTable[24]]);
                    if (nearbyObject != null) {
                        if (Players.getLocal().getWorldLocation().distanceTo(nearbyObject) <= constantTable[6]) {
                            if (Dialog.isOpen() == true) {
                                DialogHelper.chooseOrContinue(menuOptions);
                            }
                        }
                    }
                    if (Dialog.isOpen() == false || Players.getLocal().distanceTo(new WorldPoint(constantTable[25], constantTable[26], constantTable[1]))
                            > constantTable[3]) {
                        Movement.walkTo(new WorldPoint(constantTable[25], constantTable[26], constantTable[1]));
                        Time.sleepTicks(constantTable[10]);
                    }
                }

                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constantTable[25], constantTable[26], constantTable[1]))
                        <= constantTable[3]) {
                    if (NPCs.getNearest(encodedStrings[constantTable[27]]) == null) {
                        TileObject targetObject = TileObjects.getNearest(encodedStrings[constantTable[28]]);
                        if (targetObject != null) {
                            if (Dialog.isOpen() == false) {
                                if (targetObject.hasAction(encodedStrings[constantTable[29]]) == true) {
                                    targetObject.interact(encodedStrings[constantTable[30]]);
                                    Time.sleepTicks(constantTable[5]);
                                }
                                if (targetObject.hasAction(encodedStrings[constantTable[31]]) == true) {
                                    targetObject.interact(encodedStrings[constantTable[32]]);
                                    Time.sleepTicks(constantTable[5]);
                                }
                            }
                        }
                        DialogHelper.chooseOrContinue(menuOptions);
                    }
                }

                if (NPCs.getNearest(encodedStrings[constantTable[33]]) != null) {
                    if (Inventory.contains(constantTable[14]) == true) {
                        if (Equipment.contains(constantTable[14]) == false) {
                            Inventory.getFirst(constantTable[14]).interact(encodedStrings[constantTable[34]]);
                        }
                    }
                    if (Players.getLocal().getInteracting() == null) {
                        NPCs.getNearest(encodedStrings[constantTable[35]]).interact(encodedStrings[constantTable[36]]);
                        Time.sleepTicks(constantTable[5]);
                    }
                }
            }

            if (GameActions.getVarpValue(stage) == constantTable[10]) {
                if (!dialogSeen) {
                    if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) > constantTable[5]) {
                        if (TileObjects.getNearest(encodedStrings[constantTable[37]]) != null) {
                            if (Inventory.contains(constantTable[7]) == true) {
                                Inventory.getFirst(constantTable[7]).interact(encodedStrings[constantTable[38]]);
                                Time.sleepTicks(constantTable[3]);
                            }

                        }
                        AccBuilderShamans.status = encodedStrings[constantTable[39]];
                        Movement.walkTo(npcPoint);
                        Time.sleepTicks(constantTable[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) <= constantTable[5]) {
                        AccBuilderShamans.status = encodedStrings[constantTable[40]];
                        if (Dialog.isOpen() == false) {
                            TileObjects.getNearest(encodedStrings[constantTable[41]]).interact(encodedStrings[constantTable[42]]);
                        }
                        DialogHelper.chooseOrContinue(menuOptions);
                        if (Dialog.isOpen() == true) {
                            if (Dialog.getText().contains(encodedStrings[constantTable[43]]) == true) {
                                dialogSeen = (constantTable[0] != 0);
                            }
                        }
                    }
                }
                if (dialogSeen == true) {
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > constantTable[10]) {
                        AccBuilderShamans.status = encodedStrings[constantTable[44]];
                        Movement.walkTo(startPoint);
                        Time.sleepTicks(constantTable[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= constantTable[10]) {
                        AccBuilderShamans.status = encodedStrings[constantTable[45]];
                        DialogHelper.talkToNpc(encodedStrings[constantTable[46]], menuOptions);
                    }
                }
            }

            if (GameActions.getVarpValue(stage) == constantTable[6]) {
                counter = constantTable[1];
                if (!hasEssentialItems()) {
                    bankEssentials();
                }

                if (hasEssentialItems() == true) {
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > constantTable[10]) {
                        AccBuilderShamans.status = encodedStrings[constantTable[47]];
                        if (Dialog.isOpen() == true) {
                            Dialog.close();
                        }
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(constantTable[0]);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= constantTable[10]) {
                        AccBuilderShamans.status = encodedStrings[constantTable[48]];
                        if (Dialog.isOpen() == false) {
                            TileObjects.getNearest(encodedStrings[constantTable[49]]).interact(encodedStrings[constantTable[50]]);
                        }
                        DialogHelper.chooseOrContinue(menuOptions);
                    }
                }
            }

            if (GameActions.getVarpValue(stage) == constantTable[3]) {
                if (Inventory.contains(encodedStrings[constantTable[51]]) == false &&
                        Inventory.contains(encodedStrings[constantTable[52]]) == false) {
                    if ((Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= constantTable[17] == false) || Players.getLocal().getWorldLocation().getPlane() != constantTable[1]) {
                        AccBuilderShamans.status = encodedStrings[constantTable[53]];
                        Movement.walkTo(shopPoint);
                        Time.sleepTicks(constantTable[0]);
                    }
                    if ((Players.getLocal().getWorldLocation().distanceTo(shopPoint) > constantTable[17] == false) && Players.getLocal().getWorldLocation().getPlane() == constantTable[1]) {
                        if (Players.getLocal().getInteracting() == null) {
                            NPCs.getNearest(constantTable[54]).interact(encodedStrings[constantTable[55]]);
                            Time.sleepTicks(constantTable[5]);
                        }
                        TileItem groundItem = TileItems.getNearest(encodedStrings[constantTable[56]]);
                        if (Inventory.isFull() == true) {
                            Inventory.getFirst(constantTable[12]).interact(encodedStrings[constantTable[57]]);
                            Time.sleepTicks(constantTable[0]);
                        }
                        if (groundItem != null) {
                            groundItem.interact(encodedStrings[constantTable[58]]);
                            Time.sleepTicks(constantTable[5]);
                        }
                    }
                }

                if (Inventory.contains(encodedStrings[constantTable[59]]) == true) {
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) > constantTable[13]) {
                        AccBuilderShamans.status = encodedStrings[constantTable[60]];
                        Movement.walkTo(chestPoint);
                        Time.sleepTicks(constantTable[0]);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) <= constantTable[13]) {
                        AccBuilderShamans.status = encodedStrings[constantTable[61]];
                        useItemOnTargetObjects();
                    }
                }

                if (Inventory.contains(encodedStrings[constantTable[15]]) == true) {
                    if (Inventory.contains(encodedStrings[constantTable[62]]) == false) {
                        AccBuilderShamans.status = encodedStrings[constantTable[63]];
                        Inventory.getFirst(encodedStrings[constantTable[64]]).useOn(TileObjects.getNearest(constantTable[65]));
                        Time.sleepTicks(constantTable[6]);
                    }
                }

                if (Inventory.contains(encodedStrings[constantTable[66]]) == true) {
                    if (Inventory.contains(encodedStrings[constantTable[67]]) == true) {
                        if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > constantTable[10]) {
                            AccBuilderShamans.status = encodedStrings[constantTable[68]];
                            if (Dialog.isOpen() == true) {
                                Dialog.close();
                            }
                            Movement.walkTo(bankPoint);
                            Time.sleepTicks(constantTable[0]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= constantTable[10]) {
                            AccBuilderShamans.status = encodedStrings[constantTable[69]];
                            Inventory.getFirst(encodedStrings[constantTable[70]]).useOn(TileObjects.getNearest(encodedStrings[constantTable[71]]));
                            Time.sleepTicks(constantTable[10]);
                        }
                    }
                }
            }

            if (GameActions.getVarpValue(stage) == constantTable[16]) {
                NPC npc = NPCs.getNearest(encodedStrings[constantTable[72]]);
                if (Inventory.contains(encodedStrings[constantTable[73]]) == false) {
                    if (npc != null) {
                        if (Reachable.isInteractable(npc) == true) {
                            AccBuilderShamans.status = encodedStrings[constantTable[74]];
                            DialogHelper.talkToNpc(encodedStrings[constantTable[75]], menuOptions);
                        }
                        if (Reachable.isInteractable(npc) == false) {
                            AccBuilderShamans.status = encodedStrings[constantTable[76]];
                            TileObjects.getNearest(encodedStrings[constantTable[77]]).interact(encodedStrings[constantTable[78]]);
                            Time.sleepTicks(constantTable[5]);
                        }
                    }
                }

                if (Inventory.contains(encodedStrings[constantTable[79]]) == true) {
                    TileObject targetObject = TileObjects.getNearest(encodedStrings[constantTable[80]]);
                    if (targetObject != null) {
                        if (Reachable.isInteractable(targetObject) == true) {
                            AccBuilderShamans.status = encodedStrings[constantTable[81]];
                            Inventory.getFirst(encodedStrings[constantTable[82]]).useOn(targetObject);
                            Time.sleepTicks(constantTable[5]);
                        }
                        if (Reachable.isInteractable(targetObject) == false) {
                            AccBuilderShamans.status = encodedStrings[constantTable[83]];
                            TileObjects.getNearest(encodedStrings[constantTable[84]]).interact(encodedStrings[constantTable[85]]);
                            Time.sleepTicks(constantTable[5]);
                        }
                    }
                }
            }

            if (GameActions.getVarpValue(stage) == constantTable[17]) {
                NPC npc = NPCs.getNearest(encodedStrings[constantTable[86]]);
                if (npc != null) {
                    if (Reachable.isInteractable(npc) == true) {
                        AccBuilderShamans.status = encodedStrings[constantTable[87]];
                        DialogHelper.talkToNpc(encodedStrings[constantTable[88]], menuOptions);
                    }
                    if (Reachable.isInteractable(npc) == false) {
                        AccBuilderShamans.status = encodedStrings[constantTable[89]];
                        TileObjects.getNearest(encodedStrings[constantTable[90]]).interact(encodedStrings[constantTable[91]]);
                        Time.sleepTicks(constantTable[5]);
                    }
                }
            }

            if (GameActions.getVarpValue(stage) == constantTable[18]) {
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > constantTable[3]) {
                    AccBuilderShamans.status = encodedStrings[constantTable[92]];
                    WorldArea altarArea = new WorldArea(constantTable[93], constantTable[94], constantTable[60], constantTable[43], constantTable[1]);
                    if (altarArea.contains(Players.getLocal().getWorldLocation()) == false) {
                        WorldArea mudAltarArea = new WorldArea(constantTable[95], constantTable[96], constantTable[48], constantTable[63], constantTable[1]);
                        if (mudAltarArea.contains(Players.getLocal().getWorldLocation()) == false) {
                            Movement.walkTo(new WorldPoint(constantTable[25], constantTable[97], constantTable[1]));
                            Time.sleepTicks(constantTable[0]);
                        }
                        if (mudAltarArea.contains(Players.getLocal().getWorldLocation()) == true) {
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constantTable[25], constantTable[97], constantTable[1])) > constantTable[3]) {
                                Movement.walkTo(new WorldPoint(constantTable[25], constantTable[97], constantTable[1]));
                                Time.sleepTicks(constantTable[0]);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constantTable[25], constantTable[97], constantTable[1])) <= constantTable[3]) {
                                TileObject curr = TileObjects.getNearest(encodedStrings[constantTable[98]]);
                                if (curr != null) {
                                    if (curr.hasAction(encodedStrings[constantTable[99]]) != false) {
                                        curr.interact(encodedStrings[constantTable[100]]);
                                        Time.sleepTicks(constantTable[10]);
                                    }
                                    if (curr.hasAction(encodedStrings[constantTable[101]]) != false) {
                                        curr.interact(encodedStrings[constantTable[102]]);
                                        Time.sleepTicks(constantTable[10]);
                                    }
                                }
                            }
                        }
                    }
                    if (altarArea.contains(Players.getLocal().getWorldLocation()) == true) {
                        Movement.walkTo(homePoint);
                        Time.sleepTicks(constantTable[0]);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= constantTable[3]) {
                    AccBuilderShamans.status = encodedStrings[constantTable[103]];
                    DialogHelper.talkToNpc(encodedStrings[constantTable[104]], menuOptions);
                }
            }

            if (GameActions.getVarpValue(stage) >= constantTable[13] && GameActions.getVarpValue(stage) < constantTable[72]) {
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= constantTable[3]) {
                    if (Inventory.contains(encodedStrings[constantTable[105]]) == true) {
                        AccBuilderShamans.status = encodedStrings[constantTable[106]];
                        if (counter < constantTable[0]) {
                            StepCounter.count += constantTable[0];
                            StepCounter.report(AccBuilderShamans.discordId);
                            counter += constantTable[0];
                            StepCounter.count = constantTable[1];
                            flagReset = (constantTable[1] != 0);
                        }
                        DialogHelper.talkToNpc(encodedStrings[constantTable[107]], menuOptions);
                    }
                }
                if (Inventory.contains(encodedStrings[constantTable[108]]) == false && GameActions.getVarpValue(stage)
                        < constantTable[72]) {
                    AccBuilderShamans.status = encodedStrings[constantTable[109]];
                    bankAndWithdraw();
                }
                if (Inventory.contains(encodedStrings[constantTable[110]]) == true
                        && Players.getLocal().getWorldLocation().distanceTo(homePoint) > constantTable[3] && Players.getLocal().getWorldLocation().distanceTo(homePoint) > constantTable[3]) {
                    AccBuilderShamans.status = encodedStrings[constantTable[111]];

                    WorldArea altarArea = new WorldArea(constantTable[93], constantTable[94], constantTable[60], constantTable[43], constantTable[1]);
                    if (altarArea.contains(Players.getLocal().getWorldLocation()) == false) {
                        WorldArea mudAltarArea = new WorldArea(constantTable[95], constantTable[96], constantTable[48], constantTable[63], constantTable[1]);
                        if (mudAltarArea.contains(Players.getLocal().getWorldLocation()) == false) {
                            Movement.walkTo(new WorldPoint(constantTable[25], constantTable[97], constantTable[1]));
                            Time.sleepTicks(constantTable[0]);
                        }
                        if (mudAltarArea.contains(Players.getLocal().getWorldLocation()) == true) {
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constantTable[25], constantTable[97], constantTable[1])) > constantTable[3]) {
                                Movement.walkTo(new WorldPoint(constantTable[25], constantTable[97], constantTable[1]));
                                Time.sleepTicks(constantTable[0]);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constantTable[25], constantTable[97], constantTable[1])) <= constantTable[3]) {
                                TileObject curr = TileObjects.getNearest(encodedStrings[constantTable[112]]);
                                if (curr != null) {
                                    if (curr.hasAction(encodedStrings[constantTable[113]]) != false) {
                                        curr.interact(encodedStrings[constantTable[114]]);
                                        Time.sleepTicks(constantTable[10]);
                                    }
                                    if (curr.hasAction(encodedStrings[constantTable[115]]) != false) {
                                        curr.interact(encodedStrings[constantTable[116]]);
                                        Time.sleepTicks(constantTable[10]);
                                    }
                                }
                            }
                        }
                    }
                    if (altarArea.contains(Players.getLocal().getWorldLocation()) == true) {
                        Movement.walkTo(homePoint);
                        Time.sleepTicks(constantTable[0]);
                    }
                }
            }

            if (GameActions.getVarpValue(stage) >= constantTable[72] && GameActions.getVarpValue(subStage) < constantTable[3]) {
                AccBuilderShamans.status = encodedStrings[constantTable[117]];
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > constantTable[3]) {
                    walkToAltar();
                }
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= constantTable[3]) {
                    if (Widgets.get(constantTable[118], constantTable[27]) != null) {
                        Mouse.click(Widgets.get(constantTable[118], constantTable[27]).getClickPoint().getX(), Widgets.get(constantTable[118], constantTable[27]).getClickPoint().getY(), constantTable[0] != 0);
                        Time.sleepTicks(constantTable[10]);
                    }
                    DialogHelper.talkToNpc(encodedStrings[constantTable[119]], menuOptions);
                    DialogHelper.chooseOrContinue(menuOptions);
                }
            }

            // continue dialog if its open
            DialogHelper.chooseOrContinue(menuOptions);
        }
    }

    static boolean flagReset = (constantTable[1] != 0);

    @Override
    public boolean isDone() {
        return (constantTable[1] != 0);
    }

    @Override
    public boolean isNeeded() {
        return (GameActions.getVarpValue(stage) >= constantTable[72] && GameActions.getVarpValue(subStage) >= constantTable[3]);
    }

    @Override
    public String getName() {
        return encodedStrings[constantTable[147]];
    }

    @Override
    public int execute() {
        try {
            BankingTask2.runTask();
        } catch (Exception e) {
            return constantTable[117];
        }
        return constantTable[117];
    }
}
