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

import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Widgets;

public class HunterBankTask implements SetupTask
{

    public static final String text90;

    public static final String text88;

    public static final String text123;

    public static final String text96;

    public static final int number24;

    public static final String text109;

    public static final String text75;

    public static final String text145;

    public static final String text122;

    public static final String text100;

    public static final String text126;

    public static final int number26;

    public static final String text87;

    public static boolean banking;

    public static final String text144;

    public static final WorldPoint spotTile5;

    public static final String text149;

    public static final String text79;

    public static final String text97;

    public static final String text120;

    public static final String text146;

    public static final String text148;

    public static final String text71;

    private static String[] strings;

    public static final String text128;

    public static final String text89;

    public static final WorldPoint npcTile;

    public static final String text150;

    public static final String text101;

    public static final int number22;

    public static final WorldPoint spotTile6;

    public static final String text112;

    public static final String text132;

    public static final String text81;

    public static final String text135;

    public static final int number18;

    public static final String text94;

    public static final String text117;

    public static final String text110;

    public static final String text106;

    public static final String text141;

    public static final String text85;

    public static List<IntTriple> bankItems;

    public static final String text121;

    public static final String text127;

    public static final String text142;

    public static final WorldPoint spotTile2;

    public static final String text137;

    public static final String text138;

    public static final int number3;

    public static final String text143;

    public static final String text95;

    public static final String text116;

    public static final String text133;

    public static final String text139;

    public static final String text76;

    public static final String text114;

    public static final String text131;

    public static final String text105;

    public static final String text98;

    public static final String text119;

    public static final String text136;

    public static final String text113;

    public static final WorldPoint spotTile3;

    public static final String text83;

    public static WorldArea bankArea;

    public static final int number37;

    public static final int number40;

    public static final String text77;

    public static final int number52;

    public static final String text108;

    public static final int number28;

    public static final String text78;

    public static final String text72;

    public static final String text118;

    public static final WorldPoint spotTile4;

    public static final WorldPoint spotTile1;

    private static int[] constants;

    public static final String text68;

    public static final int number31;

    public static final int number55;

    public static final String text74;

    public static final String text125;

    public static final String text70;

    public static final String text86;

    public static final String text103;

    public static final String text82;

    public static final String text147;

    public static final String text129;

    public static final String text134;

    public static final String text92;

    public static final String text111;

    public static final String text107;

    public static final int number46;

    public static String[] npcOptions;

    public static final String text93;

    public static final String text140;

    public static final int number43;

    public static final int number49;

    public static final String text73;

    public static final int number34;

    public static final String text84;

    public static final String text91;

    public static final String text130;

    public static final String text102;

    public static final String text11;

    public static final String text115;

    public static final String text0;

    public static final int number6;

    public static final String text99;

    public static final String text104;

    public static final String text80;

    public static final String text124;

    public static final int number19;

