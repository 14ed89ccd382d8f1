package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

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
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Combat.AttackStyle;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class CombatBankTask implements SetupTask {
    private static String[] stringTable;
    public static List<IntTriple> bankEntries = new ArrayList<>();
    public static int[] itemIds = new int[]{1323, 1325, 1331, 1329, 1333};

    public static WorldArea northArea = new WorldArea(3225, 3290, 11, 11, 0);
    public static WorldArea southArea = new WorldArea(3244, 3280, 21, 16, 0);
    public static WorldArea tradeArea = new WorldArea(3185, 3167, 48, 30, 0);
    public static WorldPoint westPoint = new WorldPoint(3213, 3181, 0);
    public static WorldPoint startPoint = new WorldPoint(3254, 3290, 0);
    public static WorldPoint eastPoint = new WorldPoint(3231, 3296, 0);
    public static WorldArea trainingArea = new WorldArea(3154, 3319, 34, 25, 0);
    public static WorldPoint trainingSpot = new WorldPoint(3169, 3330, 0);
    public static boolean running = false;
    public static boolean restockPending = false;

    static {
        initStrings();
    }

    @Override
    public int execute() {
        try {
            runRoutine();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return 0;
    }

    // Done once attack, strength and defence have reached their targets
    @Override
    public boolean isNeeded() {
        return Skills.getLevel(Skill.ATTACK) >= 12 && Skills.getLevel(Skill.STRENGTH) >= 14
                && Skills.getLevel(Skill.DEFENCE) >= 15;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public String getName() {
        return stringTable[26];
    }

    // --- Main logic block ---
    public static void runRoutine() {
        if (running) {
            AccBuilderShamans.status = stringTable[0];
            GeOfferAutomation.processOffers(bankEntries);
            if (bankEntries.size() < 1) {
                System.out.println(stringTable[1]);
                running = false;
            }
        }

        if (!running && (Skills.getLevel(Skill.ATTACK) < 12 || Skills.getLevel(Skill.STRENGTH) < 14
                || Skills.getLevel(Skill.DEFENCE) < 15)) {

            // --- 1. Travel to the nearest bank ---
            if (!hasEquipmentSet()) {
                BankLocation currentBank = BankLocation.getNearest();

                if (currentBank != null && !currentBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = stringTable[2];
                    BankTravel.walkToBank(currentBank);
                }

                // At the bank
                if (currentBank != null && currentBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = stringTable[3];
                    // Open the bank
                    if (!Bank.isOpen()) {
                        BankTravel.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen()) {
                        // 1. Deposit inventory and equipment.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!hasBankSupplies()) {
                            populateBankEntries();
                            System.out.println(stringTable[4]);
                            running = true;
                            return;
                        }

                        if (!restockPending) {
                            RoutineHelper.reset();
                            restockPending = true;
                        }
                        while (!RoutineHelper.busy && !AccBuilderShamans.active) {
                            RoutineHelper.setStatus(stringTable[5]);
                            Time.sleepTicks(1);
                        }

                        // 2. Withdraw specific items.
                        BankTravel.withdrawEach(itemIds, 1);
                        BankTravel.withdrawIfBanked(995, 1000);
                        BankTravel.withdrawUntilInInventory(ConstantTable2.STAMINA_POTIONS, 1);
                        if (Inventory.contains(itemIds)) {
                            BankTravel.withdrawIfBanked(379, 100);
                        }
                    }

                }
            }

            if (hasEquipmentSet()) {
                wieldWeapon();
                restockPending = false; // Reset after equipment is set

                if (Movement.getRunEnergy() >= 15 && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }
                if (Equipment.contains(1323) || Equipment.contains(1325) || Equipment.contains(1329)
                        || Equipment.contains(1331) || Equipment.contains(1333)) {
                    updateAttackStyle();
                }
                if (GameActions.getHitpointsPercent() < 45.0 && Inventory.contains(379)) {
                    Inventory.getFirst(379).interact(stringTable[6]);
                    Time.sleepTicks(1);
                }
                if (Skills.getLevel(Skill.ATTACK) < 20 && Skills.getLevel(Skill.STRENGTH) < 20) {
                    walkToFightSpot();
                }
                if (Skills.getLevel(Skill.DEFENCE) < 30 && Skills.getLevel(Skill.DEFENCE) >= 20 || Skills.getLevel(Skill.ATTACK) >= 20 || Skills.getLevel(Skill.STRENGTH) >= 20) {
                    walkToTrainingSpot();
                }
                if (Skills.getLevel(Skill.ATTACK) >= 30 && Skills.getLevel(Skill.STRENGTH) >= 30 && Skills.getLevel(Skill.DEFENCE) >= 30) {
                    fightNearbyTarget();
                }
            }
        }
    }

    public static void walkToTrainingSpot() {
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (!trainingArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = stringTable[24];
            Movement.walkTo(trainingSpot);
            Time.sleepTicks(1);
        }
        if (trainingArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = stringTable[25];
            attackTarget();
        }
    }

    public static void updateAttackStyle() {
        if (Skills.getLevel(Skill.STRENGTH) < 4 && Combat.getAttackStyle() != AttackStyle.SECOND) {
            Combat.setAttackStyle(AttackStyle.SECOND);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 4 && Skills.getLevel(Skill.ATTACK) < 6 && Combat.getAttackStyle() != AttackStyle.FIRST) {
            Combat.setAttackStyle(AttackStyle.FIRST);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 4 && Skills.getLevel(Skill.ATTACK) >= 6 && Skills.getLevel(Skill.DEFENCE) < 7 && Combat.getAttackStyle() != AttackStyle.FOURTH) {
            Combat.setAttackStyle(AttackStyle.FOURTH);
        }
        if (Skills.getLevel(Skill.STRENGTH) < 8 && Skills.getLevel(Skill.ATTACK) >= 6 && Skills.getLevel(Skill.DEFENCE) >= 7 && Combat.getAttackStyle() != AttackStyle.SECOND) {
            Combat.setAttackStyle(AttackStyle.SECOND);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 8 && Skills.getLevel(Skill.ATTACK) < 8 && Skills.getLevel(Skill.DEFENCE) >= 7 && Combat.getAttackStyle() != AttackStyle.FIRST) {
            Combat.setAttackStyle(AttackStyle.FIRST);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 8 && Skills.getLevel(Skill.ATTACK) >= 8 && Skills.getLevel(Skill.DEFENCE) < 11 && Combat.getAttackStyle() != AttackStyle.FOURTH) {
            Combat.setAttackStyle(AttackStyle.FOURTH);
        }
        if (Skills.getLevel(Skill.STRENGTH) < 12 && Skills.getLevel(Skill.ATTACK) >= 8 && Skills.getLevel(Skill.DEFENCE) >= 11 && Combat.getAttackStyle() != AttackStyle.SECOND) {
            Combat.setAttackStyle(AttackStyle.SECOND);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 12 && Skills.getLevel(Skill.ATTACK) < 12 && Skills.getLevel(Skill.DEFENCE) >= 11 && Combat.getAttackStyle() != AttackStyle.FIRST) {
            Combat.setAttackStyle(AttackStyle.FIRST);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 12 && Skills.getLevel(Skill.ATTACK) >= 12 && Skills.getLevel(Skill.DEFENCE) < 15 && Combat.getAttackStyle() != AttackStyle.FOURTH) {
            Combat.setAttackStyle(AttackStyle.FOURTH);
        }
        if (Skills.getLevel(Skill.STRENGTH) < 14 && Skills.getLevel(Skill.ATTACK) >= 12 && Skills.getLevel(Skill.DEFENCE) >= 15 && Combat.getAttackStyle() != AttackStyle.SECOND) {
            Combat.setAttackStyle(AttackStyle.SECOND);
        }
    }

    public static void populateBankEntries() {
        if (!Bank.contains(379)) {
            IntTriple newItem = new IntTriple(379, 100, 500);
            bankEntries.add(newItem);
        }

        if (!Bank.contains(1333)) {
            IntTriple newItem = new IntTriple(1333, 1, 25000);
            bankEntries.add(newItem);
        }

        if (!Bank.contains(1323)) {
            IntTriple newItem = new IntTriple(1323, 1, 5000);
            bankEntries.add(newItem);
        }

        if (!Bank.contains(1325)) {
            IntTriple newItem = new IntTriple(1325, 1, 5000);
            bankEntries.add(newItem);
        }

        if (!Bank.contains(1329)) {
            IntTriple newItem = new IntTriple(1329, 1, 15000);
            bankEntries.add(newItem);
        }

        if (!Bank.contains(1331)) {
            IntTriple newItem = new IntTriple(1331, 1, 15000);
            bankEntries.add(newItem);
        }
    }

    public static boolean hasBankSupplies() {

        if (!Equipment.contains(1323) && !Inventory.contains(1323) && !Bank.contains(1323)) {
            return false;
        }
        if (!Equipment.contains(1325) && !Inventory.contains(1325) && !Bank.contains(1325)) {
            return false;
        }
        if (!Equipment.contains(1329) && !Inventory.contains(1329) && !Bank.contains(1329)) {
            return false;
        }
        if (!Equipment.contains(1331) && !Inventory.contains(1331) && !Bank.contains(1331)) {
            return false;
        }
        if (!Equipment.contains(1333) && !Inventory.contains(1333) && !Bank.contains(1333)) {
            return false;
        }
        return Inventory.contains(379) || Bank.contains(379);
    }


    public static void wieldWeapon() {

        GameActions.interactCombatTabWhenVarp();

        if (Skills.getLevel(Skill.ATTACK) < 5) {
            if (Inventory.contains(1323)) {
                Inventory.getFirst(1323).interact(stringTable[19]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= 5 && Skills.getLevel(Skill.ATTACK) < 20) {
            if (Inventory.contains(1325)) {
                Inventory.getFirst(1325).interact(stringTable[20]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.ATTACK) < 30) {
            if (Inventory.contains(1329)) {
                Inventory.getFirst(1329).interact(stringTable[21]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= 30 && Skills.getLevel(Skill.ATTACK) < 40) {
            if (Inventory.contains(1331)) {
                Inventory.getFirst(1331).interact(stringTable[22]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if (Inventory.contains(1333)) {
                Inventory.getFirst(1333).interact(stringTable[23]);
            }
        }
    }

    public static boolean hasEquipmentSet() {
        if (!Equipment.contains(1323) && !Inventory.contains(1323)) {
            return false;
        }
        if (!Equipment.contains(1325) && !Inventory.contains(1325)) {
            return false;
        }
        if (!Equipment.contains(1329) && !Inventory.contains(1329)) {
            return false;
        }
        if (!Equipment.contains(1331) && !Inventory.contains(1331)) {
            return false;
        }
        if (!Equipment.contains(1333) && !Inventory.contains(1333)) {
            return false;
        }
        return Inventory.contains(379);
    }

    public static void hopToWorld() {
        Worlds.hopTo(Worlds.getRandom(world -> !world.isMembers()
                && world.getPlayerCount() <= 1950
                && world.getId() != Worlds.getCurrentId()
                && !world.getActivity().endsWith(stringTable[27])
                && !world.getActivity().endsWith(stringTable[28])
                && !world.getActivity().startsWith(stringTable[29])
                && !world.getActivity().startsWith(stringTable[30])
                && world.getId() != 474
                && world.getId() != 533
                && world.getId() != 533
                && !world.getActivity().contains(stringTable[31])
                && !world.getActivity().contains(stringTable[32])
                && !world.getActivity().contains(stringTable[33])
                && !world.getActivity().startsWith(stringTable[34])
                && !world.getActivity().endsWith(stringTable[35])
                && !world.getActivity().endsWith(stringTable[36])
                && !world.getActivity().endsWith(stringTable[37])
                && !world.getActivity().startsWith(stringTable[38])
                && world.getPlayerCount() > 30
        ));
    }

    public static void walkToFightSpot() {
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (!trainingArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = stringTable[13];
            Movement.walkTo(new WorldPoint(3170, 3330, 0));
            Time.sleepTicks(1);
        }
        if (trainingArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = stringTable[14];
            attackTarget();
        }
    }

    private static void attackTarget() {
        if (GameActions.getHitpointsPercent() < 30.0 && Inventory.contains(379)) {
            Inventory.getFirst(379).interact(stringTable[15]);
            Time.sleepTicks(1);
        }

        GameActions.interactCombatTabWhenVarp();

        if (Players.getLocal().getInteracting() == null) {
            NPC target = NPCs.getNearest(n -> (n.getName().contains(stringTable[39]) || n.getName().contains(stringTable[40])) && n.hasAction(stringTable[41]) && n.getInteracting() == null && !n.isDead());
            List<NPC> chasers = NPCs.getAll(stringTable[16]).stream().filter(n -> n.getInteracting() == Players.getLocal()).collect(Collectors.toList());
            if (target != null && chasers.isEmpty() && !Players.getLocal().isMoving()) {
                target.interact(stringTable[17]);
                Time.sleepTicks(3);
            }
            if (!chasers.isEmpty() && Players.getLocal().getInteracting() == null) {
                chasers.get(0).interact(stringTable[18]);
                Time.sleepTicks(3);
            }
        }
    }

    private static void fightNearbyTarget() {
        WorldArea fightArea = new WorldArea(3355, 3131, 38, 39, 0);
        WorldPoint fightpoint = new WorldPoint(3377, 3150, 0);
        WorldPoint hopPoint = new WorldPoint(3370, 3166, 0);

        GameActions.interactCombatTabWhenVarp();

        // Walk to fight area
        if (!fightArea.contains(Players.getLocal().getWorldLocation())) {

            WorldPoint westPoint = new WorldPoint(3268, 3228, 0);
            WorldPoint eastPoint = new WorldPoint(3268, 3227, 0);

            if (Players.getLocal().getWorldLocation().equals(westPoint) || Players.getLocal().getWorldLocation().equals(eastPoint)) {

                WorldPoint dungClick = new WorldPoint(3278, 3226, 0);
                GameActions.clickWalkTo(dungClick);
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(dungClick), 4500);
            }

            AccBuilderShamans.status = stringTable[7];
            Movement.walkTo(fightpoint);
            Time.sleepTicks(1);
        }

        // Too many players in the fight area: move to the hop spot and hop worlds
        List<Player> nearbyPlayers = Players.getAll(p -> fightArea.contains(p));
        if (fightArea.contains(Players.getLocal().getWorldLocation()) && nearbyPlayers.size() >= 6) {
            if (Players.getLocal().getWorldLocation().distanceTo(hopPoint) > 2) {
                AccBuilderShamans.status = stringTable[8];
                Movement.walkTo(hopPoint);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(hopPoint) <= 2) {
                AccBuilderShamans.status = stringTable[9];
                hopToWorld();
            }
        }

        // Few players in the fight area: attack the nearest free target unless one is already attacking us
        if (fightArea.contains(Players.getLocal().getWorldLocation()) && nearbyPlayers.size() < 6) {
            if (Players.getLocal().getInteracting() != null) {
                AccBuilderShamans.status = stringTable[10];
            }
            if (Players.getLocal().getInteracting() == null) {
                NPC availableTarget = NPCs.getNearest(n -> n.getName().contains(stringTable[43]) && n.getInteracting() == null && !n.isDead());

                NPC chaser = NPCs.getNearest(n -> n.getName().contains(stringTable[42]) && n.getInteracting() == Players.getLocal() && !n.isDead());


                if (availableTarget != null && chaser == null) {
                    AccBuilderShamans.status = stringTable[11];
                    availableTarget.interact(stringTable[12]);
                    Time.sleepTicks(2);
                }
            }
        }

    }

    private static void initStrings() {
        stringTable = new String[44];
        stringTable[0] = decodeXorString("", "");
        stringTable[1] = decodeDesString("",
                "");
        stringTable[2] = decodeXorString("", "");
        stringTable[3] = decodeCipherString("", "");
        stringTable[4] = decodeCipherString("",
                "");
        stringTable[5] = decodeXorString("", "");
        stringTable[6] = decodeXorString("", "");
        stringTable[7] = decodeCipherString("", "");
        stringTable[8] = decodeXorString("", "");
        stringTable[9] = decodeDesString("", "");
        stringTable[10] = decodeCipherString("", "");
        stringTable[11] = decodeXorString("", "");
        stringTable[12] = decodeXorString("", "");
        stringTable[13] = decodeXorString("", "");
        stringTable[14] = decodeXorString("", "");
        stringTable[15] = decodeDesString("", "");
        stringTable[16] = decodeXorString("", "");
        stringTable[17] = decodeCipherString("", "");
        stringTable[18] = decodeXorString("", "");
        stringTable[19] = decodeDesString("", "");
        stringTable[20] = decodeDesString("", "");
        stringTable[21] = decodeXorString("", "");
        stringTable[22] = decodeDesString("", "");
        stringTable[23] = decodeDesString("", "");
        stringTable[24] = decodeXorString("", "");
        stringTable[25] = decodeXorString("", "");
        stringTable[26] = decodeXorString("", "");
        stringTable[27] = decodeXorString("", "");
        stringTable[28] = decodeXorString("", "");
        stringTable[29] = decodeXorString("", "");
        stringTable[30] = decodeCipherString("", "");
        stringTable[31] = decodeCipherString("", "");
        stringTable[32] = decodeXorString("", "");
        stringTable[33] = decodeDesString("", "");
        stringTable[34] = decodeXorString("", "");
        stringTable[35] = decodeCipherString("", "");
        stringTable[36] = decodeXorString("", "");
        stringTable[37] = decodeDesString("", "");
        stringTable[38] = decodeCipherString("", "");
        stringTable[39] = decodeXorString("", "");
        stringTable[40] = decodeCipherString("", "");
        stringTable[41] = decodeCipherString("", "");
        stringTable[42] = decodeCipherString("", "");
        stringTable[43] = decodeCipherString("", "");
    }

    // Base64-decodes the input and XORs it with the repeating key
    private static String decodeXorString(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
    }

    private static String decodeDesString(String encoded, String key) {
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

    private static String decodeCipherString(String encoded, String key) {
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
