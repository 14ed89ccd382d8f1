package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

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
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class ShamansBuilderTask implements SetupTask {

    @Override
    public boolean isNeeded() {
        return Skills.getLevel(Skill.RANGED) >= 99;
    }

    @Override
    public String getName() {
        return decryptWithDigestKey(
                "",
                ""
        );
    }

    @Override
    public int execute() {
        try {
            handleBanking();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    public static void handleBanking() {
        if (!Inventory.contains(379)) {
            BankLocation bankLocation = BankLocation.getNearest();
            if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = decryptWithDigestKey("", "");
                BankTravel.walkToBank(bankLocation);
            }
            if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = decryptWithDigestKey("", "");
                if (!Bank.isOpen()) {
                    BankTravel.openBank();
                    Time.sleepUntil(() -> Bank.isOpen(), 5000);
                }
                if (Bank.isOpen()) {
                    if (Inventory.getAll().size() > 0) {
                        Bank.depositInventory();
                        Time.sleepTicks(1);
                    }
                    BankTravel.withdrawIfBanked(379, 24);
                    BankTravel.withdrawIfBanked(12625, 1);
                    BankTravel.withdrawIfBanked(8009, 10);
                }
            }
        }
        if (Inventory.contains(379)) {
            fightShamans();
        }
    }

    private static void fightShamans() {
        WorldArea FIGHT_AREA = new WorldArea(2128, 2990, 11, 13, 1);
        WorldArea GROUND_FLOOR = new WorldArea(2121, 2970, 31, 35, 0);
        WorldPoint RETURN_SPOT = new WorldPoint(2135, 2973, 0);
        if (GameActions.getHitpointsPercent() < 45) {
            if (Inventory.contains(379)) {
                Inventory.getFirst(379).interact(decryptWithDigestKey("", ""));
                Time.sleepTicks(1);
            }
        }

        // travel to the fight area
        if (!FIGHT_AREA.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = decodeXorBase64("", "");
            WorldArea BEYOND_DOOR = new WorldArea(2075, 2758, 275, 252, 0);
            if (!BEYOND_DOOR.contains(Players.getLocal().getWorldLocation())) {
                WorldPoint DOOR_SPOT = new WorldPoint(3081, 3475, 0);
                if (Players.getLocal().getWorldLocation().distanceTo(DOOR_SPOT) > 6) {
                    Movement.walkTo(DOOR_SPOT);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(DOOR_SPOT) <= 6) {
                    TileObjects.getNearest(decryptWithDigestKey("", "")).interact(decodeXorBase64("", ""));
                    Time.sleepTicks(3);
                }
            }

            if (BEYOND_DOOR.contains(Players.getLocal().getWorldLocation()) && !GROUND_FLOOR.contains(Players.getLocal().getWorldLocation())) {
                Movement.walkTo(RETURN_SPOT);
                Time.sleepTicks(1);
            }

            if (GROUND_FLOOR.contains(Players.getLocal().getWorldLocation())) {
                TileObject Ladder = TileObjects.getNearest(e -> e.getName().contains(decryptDesBase64("", "")) && GROUND_FLOOR.contains(e.getWorldLocation()));
                if (Ladder == null) {
                    Walker.walkAlong(Arrays.asList(
                            (new WorldPoint(2135, 2973, 0)),
                            (new WorldPoint(2134, 2977, 0)),
                            (new WorldPoint(2134, 2983, 0)),
                            (new WorldPoint(2134, 2993, 0))
                    ), new HashMap<>());
                }
                if (Ladder != null) {
                    Ladder.interact(decryptDesBase64("", ""));
                    Time.sleepTicks(3);
                }
            }
        }

        // inside the fight area: attack or wait while in combat
        if (FIGHT_AREA.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getInteracting() == null) {
                AccBuilderShamans.status = decryptDesBase64("", "");
                NPC freeTarget = NPCs.getNearest(
                        e -> e.getName().contains(decryptWithDigestKey("", "")) && e.hasAction(decryptDesBase64("", "")) && !e.isDead() && e.getInteracting() == null
                );
                NPC attacker = NPCs.getNearest(
                        e -> e.getName().contains(decodeXorBase64("", "")) && !e.isDead() && e.hasAction(decodeXorBase64("", "")) && e.getInteracting() == Players.getLocal()
                );
                if (freeTarget != null && attacker == null) {
                    AccBuilderShamans.status = decodeXorBase64("", "");
                    freeTarget.interact(decryptWithDigestKey("", ""));
                    Time.sleepTicks(2);
                }
                if (attacker != null) {
                    AccBuilderShamans.status = decryptWithDigestKey("", "");
                    attacker.interact(decryptWithDigestKey("", ""));
                    Time.sleepTicks(3);
                }
            }

            if (Players.getLocal().getInteracting() != null) {
                AccBuilderShamans.status = decryptWithDigestKey("", "");
                Time.sleepTicks(1);
            }
        }
    }

    // Base64-decodes the text, then XORs it with the repeating key
    private static String decodeXorBase64(String encodedString, String key) {
        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        char[] encodedChars = encodedString.toCharArray();
        for (char encodedChar : encodedChars) {
            char decodedChar = (char) (encodedChar ^ keyChars[keyIndex % keyChars.length]);
            decoded.append(decodedChar);
            keyIndex++;
        }

        return String.valueOf(decoded);
    }

    // DES decryption with a key taken from the first 8 bytes of the secret's digest
    private static String decryptDesBase64(String encryptedText, String secretKey) {
        try {
            String key = "DES";
            byte[] encryptionKey = MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(encryptionKey, 8), key);
            Cipher cipher = Cipher.getInstance(key);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    // decryption with the full digest of the secret as key
    private static String decryptWithDigestKey(String encryptedText, String secretKey) {
        try {
            String algorithm = "";
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), algorithm);
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