    static
    {
        initConstants();
        initStrings();
        text70 = strings[constants[70]];
        text71 = strings[constants[71]];
        text72 = strings[constants[72]];
        text73 = strings[constants[73]];
        text74 = strings[constants[74]];
        text75 = strings[constants[75]];
        text76 = strings[constants[76]];
        text77 = strings[constants[77]];
        text78 = strings[constants[78]];
        text79 = strings[constants[79]];
        text80 = strings[constants[80]];
        text11 = strings[constants[11]];
        text81 = strings[constants[81]];
        text82 = strings[constants[82]];
        number18 = constants[18];
        text83 = strings[constants[83]];
        text84 = strings[constants[84]];
        text85 = strings[constants[85]];
        text86 = strings[constants[86]];
        number6 = constants[6];
        text87 = strings[constants[87]];
        text88 = strings[constants[88]];
        number37 = constants[37];
        text89 = strings[constants[89]];
        number52 = constants[52];
        text0 = strings[constants[0]];
        text90 = strings[constants[90]];
        text91 = strings[constants[91]];
        number26 = constants[26];
        text92 = strings[constants[92]];
        text93 = strings[constants[93]];
        text94 = strings[constants[94]];
        text95 = strings[constants[95]];
        text96 = strings[constants[96]];
        text97 = strings[constants[97]];
        text98 = strings[constants[98]];
        text99 = strings[constants[99]];
        number43 = constants[43];
        number24 = constants[24];
        text100 = strings[constants[100]];
        text101 = strings[constants[101]];
        text102 = strings[constants[102]];
        text103 = strings[constants[103]];
        number31 = constants[31];
        text104 = strings[constants[104]];
        text105 = strings[constants[105]];
        text106 = strings[constants[106]];
        number28 = constants[28];
        text107 = strings[constants[107]];
        text108 = strings[constants[108]];
        text109 = strings[constants[109]];
        text110 = strings[constants[110]];
        text111 = strings[constants[111]];
        number22 = constants[22];
        text112 = strings[constants[112]];
        text113 = strings[constants[113]];
        text114 = strings[constants[114]];
        text115 = strings[constants[115]];
        number3 = constants[3];
        text116 = strings[constants[116]];
        text117 = strings[constants[117]];
        text118 = strings[constants[118]];
        text119 = strings[constants[119]];
        text120 = strings[constants[120]];
        number34 = constants[34];
        text121 = strings[constants[121]];
        text122 = strings[constants[122]];
        text123 = strings[constants[123]];
        text124 = strings[constants[124]];
        text125 = strings[constants[125]];
        number49 = constants[49];
        number40 = constants[40];
        text126 = strings[constants[126]];
        text127 = strings[constants[127]];
        text128 = strings[constants[128]];
        text129 = strings[constants[129]];
        number55 = constants[55];
        text130 = strings[constants[130]];
        text131 = strings[constants[131]];
        text132 = strings[constants[132]];
        text133 = strings[constants[133]];
        text134 = strings[constants[134]];
        text135 = strings[constants[135]];
        number46 = constants[46];
        number19 = constants[19];
        text136 = strings[constants[136]];
        text137 = strings[constants[137]];
        text138 = strings[constants[138]];
        text68 = strings[constants[68]];
        text139 = strings[constants[139]];
        text140 = strings[constants[140]];
        text141 = strings[constants[141]];
        text142 = strings[constants[142]];
        text143 = strings[constants[143]];
        text144 = strings[constants[144]];
        text145 = strings[constants[145]];
        text146 = strings[constants[146]];
        text147 = strings[constants[147]];
        text148 = strings[constants[148]];
        text149 = strings[constants[149]];
        text150 = strings[constants[150]];
        spotTile1 = new WorldPoint(constants[151], constants[152], constants[1]);
        npcTile = new WorldPoint(constants[153], constants[154], constants[1]);
        spotTile2 = new WorldPoint(constants[155], constants[156], constants[1]);
        spotTile3 = new WorldPoint(constants[157], constants[158], constants[1]);
        spotTile4 = new WorldPoint(constants[159], constants[160], constants[1]);
        spotTile5 = new WorldPoint(constants[161], constants[162], constants[1]);
        spotTile6 = new WorldPoint(constants[163], constants[164], constants[1]);
        bankItems = new ArrayList<>();
        npcOptions = new String[]{strings[constants[165]]};
        bankArea = new WorldArea(constants[166], constants[167], constants[168], constants[169], constants[1]);
    }

    @Override
    public boolean isNeeded()
    {
        return GameActions.getVarpValue(constants[14]) >= constants[56]
                && Skills.getLevel(Skill.HUNTER) >= constants[17];
    }

