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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;

public class RecipeDisasterDwarf implements SetupTask {

    static {
        initStringTable();
    }

    @Override
    public boolean isNeeded() {
        return Quests.getState(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF) == QuestState.FINISHED;
    }
    @Override
    public boolean isDone() {
        return false;
    }
    public static boolean banking = false;
    public static void runQuest() {
        if (GameActions.getVarpValue(678) < 3) {
            BankingRoutine.runBankingRoutine();
        }
        if (GameActions.getVarpValue(678) >= 3 && GameActions.getVarpValue(11) < 5) {
            FishingBanker.runCycle();
        }
        if (Skills.getLevel(Skill.COOKING) >= 10 && GameActions.getVarpValue(678) >= 3 && GameActions.getVarpValue(11) == 5) {
            if(banking) {
                GeOfferAutomation.processOffers(shoppingList);
                if(shoppingList.size() < 1) {
                    System.out.println(strings[0]);
                    banking = false;
                }
            }
            if (banking == false) {
                if (!hasIngredients() && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 0) {
                    BankLocation closest = BankLocation.getNearest();
                    if (closest != null && !closest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderShamans.status = strings[1];
                        BankTravel.walkToBank(closest);
                    }
                    if (closest != null && closest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            BankTravel.openBank();
                            Time.sleepUntil(Bank::isOpen, 5000);
                        }
                        if (Bank.isOpen()) {
                            AccBuilderShamans.status = strings[2];
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }

                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }
                            if (Bank.contains(1905)) {
                                if (Bank.getFirst(1905).getQuantity() < 4) {
                                    addMissingItems();
                                    System.out.println(strings[3]);
                                    banking = true;
                                    return;
                                }
                            }
                            if (Bank.contains(12625)) {
                                if (Bank.getFirst(12625).getQuantity() < 5) {
                                    addMissingItems();
                                    System.out.println(strings[3]);
                                    banking = true;
                                    return;
                                }
                            }
                            if (Bank.contains(8009)) {
                                if (Bank.getFirst(8009).getQuantity() < 10) {
                                    addMissingItems();
                                    System.out.println(strings[3]);
                                    banking = true;
                                    return;
                                }
                            }
                            if (GameActions.bankContainsAny(new int[]{8007, 8008, 8009, 1927, 1933, 1944, 1921, 1905, 1059, 379, 1331}) == false) {
                                addMissingItems();
                                System.out.println(strings[4]);
                                banking = true;
                                return;
                            }
                            if (GameActions.bankContainsAny(new int[]{8007, 8008, 8009, 1927, 1933, 1944, 1921, 1905, 1059, 379, 1331})) {
                                BankTravel.withdrawIfBanked(8007, 10);
                                BankTravel.withdrawIfBanked(8008, 10);
                                BankTravel.withdrawIfBanked(8009, 10);
                                BankTravel.withdrawIfBanked(1927, 1);
                                BankTravel.withdrawIfBanked(1933, 1);
                                BankTravel.withdrawIfBanked(1944, 1);
                                BankTravel.withdrawIfBanked(1921, 1);
                                BankTravel.withdrawIfBanked(1905, 4);
                                BankTravel.withdrawIfBanked(1059, 1);
                                BankTravel.withdrawIfBanked(1331, 1);
                                BankTravel.withdrawIfBanked(379, 5);
                                BankTravel.withdrawIfBanked(12625, 2);
                                BankTravel.withdrawIfBanked(995, 5000);
                            }
                        }
                    }
                }

                if (Inventory.contains(ConstantTable2.STAMINA_POTIONS) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(strings[5]);
                    Time.sleepTicks(1);
                }

