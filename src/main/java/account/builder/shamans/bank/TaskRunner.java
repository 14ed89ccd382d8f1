package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

public class TaskRunner {

    private static int[] ints;
    private static String[] strings;

    static {
        initInts();
        initStrings();
    }

    public static void performTask() {
        final WorldArea insideCave = new WorldArea(ints[0], ints[1], ints[2], ints[3], 0);
        final WorldPoint INSIDE_AREA = new WorldPoint(ints[5], ints[6], 0);
        final WorldPoint SHAMAN_SAFESPOT = new WorldPoint(ints[7], ints[8], 0);
        GameActions.interactCombatTabWhenVarp();
        if (isZero(insideCave.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {

            WorldPoint TOMBS_OF_AMASCUT_WORLDPOINT = new WorldPoint(ints[9], ints[10], 0);
            WorldPoint TOMBS_OF_AMASCUT_ALT_WORLDPOINT = new WorldPoint(ints[9], ints[11], 0);
            if (!isZero(Players.getLocal().getWorldLocation().equals(TOMBS_OF_AMASCUT_WORLDPOINT) ? 1 : 0) || isTrue(Players.getLocal().getWorldLocation().equals(TOMBS_OF_AMASCUT_ALT_WORLDPOINT) ? 1 : 0)) {
                final WorldPoint NEAREST_WORLD_POINT = new WorldPoint(ints[12], ints[13], 0);
                GameActions.clickWalkTo(NEAREST_WORLD_POINT);
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(NEAREST_WORLD_POINT), ints[14]);
            }
            AccBuilderShamans.status = strings[0];
            Movement.walkTo(INSIDE_AREA);
            Time.sleepTicks(1);
        }
        List<Player> inAreaPlayerList = Players.getAll(player -> insideCave.contains(player));
        if (isTrue(insideCave.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isGreaterOrEqual(inAreaPlayerList.size(), 6)) {

            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(SHAMAN_SAFESPOT), 2)) {
                AccBuilderShamans.status = strings[1];
                Movement.walkTo(SHAMAN_SAFESPOT);
                Time.sleepTicks(1);
            }
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(SHAMAN_SAFESPOT), 2)) {
                AccBuilderShamans.status = strings[2];
                GameActions.hopToRandomWorld();
            }
        }
        if (isTrue(insideCave.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isLess(inAreaPlayerList.size(), 6)) {

            double CURRENT_HEALTH_PERCENT = GameActions.getHitpointsPercent();
            if (isNegative(compareDoubles(CURRENT_HEALTH_PERCENT, 55.0))) {
                int[] FOODS = new int[]{ints[18]};
                if (isTrue(Inventory.contains(FOODS) ? 1 : 0)) {
                    Inventory.getFirst(FOODS).interact(strings[3]);
                    Time.sleepTicks(1);
                }
            }
            if (isNotNull(Players.getLocal().getInteracting())) {
                AccBuilderShamans.status = strings[4];
            }
            if (isNotNull(Players.getLocal().getInteracting()) && isEqualInt(Players.getLocal().getHealthRatio(), -1)) {

                final NPC ATTACKING_JR = NPCs.getNearest(npc -> isTrue(npc.getName().contains(strings[13]) ? 1 : 0) && isSame(npc.getInteracting(), Players.getLocal()) && isZero(npc.isDead() ? 1 : 0));
                if (isNotNull(ATTACKING_JR)) {
                    ATTACKING_JR.interact(strings[5]);
                    Time.sleepTicks(2);
                    return;
                }

                final NPC NOT_ATTACKING_JR = NPCs.getNearest(npc -> isTrue(npc.getName().contains(strings[12]) ? 1 : 0) && isNull(npc.getInteracting()) && isZero(npc.isDead() ? 1 : 0));
                if (isNotNull(NOT_ATTACKING_JR) && isNull(ATTACKING_JR)) {
                    AccBuilderShamans.status = strings[6];
                    NOT_ATTACKING_JR.interact(strings[7]);
                    Time.sleepTicks(2);
                    return;
                }
            }
            if (isNull(Players.getLocal().getInteracting())) {

                final NPC NOT_ATTACKING_JR = NPCs.getNearest(npc -> isTrue(npc.getName().contains(strings[11]) ? 1 : 0) && isNull(npc.getInteracting()) && isZero(npc.isDead() ? 1 : 0));

                final NPC ATTACKING_JR = NPCs.getNearest(npc -> isTrue(npc.getName().contains(strings[10]) ? 1 : 0) && isSame(npc.getInteracting(), Players.getLocal()) && isZero(npc.isDead() ? 1 : 0));
                if (isNotNull(NOT_ATTACKING_JR) && isNull(ATTACKING_JR)) {
                    AccBuilderShamans.status = strings[8];
                    NOT_ATTACKING_JR.interact(strings[9]);
                    Time.sleepTicks(2);
                }
            }
        }
    }

    private static void initInts() {
        ints = new int[31];
        ints[0] = -(~0x4812 & 0x7a97) & (~0x20 & 0x3fbf);
        ints[1] = -(~0x602a & 0x736b) & (~0x2000 & 0x3f7b);
        ints[2] = 0x3f ^ 0x19;
        ints[3] = 0x9e ^ 0xb9;
        ints[4] = (0xf6 ^ 0xac ^ (0x76 ^ 0x25)) & (0xdf ^ 0x9c ^ (0x6b ^ 0x21) ^ -" ".length());
        ints[5] = -(~0x2014 & 0x72d7) & (~0x2008 & 0x7ffb);
        ints[6] = ~0x31 & 0xc7f;
        ints[7] = -(~0x550 & 0x37d6) & (~0x50 & 0x3fff);
        ints[8] = -(~0x226d & 0x73ef) & (~0x220 & 0x5fff);
        ints[9] = -(~0x8c0 & 0x3af9) & (~3 & 0x3eff);
        ints[10] = ~0x3120 & 0x3dbc;
        ints[11] = ~0x6124 & 0x6dbf;
        ints[12] = -(~0x19 & 0x13b) & (~0x5010 & 0x5dff);
        ints[13] = ~0x144 & 0xdde;
        ints[14] = ~0x480b & 0x599f;
        ints[15] = " ".length();
        ints[16] = 0x95 ^ 0xa2 ^ (0x9f ^ 0xae);
        ints[17] = "  ".length();
        ints[18] = -(~0x1142 & 0x3743) & (~0x1084 & 0x37ff);
        ints[19] = "   ".length();
        ints[20] = 0x2f ^ 0x2b;
        ints[21] = -" ".length();
        ints[22] = 0x52 ^ 0x57;
        ints[23] = 0xaa ^ 0xb4 ^ (0xb9 ^ 0xa0);
        ints[24] = 0x21 ^ 0x37 ^ (7 ^ 0x19);
        ints[25] = 0x57 ^ 8 ^ (0xd5 ^ 0x83);
        ints[26] = 0x66 ^ 0x6c;
        ints[27] = 3 + 85 - -34 + 58 ^ 130 + 51 - 45 + 55;
        ints[28] = 0x7c ^ 0x70;
        ints[29] = 78 + 57 - 28 + 34 ^ 65 + 122 - 81 + 22;
        ints[30] = 0x63 ^ 0x6d;
    }

    private static void initStrings() {
        strings = new String[ints[30]];
        strings[ints[4]] = decryptDes("", "");
        strings[ints[15]] = decodeXor("", "");
        strings[ints[17]] = decodeXor("", "");
        strings[ints[19]] = decryptDes("", "");
        strings[ints[20]] = decryptDes("", "");
        strings[ints[22]] = decryptDes("", "");
        strings[ints[16]] = decodeXor("", "");
        strings[ints[23]] = decryptAes("", "");
        strings[ints[24]] = decodeXor("", "");
        strings[ints[25]] = decryptDes("", "");
        strings[ints[26]] = decryptDes("", "");
        strings[ints[27]] = decryptDes("", "");
        strings[ints[28]] = decryptAes("", "");
        strings[ints[29]] = decodeXor("", "");
    }

    private static String decryptDes(final String str, final String s) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s.getBytes(StandardCharsets.UTF_8)), ints[24]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(ints[17], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(final String str, final String s) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(s.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(ints[17], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the input, then XORs each char with the key chars in turn
    private static String decodeXor(final String str, final String str2) {
        final String decode = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = str2.toCharArray();
        int n = ints[4];
        for (char ch : decode.toCharArray()) {
            sb.append((char) (ch ^ charArray[n++ % charArray.length]));
        }
        return String.valueOf(sb);
    }

    private static int compareDoubles(double first, double second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNull(final Object nullable) {
        return nullable == null;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isEqualInt(int left, int right) {
        return left == right;
    }

    private static boolean isNotNull(final Object nullable) {
        return nullable != null;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }
}