    private static void initConstants()
    {
        constants = new int[171];
        constants[0] = 0xa0 ^ 0xbe ^ (0x64 ^ 0x48);
        constants[1] = (0xf8 ^ 0xa5) & ~(0xd1 ^ 0x8c);
        constants[2] = " ".length();
        constants[3] = ~0x2008 & 0x23fe;
        constants[4] = -(~0x381 & 0x63f3) & (~4 & 0x73fd);
        constants[5] = 0x45 ^ 0x73 ^ (0x90 ^ 0xa2);
        constants[6] = "  ".length();
        constants[7] = ~0x6080 & 0x7fc7;
        constants[8] = -(~0x118 & 0xf3f) & (~0x4008 & 0x7f7f);
        constants[9] = 0x43 ^ 0x1f ^ (0xd7 ^ 0x81);
        constants[10] = 0xbe ^ 0xbb;
        constants[11] = 0x8f ^ 0xa7;
        constants[12] = "   ".length();
        constants[13] = 0x27 ^ 0x2f;
        constants[14] = ~0x5c0d & 0x5fff;
        constants[15] = ~0x33d8 & 0x3bd8;
        constants[16] = 0x5e ^ 0xa ^ (0x5a ^ 8);
        constants[17] = 0x44 ^ 0x4d;
        constants[18] = -(~0x6020 & 0x7be7) & (~0x400 & 0x7fef);
        constants[19] = ~0x384a & 0x3a5f;
        constants[20] = ~0x3610 & 0x3e12;
        constants[21] = 0xc3 ^ 0xc4;
        constants[22] = -(~0x2044 & 0x3f55) & (~0x81 & 0x7fbb);
        constants[23] = ~0x2498 & 0x2c9c;
        constants[24] = -(~0xf4 & 0x1dfd) & (~0 & 0x7d2f);
        constants[25] = ~0x3388 & 0x3b8e;
        constants[26] = -(~0x260 & 0x17f1) & (~0x246 & 0x77fe);
        constants[27] = ~0x1346 & 0x1b4e;
        constants[28] = -(~0x3a24 & 0x3b36) & (~0 & 0x6137);
        constants[29] = ~0x1755 & 0x1f5f;
        constants[30] = 0x16 ^ 0x1d;
        constants[31] = ~0x15d0 & 0x75f5;
        constants[32] = ~0x6303 & 0x6b0f;
        constants[33] = 0x82 ^ 0x8e;
        constants[34] = -(~0x61a0 & 0x7bbf) & (~0x80 & 0x7abe);
        constants[35] = -(~0x81c & 0x1edd) & (~0x31 & 0x1eff);
        constants[36] = 0x86 ^ 0x8b;
        constants[37] = ~0x780 & 0x679f;
        constants[38] = ~0x260c & 0x2e1c;
        constants[39] = 106 + 71 - 53 + 26 ^ 124 + 18 - -1 + 9;
        constants[40] = -(~0x204d & 0x3eef) & (~0x100 & 0x7fbf);
        constants[41] = -(~0x4034 & 0x4376) & (~0x7084 & 0x7bd7);
        constants[42] = 0xf3 ^ 0xa8 ^ (0x7d ^ 0x29);
        constants[43] = ~0x1e00 & 0x7e1d;
        constants[44] = ~0x5621 & 0x5e35;
        constants[45] = 0xa9 ^ 0xb9;
        constants[46] = ~0x1380 & 0x73a2;
        constants[47] = ~0x4308 & 0x4b1e;
        constants[48] = 0x6f ^ 0x7c ^ "  ".length();
        constants[49] = -(~0x7820 & 0x7efb) & (~0 & 0x66fb);
        constants[50] = ~0x10e2 & 0x18fa;
        constants[51] = 0x66 ^ 0x74;
        constants[52] = ~0x85c & 0x687f;
        constants[53] = ~0x4560 & 0x4d7a;
        constants[54] = (0x9d ^ 0x8b) & ~(0xf ^ 0x19) ^ (0xbc ^ 0xaf);
        constants[55] = ~0x8cb & 0x68ef;
        constants[56] = ~0x2581 & 0x2d9d;
        constants[57] = 16 + 107 - 24 + 30 ^ 73 + 113 - 60 + 23;
        constants[58] = 0x95 ^ 0xb0 ^ (0x4e ^ 0x7e);
        constants[59] = 0xa6 ^ 0xc1 ^ (0xe9 ^ 0x98);
        constants[60] = 77 + 85 - 77 + 69 ^ 52 + 99 - 19 + 9;
        constants[61] = 82 + 132 - 150 + 88 ^ 116 + 88 - 112 + 40;
        constants[62] = 3 ^ 0x1b;
        constants[63] = 0x20 ^ 0x39;
        constants[64] = 0x49 ^ 0x53;
        constants[65] = -(~0xc00 & 0x5d22) & (~0x10 & 0x7ffd);
        constants[66] = ~0x1a41 & 0x7be9;
        constants[67] = -(~0x21b4 & 0x75fd) & (~0x821 & 0x5fed);
        constants[68] = 0x56 ^ 0x32;
        constants[69] = 0x8a ^ 0x91;
        constants[70] = 0x95 ^ 0x88;
        constants[71] = 0x4d ^ 0x12 ^ (0x5a ^ 0x1b);
        constants[72] = 54 + 177 - 99 + 46 ^ 96 + 168 - 203 + 112;
        constants[73] = 0x25 ^ 5;
        constants[74] = 129 + 142 - 128 + 45 ^ 121 + 125 - 222 + 133;
        constants[75] = 0x65 ^ 0x47;
        constants[76] = 0x62 ^ 0x41;
        constants[77] = 0xd8 ^ 0xbb ^ (0xf6 ^ 0xb1);
        constants[78] = 0x9c ^ 0xb9;
        constants[79] = 0x98 ^ 0xc1 ^ 83 + 35 - 30 + 39;
        constants[80] = 0xa8 ^ 0x8f;
        constants[81] = 0x89 ^ 0xa0;
        constants[82] = 51 + 0 - -20 + 86 ^ 1 + 60 - -37 + 85;
        constants[83] = 0xba ^ 0x91;
        constants[84] = 0x13 ^ 0x3f;
        constants[85] = 0xb6 ^ 0x9b;
        constants[86] = 0xa3 ^ 0x8d;
        constants[87] = 117 + 63 - 137 + 140 ^ 98 + 30 - 103 + 127;
        constants[88] = 186 + 189 - 253 + 118 ^ 149 + 134 - 265 + 174;
        constants[89] = 0x8d ^ 0xbc;
        constants[90] = 0xa2 ^ 0x91;
        constants[91] = 0x15 ^ 0x21;
        constants[92] = 6 ^ 0x60 ^ (0x39 ^ 0x6a);
        constants[93] = 0x4d ^ 0x7b;
        constants[94] = 0xb7 ^ 0x8c ^ (2 ^ 0xe);
        constants[95] = 0xe ^ 0x4c ^ (0xdb ^ 0xa1);
        constants[96] = 120 + 10 - 57 + 64 ^ 127 + 66 - 46 + 29;
        constants[97] = 0x53 ^ 0x69;
        constants[98] = 0 ^ 0x3b;
        constants[99] = 0x20 ^ 0x6f ^ (0xeb ^ 0x98);
        constants[100] = 0x4e ^ 0x20 ^ (0xd9 ^ 0x8a);
        constants[101] = 0x1f ^ 0x67 ^ (9 ^ 0x4f);
        constants[102] = 0x32 ^ 9 ^ (0x5c ^ 0x58);
        constants[103] = 0x2a ^ 0x72 ^ (0x4a ^ 0x52);
        constants[104] = 0xaa ^ 0x8c ^ (0x61 ^ 6);
        constants[105] = 0x28 ^ 0x6a;
        constants[106] = 0x1c ^ 0x5f;
        constants[107] = 0xcb ^ 0x8f;
        constants[108] = 201 + 93 - 286 + 222 ^ 135 + 148 - 262 + 142;
        constants[109] = 0x13 ^ 0x55;
        constants[110] = 0x4d ^ 0xa;
        constants[111] = 0x27 ^ 0x36 ^ (0xe1 ^ 0xb8);
        constants[112] = 0x79 ^ 0x30;
        constants[113] = 0x8c ^ 0xc6;
        constants[114] = 3 ^ 0x48;
        constants[115] = 151 + 106 - 161 + 159 ^ 2 + 130 - 8 + 55;
        constants[116] = 0x72 ^ 0x45 ^ (0xe8 ^ 0x92);
        constants[117] = 41 + 122 - 33 + 13 ^ 65 + 36 - 73 + 165;
        constants[118] = 0x4d ^ 2;
        constants[119] = 0x42 ^ 0x12;
        constants[120] = 161 + 58 - 109 + 111 ^ 109 + 135 - 111 + 7;
        constants[121] = 53 + 24 - -15 + 145 ^ 147 + 56 - 99 + 87;
        constants[122] = 0x8a ^ 0xbe ^ (0xa3 ^ 0xc4);
        constants[123] = 190 + 24 - 204 + 208 ^ 111 + 8 - 3 + 26;
        constants[124] = 0xe4 ^ 0xa5 ^ (0x78 ^ 0x6c);
        constants[125] = 0x61 ^ 0x37;
        constants[126] = 0x12 ^ 0x16 ^ (0x62 ^ 0x31);
        constants[127] = 0x33 ^ 0x6b;
        constants[128] = 0x43 ^ 6 ^ (0x5c ^ 0x40);
        constants[129] = 111 + 44 - 76 + 174 ^ 6 + 80 - -2 + 79;
        constants[130] = 0x48 ^ 0x1e ^ (0xb5 ^ 0xb8);
        constants[131] = 0x27 ^ 7 ^ (0xc7 ^ 0xbb);
        constants[132] = 0x24 ^ 0x79;
        constants[133] = 0x54 ^ 0xa;
        constants[134] = 0xd2 ^ 0x9b ^ (0x59 ^ 0x4f);
        constants[135] = 0x45 ^ 0x25;
        constants[136] = 0xa6 ^ 0x8d ^ (0x74 ^ 0x3e);
        constants[137] = 0xa3 ^ 0xc1;
        constants[138] = 0x3a ^ 0x7d ^ (0xb5 ^ 0x91);
        constants[139] = 0x89 ^ 0xa0 ^ (0x4d ^ 1);
        constants[140] = 79 + 166 - 135 + 111 ^ 118 + 32 - 106 + 143;
        constants[141] = 0x6b ^ 0x1e ^ (0x2e ^ 0x3c);
        constants[142] = 0xc0 ^ 0xa8;
        constants[143] = 0xa8 ^ 0xc1;
        constants[144] = 0x17 ^ 0x6f ^ (0xb2 ^ 0xa0);
        constants[145] = 0x13 ^ 0x78;
        constants[146] = 0x15 ^ 0x34 ^ (0x8a ^ 0xc7);
        constants[147] = 0xa5 ^ 0x80 ^ (0x2b ^ 0x63);
        constants[148] = 0x58 ^ 0x36;
        constants[149] = 68 + 144 - 162 + 120 ^ 36 + 2 - 26 + 185;
        constants[150] = 0x4c ^ 0x21 ^ (0x31 ^ 0x2c);
        constants[151] = ~0x3100 & 0x3dba;
        constants[152] = ~0x81 & 0xdfd;
        constants[153] = ~0x4100 & 0x47de;
        constants[154] = -(~0x2644 & 0x6e65) & (~0 & 0x5b7b);
        constants[155] = ~0x4102 & 0x47df;
        constants[156] = -(~0x1202 & 0x7e93) & (~0x24 & 0x7fff);
        constants[157] = -(~0x18d2 & 0x58d7) & (~0x200a & 0x66ff);
        constants[158] = -(~0x3e0 & 0x67e1) & (~0x880 & 0x7fdf);
        constants[159] = ~0x111 & 0x7fd;
        constants[160] = ~0x400c & 0x537d;
        constants[161] = -(~0x6140 & 0x7966) & (~0x108 & 0x1fff);
        constants[162] = -(~0x120 & 0x65ad) & (~2 & 0x77fe);
        constants[163] = ~0x4010 & 0x46de;
        constants[164] = ~0x2c03 & 0x3f63;
        constants[165] = 0x34 ^ 0x45;
        constants[166] = ~0x3a50 & 0x3ede;
        constants[167] = -(~0xd5a & 0x7ddf) & (~0x242 & 0x7ffe);
        constants[168] = -(~0x13c & 0x69bd) & (~0 & 0x6b93);
        constants[169] = ~0x4808 & 0x4abf;
        constants[170] = 110 + 86 - 87 + 137 ^ 26 + 99 - 73 + 80;
    }

