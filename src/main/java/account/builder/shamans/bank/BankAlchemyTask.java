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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BankAlchemyTask implements SetupTask {

    private static String[] messages;
    public static boolean alchemyEnabled;
    public static boolean planned;
    public static List<IntTriple> plan;

    // Training area for low magic levels
    static WorldArea trainingArea;
    // Waypoints
    static WorldPoint trainingSpot;
    static WorldPoint alchPoint;

    // Item IDs
    private static final int ITEM_FIRE_RUNE = 554,
            ITEM_WATER_RUNE = 555,
            ITEM_AIR_RUNE = 556,
            ITEM_EARTH_RUNE = 557,
            ITEM_MIND_RUNE = 558,
            ITEM_NATURE_RUNE = 561,
            ITEM_LAW_RUNE = 563;

    private static final int ITEM_LOBSTER = 379,
            ITEM_STAFF_OF_AIR = 1381,
            ITEM_STAFF_OF_FIRE = 1387,
            ITEM_ALCH_TARGET = 62,
            ITEM_ALCH_TARGET_NOTED = 63;


    static {
        initMessages();
        plan = new ArrayList<>();
        trainingArea = new WorldArea(3022, 3299, 20, 14, 0);
        trainingSpot = new WorldPoint(3031, 3305, 0);
        alchPoint = new WorldPoint(3162 + GameActions.randomBetween(1, 4), 3487, 0);
    }

    public static void selectSpells() {
        if (Widgets.get(593, 26) != null) {
            AccBuilderShamans.status = messages[21];
            Widgets.get(593, 26).interact(messages[22]); // open interface
            Time.sleepTicks(4);
        }

        if (Widgets.get(593, 26) == null && !Widgets.get(201).isEmpty()) {
            Time.sleepTicks(1);
            // pick the autocast spell matching the current magic level
            if (Skills.getLevel(Skill.MAGIC) < 5)
                Widgets.get(201, 1)
                        .getChild(1)
                        .interact(messages[23]);
            if (Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5)
                Widgets.get(201, 1)
                        .getChild(2)
                        .interact(messages[24]);
            if (Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13)
                Widgets.get(201, 1)
                        .getChild(3)
                        .interact(messages[25]);
            if (Skills.getLevel(Skill.MAGIC) >= 9 && !Inventory.contains(ITEM_FIRE_RUNE))
                Widgets.get(201, 1)
                        .getChild(3)
                        .interact(messages[26]);
            if (Skills.getLevel(Skill.MAGIC) >= 13 && Inventory.contains(ITEM_FIRE_RUNE))
                Widgets.get(201, 1)
                        .getChild(4)
                        .interact(messages[27]);
            Time.sleepTicks(1);
        }
    }

    public static boolean isAutocastSet() {
        // varbit 276 holds the selected autocast spell
        if (Vars.getBit(276) == 1 && Skills.getLevel(Skill.MAGIC) < 5)
            return true;
        if (Vars.getBit(276) == 2 && Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5)
            return true;
        if (Vars.getBit(276) == 3 && Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13)
            return true;
        if (Vars.getBit(276) == 3 && Skills.getLevel(Skill.MAGIC) >= 9 && !Inventory.contains(ITEM_FIRE_RUNE))
            return true;
        if (Vars.getBit(276) == 4 && Skills.getLevel(Skill.MAGIC) >= 13 && Inventory.contains(ITEM_FIRE_RUNE))
            return true;
        return false;
    }

    private static void initMessages() {
        messages = new String[31];
        messages[0] = decryptAES("", "");
        messages[1] = decryptAES("", "");
        messages[2] = decryptXOR("", "");
        messages[3] = decryptAES("", "");
        messages[4] = decryptAES("", "");
        messages[5] = decryptAES("", "");
        messages[6] = decryptXOR("", "");
        messages[7] = decryptXOR("", "");
        messages[8] = decryptAES("", "");
        messages[9] = decryptXOR("", "");
        messages[10] = decryptXOR("", "");
        messages[11] = decryptAES("", "");
        messages[12] = decryptXOR("", "");
        messages[13] = decryptAES("", "");
        messages[14] = decryptDES("", "");
        messages[15] = decryptXOR("", "");
        messages[16] = decryptDES("", "");
        messages[17] = decryptDES("", "");
        messages[18] = decryptXOR("", "");
        messages[19] = decryptDES("", "");
        messages[20] = decryptAES("", "");
        messages[21] = decryptAES("", "");
        messages[22] = decryptAES("", "");
        messages[23] = decryptAES("", "");
        messages[24] = decryptAES("", "");
        messages[25] = decryptAES("", "");
        messages[26] = decryptAES("", "");
        messages[27] = decryptXOR("", "");
        messages[28] = decryptAES("", "");
        messages[29] = decryptXOR("", "");
        messages[30] = decryptXOR("", "");
    }

    private static String decryptAES(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public String getName() {
        return messages[28];
    }

    private static String decryptDES(final String s, final String s2) {
        try {
            final Object secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(Cipher.DECRYPT_MODE, (java.security.Key) secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isNeeded() {
        return Skills.getLevel(Skill.MAGIC) >= 99;
    }

    private static String decryptXOR(final String s, final String s2) {
        final String s3 = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = 0;
        final char[] charArray2 = s3.toCharArray();
        for (int length = charArray2.length, i = 0; i < length; ++i) {
            sb.append((char)(charArray2[i] ^ charArray[n % charArray.length]));
            ++n;
        }
        return String.valueOf(sb);
    }

    @Override
    public int execute() {
        try {
            runLoop();
        } catch (final Exception ex) {
            return 100;
        }
        return 100;
    }

    public static void runLoop() {
        if (planned) {
            AccBuilderShamans.status = messages[0];
            GeOfferAutomation.processOffers(plan);

            // Once every planned purchase is handled, planning is done.
            if (plan.size() < 1) {
                System.out.println(messages[1]);
                planned = false;
            }
        }

        if (!planned) {
            if (!hasInventorySupplies()) {
                BankLocation closestBank = BankLocation.getNearest();
                // Walk to bank if we're not there yet.
                if (closestBank != null && !closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = messages[2];
                    BankTravel.walkToBank(closestBank);
                }

                // If at the bank, use it.
                if (closestBank != null && closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = messages[3];
                    if (!Bank.isOpen()) {
                        BankTravel.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen()) {
                        // Only deposit items if there's something in the inventory
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        // Ensure we have the basic equipment first
                        while (Skills.getLevel(Skill.MAGIC) < 55 && !BankRoutine.hasRequiredEquipment()) {
                            BankRoutine.runBankRoutine();
                            Time.sleepTicks(1);
                        }

                        // If essential items are missing, build the purchase plan and exit.
                        if (!hasSupplies()) {
                            buildPlan();
                            System.out.println(messages[4]);
                            planned = true;
                            return;
                        }

                        // Below level 55, withdraw the combat spell supplies.
                        if (Skills.getLevel(Skill.MAGIC) < 55) {
                            if (Bank.contains(ITEM_MIND_RUNE) && Inventory.getCount(ITEM_MIND_RUNE) < 1) {
                                Bank.withdraw(ITEM_MIND_RUNE, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(ITEM_MIND_RUNE) > 0, 5000);
                            }
                            if (Bank.contains(ITEM_WATER_RUNE) && Inventory.getCount(ITEM_WATER_RUNE) < 1) {
                                Bank.withdraw(ITEM_WATER_RUNE, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(ITEM_WATER_RUNE) > 0, 5000);
                            }
                            if (Bank.contains(ITEM_EARTH_RUNE) && Inventory.getCount(ITEM_EARTH_RUNE) < 1) {
                                Bank.withdraw(ITEM_EARTH_RUNE, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(ITEM_EARTH_RUNE) > 0, 5000);
                            }
                            if (Bank.contains(ITEM_FIRE_RUNE) && Inventory.getCount(ITEM_FIRE_RUNE) < 1) {
                                Bank.withdraw(ITEM_FIRE_RUNE, 4500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(ITEM_FIRE_RUNE) > 0, 5000);
                            }
                            if (Bank.contains(ITEM_LAW_RUNE) && Inventory.getCount(ITEM_LAW_RUNE) < 1) {
                                Bank.withdraw(ITEM_LAW_RUNE, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(ITEM_LAW_RUNE) > 0, 5000);
                            }
                            if (Bank.contains(12625) && !Inventory.contains(12625)) {
                                Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                            }
                            Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                            if (Bank.contains(ITEM_LOBSTER) && Inventory.getCount(ITEM_LOBSTER) < 1 && Skills.getLevel(Skill.MAGIC) < 25) {
                                Bank.withdrawAll(ITEM_LOBSTER, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(ITEM_LOBSTER) > 0, 5000);
                            }

                        }
                        // From level 55, withdraw the alchemy supplies.
                        if (Skills.getLevel(Skill.MAGIC) >= 55) {
                            if (!Equipment.contains(ITEM_STAFF_OF_FIRE)) {
                                Bank.withdraw(ITEM_STAFF_OF_FIRE, 1, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }
                            if (alchemyEnabled) {
                                Bank.withdrawAll(ITEM_AIR_RUNE, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                                Bank.withdrawAll(ITEM_LAW_RUNE, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }
                            Bank.withdrawAll(ITEM_NATURE_RUNE, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(ITEM_ALCH_TARGET, Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }
            if (hasInventorySupplies()) {
                // Close the dialog if open.
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                // Below level 25, fight in the defined walk area.
                if (Skills.getLevel(Skill.MAGIC) < 25) {
                    if (!trainingArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderShamans.status = messages[5];
                        Movement.walkTo(trainingSpot);
                        Time.sleepTicks(1);
                    }
                    if (trainingArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderShamans.status = messages[6];
                        attackNearbyNpc();
                    }
                }
                // From level 25, use Varrock Teleport.
                if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 31) {
                    AccBuilderShamans.status = messages[7];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                // From level 31, use Lumbridge Teleport.
                if (Skills.getLevel(Skill.MAGIC) >= 31 && Skills.getLevel(Skill.MAGIC) < 37) {
                    AccBuilderShamans.status = messages[8];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                // From level 37, use Falador Teleport.
                if (Skills.getLevel(Skill.MAGIC) >= 37 && Skills.getLevel(Skill.MAGIC) < 45) {
                    AccBuilderShamans.status = messages[9];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                // From level 45, use Camelot Teleport.
                if (Skills.getLevel(Skill.MAGIC) >= 45 && Skills.getLevel(Skill.MAGIC) < 55) {
                    AccBuilderShamans.status = messages[10];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                // From level 55, use High Level Alchemy spell.
                if (Skills.getLevel(Skill.MAGIC) >= 55) {
                    AccBuilderShamans.status = messages[11];
                    if (Inventory.contains(ITEM_STAFF_OF_FIRE) && !Equipment.contains(ITEM_STAFF_OF_FIRE)) {
                        Inventory.getFirst(ITEM_STAFF_OF_FIRE).interact(messages[12]);
                        Time.sleepTicks(1);
                    }
                    if (GrandExchange.isOpen()) {
                        GeOfferAutomation.closeExchange();
                    }
                    Item natureRunes = Inventory.getFirst(ITEM_NATURE_RUNE);
                    Item alchItem = Inventory.getFirst(ITEM_ALCH_TARGET_NOTED);
                    if (!alchemyEnabled) {
                        if (!Players.getLocal().getWorldLocation().equals(alchPoint)) {
                            AccBuilderShamans.status = messages[13];
                            Movement.walkTo(alchPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().equals(alchPoint) && natureRunes != null && alchItem != null) {
                            int expBefore = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > expBefore, 1500);
                            Time.sleep(GameActions.randomBetween(320, 530));
                        }
                    }
                    if (alchemyEnabled) {
                        if (natureRunes != null && alchItem != null && Players.getLocal().getAnimation() == -1) {
                            int expBefore = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > expBefore, 1500);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> Players.getLocal().getAnimation() == -1, 3500);
                    }
                }
            }
        }
    }

    private static void attackNearbyNpc() {
        // Eat when health drops below 30 percent
        if (GameActions.getHitpointsPercent() < 30.0) {
            if (Inventory.contains(ITEM_LOBSTER)) {
                Inventory.getFirst(ITEM_LOBSTER).interact(messages[15]);
                Time.sleepTicks(1);
            }
        }
        if (Players.getLocal().getInteracting() == null) {
            NPC nearest = NPCs.getNearest(npc -> npc.getName().contains(messages[30]) && !npc.isDead());
            List<NPC> attackers = NPCs.getAll(messages[16], messages[17]).stream()
                    .filter(npc -> npc.getInteracting() == Players.getLocal())
                    .collect(Collectors.toList());
            if (Equipment.contains(ITEM_STAFF_OF_AIR) && !isAutocastSet()) {
                selectSpells();
            }
            if (nearest != null && !Players.getLocal().isMoving()) {
                AccBuilderShamans.status = messages[18];
                nearest.interact(messages[19]);
                Time.sleepTicks(3);
            }
        }
        if (Players.getLocal().getInteracting() != null) {
            AccBuilderShamans.status = messages[20];
            Time.sleepTicks(1);
        }
    }

    public static void returnToSpot() {
        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!trainingArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = messages[14];
            Movement.walkTo(trainingSpot);
            Time.sleepTicks(1);
        }
        if (trainingArea.contains(Players.getLocal().getWorldLocation())) {
            attackNearbyNpc();
        }
    }

    private static boolean hasSupplies() {
        // Handle supplies needed by level band.
        if (Skills.getLevel(Skill.MAGIC) < 25) {
            return Bank.contains(ITEM_MIND_RUNE) &&
                    Bank.contains(ITEM_EARTH_RUNE) &&
                    Bank.contains(ITEM_WATER_RUNE) &&
                    Bank.contains(ITEM_FIRE_RUNE) &&
                    Bank.contains(ITEM_LOBSTER) &&
                    (Bank.contains(ITEM_STAFF_OF_AIR) || Equipment.contains(ITEM_STAFF_OF_AIR));
        } else if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55) {
            return Bank.contains(ITEM_EARTH_RUNE) &&
                    Bank.contains(ITEM_WATER_RUNE) &&
                    Bank.contains(ITEM_FIRE_RUNE) &&
                    Bank.contains(ITEM_LAW_RUNE) &&
                    (Bank.contains(ITEM_STAFF_OF_AIR) || Equipment.contains(ITEM_STAFF_OF_AIR));
        } else if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchemyEnabled) {
            return (Bank.contains(ITEM_STAFF_OF_FIRE) || Equipment.contains(ITEM_STAFF_OF_FIRE)) &&
                    Bank.contains(ITEM_NATURE_RUNE) &&
                    Bank.contains(ITEM_ALCH_TARGET);
        } else if (Skills.getLevel(Skill.MAGIC) >= 55 && alchemyEnabled) {
            return (Bank.contains(ITEM_STAFF_OF_FIRE) || Equipment.contains(ITEM_STAFF_OF_FIRE)) &&
                    Bank.contains(ITEM_LAW_RUNE) &&
                    Bank.contains(ITEM_AIR_RUNE) &&
                    Bank.getFirst(ITEM_AIR_RUNE).getQuantity() >= 5 &&
                    Bank.contains(ITEM_NATURE_RUNE) &&
                    Bank.contains(ITEM_ALCH_TARGET);
        } else {
            return false;
        }
    }

    private static boolean hasInventorySupplies() {
        // Check inventory for supplies based on level requirements.
        if (Skills.getLevel(Skill.MAGIC) < 25) {
            return Inventory.contains(ITEM_MIND_RUNE) &&
                    Inventory.contains(ITEM_EARTH_RUNE) &&
                    Inventory.contains(ITEM_WATER_RUNE) &&
                    Inventory.contains(ITEM_FIRE_RUNE) &&
                    Inventory.contains(ITEM_LOBSTER) &&
                    (Inventory.contains(ITEM_STAFF_OF_AIR) || Equipment.contains(ITEM_STAFF_OF_AIR));
        } else if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55) {
            return Inventory.contains(ITEM_EARTH_RUNE) &&
                    Inventory.contains(ITEM_WATER_RUNE) &&
                    Inventory.contains(ITEM_FIRE_RUNE) &&
                    Inventory.contains(ITEM_LAW_RUNE) &&
                    (Inventory.contains(ITEM_STAFF_OF_AIR) || Equipment.contains(ITEM_STAFF_OF_AIR));
        } else if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchemyEnabled) {
            return (Inventory.contains(ITEM_STAFF_OF_FIRE) || Equipment.contains(ITEM_STAFF_OF_FIRE)) &&
                    Inventory.contains(ITEM_NATURE_RUNE) &&
                    Inventory.contains(ITEM_ALCH_TARGET_NOTED);
        } else if (Skills.getLevel(Skill.MAGIC) >= 55 && alchemyEnabled) {
            return (Inventory.contains(ITEM_STAFF_OF_FIRE) || Equipment.contains(ITEM_STAFF_OF_FIRE)) &&
                    Inventory.contains(ITEM_LAW_RUNE) &&
                    Inventory.contains(ITEM_AIR_RUNE) &&
                    Inventory.getFirst(ITEM_AIR_RUNE).getQuantity() >= 5 &&
                    Inventory.contains(ITEM_NATURE_RUNE) &&
                    Inventory.contains(ITEM_ALCH_TARGET_NOTED);
        } else {
            return false;
        }
    }




    // Build the plan of required item acquisitions based on the current level.
    private static void buildPlan() {
        if (Skills.getLevel(Skill.MAGIC) < 55) {
            if (!Bank.contains(ITEM_LAW_RUNE)) {
                IntTriple lawRunes = new IntTriple(ITEM_LAW_RUNE, 1000, 170);
                plan.add(lawRunes);
            }
            if (!Bank.contains(ITEM_MIND_RUNE)) {
                IntTriple mindRunes = new IntTriple(ITEM_MIND_RUNE, 4000, 6);
                plan.add(mindRunes);
            }
            if (!Bank.contains(ITEM_WATER_RUNE)) {
                IntTriple waterRunes = new IntTriple(ITEM_WATER_RUNE, 2000, 6);
                plan.add(waterRunes);
            }
            if (!Bank.contains(ITEM_EARTH_RUNE)) {
                IntTriple earthRunes = new IntTriple(ITEM_EARTH_RUNE, 3000, 6);
                plan.add(earthRunes);
            }
            if (!Bank.contains(ITEM_FIRE_RUNE)) {
                IntTriple fireRunes = new IntTriple(ITEM_FIRE_RUNE, 5000, 6);
                plan.add(fireRunes);
            }
            if (!Bank.contains(ITEM_STAFF_OF_AIR) && !Equipment.contains(ITEM_STAFF_OF_AIR)) {
                IntTriple airStaff = new IntTriple(ITEM_STAFF_OF_AIR, 1, GameActions.randomBetween(12500, 15500));
                plan.add(airStaff);
            }
        }
        if (Skills.getLevel(Skill.MAGIC) >= 55) {
            if (Bank.contains(ITEM_NATURE_RUNE)) {
                if (Bank.getFirst(ITEM_NATURE_RUNE).getQuantity() < 3000) {
                    IntTriple natureRunes = new IntTriple(ITEM_NATURE_RUNE, 3000 - Bank.getFirst(ITEM_NATURE_RUNE).getQuantity(), 120);
                    plan.add(natureRunes);
                }
            }
            if (!Bank.contains(ITEM_NATURE_RUNE)) {
                IntTriple natureRunes = new IntTriple(ITEM_NATURE_RUNE, 3000, 120);
                plan.add(natureRunes);
            }
            if (Bank.contains(ITEM_ALCH_TARGET)) {
                if (Bank.getFirst(ITEM_ALCH_TARGET).getQuantity() < 3000) {
                    IntTriple alchItems = new IntTriple(ITEM_ALCH_TARGET, 3000 - Bank.getFirst(ITEM_ALCH_TARGET).getQuantity(), 150);
                    plan.add(alchItems);
                }
            }
            if (!Bank.contains(ITEM_ALCH_TARGET)) {
                IntTriple alchItems = new IntTriple(ITEM_ALCH_TARGET, 3000, 150);
                plan.add(alchItems);
            }
            if (!Bank.contains(ITEM_STAFF_OF_FIRE)) {
                if (!Equipment.contains(ITEM_STAFF_OF_FIRE)) {
                    IntTriple fireStaff = new IntTriple(ITEM_STAFF_OF_FIRE, 1, 15000);
                    plan.add(fireStaff);
                }
            }
            if (alchemyEnabled) {
                if (Bank.contains(ITEM_LAW_RUNE)) {
                    if (Bank.getFirst(ITEM_LAW_RUNE).getQuantity() < 3000) {
                        IntTriple lawRune = new IntTriple(ITEM_LAW_RUNE, 3000 - Bank.getFirst(ITEM_LAW_RUNE).getQuantity(), 170);
                        plan.add(lawRune);
                    }
                }
                if (!Bank.contains(ITEM_LAW_RUNE)) {
                    IntTriple lawRune = new IntTriple(ITEM_LAW_RUNE, 3000, 170);
                    plan.add(lawRune);
                }
                if (Bank.contains(ITEM_AIR_RUNE)) {
                    if (Bank.getFirst(ITEM_AIR_RUNE).getQuantity() < 15000) {
                        IntTriple airRunes = new IntTriple(ITEM_AIR_RUNE, 15000 - Bank.getFirst(ITEM_AIR_RUNE).getQuantity(), 6);
                        plan.add(airRunes);
                    }
                }
                if (!Bank.contains(ITEM_AIR_RUNE)) {
                    IntTriple airRunes = new IntTriple(ITEM_AIR_RUNE, 15000, 6);
                    plan.add(airRunes);
                }
            }
        }
        if (!Bank.contains(ITEM_LOBSTER)) {
            IntTriple lobsters = new IntTriple(ITEM_LOBSTER, 100, 320);
            plan.add(lobsters);
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(messages[29]))) {
            IntTriple namedItem = new IntTriple(11980, 5, 25000);
            plan.add(namedItem);
        }
        if (!Bank.contains(8007)) {
            IntTriple tablets = new IntTriple(8007, 10, 900);
            plan.add(tablets);
        }
        if (!Bank.contains(8009)) {
            IntTriple tablets = new IntTriple(8009, 10, 900);
            plan.add(tablets);
        }
    }
}
