package gg.normetro.account;

import com.google.inject.Provides;

import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.client.plugins.SquireUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import account.builder.shamans.bank.AlchemyScript;
import account.builder.shamans.bank.AlchemyTask;
import account.builder.shamans.bank.AnimalMagnetismQuest;
import account.builder.shamans.bank.BankAlchemyTask;
import account.builder.shamans.bank.BankingTask;
import account.builder.shamans.bank.BankingTask2;
import account.builder.shamans.bank.CombatBankTask;
import account.builder.shamans.bank.FarmingBankTask;
import account.builder.shamans.bank.GameActions;
import account.builder.shamans.bank.MagicBankAlchemyScript;
import account.builder.shamans.bank.PrayerBoneBankTask;
import account.builder.shamans.bank.PrayerBoneBanker;
import account.builder.shamans.bank.RooftopAgilityTask;
import account.builder.shamans.bank.SetupTask;
import account.builder.shamans.bank.ShamanBankBot;
import account.builder.shamans.bank.ShamanBankTask;
import account.builder.shamans.bank.ShamanCombatTask;
import account.builder.shamans.bank.ShamanTask;
import account.builder.shamans.bank.ShamansTask;
import account.builder.shamans.bank.StepCounter;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.plugins.Script;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.client.Static;

import org.pf4j.Extension;

@PluginDescriptor(
    name = "Squire Shaman Builder",
    enabledByDefault = false
)
@Extension
@SquireUtil
public class AccBuilderShamans extends Script {
    private static String[] stringConstants;
    private static int[] intConstants;
    private static SetupTask[] taskArray;

    public static boolean active;
    public static String status;
    public static boolean paused;

    public static long startTime;
    public static String playerName;
    static int loginCount;
    public static int count;
    public static long lastShuffleTime;
    public static String discordId;
    public static HashMap<WorldPoint, Integer> tileCounts;
    public static String lastMessage;
    public static String tag;

    public static List<SetupTask> tasks;
    public static String pendingTarget;
    WorldArea area = new WorldArea(intConstants[0], intConstants[1], intConstants[2], intConstants[3], intConstants[4]);

    boolean scriptEnabled;

    String defaultStatus;

    @Inject
    public BuilderConfig config;

    @Inject
    private OverlayManager overlayManager;

    @Inject
    private BuilderInfoBox infoBox;

    @Inject
    private Client client;

    public AccBuilderShamans() {
        defaultStatus = stringConstants[intConstants[4]];
    }

    @Subscribe
    private void onConfigChanged(ConfigChanged event)
    {
        if (isNonZero(event.getGroup().equalsIgnoreCase(stringConstants[intConstants[15]]) ? 1 : 0) && isNonZero(event.getKey().contains(stringConstants[intConstants[16]]) ? 1 : 0))
        {
            scriptEnabled = config.turnScriptOnOff();

            if (isNonZero(scriptEnabled ? 1 : 0))
            {
                active = intConstants[4] != 0;
            }
            else {
                active = intConstants[5] != 0;
            }
        }
    }

    @Provides
    public BuilderConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(BuilderConfig.class);
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    @Subscribe
    public void onChatMessage(ChatMessage event) {
        if (isNonZero(event.getMessage().contains(stringConstants[intConstants[22]]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[23]]);

            active = intConstants[5] != 0;
        }

        if (isNonZero(event.getMessage().contains(stringConstants[intConstants[24]]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[25]]);

            if (isZero(Game.getWildyLevel()) && isZero(Inventory.contains(item -> item.getName().contains(stringConstants[intConstants[41]])) ? 1 : 0)) {
                active = intConstants[5] != 0;

                System.out.println(stringConstants[intConstants[26]]);
            }

            if (!isNotPositive(Game.getWildyLevel()) || isNonZero(Inventory.contains(item -> item.getName().contains(stringConstants[intConstants[40]])) ? 1 : 0)) {
                active = intConstants[4] != 0;

                System.out.println(stringConstants[intConstants[27]]);
            }
        }

        if (isNonZero(event.getMessage().contains(stringConstants[intConstants[28]]) ? 1 : 0) && isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(ShamanBankTask.guardPoint), intConstants[21])) {
            if (isNotNull(TileObjects.getNearest(stringConstants[intConstants[29]]))) {
                TileObjects.getNearest(stringConstants[intConstants[30]]).interact(stringConstants[intConstants[18]]);
                Time.sleepTicks(intConstants[11]);
            }

            if (isNotNull(TileObjects.getNearest(stringConstants[intConstants[31]]))) {
                TileObjects.getNearest(stringConstants[intConstants[32]]).interact(stringConstants[intConstants[33]]);
                Time.sleepTicks(intConstants[10]);
            }
        }