    private static void initStrings()
    {
        strings = new String[constants[170]];
        strings[constants[1]] = decryptDes("", "");
        strings[constants[2]] = decryptCipher("",
                "");
        strings[constants[6]] = decryptCipher("",
                "");
        strings[constants[12]] = decryptXor("", "");
        strings[constants[5]] = decryptCipher("", "");
        strings[constants[10]] = decryptDes("", "");
        strings[constants[16]] = decryptXor("", "");
        strings[constants[21]] = decryptXor("", "");
        strings[constants[13]] = decryptDes("", "");
        strings[constants[17]] = decryptDes("", "");
        strings[constants[9]] = decryptDes("", "");
        strings[constants[30]] = decryptXor("", "");
        strings[constants[33]] = decryptDes("", "");
        strings[constants[36]] = decryptXor("", "");
        strings[constants[39]] = decryptCipher("", "");
        strings[constants[42]] = decryptXor("", "");
        strings[constants[45]] = decryptXor("", "");
        strings[constants[48]] = decryptCipher("", "");
        strings[constants[51]] = decryptDes("", "");
        strings[constants[54]] = decryptXor("", "");
        strings[constants[57]] = decryptXor("", "");
        strings[constants[58]] = decryptXor("", "");
        strings[constants[59]] = decryptXor("", "");
        strings[constants[60]] = decryptXor("", "");
        strings[constants[62]] = decryptDes("", "");
        strings[constants[63]] = decryptCipher("", "");
        strings[constants[64]] = decryptDes("", "");
        strings[constants[69]] = decryptXor("", "");
        strings[constants[61]] = decryptDes("", "");
        strings[constants[70]] = decryptXor("", "");
        strings[constants[71]] = decryptXor("", "");
        strings[constants[72]] = decryptCipher("", "");
        strings[constants[73]] = decryptDes("", "");
        strings[constants[74]] = decryptXor("", "");
        strings[constants[75]] = decryptXor("", "");
        strings[constants[76]] = decryptCipher("", "");
        strings[constants[77]] = decryptDes("", "");
        strings[constants[78]] = decryptXor("", "");
        strings[constants[79]] = decryptCipher("", "");
        strings[constants[80]] = decryptDes("", "");
        strings[constants[11]] = decryptDes("", "");
        strings[constants[81]] = decryptCipher("", "");
        strings[constants[82]] = decryptDes("", "");
        strings[constants[83]] = decryptXor("", "");
        strings[constants[84]] = decryptXor("", "");
        strings[constants[85]] = decryptDes("", "");
        strings[constants[86]] = decryptDes("", "");
        strings[constants[87]] = decryptDes("", "");
        strings[constants[88]] = decryptDes("", "");
        strings[constants[89]] = decryptXor("", "");
        strings[constants[0]] = decryptCipher("", "");
        strings[constants[90]] = decryptCipher("", "");
        strings[constants[91]] = decryptXor("", "");
        strings[constants[92]] = decryptDes("", "");
        strings[constants[93]] = decryptCipher("", "");
        strings[constants[94]] = decryptXor("", "");
        strings[constants[95]] = decryptXor("", "");
        strings[constants[96]] = decryptXor("", "");
        strings[constants[97]] = decryptXor("", "");
        strings[constants[98]] = decryptCipher("", "");
        strings[constants[99]] = decryptDes("", "");
        strings[constants[100]] = decryptDes("", "");
        strings[constants[101]] = decryptXor("", "");
        strings[constants[102]] = decryptDes("", "");
        strings[constants[103]] = decryptXor("", "");
        strings[constants[104]] = decryptCipher("", "");
        strings[constants[105]] = decryptDes("", "");
        strings[constants[106]] = decryptXor("", "");
        strings[constants[107]] = decryptDes("", "");
        strings[constants[108]] = decryptDes("", "");
        strings[constants[109]] = decryptCipher("", "");
        strings[constants[110]] = decryptXor("", "");
        strings[constants[111]] = decryptXor("", "");
        strings[constants[112]] = decryptDes("", "");
        strings[constants[113]] = decryptCipher("", "");
        strings[constants[114]] = decryptXor("", "");
        strings[constants[115]] = decryptDes("", "");
        strings[constants[116]] = decryptCipher("", "");
        strings[constants[117]] = decryptCipher("", "");
        strings[constants[118]] = decryptDes("", "");
        strings[constants[119]] = decryptCipher("", "");
        strings[constants[120]] = decryptDes("", "");
        strings[constants[121]] = decryptXor("", "");
        strings[constants[122]] = decryptXor("", "");
        strings[constants[123]] = decryptDes("", "");
        strings[constants[124]] = decryptCipher("", "");
        strings[constants[125]] = decryptDes("", "");
        strings[constants[126]] = decryptXor("", "");
        strings[constants[127]] = decryptXor("", "");
        strings[constants[128]] = decryptDes("", "");
        strings[constants[129]] = decryptXor("", "");
        strings[constants[130]] = decryptDes("", "");
        strings[constants[131]] = decryptCipher("", "");
        strings[constants[132]] = decryptDes("", "");
        strings[constants[133]] = decryptDes("", "");
        strings[constants[134]] = decryptDes("", "");
        strings[constants[135]] = decryptCipher("", "");
        strings[constants[136]] = decryptDes("", "");
        strings[constants[137]] = decryptXor("", "");
        strings[constants[138]] = decryptXor("", "");
        strings[constants[68]] = decryptCipher("", "");
        strings[constants[139]] = decryptDes("", "");
        strings[constants[140]] = decryptXor("", "");
        strings[constants[141]] = decryptCipher("", "");
        strings[constants[142]] = decryptXor("", "");
        strings[constants[143]] = decryptCipher("", "");
        strings[constants[144]] = decryptDes("", "");
        strings[constants[145]] = decryptDes("", "");
        strings[constants[146]] = decryptXor("", "");
        strings[constants[147]] = decryptDes("", "");
        strings[constants[148]] = decryptDes("", "");
        strings[constants[149]] = decryptDes("", "");
        strings[constants[150]] = decryptCipher("", "");
        strings[constants[165]] = decryptDes("", "");
    }