                if (hasIngredients() && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 0) {
                    if (Players.getLocal().getWorldLocation().distanceTo(dwarfPoint) > 4) {
                        if (NPCs.getNearest(strings[6]) == null) {
                            AccBuilderShamans.status = strings[7];
                            BankingRoutine.reachNpcThroughKitchen();
                        }
                    }
                    if (NPCs.getNearest(strings[8]) != null) {
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(strings[9]).interact(strings[10]);
                            Time.sleepTicks(1);
                        }
                        DialogHelper.chooseOrContinue(dialogOptions);
                    }
                }

                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 10) {
                    if (Vars.getBit(1891) != 1) {
                        if (Players.getLocal().getWorldLocation().distanceTo(anvilSpot) > 7) {
                            AccBuilderShamans.status = strings[11];
                            Movement.walkTo(anvilSpot);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(anvilSpot) <= 7) {
                            AccBuilderShamans.status = strings[12];
                            DialogHelper.talkToNpc(strings[13], dialogOptions);
                        }
                    }
                    if (Vars.getBit(1891) == 1) {
                        if (Inventory.contains(1905)) {
                            Inventory.getFirst(995).useOn(Inventory.getFirst(1905));
                            Time.sleepTicks(1);
                        }
                        if (!Inventory.contains(1905)) {
                            if (Players.getLocal().getWorldLocation().distanceTo(fireSpot) > 7) {
                                AccBuilderShamans.status = strings[14];
                                Movement.walkTo(fireSpot);
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(fireSpot) <= 7) {
                                AccBuilderShamans.status = strings[15];
                                DialogHelper.talkToNpc(strings[16], dialogOptions);
                            }
                        }
                    }
                }
                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 20) {
                    if (Vars.getBit(1983) != 4) {
                        attemptCount = 0;
                        if (Players.getLocal().getWorldLocation().distanceTo(fireSpot) > 7) {
                            AccBuilderShamans.status = strings[17];
                            Movement.walkTo(fireSpot);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(fireSpot) <= 7) {
                            AccBuilderShamans.status = strings[18];
                            DialogHelper.talkToNpc(strings[19], dialogOptions);
                            DialogHelper.talkToNpc(strings[20], dialogOptions);
                        }
                    }
                    if (Vars.getBit(1983) == 4) {
                        AccBuilderShamans.status = strings[21];
                        DialogHelper.talkToNpc(strings[22], dialogOptions);
                    }
                }

                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 30 || Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 40) {
                    AccBuilderShamans.status = strings[23];
                    DialogHelper.talkToNpc(strings[24], dialogOptions);
                }

                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 50) {
                    if (!Equipment.contains(1059)) {
                        if (Inventory.contains(1059)) {
                            Inventory.getFirst(1059).interact(strings[25]);
                            Time.sleepTicks(1);
                        }
                    }

                    if (Equipment.contains(1059)) {
                        if (TileItems.getNearest(7509) != null) {
                            TileItems.getNearest(7509).interact(strings[26]);
                            Time.sleepTicks(1);
                        }
                    }

                    if (Inventory.contains(7509)) {
                        if (Inventory.contains(1331) && Equipment.contains(1331) == false) {
                            Inventory.getFirst(1331).interact(strings[27]);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(lootPoint) > 6) {
                            AccBuilderShamans.status = strings[28];
                            Movement.walkTo(lootPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(lootPoint) <= 6) {
                            AccBuilderShamans.status = strings[29];
                            if (Players.getLocal().getInteracting() == null) {
                                NPCs.getNearest(strings[30]).interact(strings[31]);
                                Time.sleepTicks(3);
                            }
                        }
                    }

                    if (Inventory.contains(7510)) {
                        WorldPoint chemistrySetSpot = new WorldPoint(3206, 3424, 0);
                        // The second walk check only runs when the first one did not
                        if (Players.getLocal().getWorldLocation().distanceTo(dwarfPoint) > 4 && NPCs.getNearest(strings[32]) == null) {
                            AccBuilderShamans.status = strings[33];
                            BankingRoutine.reachNpcThroughKitchen();
                        } else if (Players.getLocal().getWorldLocation().distanceTo(chemistrySetSpot) <= 30) {
                            AccBuilderShamans.status = strings[33];
                            BankingRoutine.reachNpcThroughKitchen();
                        }
                        if (NPCs.getNearest(strings[34]) != null) {
                            if (!Dialog.isOpen()) {
                                AccBuilderShamans.status = strings[35];
                                if (attemptCount < 1) {
                                    StepCounter.count += 1;
                                    StepCounter.report(AccBuilderShamans.discordId);
                                    attemptCount += 1;
                                    StepCounter.count = 0;
                                    toggled = false;
                                }
                                Inventory.getFirst(7510).useOn(TileObjects.getNearest(strings[36]));
                                Time.sleepTicks(1);
                            }

                            DialogHelper.chooseOrContinue(dialogOptions);
                        }
                    }
                }
            }
        }
    }

    static boolean toggled = false;

    @Override
    public String getName() {
        return strings[37];
    }

    @Override
    public int execute() {
        try {
            runQuest();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }
    static int attemptCount = 0;
    private static boolean hasIngredients() {
        if (Inventory.getCount(1331) > 0 && Inventory.getCount(1933) > 0 && Inventory.contains(1944) && Inventory.contains(1921) && Inventory.contains(1905) && Inventory.contains(1059) && Inventory.contains(995)) {
            return true;
        }
        return false;
    }
    static String[] dialogOptions = {RecipeDisasterDwarf.strings[39], RecipeDisasterDwarf.strings[40], RecipeDisasterDwarf.strings[41]};

    static WorldPoint dwarfPoint = new WorldPoint(3207,3222,0);
    static WorldPoint anvilSpot = new WorldPoint(2957,3372,0);
    static WorldPoint fireSpot = new WorldPoint(2865,9877,0);
    static WorldPoint lootPoint = new WorldPoint(3009,3473,0);
    public static List<IntTriple> shoppingList = new ArrayList<>();
    private static void addMissingItems() {
        if(!Bank.contains(12625) || Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 5) {
            shoppingList.add(new IntTriple(12625,5,ConstantValues.staminaPotionPrice));
        }
        if (!Bank.contains(1331)) {
            shoppingList.add(new IntTriple(1331,1, 9000));
        }
        if (!Bank.contains(1059)) {
            shoppingList.add(new IntTriple(1059,1, 9000));
        }
        if (!Bank.contains(379)) {
            shoppingList.add(new IntTriple(379,5, 500));
        }
        if (!Bank.contains(1905) || Bank.contains(1905) && Bank.getFirst(1905).getQuantity() < 4) {
            shoppingList.add(new IntTriple(1905,4, 4000));
        }
        if (!Bank.contains(1921)) {
            shoppingList.add(new IntTriple(1921,1, 9000));
        }
        if (!Bank.contains(1944)) {
            shoppingList.add(new IntTriple(1944,1, 9000));
        }
        if (!Bank.contains(1927)) {
            shoppingList.add(new IntTriple(1927,1, 9000));
        }
        if (!Bank.contains(1933)) {
            shoppingList.add(new IntTriple(1933,1, 9000));
        }
        if (!Bank.contains(8008) || Bank.contains(8008) && Bank.getFirst(8008).getQuantity() < 5) {
            shoppingList.add(new IntTriple(8008,10, 1900));
        }
        if (!Bank.contains(8009) || Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10) {
            shoppingList.add(new IntTriple(8009,10, 1900));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[38]))) {
            shoppingList.add(new IntTriple(11980,5, 25000));
        }
        if (!Bank.contains(8007)) {
            shoppingList.add(new IntTriple(8007,40, 1900));
        }
    }
    private static String strings[];
    // Decrypts a Base64 string with a cipher keyed by the digest of the key string
    private static String decryptDesDefault(String stringData,String stringKey) {
        try {
            SecretKeySpec desKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(stringKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher decryptCipher = Cipher.getInstance("");
            decryptCipher.init(Cipher.DECRYPT_MODE, desKeySpec);
            return new String(decryptCipher.doFinal(Base64.getDecoder().decode(stringData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception se) {
            se.printStackTrace();
        }
        return null;
    }
    // Decrypts a Base64 string with DES, keyed by the first 8 digest bytes of the key string
    private static String decryptDesKeyed(String stringData,String stringKey) {
        try {
            SecretKeySpec desKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(stringKey.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher decryptCipher = Cipher.getInstance("DES");
            decryptCipher.init(Cipher.DECRYPT_MODE, desKeySpec);
            return new String(decryptCipher.doFinal(Base64.getDecoder().decode(stringData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception se) {
            se.printStackTrace();
        }
        return null;
    }
    // Base64-decodes the string, then XORs it with the repeating key
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] key_chars = key.toCharArray();
        int ki = 0;
        for (char c : encoded.toCharArray())
            sb.append((char) (c ^ key_chars[ki++ % key_chars.length]));
        return sb.toString();
    }
    private static void initStringTable() {
        strings = new String[42];
        strings[0] = decodeXor("", "");
        strings[1] = decodeXor("", "");
        strings[2] = decryptDesDefault("", "");
        strings[3] = decryptDesDefault("", "");
        strings[4] = decryptDesDefault("", "");
        strings[5] = decryptDesKeyed("", "");
        strings[6] = decodeXor("", "");
        strings[7] = decryptDesDefault("", "");
        strings[8] = decryptDesDefault("", "");
        strings[9] = decodeXor("", "");
        strings[10] = decryptDesDefault("", "");
        strings[11] = decryptDesDefault("", "");
        strings[12] = decodeXor("", "");
        strings[13] = decryptDesKeyed("", "");
        strings[14] = decodeXor("", "");
        strings[15] = decryptDesDefault("", "");
        strings[16] = decodeXor("", "");
        strings[17] = decryptDesDefault("", "");
        strings[18] = decryptDesDefault("", "");
        strings[19] = decodeXor("", "");
        strings[20] = decodeXor("", "");
        strings[21] = decodeXor("", "");
        strings[22] = decryptDesDefault("", "");
        strings[23] = decryptDesKeyed("", "");
        strings[24] = decryptDesDefault("", "");
        strings[25] = decryptDesKeyed("", "");
        strings[26] = decryptDesKeyed("", "");
        strings[27] = decryptDesDefault("", "");
        strings[28] = decryptDesKeyed("", "");
        strings[29] = decodeXor("", "");
        strings[30] = decryptDesKeyed("", "");
        strings[31] = decryptDesDefault("", "");
        strings[32] = decryptDesKeyed("", "");
        strings[33] = decryptDesKeyed("", "");
        strings[34] = decodeXor("", "");
        strings[35] = decryptDesDefault("", "");
        strings[36] = decryptDesDefault("", "");
        strings[37] = decryptDesKeyed("", "");
        strings[38] = decryptDesDefault("", "");
        strings[39] = decodeXor("", "");
        strings[40] = decryptDesDefault("", "");
        strings[41] = decodeXor("", "");
    }


    static int phase = 681;
}
