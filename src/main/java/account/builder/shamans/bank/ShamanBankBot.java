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

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

public class ShamanBankBot implements SetupTask
{
    private static final int ADAMANT_SCIMITAR = 1331;
    private static final int RUNE_SCIMITAR = 1333;
    private static final int ADAMANT_PLATEBODY = 1123;
    private static final int ADAMANT_PLATELEGS = 1073;
    private static final int ADAMANT_FULL_HELM = 1161;
    private static final int ADAMANT_KITESHIELD = 1199;
    private static final int AMULET_OF_GLORY = 1704;
    private static final int COMBAT_BRACELET = 11126;
    private static final int LOBSTER = 379;
    private static final int COINS = 995;
    private static final int VARROCK_TELEPORT = 8007;
    private static final int LUMBRIDGE_TELEPORT = 8008;

    private static String[] messages;

    // set when the bank lacked supplies, cleared once every missing item was processed
    public static boolean buying = false;

    public static WorldArea BANK_AREA = new WorldArea(3225, 3290, 11, 11, 0);
    public static WorldArea COMBAT_AREA = new WorldArea(3244, 3280, 21, 16, 0);
    public static WorldArea ARENA_AREA = new WorldArea(3185, 3167, 48, 30, 0);

    public static WorldPoint START_POINT = new WorldPoint(3213, 3181, 0);
    public static WorldPoint WALK_TARGET = new WorldPoint(3254, 3290, 0);
    public static WorldPoint HOME_POINT = new WorldPoint(3231, 3296, 0);

    public static List<IntTriple> bankItems = new ArrayList<>();

    // gear withdrawn from the bank in one go
    public static int[] bankItemIds = {
            ADAMANT_SCIMITAR,
            RUNE_SCIMITAR,
            ADAMANT_PLATEBODY,
            ADAMANT_PLATELEGS,
            ADAMANT_FULL_HELM,
            ADAMANT_KITESHIELD,
            AMULET_OF_GLORY,
            COMBAT_BRACELET
    };

    static
    {
        initMessages();
    }