    private static String decryptXor(String encoded, String key)
    {
        encoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[1];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = constants[1];
        while (index < length)
        {
            char c = chars[index];
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            index++;
        }
        return String.valueOf(builder);
    }

    // Clicks the reply that matches the question currently shown in the dialog
    private static void selectDialogAnswer()
    {
        Widget widget = Widgets.get(constants[19], constants[61]);
        if (widget == null)
        {
            System.out.println(strings[constants[62]]);
            return;
        }
        System.out.println(widget.getText());
        for (int index = constants[1]; index < DialogAnswer.values().length; index++)
        {
            if (widget.getText().equalsIgnoreCase(DialogAnswer.values()[index].getPrompt()))
            {
                System.out.println("" + DialogAnswer.values()[index].getReply());
                final int answerIndex = index;
                Widget replyWidget = Widgets.get(constants[19],
                        child -> child.getText().strip().contains(DialogAnswer.values()[answerIndex].getReply()));
                if (replyWidget != null)
                {
                    System.out.println(strings[constants[63]]);
                    Mouse.click(replyWidget.getClickPoint().getX(), replyWidget.getClickPoint().getY(), true);
                    Time.sleepTicks(constants[6]);
                    return;
                }
            }
        }
    }

    @Override
    public String getName()
    {
        return strings[constants[69]];
    }

