package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.items.Shop;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class AnimalMagnetismQuest implements SetupTask {
    public static boolean running;
    public static List<IntTriple> bankItems;

    private static String currentName;

    static WorldArea startArea;
    static WorldArea upperArea;
    static WorldArea groundArea;
    static WorldPoint startPoint;
    static WorldPoint shopPoint;
    static WorldPoint dropPoint;

    private static String[] dialogOptions;
    private static int stepIndex;

    static boolean resetFlag;
    static int phase;

    private static String[] S;

    static {
        initStrings();
        bankItems = new ArrayList<>();
        startArea = new WorldArea(3091, 3354, 6, 10, 0);
        groundArea = new WorldArea(3437, 3501, 255, 86, 0);
        upperArea = new WorldArea(3437, 3501, 255, 86, 1);
        startPoint = new WorldPoint(3093, 3358, 0);
        shopPoint = new WorldPoint(2797, 3414, 0);
        dropPoint = new WorldPoint(3620, 3527, 0);
        dialogOptions = new String[]{S[96], S[97], S[98], S[99], S[100], S[101], S[102], S[103]};
        stepIndex = 0;
        currentName = S[104];
    }

    @Override
    public boolean isNeeded() {
        return Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) >= 240;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public int execute() {
        try {
            runMagnetQuest();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    public static void runMagnetQuest() {
        if (running) {
            GeOfferAutomation.processOffers(bankItems);

            if (bankItems.size() < 1) {
                System.out.println(S[0]);
                running = false;
            }
        }

        if (!running && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) < 240) {
            // Prerequisite skills and quests, in order
            if (GameActions.getVarpValue(65) < 10) {
                currentName = S[1];
                ConstantTable.runCycle();
            }
            if (GameActions.getVarpValue(65) == 10
                    && (GameActions.getVarpValue(302) < 60
                    || GameActions.getVarpValue(307) < 5)) {
                currentName = S[2];
                BankingTask2.runTask();
            }
            if (GameActions.getVarpValue(65) == 10
                    && GameActions.getVarpValue(302) >= 60
                    && GameActions.getVarpValue(307) >= 5
                    && GameActions.getVarpValue(32) < 3) {
                currentName = S[3];
                ShamanBankTask.runQuestStep();
            }
            if (GameActions.getVarpValue(65) == 10
                    && GameActions.getVarpValue(302) >= 60
                    && GameActions.getVarpValue(307) >= 5
                    && GameActions.getVarpValue(32) == 3
                    && Skills.getLevel(Skill.CRAFTING) < 19) {
                currentName = S[4];
                CraftingBankTask.runBankCraftCycle();
            }
            if (GameActions.getVarpValue(65) == 10
                    && GameActions.getVarpValue(302) >= 60
                    && GameActions.getVarpValue(307) >= 5
                    && GameActions.getVarpValue(32) == 3
                    && Skills.getLevel(Skill.CRAFTING) >= 19
                    && Skills.getLevel(Skill.WOODCUTTING) < 35) {
                currentName = S[5];
                WoodcutBanker.runCycle();
            }
            if (GameActions.getVarpValue(65) == 10
                    && GameActions.getVarpValue(302) >= 60
                    && GameActions.getVarpValue(307) >= 5
                    && GameActions.getVarpValue(32) == 3
                    && Skills.getLevel(Skill.CRAFTING) >= 19
                    && Skills.getLevel(Skill.WOODCUTTING) >= 35
                    && Skills.getLevel(Skill.RANGED) < 50) {
                currentName = S[6];
                if (stepIndex < 1) {
                    ShamanTask.bankRetries = 0;
                    stepIndex += 1;
                }
                RangedKitBankTask.run();
            }
            if (GameActions.getVarpValue(65) == 10
                    && GameActions.getVarpValue(302) >= 60
                    && GameActions.getVarpValue(307) >= 5
                    && GameActions.getVarpValue(32) == 3
                    && Skills.getLevel(Skill.CRAFTING) >= 19
                    && Skills.getLevel(Skill.WOODCUTTING) >= 35
                    && Skills.getLevel(Skill.RANGED) >= 50) {
                if (GameActions.getVarpValue(1010) < 2076
                        || Skills.getLevel(Skill.HUNTER) < 9) {
                    currentName = S[7];
                    HunterBankTask.run();
                }

                if (GameActions.getVarpValue(1010) >= 2076
                        && Skills.getLevel(Skill.HUNTER) >= 9
                        && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) < 60) {
                    currentName = S[8];
                    RecipeDisasterDwarf.runQuest();
                }

                if (GameActions.getVarpValue(1010) >= 2076
                        && Skills.getLevel(Skill.HUNTER) >= 9
                        && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60
                        && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) < 40) {
                    currentName = S[9];
                    PorcineQuestTask.runQuestStep();
                }

                if (GameActions.getVarpValue(1010) >= 2076
                        && Skills.getLevel(Skill.HUNTER) >= 9
                        && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60
                        && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40
                        && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 9
                        && !Inventory.contains(S[10])) {
                    currentName = S[11];
                    KourendXMarksTask.runQuest();
                }

                KourendXMarksTask.combineItems();
            }

            if (!hasMagnetTools() && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0) {
                if (GameActions.getVarpValue(1010) >= 2076
                        && Skills.getLevel(Skill.HUNTER) >= 9
                        && Skills.getLevel(Skill.RANGED) >= 50
                        && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60
                        && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40
                        && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 9
                        && !Inventory.contains(S[12])) {
                    currentName = S[13];
                    BankLocation bank = BankLocation.getNearest();

                    if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderShamans.status = S[14];
                        BankTravel.walkToBank(bank);
                    }

                    if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            BankTravel.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }

                        if (Bank.isOpen()) {
                            AccBuilderShamans.status = S[15];

                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }

                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            if (Bank.contains(1931) && Bank.getFirst(1931).getQuantity() < 5) {
                                queueMissingItems();
                                System.out.println(S[16]);
                                running = true;
                                return;
                            }

                            if (Bank.contains(19615) && Bank.getFirst(19615).getQuantity() < 6) {
                                queueMissingItems();
                                System.out.println(S[16]);
                                running = true;
                                return;
                            }

                            if (Bank.contains(19621) && Bank.getFirst(19621).getQuantity() < 15) {
                                queueMissingItems();
                                System.out.println(S[16]);
                                running = true;
                                return;
                            }

                            if (Bank.contains(526) && Bank.getFirst(526).getQuantity() < 4) {
                                queueMissingItems();
                                System.out.println(S[16]);
                                running = true;
                                return;
                            }

                            if (Bank.contains(2351) && Bank.getFirst(2351).getQuantity() < 5) {
                                queueMissingItems();
                                System.out.println(S[16]);
                                running = true;
                                return;
                            }

                            if (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4) {
                                queueMissingItems();
                                System.out.println(S[16]);
                                running = true;
                                return;
                            }

                            if (!GameActions.bankContainsAny(new int[]{8007, 1355, 2351, 2347, 526, 12625, 1743, 1718, 10496, 19615, 19621})) {
                                queueMissingItems();
                                System.out.println(S[17]);
                                running = true;
                                return;
                            }

                            if (GameActions.bankContainsAny(new int[]{8007, 1355, 2351, 2347, 526, 12625, 1743, 1718, 10496, 19615, 19621})) {
                                BankTravel.withdrawIfBanked(12625, 4);
                                BankTravel.withdrawIfBanked(1355, 1);
                                BankTravel.withdrawIfBanked(8010, 1);
                                BankTravel.withdrawIfBanked(526, 4);
                                BankTravel.withdrawIfBanked(1931, 4);
                                BankTravel.withdrawIfBanked(1718, 1);
                                BankTravel.withdrawIfBanked(10496, 1);
                                BankTravel.withdrawIfBanked(8007, 10);
                                BankTravel.withdrawIfBanked(19615, 10);
                                BankTravel.withdrawIfBanked(19621, 15);
                                BankTravel.withdrawIfBanked(552, 1);
                                BankTravel.withdrawIfBanked(995, 5000);
                            }
                        }
                    }
                }
            }

            if (Inventory.contains(ConstantTable2.STAMINA_POTIONS) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(S[18]);
                Time.sleepTicks(1);
            }

            if (Inventory.contains(ConstantTable2.PRAYER_POTIONS) && Prayers.getPoints() < 24) {
                Inventory.getFirst(ConstantTable2.PRAYER_POTIONS).interact(S[19]);
            }

            if (GameActions.getHitpointsPercent() < 60.0) {
                if (Inventory.contains(S[20])) {
                    Inventory.getFirst(S[21]).interact(S[22]);
                    Time.sleepTicks(2);
                }
            }

            if (hasMagnetTools() && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0) {
                if (!startArea.contains(Players.getLocal().getWorldLocation())
                        && Players.getLocal().getWorldLocation().distanceTo(startPoint) > 8) {
                    AccBuilderShamans.status = S[23];

                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }

                    Movement.walkTo(startPoint);
                    Time.sleepTicks(1);
                }

                if (startArea.contains(Players.getLocal().getWorldLocation())
                        && Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 8) {
                    phase = 0;
                    DialogHelper.talkToNpc(S[24], dialogOptions);
                }

                if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0))) {
                    TileObjects.getNearest(S[25]).interact(S[26]);
                    Time.sleepTicks(2);
                }

                if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation())) {
                    TileObjects.getNearest(S[27]).interact(S[28]);
                    Time.sleepTicks(2);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 10) {
                if (!Equipment.contains(552)) {
                    Inventory.getFirst(552).interact(S[29]);
                }

                if (!Inventory.contains(4278)) {
                    WorldPoint hopper = new WorldPoint(3665, 3519, 0);
                    if (!Inventory.contains(4286) && Players.getLocal().getWorldLocation().distanceTo(hopper) > 20) {
                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) > 5) {
                            AccBuilderShamans.status = S[30];
                            Movement.walkTo(shopPoint);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= 5) {
                            if (!Shop.isOpen()) {
                                NPCs.getNearest(S[31]).interact(S[32]);
                                Time.sleepTicks(2);
                            }

                            if (Shop.isOpen()) {
                                Shop.buyFive(4286);
                                Time.sleepTicks(3);
                            }
                        }
                    }

                    if (Inventory.contains(4286)) {
                        if (!upperArea.contains(Players.getLocal().getWorldLocation()) && !groundArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Inventory.contains(19621)) {
                                Inventory.getFirst(19621).interact(S[33]);
                                Time.sleepTicks(7);
                            }
                        }

                        if (upperArea.contains(Players.getLocal().getWorldLocation()) || groundArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Players.getLocal().getWorldLocation().distanceTo(hopper) > 5 && Players.getLocal().getWorldLocation().getPlane() == 0) {
                                AccBuilderShamans.status = S[34];
                                Movement.walkTo(hopper);
                                Time.sleepTicks(1);
                            }

                            if (Inventory.contains(S[35])) {
                                if (Players.getLocal().getWorldLocation().distanceTo(hopper) <= 5 && Players.getLocal().getWorldLocation().getPlane() == 0) {
                                    TileObjects.getNearest(S[36]).interact(S[37]);
                                    Time.sleepTicks(4);
                                }

                                if (TileObjects.getNearest(S[38]) != null) {
                                    if (Inventory.contains(S[39])) {
                                        Inventory.getFirst(S[40]).useOn(TileObjects.getNearest(S[41]));
                                        Time.sleep(GameActions.randomBetween(58500, 63300));
                                    }
                                }
                            }

                            if (!Inventory.contains(S[42])) {
                                if (Players.getLocal().getWorldLocation().getPlane() == 1) {
                                    TileObjects.getNearest(S[43]).interact(S[44]);
                                    Time.sleepTicks(5);
                                }

                                if (Players.getLocal().getWorldLocation().getPlane() == 0) {
                                    while (Inventory.contains(S[45])) {
                                        TileObjects.getNearest(S[46]).interact(S[47]);
                                        Time.sleepTicks(2);
                                    }
                                }
                            }
                        }
                    }

                    if (!Inventory.contains(526)) {
                        if (!Inventory.contains(S[48]) && Players.getLocal().getWorldLocation().distanceTo(hopper) <= 20) {
                            if (!Dialog.isOpen()) {
                                DialogHelper.talkToNpc(S[49], dialogOptions);
                                Time.sleepTicks(1);
                            }

                            DialogHelper.chooseOrContinue(dialogOptions);
                        }
                    }
                }

                if (Inventory.contains(4278)) {
                    if (Inventory.contains(1925, 1931)) {
                        Inventory.getAll(1925, 1931).stream().forEach(item -> item.interact(S[95]));
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(dropPoint) > 7) {
                        Movement.walkTo(dropPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(dropPoint) <= 7) {
                        DialogHelper.talkToNpc(S[50], dialogOptions);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 20) {
                DialogHelper.talkToNpc(S[51], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 30) {
                DialogHelper.talkToNpc(S[52], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 40) {
                DialogHelper.talkToNpc(S[53], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 50) {
                DialogHelper.talkToNpc(S[54], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 60) {
                DialogHelper.talkToNpc(S[55], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 70
                    || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 73) {
                WorldPoint playPoint = new WorldPoint(3462, 3559, 0);

                if (Players.getLocal().getWorldLocation().distanceTo(playPoint) > 3) {
                    AccBuilderShamans.status = S[56];
                    Movement.walkTo(playPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(playPoint) <= 3) {
                    DialogHelper.talkToNpc(S[57], dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 76) {
                if (Players.getLocal().getWorldLocation().distanceTo(dropPoint) > 7) {
                    Movement.walkTo(dropPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(dropPoint) <= 7) {
                    DialogHelper.talkToNpc(S[58], dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 80) {
                DialogHelper.talkToNpc(S[59], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 90
                    || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100) {
                DialogHelper.talkToNpc(S[60], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100) {
                if (Inventory.contains(S[61])) {
                    if (!Inventory.contains(S[62])) {
                        final HashMap<Integer, Integer> items = new HashMap<>();
                        items.put(2351, 5);
                        items.put(2347, 1);
                        items.put(1743, 1);
                        items.put(3853, 1);
                        GameActions.bankItems(items, false, false);
                    }

                    if (Inventory.contains(S[63])) {
                        navigateToStart();
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 120
                    || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 130) {
                NPC npc = NPCs.getNearest(S[64]);
                if (npc != null) {
                    if (Reachable.isInteractable(npc)) {
                        DialogHelper.talkToNpc(S[65], dialogOptions);
                    }

                    if (!Reachable.isInteractable(npc)) {
                        Movement.walkTo(npc);
                        Time.sleepTicks(1);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 140) {
                if (!Inventory.contains(S[66])) {
                    WorldPoint southPoint = new WorldPoint(2977, 3239, 0);
                    WorldPoint northPoint = new WorldPoint(2977, 3240, 0);

                    if (!Players.getLocal().getWorldLocation().equals(southPoint) && !Players.getLocal().getWorldLocation().equals(northPoint)) {
                        AccBuilderShamans.status = S[67];
                        Movement.walkTo(southPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().equals(southPoint) && !Players.getLocal().getWorldLocation().equals(northPoint)) {
                        Movement.walkTo(northPoint);
                    }

                    if (Players.getLocal().getWorldLocation().equals(northPoint)) {
                        Inventory.getFirst(S[68]).useOn(Inventory.getFirst(S[69]));
                        Time.sleepTicks(3);
                    }
                }

                if (Inventory.contains(S[70])) {
                    navigateToStart();
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 150) {
                WorldPoint plantPoint = new WorldPoint(3109, 3346, 0);
                if (!Players.getLocal().getWorldLocation().equals(plantPoint)) {
                    Movement.walkTo(plantPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().equals(plantPoint)) {
                    NPCs.getNearest(S[71]).interact(S[72]);
                    Time.sleepTicks(1);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 160
                    || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 170) {
                WorldPoint sawmillPlanner = new WorldPoint(2931, 3536, 0);

                if (Players.getLocal().getWorldLocation().distanceTo(sawmillPlanner) > 2) {
                    if (Inventory.contains(ConstantTable2.GAMES_NECKLACES)) {
                        Inventory.getFirst(ConstantTable2.GAMES_NECKLACES).interact(S[73]);
                    }

                    AccBuilderShamans.status = S[74];
                    Movement.walkTo(sawmillPlanner);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(sawmillPlanner) <= 2) {
                    NPC planner = NPCs.getNearest(S[75]);
                    if (planner != null) {
                        if (Reachable.isInteractable(planner)) {
                            DialogHelper.talkToNpc(S[76], dialogOptions);
                        }

                        if (!Reachable.isInteractable(planner)) {
                            Movement.walkTo(planner);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 180) {
                if (!Inventory.contains(S[77])) {
                    WorldPoint plantPoint = new WorldPoint(3109, 3346, 0);
                    if (!Players.getLocal().getWorldLocation().equals(plantPoint)) {
                        Movement.walkTo(plantPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().equals(plantPoint)) {
                        NPCs.getNearest(S[78]).interact(S[79]);
                        Time.sleepTicks(1);
                    }
                }

                if (Inventory.contains(S[80])) {
                    navigateToStart();
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 190) {
                navigateToStart();
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 200) {
                if (Widgets.get(480).isEmpty()) {
                    Inventory.getFirst(S[81]).interact(S[82]);
                    Time.sleepTicks(4);
                }

                if (!Widgets.get(480).isEmpty()) {
                    Mouse.click(Widgets.get(480, 26).getClickPoint().getX(), Widgets.get(480, 26).getClickPoint().getY(), true);
                    Time.sleepTicks(2);

                    Mouse.click(Widgets.get(480, 31).getClickPoint().getX(), Widgets.get(480, 31).getClickPoint().getY(), true);
                    Time.sleepTicks(2);

                    Mouse.click(Widgets.get(480, 34).getClickPoint().getX(), Widgets.get(480, 34).getClickPoint().getY(), true);
                    Time.sleepTicks(2);

                    Mouse.click(Widgets.get(480, 40).getClickPoint().getX(), Widgets.get(480, 40).getClickPoint().getY(), true);
                    Time.sleepTicks(2);

                    Mouse.click(Widgets.get(480, 43).getClickPoint().getX(), Widgets.get(480, 43).getClickPoint().getY(), true);
                    Time.sleepTicks(2);

                    Mouse.click(Widgets.get(480, 46).getClickPoint().getX(), Widgets.get(480, 46).getClickPoint().getY(), true);
                    Time.sleepTicks(5);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 210) {
                navigateToStart();
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 220) {
                if (Inventory.contains(S[83])) {
                    Inventory.getFirst(S[84]).useOn(Inventory.getFirst(S[85]));
                    Time.sleepTicks(2);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 230) {
                if (phase < 1) {
                    StepCounter.count += 1;
                    StepCounter.report(AccBuilderShamans.discordId);
                    phase += 1;

                    StepCounter.count = 0;
                    resetFlag = true;
                }

                navigateToStart();
            }

            DialogHelper.chooseOrContinue(dialogOptions);
        }
    }

    private static boolean hasMagnetTools() {
        for (int item : new int[]{8007, 1355, 12625, 1718, 10496, 19615, 19621}) {
            if (!Inventory.contains(item)) {
                return false;
            }
        }
        return true;
    }

    private static void navigateToStart() {
        if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation())) {
            TileObjects.getNearest(S[86]).interact(S[87]);
            Time.sleepTicks(2);
        }

        if (!startArea.contains(Players.getLocal().getWorldLocation())
                && Players.getLocal().getWorldLocation().distanceTo(startPoint) > 8) {
            AccBuilderShamans.status = S[88];
            if (Dialog.isOpen()) {
                Dialog.close();
            }

            Movement.walkTo(startPoint);
            Time.sleepTicks(1);
        }

        if (startArea.contains(Players.getLocal().getWorldLocation())
                && Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 8) {
            DialogHelper.talkToNpc(S[89], dialogOptions);
        }

        if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0))) {
            TileObjects.getNearest(S[90]).interact(S[91]);
            Time.sleepTicks(2);
        }
    }

    // Queues purchases for every required item the bank lacks or holds too few of
    private static void queueMissingItems() {
        if (!Bank.contains(8010) || Bank.contains(8010) && Bank.getFirst(8010).getQuantity() < 10) {
            bankItems.add(new IntTriple(8010, 10, GameActions.randomBetween(1400, 1600)));
        }

        if (!Bank.contains(19615) || Bank.contains(19615) && Bank.getFirst(19615).getQuantity() < 6) {
            bankItems.add(new IntTriple(19615, 6, 9320));
        }

        if (!Bank.contains(19621) || Bank.contains(19621) && Bank.getFirst(19621).getQuantity() < 15) {
            bankItems.add(new IntTriple(19621, 15, 7000));
        }

        if (!Bank.contains(3853)) {
            bankItems.add(new IntTriple(3853, 5, 2000));
        }

        if (!Bank.contains(1355)) {
            bankItems.add(new IntTriple(1355, 1, 5000));
        }

        if (!Bank.contains(526) || Bank.contains(526) && Bank.getFirst(526).getQuantity() < 4) {
            bankItems.add(new IntTriple(526, 4, 5000));
        }

        if (!Bank.contains(2351) || Bank.contains(2351) && Bank.getFirst(2351).getQuantity() < 5) {
            bankItems.add(new IntTriple(2351, 5, 5000));
        }

        if (!Bank.contains(1931) || Bank.contains(1931) && Bank.getFirst(1931).getQuantity() < 5) {
            bankItems.add(new IntTriple(1931, 4, 5000));
        }

        if (!Bank.contains(1743)) {
            bankItems.add(new IntTriple(1743, 1, 5000));
        }

        if (!Bank.contains(2347)) {
            bankItems.add(new IntTriple(2347, 1, 5000));
        }

        if (!Bank.contains(1718)) {
            bankItems.add(new IntTriple(1718, 1, 5550));
        }

        if (!Bank.contains(10496)) {
            bankItems.add(new IntTriple(10496, 1, 26560 + GameActions.randomBetween(1000, 3455)));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(S[94]))) {
            bankItems.add(new IntTriple(11980, 5, 25000));
        }

        if (!Bank.contains(12625) || Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4) {
            bankItems.add(new IntTriple(12625, 4, ConstantValues.staminaPotionPrice));
        }

        if (!Bank.contains(8007) || Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 15) {
            bankItems.add(new IntTriple(8007, 40, 1300));
        }
    }

    private static boolean isSameObject(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    private static String decryptDes(String encryptedText, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = Arrays.copyOf(md.digest(key.getBytes(StandardCharsets.UTF_8)), 8);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encryptedData = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));

            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String decryptDesAlt(String encryptedText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));

            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String decodeXor(String input, String key) {
        byte[] decodedBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
        input = new String(decodedBytes, StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        for (char c : input.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return result.toString();
    }

    // Decodes the string table used by this task
    private static void initStrings() {
        S = new String[105];
        S[0] = decryptDes("", "");
        S[1] = decryptDes("", "");
        S[2] = decryptDes("", "");
        S[3] = decryptDesAlt("", "");
        S[4] = decryptDesAlt("", "");
        S[5] = decryptDesAlt("", "");
        S[6] = decodeXor("", "");
        S[7] = decodeXor("", "");
        S[8] = decryptDes("", "");
        S[9] = decryptDesAlt("", "");
        S[10] = decodeXor("", "");
        S[11] = decodeXor("", "");
        S[12] = decryptDes("", "");
        S[13] = decryptDesAlt("", "");
        S[14] = decodeXor("", "");
        S[15] = decryptDes("", "");
        S[16] = decodeXor("", "");
        S[17] = decodeXor("", "");
        S[18] = decryptDes("", "");
        S[19] = decodeXor("", "");
        S[20] = decodeXor("", "");
        S[21] = decryptDesAlt("", "");
        S[22] = decodeXor("", "");
        S[23] = decryptDes("", "");
        S[24] = decryptDesAlt("", "");
        S[25] = decryptDes("", "");
        S[26] = decodeXor("", "");
        S[27] = decodeXor("", "");
        S[28] = decryptDes("", "");
        S[29] = decodeXor("", "");
        S[30] = decodeXor("", "");
        S[31] = decodeXor("", "");
        S[32] = decryptDesAlt("", "");
        S[33] = decryptDes("", "");
        S[34] = decodeXor("", "");
        S[35] = decodeXor("", "");
        S[36] = decryptDesAlt("", "");
        S[37] = decryptDes("", "");
        S[38] = decryptDesAlt("", "");
        S[39] = decryptDes("", "");
        S[40] = decryptDesAlt("", "");
        S[41] = decryptDes("", "");
        S[42] = decryptDes("", "");
        S[43] = decryptDes("", "");
        S[44] = decodeXor("", "");
        S[45] = decryptDes("", "");
        S[46] = decodeXor("", "");
        S[47] = decryptDes("", "");
        S[48] = decryptDesAlt("", "");
        S[49] = decryptDesAlt("", "");
        S[50] = decodeXor("", "");
        S[51] = decodeXor("", "");
        S[52] = decryptDes("", "");
        S[53] = decryptDes("", "");
        S[54] = decodeXor("", "");
        S[55] = decryptDesAlt("", "");
        S[56] = decodeXor("", "");
        S[57] = decodeXor("", "");
        S[58] = decryptDesAlt("", "");
        S[59] = decryptDesAlt("", "");
        S[60] = decodeXor("", "");
        S[61] = decodeXor("", "");
        S[62] = decodeXor("", "");
        S[63] = decryptDesAlt("", "");
        S[64] = decryptDes("", "");
        S[65] = decryptDes("", "");
        S[66] = decryptDesAlt("", "");
        S[67] = decryptDesAlt("", "");
        S[68] = decryptDes("", "");
        S[69] = decryptDes("", "");
        S[70] = decodeXor("", "");
        S[71] = decodeXor("", "");
        S[72] = decryptDes("", "");
        S[73] = decodeXor("", "");
        S[74] = decryptDes("", "");
        S[75] = decodeXor("", "");
        S[76] = decodeXor("", "");
        S[77] = decryptDes("", "");
        S[78] = decodeXor("", "");
        S[79] = decodeXor("", "");
        S[80] = decryptDesAlt("", "");
        S[81] = decryptDesAlt("", "");
        S[82] = decryptDesAlt("", "");
        S[83] = decryptDes("", "");
        S[84] = decodeXor("", "");
        S[85] = decryptDes("", "");
        S[86] = decryptDes("", "");
        S[87] = decryptDesAlt("", "");
        S[88] = decryptDes("", "");
        S[89] = decryptDes("", "");
        S[90] = decodeXor("", "");
        S[91] = decryptDesAlt("", "");
        S[92] = decryptDesAlt("", "");
        S[93] = decodeXor("", "");
        S[94] = decryptDesAlt("", "");
        S[95] = decodeXor("", "");
        S[96] = decryptDes("", "");
        S[97] = decryptDesAlt("", "");
        S[98] = decryptDes("",
                "");
        S[99] = decodeXor("", "");
        S[100] = decryptDes("", "");
        S[101] = decryptDesAlt("", "");
        S[102] = decryptDes("",
                "");
        S[103] = decryptDesAlt("", "");
        S[104] = decryptDesAlt("", "");
    }

    @Override
    public String getName() {
        if (isSameObject(currentName, S[92])) {
            return S[93];
        }

        return "" + currentName;
    }
}