    public static boolean hasRequiredGear()
    {
        //from 40 attack the rune scimitar is needed
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), 40))
        {
            int weapon = isNonZero(Equipment.contains(RUNE_SCIMITAR) ? 1 : 0) || isNonZero(Inventory.contains(RUNE_SCIMITAR) ? 1 : 0) ? 1 : 0;
            int body = isNonZero(Equipment.contains(ADAMANT_PLATEBODY) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_PLATEBODY) ? 1 : 0) ? 1 : 0;
            int legs = isNonZero(Equipment.contains(ADAMANT_PLATELEGS) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_PLATELEGS) ? 1 : 0) ? 1 : 0;
            int helm = isNonZero(Equipment.contains(ADAMANT_FULL_HELM) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_FULL_HELM) ? 1 : 0) ? 1 : 0;
            int shield = isNonZero(Equipment.contains(ADAMANT_KITESHIELD) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_KITESHIELD) ? 1 : 0) ? 1 : 0;
            int amulet = isNonZero(Equipment.contains(AMULET_OF_GLORY) ? 1 : 0) || isNonZero(Inventory.contains(AMULET_OF_GLORY) ? 1 : 0) ? 1 : 0;
            int bracelet = isNonZero(Equipment.contains(COMBAT_BRACELET) ? 1 : 0) || isNonZero(Inventory.contains(COMBAT_BRACELET) ? 1 : 0) ? 1 : 0;
            int food = isNonZero(Inventory.contains(LOBSTER) ? 1 : 0) ? 1 : 0;
            return isNonZero(weapon & body) && isNonZero(legs & helm) && isNonZero(shield & amulet) && isNonZero(bracelet & food);
        }
        else //below 40 attack the adamant scimitar is needed
        {
            int weapon = isNonZero(Equipment.contains(ADAMANT_SCIMITAR) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_SCIMITAR) ? 1 : 0) ? 1 : 0;
            int body = isNonZero(Equipment.contains(ADAMANT_PLATEBODY) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_PLATEBODY) ? 1 : 0) ? 1 : 0;
            int legs = isNonZero(Equipment.contains(ADAMANT_PLATELEGS) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_PLATELEGS) ? 1 : 0) ? 1 : 0;
            int helm = isNonZero(Equipment.contains(ADAMANT_FULL_HELM) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_FULL_HELM) ? 1 : 0) ? 1 : 0;
            int shield = isNonZero(Equipment.contains(ADAMANT_KITESHIELD) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_KITESHIELD) ? 1 : 0) ? 1 : 0;
            int amulet = isNonZero(Equipment.contains(AMULET_OF_GLORY) ? 1 : 0) || isNonZero(Inventory.contains(AMULET_OF_GLORY) ? 1 : 0) ? 1 : 0;
            int bracelet = isNonZero(Equipment.contains(COMBAT_BRACELET) ? 1 : 0) || isNonZero(Inventory.contains(COMBAT_BRACELET) ? 1 : 0) ? 1 : 0;
            int food = isNonZero(Inventory.contains(LOBSTER) ? 1 : 0) ? 1 : 0;
            return isNonZero(weapon & body) && isNonZero(legs & helm) && isNonZero(shield & amulet) && isNonZero(bracelet & food);
        }
    }

    public static boolean hasBankSupplies()
    {
        //from 40 attack the rune scimitar is needed
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), 40))
        {
            int weapon = isNonZero(Equipment.contains(RUNE_SCIMITAR) ? 1 : 0) || isNonZero(Inventory.contains(RUNE_SCIMITAR) ? 1 : 0) || isNonZero(Bank.contains(RUNE_SCIMITAR) ? 1 : 0) ? 1 : 0;
            int body = isNonZero(Equipment.contains(ADAMANT_PLATEBODY) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_PLATEBODY) ? 1 : 0) || isNonZero(Bank.contains(ADAMANT_PLATEBODY) ? 1 : 0) ? 1 : 0;
            int legs = isNonZero(Equipment.contains(ADAMANT_PLATELEGS) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_PLATELEGS) ? 1 : 0) || isNonZero(Bank.contains(ADAMANT_PLATELEGS) ? 1 : 0) ? 1 : 0;
            int helm = isNonZero(Equipment.contains(ADAMANT_FULL_HELM) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_FULL_HELM) ? 1 : 0) || isNonZero(Bank.contains(ADAMANT_FULL_HELM) ? 1 : 0) ? 1 : 0;
            int shield = isNonZero(Equipment.contains(ADAMANT_KITESHIELD) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_KITESHIELD) ? 1 : 0) || isNonZero(Bank.contains(ADAMANT_KITESHIELD) ? 1 : 0) ? 1 : 0;
            int amulet = isNonZero(Inventory.contains(AMULET_OF_GLORY) ? 1 : 0) || isNonZero(Equipment.contains(AMULET_OF_GLORY) ? 1 : 0) || isNonZero(Bank.contains(AMULET_OF_GLORY) ? 1 : 0) ? 1 : 0;
            int bracelet = isNonZero(Inventory.contains(COMBAT_BRACELET) ? 1 : 0) || isNonZero(Equipment.contains(COMBAT_BRACELET) ? 1 : 0) || isNonZero(Bank.contains(COMBAT_BRACELET) ? 1 : 0) ? 1 : 0;
            int food = isNonZero(Inventory.contains(LOBSTER) ? 1 : 0) || isNonZero(Bank.contains(LOBSTER) ? 1 : 0) ? 1 : 0;
            return isNonZero(weapon & body) && isNonZero(legs & helm) && isNonZero(shield & amulet) && isNonZero(bracelet & food);
        }
        else //below 40 attack the adamant scimitar is needed
        {
            int weapon = isNonZero(Equipment.contains(ADAMANT_SCIMITAR) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_SCIMITAR) ? 1 : 0) || isNonZero(Bank.contains(ADAMANT_SCIMITAR) ? 1 : 0) ? 1 : 0;
            int body = isNonZero(Equipment.contains(ADAMANT_PLATEBODY) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_PLATEBODY) ? 1 : 0) || isNonZero(Bank.contains(ADAMANT_PLATEBODY) ? 1 : 0) ? 1 : 0;
            int legs = isNonZero(Equipment.contains(ADAMANT_PLATELEGS) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_PLATELEGS) ? 1 : 0) || isNonZero(Bank.contains(ADAMANT_PLATELEGS) ? 1 : 0) ? 1 : 0;
            int helm = isNonZero(Equipment.contains(ADAMANT_FULL_HELM) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_FULL_HELM) ? 1 : 0) || isNonZero(Bank.contains(ADAMANT_FULL_HELM) ? 1 : 0) ? 1 : 0;
            int shield = isNonZero(Equipment.contains(ADAMANT_KITESHIELD) ? 1 : 0) || isNonZero(Inventory.contains(ADAMANT_KITESHIELD) ? 1 : 0) || isNonZero(Bank.contains(ADAMANT_KITESHIELD) ? 1 : 0) ? 1 : 0;
            int amulet = isNonZero(Inventory.contains(AMULET_OF_GLORY) ? 1 : 0) || isNonZero(Equipment.contains(AMULET_OF_GLORY) ? 1 : 0) || isNonZero(Bank.contains(AMULET_OF_GLORY) ? 1 : 0) ? 1 : 0;
            int bracelet = isNonZero(Inventory.contains(COMBAT_BRACELET) ? 1 : 0) || isNonZero(Equipment.contains(COMBAT_BRACELET) ? 1 : 0) || isNonZero(Bank.contains(COMBAT_BRACELET) ? 1 : 0) ? 1 : 0;
            int food = isNonZero(Inventory.contains(LOBSTER) ? 1 : 0) || isNonZero(Bank.contains(LOBSTER) ? 1 : 0) ? 1 : 0;
            return isNonZero(weapon & body) && isNonZero(legs & helm) && isNonZero(shield & amulet) && isNonZero(bracelet & food);
        }
    }

    private static boolean isAtLeast(int a, int b)
    {
        return (a) >= (b);
    }

    // queues every supply the bank lacks: item id, amount, price
    public static void scanBank()
    {
        if (isZero(Bank.contains(VARROCK_TELEPORT) ? 1 : 0))
        {
            bankItems.add(new IntTriple(VARROCK_TELEPORT, 40, 900));
        }

        if (isZero(Bank.contains(LUMBRIDGE_TELEPORT) ? 1 : 0))
        {
            bankItems.add(new IntTriple(LUMBRIDGE_TELEPORT, 5, 900));
        }

        if (isZero(Bank.contains(COMBAT_BRACELET) ? 1 : 0))
        {
            bankItems.add(new IntTriple(COMBAT_BRACELET, 1, 35000));
        }

        if (isZero(Bank.contains(AMULET_OF_GLORY) ? 1 : 0))
        {
            bankItems.add(new IntTriple(AMULET_OF_GLORY, 1, 25000));
        }

        if (isZero(Bank.contains(LOBSTER) ? 1 : 0))
        {
            bankItems.add(new IntTriple(LOBSTER, 100, 500));
        }

        if (isZero(Bank.contains(ADAMANT_FULL_HELM) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ADAMANT_FULL_HELM, 1, 15000));
        }

        if (isZero(Bank.contains(ADAMANT_PLATELEGS) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ADAMANT_PLATELEGS, 1, 15000));
        }

        if (isZero(Bank.contains(ADAMANT_KITESHIELD) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ADAMANT_KITESHIELD, 1, 15000));
        }

        if (isZero(Bank.contains(ADAMANT_PLATEBODY) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ADAMANT_PLATEBODY, 1, 15000));
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), 40))
        {
            if (isZero(Bank.contains(RUNE_SCIMITAR) ? 1 : 0))
            {
                bankItems.add(new IntTriple(RUNE_SCIMITAR, 1, 25000));
            }
        }

        if (isZero(Bank.contains(ADAMANT_SCIMITAR) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ADAMANT_SCIMITAR, 1, 15000));
        }
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    public static void attackNpc()
    {
        if (isZero(COMBAT_AREA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderShamans.status = messages[9];
            Movement.walkTo(WALK_TARGET);
            Time.sleepTicks(1);
        }

        if (isNonZero(COMBAT_AREA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderShamans.status = messages[10];

            if (isNull(Players.getLocal().getInteracting())) {
                // nearest matching npc that is alive and not fighting anyone
                NPC freeNpc = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(messages[36]) ? 1 : 0) && isNull(npc.getInteracting()) && isZero(npc.isDead() ? 1 : 0));

                // npcs that are already attacking the player
                List<NPC> attackingNpcs = NPCs.getAll(messages[11], messages[12]).stream().filter(npc -> refEquals(npc.getInteracting(), Players.getLocal())).collect(Collectors.toList());

                if (isZero(attackingNpcs.isEmpty() ? 1 : 0))
                {
                    attackingNpcs.get(0).interact(messages[13]);
                    Time.sleepTicks(2);
                }

                if (isNotNull(freeNpc)
                        && isZero(Players.getLocal().isMoving() ? 1 : 0)
                        && isNonZero(attackingNpcs.isEmpty() ? 1 : 0) )
                {
                    freeNpc.interact(messages[14]);
                    Time.sleepTicks(2);
                }
            }

            if (isNotNull(Players.getLocal().getInteracting()))
            {
                Time.sleepTicks(4);
            }
        }
    }

    @Override
    public int execute() {
        try {
            runBankCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

        return 0;
    }

    public static void runBankCycle() {
        if (isNonZero(buying ? 1 : 0)) {
            AccBuilderShamans.status = messages[0];
            GeOfferAutomation.processOffers(bankItems);
            if (isLess(bankItems.size(), 1)) {
                System.out.println(messages[1]);
                buying = false;
            }
        }
        if (isZero(buying ? 1 : 0)) {
            if (isZero(hasRequiredGear() ? 1 : 0)
                    && (!isAtLeast(Skills.getLevel(Skill.DEFENCE), 30)
                    || !isAtLeast(Skills.getLevel(Skill.ATTACK), 50)
                    || isLess(Skills.getLevel(Skill.STRENGTH), 50))) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank)
                        && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderShamans.status = messages[2];
                    BankTravel.walkToBank(nearestBank);
                }
                if (isNotNull(nearestBank)
                        && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderShamans.status = messages[3];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankTravel.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (isZero(hasBankSupplies() ? 1 : 0)) {
                            scanBank();
                            System.out.println(messages[4]);
                            buying = true;
                            return;
                        }
                        BankTravel.withdrawEach(bankItemIds, 1);
                        BankTravel.withdrawIfBanked(COINS, 1000);
                        BankTravel.withdrawUntilInInventory(ConstantTable2.STAMINA_POTIONS, 1);
                        BankTravel.withdrawIfBanked(VARROCK_TELEPORT, 5);
                        BankTravel.withdrawIfBanked(LOBSTER, 100);
                    }
                }
            }
            if (isNonZero(hasRequiredGear() ? 1 : 0)) {
                equipGear();
                if (isAtLeast(Movement.getRunEnergy(), 15) && isZero(Movement.isRunEnabled() ? 1 : 0)) {
                    Movement.toggleRun();
                }
                boolean weaponEquipped = isNonZero(Equipment.contains(messages[5]) ? 1 : 0)
                        || isNonZero(Equipment.contains(messages[6]) ? 1 : 0)
                        || isNonZero(Equipment.contains(messages[7]) ? 1 : 0)
                        || isNonZero(Equipment.contains(ADAMANT_SCIMITAR) ? 1 : 0)
                        || isNonZero(Equipment.contains(RUNE_SCIMITAR) ? 1 : 0);
                if (isNonZero(weaponEquipped ? 1 : 0)) {
                    switchCombatStyle();
                }
                if (isNegative(compareDoubles(GameActions.getHitpointsPercent(), 45.0))
                        && isNonZero(Inventory.contains(LOBSTER) ? 1 : 0)) {
                    Inventory.getFirst(LOBSTER).interact(messages[8]);
                    Time.sleepTicks(1);
                }
                if (isLess(Skills.getLevel(Skill.ATTACK), 20) && isLess(Skills.getLevel(Skill.STRENGTH), 20)) {
                    attackNpc();
                }
                if ((isAtLeast(Skills.getLevel(Skill.ATTACK), 20)
                        || isAtLeast(Skills.getLevel(Skill.STRENGTH), 20))
                        && (!isAtLeast(Skills.getLevel(Skill.ATTACK), 40)
                        || isLess(Skills.getLevel(Skill.STRENGTH), 40))) {
                    CombatBankTask.walkToTrainingSpot();
                }
                if (isAtLeast(Skills.getLevel(Skill.ATTACK), 40)
                        && isAtLeast(Skills.getLevel(Skill.STRENGTH), 40)) {
                    TaskRunner.performTask();
                }
            }
        }
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public boolean isNeeded() {
        return isAtLeast(Skills.getLevel(Skill.ATTACK), 50)
                && isAtLeast(Skills.getLevel(Skill.STRENGTH), 50)
                && isAtLeast(Skills.getLevel(Skill.DEFENCE), 30);
    }

    @Override
    public String getName() {
        return messages[35];
    }

    public static void equipGear()
    {
        if (isEqual((Static.getClient().getVar(11)), 1)) {
            AccBuilderShamans.status = messages[15];
            // widget 593, child 30
            Static.getClient().invokeMenuAction(messages[16], messages[17], 1, MenuAction.CC_OP.getId(), -1, 593 << 16 | 30);
        }

        // equip the weapon that fits the attack level
        if (isLess(Skills.getLevel(Skill.ATTACK), 5))
        {
            if (isNonZero(Inventory.contains(messages[18]) ? 1 : 0))
            {
                Inventory.getFirst(messages[19]).interact(messages[20]);
            }
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), 5) && isLess(Skills.getLevel(Skill.ATTACK), 20))
        {
            if (isNonZero(Inventory.contains(messages[21]) ? 1 : 0))
            {
                Inventory.getFirst(messages[22]).interact(messages[23]);
            }
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), 20) && isLess(Skills.getLevel(Skill.ATTACK), 30))
        {
            if (isNonZero(Inventory.contains(messages[24]) ? 1 : 0))
            {
                Inventory.getFirst(messages[25]).interact(messages[26]);
            }
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), 30) && isLess(Skills.getLevel(Skill.ATTACK), 40))
        {
            if (isNonZero(Inventory.contains(ADAMANT_SCIMITAR) ? 1 : 0))
            {
                Inventory.getFirst(ADAMANT_SCIMITAR).interact(messages[27]);
            }
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), 40))
        {
            if (isNonZero(Inventory.contains(RUNE_SCIMITAR) ? 1 : 0))
            {
                Inventory.getFirst(RUNE_SCIMITAR).interact(messages[28]);
            }
        }

        // the armour needs 30 defence
        if (isAtLeast(Skills.getLevel(Skill.DEFENCE), 30))
        {
            if (isNonZero(Inventory.contains(ADAMANT_FULL_HELM) ? 1 : 0))
            {
                Inventory.getFirst(ADAMANT_FULL_HELM).interact(messages[29]);
            }
            if (isNonZero(Inventory.contains(ADAMANT_PLATEBODY) ? 1 : 0))
            {
                Inventory.getFirst(ADAMANT_PLATEBODY).interact(messages[30]);
            }
            if (isNonZero(Inventory.contains(ADAMANT_PLATELEGS) ? 1 : 0))
            {
                Inventory.getFirst(ADAMANT_PLATELEGS).interact(messages[31]);
            }
            if (isNonZero(Inventory.contains(ADAMANT_KITESHIELD) ? 1 : 0))
            {
                Inventory.getFirst(ADAMANT_KITESHIELD).interact(messages[32]);
            }
        }

        if (isNonZero(Inventory.contains(AMULET_OF_GLORY) ? 1 : 0))
        {
            Inventory.getFirst(AMULET_OF_GLORY).interact(messages[33]);
        }

        if (isNonZero(Inventory.contains(COMBAT_BRACELET) ? 1 : 0))
        {
            Inventory.getFirst(COMBAT_BRACELET).interact(messages[34]);
        }
    }

    private static void initMessages() {
        messages = new String[37];
        messages[0] = decodeXor("", "");
        messages[1] = decodeDes("",
                "");
        messages[2] = decodeBlockCipher("", "");
        messages[3] = decodeDes("", "");
        messages[4] = decodeBlockCipher("",
                "");
        messages[5] = decodeXor("", "");
        messages[6] = decodeBlockCipher("", "");
        messages[7] = decodeXor("", "");
        messages[8] = decodeXor("", "");
        messages[9] = decodeDes("", "");
        messages[10] = decodeXor("", "");
        messages[11] = decodeBlockCipher("", "");
        messages[12] = decodeDes("", "");
        messages[13] = decodeBlockCipher("", "");
        messages[14] = decodeBlockCipher("", "");
        messages[15] = decodeXor("", "");
        messages[16] = decodeBlockCipher("", "");
        messages[17] = decodeXor("", "");
        messages[18] = decodeXor("", "");
        messages[19] = decodeDes("", "");
        messages[20] = decodeBlockCipher("", "");
        messages[21] = decodeBlockCipher("", "");
        messages[22] = decodeXor("", "");
        messages[23] = decodeXor("", "");
        messages[24] = decodeXor("", "");
        messages[25] = decodeDes("", "");
        messages[26] = decodeDes("", "");
        messages[27] = decodeBlockCipher("", "");
        messages[28] = decodeBlockCipher("", "");
        messages[29] = decodeXor("", "");
        messages[30] = decodeBlockCipher("", "");
        messages[31] = decodeDes("", "");
        messages[32] = decodeDes("", "");
        messages[33] = decodeDes("", "");
        messages[34] = decodeBlockCipher("", "");
        messages[35] = decodeDes("", "");
        messages[36] = decodeDes("", "");
    }

    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = 0;
        while (isLess(i, length)) {
            char c = chars[i];
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(builder);
    }

    private static String decodeBlockCipher(String encoded, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decoded = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] result = cipher.doFinal(decoded);
            return new String(result, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeDes(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] digestBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = Arrays.copyOf(digestBytes, 8);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decoded = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] result = cipher.doFinal(decoded);
            return new String(result, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean refEquals(Object a, Object b) {
        return (a) == (b);
    }

    private static boolean refNotEquals(Object a, Object b) {
        return (a) != (b);
    }

    private static boolean isNull(Object a) { return (a) == (null); }

    private static boolean isNotNull(Object a) { return (a) != (null); }

    private static int compareDoubles(double a, double b) { return (a) < (b) ? -1 : ((a) == (b) ? 0 : 1); }

    private static boolean isEqual(int a, int b) { return (a) == (b); }

    private static boolean isNegative(int value) { return (value) < 0; }

    private static boolean isLess(int a, int b) { return (a) < (b); }

    private static boolean isNonZero(int value) { return (value) != 0; }

    private static boolean isPositive(int value) { return (value) > 0; }

    public static void switchCombatStyle()
    {
        //if strength is below 10 - second style
        if (isLess(Skills.getLevel(Skill.STRENGTH), 10) && refNotEquals(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

        //if strength is at least 10, but attack is below 10 - first style
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 10) && isLess(Skills.getLevel(Skill.ATTACK), 10) && refNotEquals(Combat.getAttackStyle(), Combat.AttackStyle.FIRST))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }

        //if strength and attack are at least 10, but defence is below 10 - fourth style
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 10) && isAtLeast(Skills.getLevel(Skill.ATTACK), 10) && isLess(Skills.getLevel(Skill.DEFENCE), 10) && refNotEquals(Combat.getAttackStyle(), Combat.AttackStyle.FOURTH))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }

        //if strength is below 20, but attack and defence are at least 10 - second style
        if (isLess(Skills.getLevel(Skill.STRENGTH), 20) && isAtLeast(Skills.getLevel(Skill.ATTACK), 10) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 10) && refNotEquals(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

        //if strength is at least 20, but attack is below 20 and defence is at least 10 - first style
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 20) && isLess(Skills.getLevel(Skill.ATTACK), 20) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 10) && refNotEquals(Combat.getAttackStyle(), Combat.AttackStyle.FIRST))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }

        //if strength and attack are at least 20, but defence is below 20 - fourth style
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 20) && isAtLeast(Skills.getLevel(Skill.ATTACK), 20) && isLess(Skills.getLevel(Skill.DEFENCE), 20) && refNotEquals(Combat.getAttackStyle(), Combat.AttackStyle.FOURTH))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }

        //if strength is below 30, but attack and defence are at least 20 - second style
        if (isLess(Skills.getLevel(Skill.STRENGTH), 30) && isAtLeast(Skills.getLevel(Skill.ATTACK), 20) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 20) && refNotEquals(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

        //if strength is at least 30, but attack is below 30 and defence is at least 20 - first style
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 30) && isLess(Skills.getLevel(Skill.ATTACK), 30) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 20) && refNotEquals(Combat.getAttackStyle(), Combat.AttackStyle.FIRST))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }

        //if strength and attack are at least 30, but defence is below 30 - fourth style
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 30) && isAtLeast(Skills.getLevel(Skill.ATTACK), 30) && isLess(Skills.getLevel(Skill.DEFENCE), 30) && refNotEquals(Combat.getAttackStyle(), Combat.AttackStyle.FOURTH))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }

        //if strength is below 40, but attack and defence are at least 30 - second style
        if (isLess(Skills.getLevel(Skill.STRENGTH), 40) && isAtLeast(Skills.getLevel(Skill.ATTACK), 30) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 30) && refNotEquals(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

        //if strength is at least 40, but attack is below 40 and defence is at least 30 - first style
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 40) && isLess(Skills.getLevel(Skill.ATTACK), 40) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 30) && refNotEquals(Combat.getAttackStyle(), Combat.AttackStyle.FIRST))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }

        //if strength is below 50, but attack is at least 40 and defence is at least 30 - second style
        if (isLess(Skills.getLevel(Skill.STRENGTH), 50) && isAtLeast(Skills.getLevel(Skill.ATTACK), 40) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 30) && refNotEquals(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

        //if strength is at least 50, but attack is below 50 and defence is at least 30 - first style
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 50) && isLess(Skills.getLevel(Skill.ATTACK), 50) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 30) && refNotEquals(Combat.getAttackStyle(), Combat.AttackStyle.FIRST))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }
    }
}