    private static String decryptCipher(String encoded, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[6], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    // Queues every required item the bank is missing for purchase
    private static void collectMissingItems()
    {
        if (!Bank.contains(constants[8]))
        {
            bankItems.add(new IntTriple(constants[8], constants[10], ConstantValues.staminaPotionPrice));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[61]])))
        {
            bankItems.add(new IntTriple(constants[65], constants[10], constants[66]));
        }
        if (!Bank.contains(constants[7]))
        {
            bankItems.add(new IntTriple(constants[7], constants[11], constants[67]));
        }
    }

    @Override
    public boolean isDone()
    {
        return false;
    }

    @Override
    public int execute()
    {
        try
        {
            run();
        }
        catch (Exception e)
        {
            return constants[68];
        }
        return constants[68];
    }

    private static boolean hasSupplies()
    {
        return Inventory.getCount(ConstantTable2.STAMINA_POTIONS) > 0
                && Inventory.getCount(constants[7]) > 0;
    }

    public static void run()
    {
        if (Inventory.contains(ConstantTable2.STAMINA_POTIONS) && Movement.getRunEnergy() < constants[0])
        {
            Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(strings[constants[1]]);
            Time.sleepTicks(constants[2]);
        }
        if (!Movement.isRunEnabled())
        {
            Movement.toggleRun();
        }
        if (banking)
        {
            GeOfferAutomation.processOffers(bankItems);
            if (bankItems.size() < constants[2])
            {
                System.out.println(strings[constants[2]]);
                banking = false;
            }
        }
        if (!banking)
        {
            if (!hasSupplies() && GameActions.getVarpValue(constants[3]) < constants[2])
            {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null
                        && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    BankTravel.walkToBank(nearest);
                }
                if (nearest != null
                        && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    if (!Bank.isOpen())
                    {
                        BankTravel.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                    }
                    if (Bank.isOpen())
                    {
                        if (Inventory.getAll().size() > 0)
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[5]);
                        }
                        if (Equipment.getAll().size() > 0)
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[6]);
                        }
                        if (!GameActions.bankContainsAny(new int[]{constants[7], constants[8]}))
                        {
                            collectMissingItems();
                            System.out.println(strings[constants[6]]);
                            banking = true;
                            return;
                        }
                        if (GameActions.bankContainsAny(new int[]{constants[7], constants[8]}))
                        {
                            BankTravel.withdrawIfBanked(constants[7], constants[9]);
                            BankTravel.withdrawUntilInInventory(ConstantTable2.STAMINA_POTIONS, constants[10]);
                        }
                    }
                }
            }
            if (hasSupplies() && GameActions.getVarpValue(constants[3]) == 0)
            {
                if (Players.getLocal().getWorldLocation().distanceTo(npcTile) > constants[11])
                {
                    if (bankArea.contains(Players.getLocal().getWorldLocation()))
                    {
                        if (Inventory.contains(constants[7]))
                        {
                            Inventory.getFirst(constants[7]).interact(strings[constants[12]]);
                            Time.sleepTicks(constants[13]);
                        }
                    }
                    AccBuilderShamans.status = strings[constants[5]];
                    Movement.walkTo(npcTile);
                    Time.sleepTicks(constants[2]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(npcTile) <= constants[13])
                {
                    DialogHelper.talkToNpc(strings[constants[10]], npcOptions);
                    Time.sleepTicks(constants[2]);
                }
            }
            // One branch per progress value: walk to its spot, use its object, answer the dialog
            if (GameActions.getVarpValue(constants[3]) > 0)
            {
                if (GameActions.getVarpValue(constants[14]) == constants[15])
                {
                    AccBuilderShamans.status = strings[constants[16]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile2) > constants[17])
                    {
                        Movement.walkTo(spotTile2);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile2) <= constants[17])
                    {
                        interactWithObject(constants[18]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[20])
                {
                    AccBuilderShamans.status = strings[constants[21]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile2) > constants[17])
                    {
                        Movement.walkTo(spotTile2);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile2) <= constants[17])
                    {
                        interactWithObject(constants[22]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[23])
                {
                    AccBuilderShamans.status = strings[constants[13]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile3) > constants[17])
                    {
                        Movement.walkTo(spotTile3);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile3) <= constants[17])
                    {
                        interactWithObject(constants[24]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[25])
                {
                    AccBuilderShamans.status = strings[constants[17]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile3) > constants[17])
                    {
                        Movement.walkTo(spotTile3);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile3) <= constants[17])
                    {
                        interactWithObject(constants[26]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[27])
                {
                    AccBuilderShamans.status = strings[constants[9]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile3) > constants[17])
                    {
                        Movement.walkTo(spotTile3);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile3) <= constants[17])
                    {
                        interactWithObject(constants[28]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[29])
                {
                    AccBuilderShamans.status = strings[constants[30]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile3) > constants[17])
                    {
                        Movement.walkTo(spotTile3);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile3) <= constants[17])
                    {
                        interactWithObject(constants[31]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[32])
                {
                    AccBuilderShamans.status = strings[constants[33]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile4) > constants[17])
                    {
                        Movement.walkTo(spotTile4);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile4) <= constants[17])
                    {
                        interactWithObject(constants[34]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[35])
                {
                    AccBuilderShamans.status = strings[constants[36]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile4) > constants[17])
                    {
                        Movement.walkTo(spotTile4);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile4) <= constants[17])
                    {
                        interactWithObject(constants[37]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[38])
                {
                    AccBuilderShamans.status = strings[constants[39]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile5) > constants[17])
                    {
                        Movement.walkTo(spotTile5);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile5) <= constants[17])
                    {
                        interactWithObject(constants[40]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[41])
                {
                    AccBuilderShamans.status = strings[constants[42]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile5) > constants[17])
                    {
                        Movement.walkTo(spotTile5);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile5) <= constants[17])
                    {
                        interactWithObject(constants[43]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[44])
                {
                    AccBuilderShamans.status = strings[constants[45]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile6) > constants[17])
                    {
                        Movement.walkTo(spotTile6);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile6) <= constants[17])
                    {
                        interactWithObject(constants[46]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[47])
                {
                    AccBuilderShamans.status = strings[constants[48]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile6) > constants[17])
                    {
                        Movement.walkTo(spotTile6);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile6) <= constants[17])
                    {
                        interactWithObject(constants[49]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[50])
                {
                    AccBuilderShamans.status = strings[constants[51]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile6) > constants[17])
                    {
                        Movement.walkTo(spotTile6);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile6) <= constants[17])
                    {
                        interactWithObject(constants[52]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[53])
                {
                    AccBuilderShamans.status = strings[constants[54]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile6) > constants[17])
                    {
                        Movement.walkTo(spotTile6);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spotTile6) <= constants[17])
                    {
                        interactWithObject(constants[55]);
                        if (!Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) != null)
                        {
                            selectDialogAnswer();
                        }
                    }
                }
                if (GameActions.getVarpValue(constants[14]) == constants[56]
                        && Skills.getLevel(Skill.HUNTER) < constants[17])
                {
                    AccBuilderShamans.status = strings[constants[57]];
                    if (Players.getLocal().getWorldLocation().distanceTo(npcTile) > constants[13])
                    {
                        AccBuilderShamans.status = strings[constants[58]];
                        Movement.walkTo(npcTile);
                        Time.sleepTicks(constants[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(npcTile) <= constants[13])
                    {
                        AccBuilderShamans.status = strings[constants[59]];
                        DialogHelper.talkToNpc(strings[constants[60]], npcOptions);
                        Time.sleepTicks(constants[2]);
                    }
                }
            }
            System.out.println(GameActions.getVarpValue(constants[14]));
        }
    }

    private static void interactWithObject(int objectId)
    {
        if (Widgets.get(constants[19]).isEmpty() || Widgets.get(constants[19]) == null)
        {
            if (TileObjects.getNearest(objectId) != null)
            {
                TileObjects.getNearest(objectId).interact(strings[constants[64]]);
                Time.sleepTicks(constants[6]);
            }
        }
    }

    private static String decryptDes(String encoded, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constants[13]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[6], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
