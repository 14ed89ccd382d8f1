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
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class ShamanTask implements SetupTask {

    // encoded texts, decoded once when the class loads
    private static final String[] strings = new String[23];

    static {
        strings[0] = cipherDecode("", "");
        strings[1] = xorDecode("", "");
        strings[2] = desDecode("", "");
        strings[3] = xorDecode("", "");
        strings[4] = cipherDecode("", "");
        strings[5] = xorDecode("", "");
        strings[6] = xorDecode("", "");
        strings[7] = xorDecode("", "");
        strings[8] = cipherDecode("", "");
        strings[9] = cipherDecode("", "");
        strings[10] = desDecode("", "");
        strings[11] = desDecode("", "");
        strings[12] = xorDecode("", "");
        strings[13] = desDecode("", "");
        strings[14] = desDecode("", "");
        strings[15] = desDecode("", "");
        strings[16] = xorDecode("", "");
        strings[17] = cipherDecode("", "");
        strings[18] = xorDecode("", "");
        strings[19] = xorDecode("", "");
        strings[20] = cipherDecode("", "");
        strings[21] = cipherDecode("", "");
        strings[22] = xorDecode("", "");
    }

    // sets the status text shown by the script
    private static void setStatus(String message) {
        AccBuilderShamans.status = message;
    }

    // tile near the NPC we talk to while outside the shaman region.
    public static WorldPoint npcTargetTile = new WorldPoint(3054, 3246, 0);

    public static WorldPoint spotOneTile = new WorldPoint(1776, 3468, 0);
    public static WorldPoint spotTwoTile = new WorldPoint(1765, 3468, 0);
    public static WorldPoint spotThreeTile = new WorldPoint(1749, 3469, 0);
    public static WorldPoint spotFourTile = new WorldPoint(1675, 3478, 0);
    public static WorldPoint spotFiveTile = new WorldPoint(1773, 3461, 0);

    public static WorldPoint spotOneWalkTile = new WorldPoint(1792, 3508, 0);
    public static WorldPoint spotTwoWalkTile = new WorldPoint(1766, 3523, 0);
    public static WorldPoint spotThreeWalkTile = new WorldPoint(1766, 3523, 0);
    public static WorldPoint spotFourWalkTile = new WorldPoint(1717, 3467, 0);
    public static WorldPoint spotFiveWalkTile = new WorldPoint(1792, 3508, 0);

    public static WorldPoint altTileA = new WorldPoint(1737, 3469, 0);
    public static WorldPoint altTileB = new WorldPoint(1732, 3504, 0);
    public static WorldPoint altTileC = new WorldPoint(1790, 3468, 0);
    public static WorldPoint altTileD = new WorldPoint(1786, 3503, 0);

    private static final int reposInterval = 600000;
    static int reloadTick = GameActions.randomBetween(15000, 30000);

    public static WorldPoint activeSpot = spotOneTile;
    public static WorldPoint activeWalkTile = spotOneWalkTile;
    public static long lastActionMillis = System.currentTimeMillis();
    public static int npcSearchTries = 0;
    public static int bankRetries;

    // the region the shaman spots lie in; outside it we first go through the NPC near npcTargetTile.
    public static WorldArea shamanRegion = new WorldArea(1166, 3384, 787, 695, 0);

    // some constants.
    private static final int foodId = 379;
    private static final int munchThreshold = 45;
    private static final int walkDelay = 1;
    private static final int maxExceptionDelay = 100;
    private static final int bankWaitTimer = 5000;

    public static String[] dialogOptions = {strings[20], strings[21], strings[22]};

    @Override
    public String getName() {
        return strings[18];
    }

    @Override
    public boolean isNeeded() {
        boolean rangedMaxed = Skills.getLevel(Skill.RANGED) >= 99;
        boolean defenceMaxed = Skills.getLevel(Skill.DEFENCE) >= 99;

        return rangedMaxed && defenceMaxed;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public int execute() {
        try {
            handleBanking();
        } catch (Exception e) {
            return maxExceptionDelay;
        }

        return maxExceptionDelay;
    }

    private static void handleBanking() {

        if (bankRetries < 1) {
            lastActionMillis = System.currentTimeMillis();
            System.out.println(strings[0]);
            bankRetries = bankRetries + 1;
        }
        // without food in the inventory, restock at the nearest bank
        if (!Inventory.contains(foodId)) {
            BankLocation bank = BankLocation.getNearest();
            if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                setStatus(strings[1]);
                BankTravel.walkToBank(bank);
            }

            // if we're at the bank... Open it first:
            if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                setStatus(strings[2]);

                if (!Bank.isOpen()) {
                    BankTravel.openBank();
                    Time.sleepUntil(Bank::isOpen, bankWaitTimer);
                }

                if (Bank.isOpen()) {
                    if (Inventory.getAll().size() > 0) {
                        Bank.depositInventory();
                        Time.sleepTicks(1);
                    }

                    BankTravel.withdrawIfBanked(foodId, 24);
                    BankTravel.withdrawIfBanked(12625, 1);
                    BankTravel.withdrawIfBanked(8009, 10);
                }
            }
        }

        if (Inventory.contains(foodId)) {
            runShamanLoop();
        }
    }

    // Main loop for the shaman task.
    public static void runShamanLoop() {

        if (GameActions.elapsedSince(lastActionMillis) < reloadTick + reposInterval) {
            // Check if in desired tile, if we are, skip, otherwise head there.
            if (!Players.getLocal().getWorldLocation().equals(activeSpot)) {
                setStatus(strings[3]);

                if (Movement.getRunEnergy() < 70) {
                    if (Inventory.contains(ConstantTable2.STAMINA_POTIONS)) {
                        Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(strings[4]);
                        Time.sleepTicks(1);
                    }
                }

                if (!shamanRegion.contains(Players.getLocal().getWorldLocation())) {

                    // more than 3 tiles from the NPC: walk there first
                    if (Players.getLocal().getWorldLocation().distanceTo(npcTargetTile) > 3) {
                        setStatus(strings[5]);
                        Movement.walkTo(npcTargetTile);
                        Time.sleepTicks(1);
                    }

                    // within 3 tiles, talk to the NPC
                    if (Players.getLocal().getWorldLocation().distanceTo(npcTargetTile) <= 3) {
                        setStatus(strings[6]);
                        if (npcSearchTries < 1) {
                            GameActions.closeBankAndDialog();
                            npcSearchTries = npcSearchTries + 1;
                        }
                        NPC travelNpc = NPCs.getNearest(strings[7]);
                        if (travelNpc != null) {
                            if (travelNpc.hasAction(strings[8])) {
                                travelNpc.interact(strings[9]);
                                Time.sleepTicks(3);
                            }

                            if (!travelNpc.hasAction(strings[10])) {
                                DialogHelper.advanceDialog(strings[11], dialogOptions);
                                Time.sleepTicks(1);
                            }

                        }
                    }
                }

                // inside the shaman region, go to our spot now.
                if (shamanRegion.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(activeSpot);
                    Time.sleepTicks(1);
                }
            }

            if (Players.getLocal().getWorldLocation().equals(activeSpot)) {

                // Check if we need to eat.
                if (GameActions.getHitpointsPercent() < munchThreshold) {
                    if (Inventory.contains(foodId)) {
                        Inventory.getFirst(foodId).interact(strings[12]);
                        Time.sleepTicks(1);
                    }
                }

                // no other player at the spot: wait
                if (!isOtherPlayerNearby()) {
                    setStatus(strings[13]);
                    Time.sleepTicks(7);
                }

                // another player at the spot: attack an adjacent shaman
                if (isOtherPlayerNearby()) {
                    NPC shaman = findNearbyShaman();
                    setStatus(strings[14]);

                    if (Players.getLocal().getInteracting() == null && shaman != null && !shaman.isDead()) {
                        System.out.println(strings[15]);
                        shaman.interact(strings[16]);
                        Time.sleepTicks(2);
                    }

                    Time.sleepTicks(4);
                }

            } // end activeSpot detection

        } // end if non-repos

        if (GameActions.elapsedSince(lastActionMillis) >= reloadTick + reposInterval) {

            // inside this area and more than 5 tiles from the tile, walk to it first
            WorldArea reloadArea = new WorldArea(3004, 3232, 65, 39, 0);
            WorldPoint reloadTile = new WorldPoint(3053, 3247, 0);
            if (reloadArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(reloadTile) > 5) {
                Movement.walkTo(reloadTile);
            }

            setStatus(strings[17]);
            Movement.walkTo(activeWalkTile);
            Time.sleepTicks(walkDelay);

            if (Players.getLocal().getWorldLocation().distanceTo(activeWalkTile) <= 2) {
                lastActionMillis = System.currentTimeMillis();
                reloadTick = GameActions.randomBetween(15000, 30000);
            }
        }

    } // end runShamanLoop method

    /**
     * Check if another player stands in the 3x3 area at the active spot.
     *
     * @return true if another player is there, else false.
     */
    public static boolean isOtherPlayerNearby() {
        int otherPlayerProximity = 3;

        WorldArea nearbyArea = new WorldArea(activeSpot.getX() - 1, activeSpot.getY() - 1, otherPlayerProximity, otherPlayerProximity, activeSpot.getPlane());

        List<Player> players = Players.getAll();

        if (!players.isEmpty() && players.size() > 1) {

            for (int i = 0; i < players.size(); i++) {
                // ignore local player
                if (players.get(i).equals(Players.getLocal())) {
                    continue;
                }

                if (nearbyArea.contains(players.get(i).getWorldLocation())) {
                    return true;
                }
            }

        }
        return false;
    }

    // returns a shaman on one of the eight tiles around the active spot, or null
    static NPC findNearbyShaman() {
        WorldPoint pointA = activeSpot;
        WorldPoint pointB = new WorldPoint(activeSpot.getX() - 1, activeSpot.getWorldY() + 1, 0);
        WorldPoint pointC = new WorldPoint(activeSpot.getX(), activeSpot.getWorldY() + 1, 0);
        WorldPoint pointD = new WorldPoint(activeSpot.getX() + 1, activeSpot.getWorldY() + 1, 0);
        WorldPoint pointE = new WorldPoint(activeSpot.getX() + 1, activeSpot.getWorldY(), 0);
        WorldPoint pointF = new WorldPoint(activeSpot.getX() + 1, activeSpot.getWorldY() - 1, 0);
        WorldPoint pointG = new WorldPoint(activeSpot.getX(), activeSpot.getWorldY() - 1, 0);
        WorldPoint pointH = new WorldPoint(activeSpot.getX() - 1, activeSpot.getWorldY() - 1, 0);
        WorldPoint pointI = new WorldPoint(activeSpot.getX() -1, activeSpot.getWorldY(), 0);

        List<NPC> shamanList = NPCs.getAll(npc -> npc.getName().equalsIgnoreCase(strings[19]));

        if (shamanList != null) {
            List<WorldPoint> adjacentTiles = List.of(
                    pointB, pointC, pointD, pointE, pointF, pointG, pointH, pointI
            );
            for (int i = 0; i < shamanList.size(); i++) {
                if (adjacentTiles.contains(shamanList.get(i).getWorldLocation())) {
                    return shamanList.get(i);
                }
            }
        }

        // return null if no shaman found.
        return null;
    }

    public static void pickRandomSpot() {

        int randomSpot = GameActions.randomBetween(1, 5);

        if (randomSpot == 1) {
            activeSpot = spotOneTile;
            activeWalkTile = spotOneWalkTile;
        }

        if (randomSpot == 2) {
            activeSpot = spotTwoTile;
            activeWalkTile = spotTwoWalkTile;
        }

        if (randomSpot == 3) {
            activeSpot = spotThreeTile;
            activeWalkTile = spotThreeWalkTile;
        }

        if (randomSpot == 4) {
            activeSpot = spotFourTile;
            activeWalkTile = spotFourWalkTile;
        }

        if (randomSpot == 5) {
            activeSpot = spotFiveTile;
            activeWalkTile = spotFiveWalkTile;
        }
    }

    // Base64 text XORed with the repeating key
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decoded);
    }

    // Base64 text decrypted with DES, keyed by the first 8 bytes of the key's digest
    private static String desDecode(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64 text decrypted with a cipher keyed by the key's digest
    private static String cipherDecode(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