        if (isNonZero(event.getMessage().contains(stringConstants[intConstants[34]]) ? 1 : 0)) {
            Movement.walkTo(new WorldPoint(intConstants[35], intConstants[36], intConstants[4]));
            Time.sleepTicks(intConstants[5]);
        }

        if (isNonZero(event.getMessage().contains(stringConstants[intConstants[37]]) ? 1 : 0)) {
            if (isNonZero(Inventory.contains(intConstants[38]) ? 1 : 0)) {
                Inventory.getFirst(intConstants[38]).interact(stringConstants[intConstants[39]]);
            }
        }
    }

    @Subscribe
    public void onGameTick(GameTick event) {
        GameActions.interactMainWidget();

        int wildyLevel = Game.getWildyLevel();
        Player localPlayer = Players.getLocal();
        int combatLevel = localPlayer.getCombatLevel();

        // Log out when another player in attack range is near and either item is carried, unless inside the area
        if (isNotNull(Players.getNearest(player -> isNotSame(player, localPlayer) && isNonZero(isInCombatRange(wildyLevel, combatLevel, player) ? 1 : 0))) && (!isNotPositive(Game.getWildyLevel()) || isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(PrayerBoneBankTask.altarPoint), intConstants[18]))) {
            if (!isZero(Inventory.contains(intConstants[19]) ? 1 : 0) || isNonZero(Inventory.contains(intConstants[20]) ? 1 : 0)) {
                if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    Game.logout();
                }
            }
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0) && isNotNull(Dialog.getText()) && isNonZero(Dialog.getText().contains(stringConstants[intConstants[21]]) ? 1 : 0)) {
            BankingTask2.dialogSeen = intConstants[5] != 0;
        }

        GameActions.clickFirstWidget();
    }

    public boolean isInCombatRange(int wildyLevel, int localCombatLevel, Player entity) {
        return isGreaterOrEqual(entity.getCombatLevel(), (localCombatLevel - wildyLevel)) && isLessOrEqual(entity.getCombatLevel(), (wildyLevel + localCombatLevel));
    }

    private static boolean isNotSame(Object left, Object right) {
        return left != right;
    }

    protected int loop() {
        if (isSame(Game.getState(), GameState.LOGGED_IN)) {
            if (isZero(tasks.isEmpty() ? 1 : 0)) {
                if (!isNotNull(pendingTarget) || isNull(playerName)) {
                    playerName = Players.getLocal().getName();
                }

                playerName = Players.getLocal().getName();

                if (isNonZero(tasks.get(intConstants[4]).isNeeded() ? 1 : 0)) {
                    if (isNonZero(tasks.get(intConstants[4]).getName().contains(stringConstants[intConstants[5]]) ? 1 : 0)) {
                        count += intConstants[5];
                    }

                    System.out.println("" + tasks.get(intConstants[4]).getName() + "");

                    tasks.remove(intConstants[4]);

                    return intConstants[6];
                }

                if (isSame(Game.getState(), GameState.LOGGED_IN)) {
                    while (isNonZero(GameActions.isSettingsIncomplete() ? 1 : 0) && isZero(active ? 1 : 0) && isEqual(GameActions.getVarpValue(intConstants[7]), intConstants[8]) && isZero(Dialog.isOpen() ? 1 : 0)) {
                        status = stringConstants[intConstants[9]];

                        GameActions.handleSettingsDialogs();
                        Time.sleepTicks(intConstants[5]);
                    }

                    int executionResult = intConstants[4];

                    try {
                        executionResult = tasks.get(intConstants[4]).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return executionResult;
                }
            }

            if (isNonZero(tasks.isEmpty() ? 1 : 0)) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(BankingTask.walkPoint), intConstants[10])) {
                    status = stringConstants[intConstants[10]];

                    Movement.walkTo(BankingTask.walkPoint);
                }

                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BankingTask.walkPoint), intConstants[10])) {
                    status = stringConstants[intConstants[11]];
                }
            }
        }

        return intConstants[12];
    }

    private static boolean isSame(Object left, Object right) {
        return left == right;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    protected void shutDown()
    {
        overlayManager.remove(infoBox);
        active = intConstants[5] != 0;
        taskArray = new SetupTask[intConstants[4]];

        loginCount = intConstants[4];
        count = intConstants[4];

        System.out.print(stringConstants[intConstants[17]]);

        super.stop();
    }

    public void onStart(String... args) {
        SquirePlugin.setGlobalMouseRecordings();

        active = intConstants[4] != 0;

        System.out.print(stringConstants[intConstants[13]]);
        overlayManager.add(infoBox);

        tasks.clear();

        System.out.println(stringConstants[intConstants[14]]);

        tasks.clear();
        Collections.addAll(tasks, new BankingTask(), new PrayerBoneBankTask(), new ShamanTask(), new ShamanBankBot(), new ShamanCombatTask(), new ShamansTask(),
                new AlchemyScript(), new AlchemyTask(), new MagicBankAlchemyScript(), new FarmingBankTask(), new PrayerBoneBanker(),
                new RooftopAgilityTask(), new AnimalMagnetismQuest(), new CombatBankTask(), new BankAlchemyTask());

        lastShuffleTime = System.currentTimeMillis();

        Collections.shuffle(tasks);
    }

    @Subscribe
    private void onLoginStateChanged(LoginStateChanged event) {
        if (isNotEqual(event.getIndex(), intConstants[25])) return;

        if (isZero(loginCount)) {
            GameActions.postRequest(defaultStatus, "" + playerName + "");

            loginCount += intConstants[5];
        }
    }

    static {
        initIntConstants();
        initStringConstants();
        tasks = new ArrayList<>();

        startTime = System.currentTimeMillis();
        active = intConstants[4] != 0;
        lastShuffleTime = System.currentTimeMillis();
        tag = stringConstants[intConstants[42]];
        tileCounts = new HashMap<>();
        pendingTarget = null;
        playerName = null;
        discordId = Static.getClient().getDiscordId();
        taskArray = new SetupTask[intConstants[5]];
        taskArray[intConstants[4]] = new StepCounter();
    }

    private static void initIntConstants() {
        intConstants = new int[44];

        intConstants[0] = 3111;
        intConstants[1] = 3600;
        intConstants[2] = 62;
        intConstants[3] = 53;
        intConstants[4] = 0;
        intConstants[5] = " ".length();
        intConstants[6] = 188 + 17 - 163 + 188 ^ 25 + 119 - 37 + 23;
        intConstants[7] = 281;
        intConstants[8] = 1000;
        intConstants[9] = "  ".length();
        intConstants[10] = "   ".length();
        intConstants[11] = 4;
        intConstants[12] = -(~0x262e & 0x27af) & (~0x3c01 & 0x3fd9);
        intConstants[13] = 5;
        intConstants[14] = 6;
        intConstants[15] = 103 + 94 - 80 + 18 ^ 25 + 0 - -101 + 2;
        intConstants[16] = 8;
        intConstants[17] = 9;
        intConstants[18] = 20;
        intConstants[19] = ~0x7006 & 0x721e;
        intConstants[20] = ~0x7dc6 & 0x7fdf;
        intConstants[21] = 10;
        intConstants[22] = 11;
        intConstants[23] = 12;
        intConstants[24] = 47 + 11 - 3 + 86 ^ 87 + 96 - 102 + 47;
        intConstants[25] = 14;
        intConstants[26] = 15;
        intConstants[27] = 16;
        intConstants[28] = 17;
        intConstants[29] = 18;
        intConstants[30] = 19;
        intConstants[31] = 21;
        intConstants[32] = 22;
        intConstants[33] = 23;
        intConstants[34] = 24;
        intConstants[35] = -(~0xae0 & 0x7eef) & (~0x40 & 0x7fef);
        intConstants[36] = -(~0x4caa & 0x6dfb) & (~0x5200 & 0x7ff7);
        intConstants[37] = 25;
        intConstants[38] = ~0x4410 & 0x45bf;
        intConstants[39] = 26;
        intConstants[40] = 27;
        intConstants[41] = 28;
        intConstants[42] = 29;
        intConstants[43] = 30;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    // Decodes the string table used throughout the script
    private static void initStringConstants() {
        stringConstants = new String[intConstants[43]];

        stringConstants[intConstants[4]] = xorDecode("", "");
        stringConstants[intConstants[5]] = decryptDes("", "");
        stringConstants[intConstants[9]] = xorDecode("", "");
        stringConstants[intConstants[10]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[11]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[13]] = decryptDes("", "");
        stringConstants[intConstants[14]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[15]] = decryptDes("", "");
        stringConstants[intConstants[16]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[17]] = xorDecode("", "");
        stringConstants[intConstants[21]] = xorDecode("", "");
        stringConstants[intConstants[22]] = xorDecode("", "");
        stringConstants[intConstants[23]] = xorDecode("", "");
        stringConstants[intConstants[24]] = xorDecode("", "");
        stringConstants[intConstants[25]] = xorDecode("", "");
        stringConstants[intConstants[26]] =  xorDecode("", "");
        stringConstants[intConstants[27]] =  xorDecode("", "");
        stringConstants[intConstants[28]] = decryptDes("", "");
        stringConstants[intConstants[29]] = decryptDes("", "");
        stringConstants[intConstants[30]] = xorDecode("", "");
        stringConstants[intConstants[18]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[31]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[32]] = decryptDes("", "");
        stringConstants[intConstants[33]] = xorDecode("", "");
        stringConstants[intConstants[34]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[37]] = xorDecode("", "");
        stringConstants[intConstants[39]] = decryptDes("", "");
        stringConstants[intConstants[40]] = decryptDes("", "");
        stringConstants[intConstants[41]] = decryptDes("", "");
        stringConstants[intConstants[42]] = decryptWithDigestKey("", "");
    }

    private static String decryptDes(String cipherText, String key) {
        try {
            SecretKeySpec deriveKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[16]), "DES");
            Cipher cipherInstance = Cipher.getInstance("DES");

            cipherInstance.init(intConstants[9], deriveKey);

            return new String(cipherInstance.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return null;
    }

    private static String decryptWithDigestKey(String input, String secretKey) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");

            cipher.init(intConstants[9], keySpec);

            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    private static String xorDecode(String encryptedText, String key) {
        encryptedText = new String(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[4];

        char[] encryptedChars = encryptedText.toCharArray();
        int length = encryptedChars.length;
        int index = intConstants[4];

        while (isLess(index, length)) {
            char encryptedChar = encryptedChars[index];

            result.append((char) (encryptedChar ^ keyChars[keyIndex++ % keyChars.length]));

            ++index;
        }

        return String.valueOf(result);
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }
}
