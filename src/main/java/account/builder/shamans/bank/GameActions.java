package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Skill;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.util.WorldUtil;
import net.runelite.http.api.worlds.World;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class GameActions {

    public static final String tag;
    public static final ThreadLocalRandom random = ThreadLocalRandom.current();

    // pool that randomId() picks from
    public static int[] idTable = {
            346, 306, 310, 352, 355, 356, 357, 358, 386, 395,
            466, 494, 495, 496, 536, 516, 314, 491, 334, 354,
            477, 322, 305, 315, 370, 324, 325, 328, 445, 464,
            478, 490, 492, 507, 522, 330, 465, 512, 559, 377,
            332, 505, 337, 514, 327, 480, 344, 479, 493, 342,
            446, 320, 350, 321, 341, 422, 463, 374, 376, 336,
            329, 331, 333, 304, 362, 323, 307, 309, 311, 375,
            378, 513, 303, 312, 313, 317, 339, 340, 343, 347,
            348, 351, 359, 360, 367, 368, 481, 482, 484, 485,
            486, 487, 488, 489, 506, 508, 509, 510, 511, 517,
            518, 519, 520, 521, 523, 524, 525
    };
    static final WorldArea bankArea = new WorldArea(3190, 3197, 50, 48, 0);
    static final WorldArea miniBankArea = new WorldArea(3198, 3204, 23, 30, 1);
    public static WorldPoint bankPoint = new WorldPoint(3184, 3437, 0);
    static WorldPoint referencePoint = new WorldPoint(3208, 3219, 2);

    public static boolean isInSpecialZone() {
        return !(!bankArea.contains(Players.getLocal().getWorldLocation())
                && !miniBankArea.contains(Players.getLocal().getWorldLocation())
                && Players.getLocal().getWorldLocation().distanceTo(referencePoint) > 50
                && !excludedArea.contains(Players.getLocal().getWorldLocation()));
    }

    public static long elapsedSince(long start) {
        return elapsedMillis() - start;
    }

    private static final long startMillis = System.currentTimeMillis();
    private static final long startNanos = System.nanoTime();

    public static long elapsedMillis() {
        return startMillis + (System.nanoTime() - startNanos) / 1_000_000;
    }

    private static final Map<Integer, Integer> cache = new HashMap<>();

    public static void hopToWorld(int desiredWorld) {
        if (Static.getClient().getWorld() == desiredWorld) {
            return;
        }

        World rsWorld = Static.getWorldService().getWorlds().findWorld(desiredWorld);
        if (rsWorld == null) {
            return;
        }

        if (Dialog.isOpen()) {
            Dialog.close();
        }

        net.runelite.api.World world = Static.getClient().createWorld();
        world.setActivity(rsWorld.getActivity());
        world.setAddress(rsWorld.getAddress());
        world.setId(rsWorld.getId());
        world.setPlayerCount(rsWorld.getPlayers());
        world.setLocation(rsWorld.getLocation());
        world.setTypes(WorldUtil.toWorldTypes(rsWorld.getTypes()));

        Worlds.hopTo(world);
    }

    public static void hopToRandomWorld() {
        Worlds.hopTo(Worlds.getRandom(w ->
                w.isMembers()
                        && w.getPlayerCount() <= 1950
                        && w.getId() != Worlds.getCurrentId()
                        && !w.getActivity().endsWith(stringTable[47])
                        && !w.getActivity().endsWith(stringTable[48])
                        && !w.getActivity().startsWith(stringTable[49])
                        && !w.getActivity().startsWith(stringTable[50])
                        && w.getId() != 474
                        && w.getId() != 533
                        && w.getId() != 533
                        && !w.getActivity().contains(stringTable[51])
                        && !w.getActivity().contains(stringTable[52])
                        && !w.getActivity().contains(stringTable[53])
                        && !w.getActivity().startsWith(stringTable[54])
                        && !w.getActivity().endsWith(stringTable[55])
                        && !w.getActivity().endsWith(stringTable[56])
                        && !w.getActivity().endsWith(stringTable[57])
                        && !w.getActivity().startsWith(stringTable[58])
                        && w.getPlayerCount() > 100
        ));
    }

    public static void closeBankAndDialog() {
        if (Bank.isOpen()) {
            Bank.close();
            Time.sleepTicks(4);
        }
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (!Bank.isOpen()) {
            hopToRandomWorld();
        }
    }

    public static void interactMainWidget() {
        Widget w = Widgets.get(664, 29, 0);
        if (w != null) {
            w.interact(stringTable[14]);
            Time.sleepTicks(3);
        }
    }

    public static void interactCombatTab() {
        if (getVarpValue(172) == 0) {
            if (!Tabs.isOpen(Tab.COMBAT)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(1);
            }
            if (Tabs.isOpen(Tab.COMBAT)) {
                Widget combatWidget = Widgets.get(593, 30);
                if (combatWidget != null) {
                    combatWidget.interact(stringTable[38]);
                    Time.sleepTicks(1);
                }}}}

    public static void interactCombatTabWhenVarp() {
        if (getVarpValue(172) == 1) {
            if (!Tabs.isOpen(Tab.COMBAT)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(1);
            }
            if (Tabs.isOpen(Tab.COMBAT)) {
                Widget combatWidget = Widgets.get(593, 30);
                if (combatWidget != null) {
                    combatWidget.interact(stringTable[39]);
                    Time.sleepTicks(1);
                }}}}

    public static void interactSettingsWidget() {
        Widget w = Widgets.get(116, 32);
        if (w != null) {
            w.interact(stringTable[22]);
            Time.sleepTicks(1);
        }
    }

    public static void useItemActions(int id) {
        if (Inventory.contains(id) && !Equipment.contains(id)) {
            if (Inventory.getFirst(id).hasAction(stringTable[23])) {
                Inventory.getFirst(id).interact(stringTable[24]);
            }
            if (Inventory.getFirst(id).hasAction(stringTable[25])) {
                Inventory.getFirst(id).interact(stringTable[26]);
            }
            if (Inventory.getFirst(id).hasAction(stringTable[27])) {
                Inventory.getFirst(id).interact(stringTable[28]);
            }
            if (id == 22557) {
                Time.sleepTicks(3);
                DialogHelper.chooseOrContinue(stringTable[29]);
                Time.sleepTicks(1);
            }}}

    public static void clickFirstWidget() {
        if (!Widgets.get(153).isEmpty()) {
            Widget fButton = Widgets.get(153, 16);
            Mouse.click(fButton.getClickPoint().getX(), fButton.getClickPoint().getY(), true);
            Time.sleepTicks(3);
        }}

    public static void bankItems(HashMap<Integer, Integer> itemsToWithdraw, boolean depositInventory, boolean depositEquipment) {
        if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 4) {
            AccBuilderShamans.status = stringTable[15];
            WorldArea varrockArea = new WorldArea(3168, 3414, 61, 40, 0);
            boolean outside = !varrockArea.contains(Players.getLocal().getWorldLocation()) & Inventory.contains(8007);
            if (outside) {
                Inventory.getFirst(8007).interact(stringTable[16]);
                Time.sleepTicks(8);
            }
            Movement.walkTo(bankPoint);
            Time.sleepTicks(1);
        }
        if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 4) {
            if (!Bank.isOpen()) {
                BankTravel.openBank();
            }
            AccBuilderShamans.status = stringTable[17];
            if (depositInventory && Inventory.getAll().size() > 0) {
                Bank.depositInventory();
                Time.sleepTicks(4);
            }
            if (depositEquipment && Equipment.getAll().size() > 0) {
                Bank.depositEquipment();
                Time.sleepTicks(2);
            }
            for (Map.Entry<Integer, Integer> entry : itemsToWithdraw.entrySet()) {
                int itemID = entry.getKey();
                int amountToWithdraw = entry.getValue();
                System.out.println("" + itemID + "" + amountToWithdraw);
                BankTravel.withdrawIfBanked(itemID, amountToWithdraw);
                Time.sleepTicks(1);
            }}}

    public static String formatNumber(int number) {
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        return nf.format(number);
    }

    public static boolean isSettingsIncomplete() {
        boolean settingsSet = GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14700)) != 0
                && GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14701)) != 0;
        return !settingsSet;
    }

    public static boolean isWidgetPresent() {
        Widget widget = Widgets.get(134, 1);
        return widget != null;
    }

    public static boolean bankContains(int itemID) {
        return Bank.contains(itemID);
    }

    public static boolean bankContainsAny(int... itemIDs) {
        for (int i = 0; i < itemIDs.length; i++) {
            if (!bankContains(itemIDs[i])) {
                System.out.println("" + itemIDs[i]);
                return false;
            }
        }
        return true;
    }

    public static void handleSettingsDialogs() {
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (isSettingsIncomplete()) {
            if (!isWidgetPresent()) {
                interactSettingsWidget();
            }
            if (isWidgetPresent()) {
                Widget settingsOne = Widgets.get(134, 23, 7);
                if (settingsOne != null) {
                    settingsOne.interact(stringTable[18]);
                    Time.sleepTicks(1);
                }
                if (Vars.getBit(14700) == 0) {
                    Widget firstToggle = Widgets.get(134, 19, 40);
                    if (firstToggle != null) {
                        if (!firstToggle.isVisible()) {
                            Widget scrollBar = Widgets.get(134, 20, 5);
                            Mouse.click(scrollBar.getClickPoint().getX(), scrollBar.getClickPoint().getY(), true);
                            Time.sleepTicks(1);
                        }
                        if (firstToggle.isVisible()) {
                            firstToggle.interact(stringTable[19]);
                            Time.sleepTicks(1);
                        }}
                }
                if (Vars.getBit(14701) == 0) {
                    Widget secondToggle = Widgets.get(134, 19, 41);
                    if (secondToggle != null) {
                        if (!secondToggle.isVisible()) {
                            Widget scrollBar = Widgets.get(134, 20, 5);
                            Mouse.click(scrollBar.getClickPoint().getX(), scrollBar.getClickPoint().getY(), true);
                            Time.sleepTicks(1);
                        }
                        if (secondToggle.isVisible()) {
                            secondToggle.interact(stringTable[20]);
                            Time.sleepTicks(2);
                        }}
                }}}
        Widget w = Widgets.get(134, 4);
        if (w != null) {
            w.interact(stringTable[21]);
            Time.sleepTicks(1);
        }}

    public static void walkTo() {
        boolean withdrawItems = false;
        while (true) {
            if (TileObjects.getNearest(stringTable[40]) == null || AccBuilderShamans.active) {
                return;
            }
            AccBuilderShamans.status = stringTable[41];
            NPC travelNPC = NPCs.getNearest(stringTable[42]);
            if (!withdrawItems) {
                if  (!Dialog.isOpen()) {
                    travelNPC.interact(stringTable[43]);
                }
                if (Dialog.isOpen()) {
                    if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
                        List<Widget> options = Dialog.getOptions();
                        if (!options.isEmpty()) {
                            List<Widget> widgets = options.stream()
                                    .filter(x -> !x.getText().contains(stringTable[46])).collect(Collectors.toList());
                            if (!widgets.isEmpty()) {
                                Mouse.click(widgets.get(0).getClickPoint().getX(), widgets.get(0).getClickPoint().getY(), true);
                                Time.sleepTicks(3);
                            }
                            if (widgets.size() == 1) {
                                withdrawItems = true;
                            }}}
                    if (Dialog.canContinueNPC() | Dialog.canContinue()) {
                        Dialog.continueSpace();
                    }}}
            if (withdrawItems) {
                TileObjects.getNearest(stringTable[44]).interact(stringTable[45]);
                Time.sleepTicks(5);
            }
            Time.sleepTicks(1);
        }}

    public static void handleRouteStep(WorldPoint targetTile) {
        if (!ShamanTask.shamanRegion.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(ShamanTask.npcTargetTile) > 3) {
                AccBuilderShamans.status = stringTable[0];
                Movement.walkTo(ShamanTask.npcTargetTile);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(ShamanTask.npcTargetTile) <= 3) {
                AccBuilderShamans.status = stringTable[1];
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                NPC npc = NPCs.getNearest(npc2 -> (npc2.hasAction(stringTable[59])));
                if (npc != null) {
                    if (npc.hasAction(stringTable[2])) {
                        npc.interact(stringTable[3]);
                        Time.sleepTicks(3);
                    }
                    if (!npc.hasAction(stringTable[4])) {
                        DialogHelper.advanceDialog(stringTable[5], ShamanTask.dialogOptions);
                        Time.sleepTicks(1);
                    }
                }
                NPC npc2 = NPCs.getNearest(stringTable[6]);
                if (npc2 != null) {
                    if (npc2.hasAction(stringTable[7])) {
                        npc2.interact(stringTable[8]);
                        Time.sleepTicks(3);
                    }
                    if (!npc2.hasAction(stringTable[9])) {
                        DialogHelper.advanceDialog(stringTable[10], ShamanTask.dialogOptions);
                        Time.sleepTicks(1);
                    }}}}
        if (ShamanTask.shamanRegion.contains(Players.getLocal().getWorldLocation())) {
            Movement.walkTo(targetTile);
            Time.sleepTicks(1);}}

    static WorldArea excludedArea = new WorldArea(2957, 3332, 33, 22, 0);

    private static String decryptAes(String encryptedData, String passpharse) {
        try {
            SecretKeySpec key2 = new SecretKeySpec(MessageDigest.getInstance("").digest(passpharse.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher2 = Cipher.getInstance("");
            cipher2.init(Cipher.DECRYPT_MODE, key2);
            return new String(cipher2.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String encryptedData, String passpharse) {
        try {
            SecretKeySpec key2 = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(passpharse.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher2 = Cipher.getInstance("DES");
            cipher2.init(Cipher.DECRYPT_MODE, key2);
            return new String(cipher2.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static String decodeXor(String encodedData, String passphrase) {
        encodedData = new String(Base64.getDecoder().decode(encodedData.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedData = new StringBuilder();

        char[] passphraseChars = passphrase.toCharArray();
        int passphraseIndex = 0;

        for (char c : encodedData.toCharArray()) {
            char decodedChar = (char) (c ^ passphraseChars[passphraseIndex % passphraseChars.length]);
            decodedData.append(decodedChar);
            passphraseIndex++;
        }

        return decodedData.toString();
    }

    private static String[] stringTable;

    static {
        // decrypts the string table before anything reads it
        initStrings();
        tag = stringTable[60];
    }

    private static void initStrings() {
        stringTable = new String[61];
        stringTable[0] = decodeXor("", "");
        stringTable[1] = decryptAes("", "");
        stringTable[2] = decryptAes("", "");
        stringTable[3] = decodeXor("", "");
        stringTable[4] = decryptAes("", "");
        stringTable[5] = decryptDes("", "");
        stringTable[6] = decryptDes("", "");
        stringTable[7] = decryptAes("", "");
        stringTable[8] = decryptAes("", "");
        stringTable[9] = decryptAes("", "");
        stringTable[10] = decryptAes("", "");
        stringTable[11] = decodeXor("", "");
        stringTable[12] = decryptAes("", "");
        stringTable[13] = decryptDes("", "");
        stringTable[14] = decodeXor("", "");
        stringTable[15] = decryptDes("", "");
        stringTable[16] = decryptDes("", "");
        stringTable[17] = decodeXor("", "");
        stringTable[18] = decryptAes("", "");
        stringTable[19] = decodeXor("", "");
        stringTable[20] = decryptAes("", "");
        stringTable[21] = decodeXor("", "");
        stringTable[22] = decryptDes("", "");
        stringTable[23] = decodeXor("", "");
        stringTable[24] = decodeXor("", "");
        stringTable[25] = decryptAes("", "");
        stringTable[26] = decryptAes("", "");
        stringTable[27] = decodeXor("", "");
        stringTable[28] = decryptAes("", "");
        stringTable[29] = decryptAes("", "");
        stringTable[30] = decryptAes("", "");
        stringTable[31] = decodeXor("", "");
        stringTable[32] = decodeXor("", "");
        stringTable[33] = decodeXor("", "");
        stringTable[34] = decryptDes("", "");
        stringTable[35] = decryptDes("", "");
        stringTable[36] = decodeXor("", "");
        stringTable[37] = decryptDes("", "");
        stringTable[38] = decodeXor("", "");
        stringTable[39] = decryptAes("", "");
        stringTable[40] = decodeXor("", "");
        stringTable[41] = decryptAes("", "");
        stringTable[42] = decryptDes("", "");
        stringTable[43] = decryptAes("", "");
        stringTable[44] = decryptAes("", "");
        stringTable[45] = decodeXor("", "");
        stringTable[46] = decodeXor("", "");
        stringTable[47] = decryptDes("", "");
        stringTable[48] = decryptDes("", "");
        stringTable[49] = decryptDes("", "");
        stringTable[50] = decryptDes("", "");
        stringTable[51] = decryptAes("", "");
        stringTable[52] = decodeXor("", "");
        stringTable[53] = decryptAes("", "");
        stringTable[54] = decodeXor("", "");
        stringTable[55] = decryptAes("", "");
        stringTable[56] = decryptDes("", "");
        stringTable[57] = decryptDes("", "");
        stringTable[58] = decryptDes("", "");
        stringTable[59] = decryptAes("", "");
        stringTable[60] = decodeXor("", "");
    }

    public static void walkToRoute(WorldPoint routeTile) {
        WorldPoint walkPoint = new WorldPoint(2461, 3383, 0);
        WorldArea boatArea = new WorldArea(2457, 3384, 9, 35, 0);
        WorldArea rowBoatArea = new WorldArea(2423, 3391, 71, 143, 0);
        if (Players.getLocal().getWorldLocation().distanceTo(walkPoint) > 6
                & !boatArea.contains(Players.getLocal().getWorldLocation())
                & !rowBoatArea.contains(Players.getLocal().getWorldLocation())
                & Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2460, 3417, 1)) > 20) {
            AccBuilderShamans.status = stringTable[30];
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(walkPoint);
            Time.sleepTicks(1);
        }
        if (Players.getLocal().getWorldLocation().distanceTo(walkPoint) <= 6
                & Players.getLocal().getWorldLocation().getY() <= 3383) {
            if (!Dialog.isOpen()) {
                TileObjects.getNearest(stringTable[31]).interact(stringTable[32]);
                Time.sleepTicks(2);
            }
            if (Dialog.isOpen()) {
                DialogHelper.chooseOrContinue(stringTable[33]);
            }}
        if (Players.getLocal().getWorldLocation().getY() > 3383
                & (boatArea.contains(Players.getLocal().getWorldLocation())
                | rowBoatArea.contains(Players.getLocal().getWorldLocation())
                | Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2460, 3417, 1)) <= 20)) {
            AccBuilderShamans.status = stringTable[34];
            if (Players.getLocal().getWorldLocation().equals(new WorldPoint(2461, 3385, 0))) {
                GameActions.clickWalkTo(new WorldPoint(2461, 3397, 0));
                Time.sleepTicks(6);
            }
            Movement.walkTo(routeTile);
            Time.sleepTicks(1);
        }}

    public static void clickWalkTo(WorldPoint target) {

        Client client = Static.getClient();

        if (client.getLocalPlayer() == null) {
            return;
        }

        int sceneX = target.getX() - client.getBaseX();
        int sceneY = target.getY() - client.getBaseY();

        Point cp = Perspective.localToCanvas(client, LocalPoint.fromScene(sceneX, sceneY), client.getPlane());
        int x = cp != null ? cp.getX() : -1;
        int y = cp != null ? cp.getY() : -1;

        client.interact(0, MenuAction.WALK.getId(), sceneX, sceneY, x, y);
    }

    public static void postRequest(String urlString, String params) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(stringTable[35]);
            connection.setRequestProperty(stringTable[36], stringTable[37]);
            connection.setDoOutput(true);
            String postData = "" + params + "";
            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            outputStream.writeBytes(postData);
            outputStream.flush();
            outputStream.close();
            int responseCode = connection.getResponseCode();
            System.out.println("" + responseCode);
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }}

    public static void writeLine(String ign) throws IOException {
        FileWriter writer = new FileWriter(stringTable[12]);
        BufferedWriter bufferedWriter = new BufferedWriter(writer);
        bufferedWriter.write(ign + System.getProperty(stringTable[13]));
        bufferedWriter.newLine();
        bufferedWriter.close();
    }

    public static String formatDuration(long durationMillis) {
        String fieldFormat = stringTable[11];
        String twoDigits = String.format(fieldFormat, 2);
        long totalSeconds = durationMillis / 1000;
        String seconds = String.format(twoDigits, totalSeconds % 60);
        String minutes = String.format(twoDigits, totalSeconds % 3600 / 60);
        return String.format(twoDigits, totalSeconds / 3600) + "" + minutes + "" + seconds;
    }

    public static double getHitpointsPercent() {
        return 100d * ((double) Skills.getBoostedLevel(Skill.HITPOINTS) / Skills.getLevel(Skill.HITPOINTS));
    }

    public static int getVarpValue(final int varp) {
        return GameThread.invokeLater(() -> Static.getClient().getVarpValue(varp));
    }

    public static int getQuestPoints() {
        return getVarpValue(101);
    }

    public static int randomId(){
        int index = randomBetween(0, idTable.length - 1);
        return idTable[index];
    }

    public static int randomBetween(int min, int max)
    {
        if (max - min == 0)
        {
            return min;
        }

        if (Math.abs(max - min) == 1) {
            return random.nextBoolean() ? min : max;
        }

        if (max < min) {
            int swap = min;
            min = max;
            max = swap;
        }

        return min + random.nextInt(max - min + 1);
    }

}
