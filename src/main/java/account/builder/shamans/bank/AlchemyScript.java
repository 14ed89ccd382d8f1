package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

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
import net.unethicalite.api.magic.SpellBook.Standard;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AlchemyScript implements SetupTask
{

    private static String[] stringTable;
    private static int[] intTable;

    static
    {
        initIntTable();
        initStringTable();
    }

    public static boolean running;
    public static List<IntTriple> requiredItems = new ArrayList<>();
    static WorldPoint trainingSpot = new WorldPoint(intTable[78], intTable[79], intTable[0]);
    static WorldArea trainingArea = new WorldArea(intTable[76], intTable[77], intTable[51], intTable[41], intTable[0]);
    static WorldPoint alchSpot = null;

    public static boolean alchemyEnabled = intTable[0] != 0;

    @Override
    public String getName()
    {
        return stringTable[intTable[73]]
                ;
    }

    @Override
    public boolean isNeeded()
    {
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[2]))
        {
            return (intTable[1] & 1) != 0;
        }

        return (intTable[0] & 1) != 0;
    }

    @Override
    public boolean isDone()
    {
        return intTable[0] != 0;
    }

    @Override
    public int execute()
    {
        try
        {
            runLoop();
        }
        catch (Exception e)
        {
            return intTable[67];
        }
        return intTable[67];
    }

    public static void runLoop()
    {

        if (running)
        {
            AccBuilderShamans.status = stringTable[intTable[0]];
            GeOfferAutomation.processOffers(requiredItems);
            if (requiredItems.size() < intTable[1])
            {
                System.out.println(stringTable[intTable[1]]);
                running = intTable[0] != 0;
            }
        }

        if (!running && isLessThan(Skills.getLevel(Skill.MAGIC), intTable[2]))
        {
            if (!hasAllInventoryItems())
            {
                var bank = BankLocation.getNearest();
                if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderShamans.status = stringTable[intTable[3]];
                    BankTravel.walkToBank(bank);
                }
                if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderShamans.status = stringTable[intTable[4]];
                    if (!Bank.isOpen())
                    {
                        BankTravel.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intTable[5]);
                        Time.sleepTicks(intTable[6]);
                    }

                    if (Bank.isOpen())
                    {
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(intTable[7]);
                        }
                        while (isLessThan(Skills.getLevel(Skill.MAGIC), intTable[8]) && !BankRoutine.hasRequiredEquipment())
                        {
                            BankRoutine.runBankRoutine();
                            Time.sleepTicks(intTable[1]);
                        }
                        if (!hasAllBankItems())
                        {
                            buildRequirements();
                            System.out.println(stringTable[intTable[7]]);
                            running = intTable[1] != 0;
                            return;
                        }
                        if (isLessThan(Skills.getLevel(Skill.MAGIC), intTable[8]))
                        {
                            if (isNonZero(Bank.contains(intTable[9]) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(intTable[9]), intTable[1]))
                                {
                                    Bank.withdraw(intTable[9], intTable[10], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(intTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[9])), intTable[5]);
                                }
                            }

                            if (isNonZero(Bank.contains(intTable[11]) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(intTable[11]), intTable[1]))
                                {
                                    Bank.withdraw(intTable[11], intTable[12], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(intTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[11])), intTable[5]);
                                }
                            }

                            if (isNonZero(Bank.contains(intTable[13]) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(intTable[13]), intTable[1]))
                                {
                                    Bank.withdraw(intTable[13], intTable[12], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(intTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[13])), intTable[5]);
                                }
                            }

                            if (isNonZero(Bank.contains(intTable[14]) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(intTable[14]), intTable[1]))
                                {
                                    Bank.withdraw(intTable[14], intTable[15], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(intTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[14])), intTable[5]);
                                }
                            }

                            if (isNonZero(Bank.contains(intTable[16]) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(intTable[16]), intTable[1]))
                                {
                                    Bank.withdraw(intTable[16], intTable[10], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(intTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[16])), intTable[5]);
                                }
                            }

                            if (isNonZero(Bank.contains(intTable[17]) ? 1 : 0))
                            {
                                if (isZero(Inventory.contains(intTable[17]) ? 1 : 0))
                                {
                                    Bank.withdraw(intTable[17], intTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(intTable[1]);
                                    Time.sleepUntil(() -> Inventory.contains(intTable[17]), intTable[5]);
                                }
                            }

                            Bank.withdraw(intTable[18], intTable[19], Bank.WithdrawMode.DEFAULT);
                            if (isNonZero(Bank.contains(intTable[20]) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(intTable[20]), intTable[1]) && isLessThan(Skills.getLevel(Skill.MAGIC), intTable[21]))
                                {
                                    Bank.withdrawAll(intTable[20], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(intTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[20])), intTable[5]);
                                }
                            }

                        }

                        if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[8]))
                        {
                            if (isZero(Equipment.contains(intTable[22]) ? 1 : 0))
                            {
                                Bank.withdraw(intTable[22], intTable[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(intTable[1]);
                            }

                            if (isNonZero(alchemyEnabled ? 1 : 0))
                            {
                                Bank.withdrawAll(intTable[23], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(intTable[1]);

                                Bank.withdrawAll(intTable[16], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(intTable[1]);
                            }

                            Time.sleepTicks(intTable[4]);

                            Bank.withdrawAll(intTable[24], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(intTable[1]);

                            Bank.withdrawAll(intTable[25], Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(intTable[1]);
                        }
                    }
                }
            }
            if (hasAllInventoryItems())
            {
                if (isNonZero(Dialog.isOpen() ? 1 : 0))
                {
                    Dialog.close();
                }
                if (isLessThan(Skills.getLevel(Skill.MAGIC), intTable[21]))
                {
                    if (isZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderShamans.status = stringTable[intTable[19]];
                        Movement.walkTo(trainingSpot);
                        Time.sleepTicks(intTable[1]);
                    }
                    if (isNonZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderShamans.status = stringTable[intTable[6]];
                        fightNearbyNpcs();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[21]) && isLessThan(Skills.getLevel(Skill.MAGIC), intTable[26]))
                {
                    AccBuilderShamans.status = stringTable[intTable[27]];
                    if (isEqual(Players.getLocal().getAnimation(), intTable[28]))
                    {
                        Magic.cast(Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(intTable[1]);
                    }

                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[26]) && isLessThan(Skills.getLevel(Skill.MAGIC), intTable[29]))
                {
                    AccBuilderShamans.status = stringTable[intTable[30]];
                    if (isEqual(Players.getLocal().getAnimation(), intTable[28]))
                    {
                        Magic.cast(Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(intTable[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[29]) && isLessThan(Skills.getLevel(Skill.MAGIC), intTable[31]))
                {
                    AccBuilderShamans.status = stringTable[intTable[32]];
                    if (isEqual(Players.getLocal().getAnimation(), intTable[28]))
                    {
                        Magic.cast(Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(intTable[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[31]) && isLessThan(Skills.getLevel(Skill.MAGIC), intTable[8]))
                {
                    AccBuilderShamans.status = stringTable[intTable[33]];
                    if (isEqual(Players.getLocal().getAnimation(), intTable[28]))
                    {
                        Magic.cast(Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(intTable[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[8]))
                {
                    AccBuilderShamans.status = stringTable[intTable[34]];
                    if (isNull(alchSpot))
                    {
                        alchSpot = new WorldPoint(intTable[35] + GameActions.randomBetween(intTable[1], intTable[7]), intTable[36], intTable[0]);

                    }

                    if (isNonZero(Inventory.contains(intTable[22]) ? 1 : 0))
                    {
                        if (isZero(Equipment.contains(intTable[22]) ? 1 : 0))
                        {
                            Inventory.getFirst(intTable[22]).interact(stringTable[intTable[37]]);
                            Time.sleepTicks(intTable[1]);
                        }
                    }

                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0))
                    {
                        GeOfferAutomation.closeExchange();
                    }

                    var natureRune = Inventory.getFirst(intTable[24]);
                    var alchItem = Inventory.getFirst(intTable[38]);

                    if (isZero(alchemyEnabled ? 1 : 0))
                    {
                        if (isNotNull(alchSpot))
                        {
                            if (isZero(Players.getLocal().getWorldLocation().equals(alchSpot) ? 1 : 0))
                            {
                                AccBuilderShamans.status = stringTable[intTable[39]];
                                Movement.walkTo(alchSpot);
                                Time.sleepTicks(intTable[1]);
                            }
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(alchSpot) ? 1 : 0))
                            {
                                if (isNotNull(natureRune) && isNotNull(alchItem) && isEqual(Players.getLocal().getAnimation(), intTable[28]))
                                {
                                    int startXp = Skills.getExperience(Skill.MAGIC);
                                    Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                                    Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.MAGIC), startXp), intTable[10]);
                                }
                            }
                        }
                    }

                    if (isNonZero(alchemyEnabled ? 1 : 0))
                    {
                        if (isNotNull(natureRune) && isNotNull(alchItem) && isEqual(Players.getLocal().getAnimation(), intTable[28]))
                        {
                            int startXp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.MAGIC), startXp), intTable[10]);
                        }
                        Magic.cast(Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> isEqual(Players.getLocal().getAnimation(), intTable[28]), intTable[40]);
                    }

                }
            }
        }
    }

    private static boolean hasAllBankItems()
    {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), intTable[21]))
        {
            return isNonZero(Bank.contains(intTable[9]) ? 1 : 0) && isNonZero(Bank.contains(intTable[13]) ? 1 : 0) && isNonZero(Bank.contains(intTable[11]) ? 1 : 0) && isNonZero(Bank.contains(intTable[14]) ? 1 : 0) && isNonZero(Bank.contains(intTable[20]) ? 1 : 0) && (isNonZero(Bank.contains(intTable[46]) ? 1 : 0) || isNonZero(Equipment.contains(intTable[46]) ? 1 : 0));
        }
        else if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[21]) && isLessThan(Skills.getLevel(Skill.MAGIC), intTable[8]))
        {
            return isNonZero(Bank.contains(intTable[13]) ? 1 : 0) && isNonZero(Bank.contains(intTable[11]) ? 1 : 0) && isNonZero(Bank.contains(intTable[14]) ? 1 : 0) && isNonZero(Bank.contains(intTable[16]) ? 1 : 0) && (isNonZero(Bank.contains(intTable[46]) ? 1 : 0) || isNonZero(Equipment.contains(intTable[46]) ? 1 : 0));
        }
        else if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[8]) && isZero(alchemyEnabled ? 1 : 0))
        {
            return (isNonZero(Bank.contains(intTable[22]) ? 1 : 0) || isNonZero(Equipment.contains(intTable[22]) ? 1 : 0)) && isNonZero(Bank.contains(intTable[24]) ? 1 : 0) && isNonZero(Bank.contains(intTable[25]) ? 1 : 0);
        }
        else if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[8]) && isNonZero(alchemyEnabled ? 1 : 0))
        {
            return (isNonZero(Bank.contains(intTable[22]) ? 1 : 0) || isNonZero(Equipment.contains(intTable[22]) ? 1 : 0)) && isNonZero(Bank.contains(intTable[16]) ? 1 : 0) && isNonZero(Bank.contains(intTable[23]) ? 1 : 0) && isAtLeast(Bank.getFirst(intTable[23]).getQuantity(), intTable[19]) && isNonZero(Bank.contains(intTable[24]) ? 1 : 0) && isNonZero(Bank.contains(intTable[25]) ? 1 : 0);
        }
        return intTable[0] != 0;
    }

    private static boolean hasAllInventoryItems()
    {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), intTable[21]))
        {
            return isNonZero(Inventory.contains(intTable[9]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[13]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[11]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[14]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[20]) ? 1 : 0) && (isNonZero(Inventory.contains(intTable[46]) ? 1 : 0) || isNonZero(Equipment.contains(intTable[46]) ? 1 : 0));
        }
        else if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[21]) && isLessThan(Skills.getLevel(Skill.MAGIC), intTable[8]))
        {
            return isNonZero(Inventory.contains(intTable[13]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[11]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[14]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[16]) ? 1 : 0) && (isNonZero(Inventory.contains(intTable[46]) ? 1 : 0) || isNonZero(Equipment.contains(intTable[46]) ? 1 : 0));
        }
        else if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[8]) && isZero(alchemyEnabled ? 1 : 0))
        {
            return (isNonZero(Inventory.contains(intTable[22]) ? 1 : 0) || isNonZero(Equipment.contains(intTable[22]) ? 1 : 0)) && isNonZero(Inventory.contains(intTable[24]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[38]) ? 1 : 0);
        }
        else if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[8]) && isNonZero(alchemyEnabled ? 1 : 0))
        {
            return (isNonZero(Inventory.contains(intTable[22]) ? 1 : 0) || isNonZero(Equipment.contains(intTable[22]) ? 1 : 0)) && isNonZero(Inventory.contains(intTable[16]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[23]) ? 1 : 0) && isAtLeast(Inventory.getFirst(intTable[23]).getQuantity(), intTable[19]) && isNonZero(Inventory.contains(intTable[24]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[38]) ? 1 : 0);
        }
        return intTable[0] != 0;
    }

    // True when the option stored in the varbit already fits the current magic level
    public static boolean isAutocastSet()
    {
        if (isEqual(Vars.getBit(intTable[48]), intTable[1]) && isLessThan(Skills.getLevel(Skill.MAGIC), intTable[19]))
        {
            return intTable[1] != 0;
        }
        if (isEqual(Vars.getBit(intTable[48]), intTable[3]) && isLessThan(Skills.getLevel(Skill.MAGIC), intTable[32]) && isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[19]))
        {
            return intTable[1] != 0;
        }
        if (isEqual(Vars.getBit(intTable[48]), intTable[4]) && isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[32]) && isLessThan(Skills.getLevel(Skill.MAGIC), intTable[39]))
        {
            return intTable[1] != 0;
        }
        if (isEqual(Vars.getBit(intTable[48]), intTable[4]) && isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[32]))
        {
            if (isZero(Inventory.contains(intTable[14]) ? 1 : 0))
            {
                return intTable[1] != 0;
            }
        }
        if (isEqual(Vars.getBit(intTable[48]), intTable[7]) && isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[39]))
        {
            if (isNonZero(Inventory.contains(intTable[14]) ? 1 : 0))
            {
                return intTable[1] != 0;
            }
        }
        return intTable[0] != 0;
    }

    private static void fightNearbyNpcs()
    {
        if (isNegative(compareDoubles(GameActions.getHitpointsPercent(), 30.0)))
        {
            if (isNonZero(Inventory.contains(intTable[20]) ? 1 : 0))
            {
                Inventory.getFirst(intTable[20]).interact(stringTable[intTable[43]]);
                Time.sleepTicks(intTable[1]);
            }
        }
        if (isNull(Players.getLocal().getInteracting()))
        {
            var npc = NPCs.getNearest(n -> isNonZero(n.getName().contains(stringTable[intTable[75]]) ? 1 : 0) && isZero(n.isDead() ? 1 : 0));
            var attackers = NPCs.getAll(stringTable[intTable[44]], stringTable[intTable[45]]).stream().filter(m -> isSameRef(m.getInteracting(), Players.getLocal())).collect(Collectors.toList());
            if (isNonZero(Equipment.contains(intTable[46]) ? 1 : 0) && isZero(isAutocastSet() ? 1 : 0))
            {
                selectAutocastSpell();
            }
            if (isNotNull(npc) && isZero(Players.getLocal().isMoving() ? 1 : 0))
            {
                npc.interact(stringTable[intTable[47]]);
                Time.sleepTicks(intTable[4]);
            }

        }
    }

    public static void selectAutocastSpell()
    {
        if (isNotNull(Widgets.get(intTable[49], intTable[50])))
        {
            AccBuilderShamans.status = stringTable[intTable[51]];
            Widgets.get(intTable[49], intTable[50]).interact(stringTable[intTable[52]]);
            Time.sleepTicks(intTable[7]);
        }

        if (isNull(Widgets.get(intTable[49], intTable[50])) && isZero(Widgets.get(intTable[53]).isEmpty() ? 1 : 0))
        {
            Time.sleepTicks(intTable[1]);
            if (isLessThan(Skills.getLevel(Skill.MAGIC), intTable[19]))
            {
                Widgets.get(intTable[53], intTable[1]).getChild(intTable[1]).interact(stringTable[intTable[54]]);
            }
            if (isLessThan(Skills.getLevel(Skill.MAGIC), intTable[32]) && isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[19]))
            {
                Widgets.get(intTable[53], intTable[1]).getChild(intTable[3]).interact(stringTable[intTable[55]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[32]) && isLessThan(Skills.getLevel(Skill.MAGIC), intTable[39]))
            {
                Widgets.get(intTable[53], intTable[1]).getChild(intTable[4]).interact(stringTable[intTable[56]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[32]))
            {
                if (isZero(Inventory.contains(intTable[14]) ? 1 : 0))
                {
                    Widgets.get(intTable[53], intTable[1]).getChild(intTable[4]).interact(stringTable[intTable[21]]);
                }
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[39]))
            {
                if (isNonZero(Inventory.contains(intTable[14]) ? 1 : 0))
                {
                    Widgets.get(intTable[53], intTable[1]).getChild(intTable[7]).interact(stringTable[intTable[50]]);
                }
            }
            Time.sleepTicks(intTable[1]);
        }
    }

    private static void buildRequirements()
    {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), intTable[8]))
        {
            if (isZero(Bank.contains(intTable[16]) ? 1 : 0))
            {
                IntTriple require = new IntTriple(intTable[16], intTable[57], intTable[58]);
                requiredItems.add(require);
            }
            if (isZero(Bank.contains(intTable[9]) ? 1 : 0))
            {
                IntTriple require = new IntTriple(intTable[9], intTable[59], intTable[6]);
                requiredItems.add(require);
            }
            if (isZero(Bank.contains(intTable[11]) ? 1 : 0))
            {
                IntTriple require = new IntTriple(intTable[11], intTable[60], intTable[6]);
                requiredItems.add(require);
            }
            if (isZero(Bank.contains(intTable[13]) ? 1 : 0))
            {
                IntTriple require = new IntTriple(intTable[13], intTable[61], intTable[6]);
                requiredItems.add(require);
            }
            if (isZero(Bank.contains(intTable[14]) ? 1 : 0))
            {
                IntTriple require = new IntTriple(intTable[14], intTable[5], intTable[6]);
                requiredItems.add(require);
            }
            if (isZero(Bank.contains(intTable[46]) ? 1 : 0) && isZero(Equipment.contains(intTable[46]) ? 1 : 0))
            {
                IntTriple require = new IntTriple(intTable[46], intTable[1], GameActions.randomBetween(intTable[62], intTable[63]));
                requiredItems.add(require);
            }
        }

        if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[8]))
        {
            if (isNonZero(Bank.contains(intTable[24]) ? 1 : 0))
            {
                if (isLessThan(Bank.getFirst(intTable[24]).getQuantity(), intTable[61]))
                {
                    IntTriple require = new IntTriple(intTable[24], intTable[61] - Bank.getFirst(intTable[24]).getQuantity(), intTable[64]);
                    requiredItems.add(require);
                }
            }
            if (isZero(Bank.contains(intTable[24]) ? 1 : 0))
            {
                IntTriple require = new IntTriple(intTable[24], intTable[61], intTable[64]);
                requiredItems.add(require);
            }
            if (isNonZero(Bank.contains(intTable[25]) ? 1 : 0))
            {
                if (isLessThan(Bank.getFirst(intTable[25]).getQuantity(), intTable[61]))
                {
                    IntTriple require = new IntTriple(intTable[25], intTable[61] - Bank.getFirst(intTable[25]).getQuantity(), intTable[65]);
                    requiredItems.add(require);
                }
            }
            if (isZero(Bank.contains(intTable[25]) ? 1 : 0))
            {
                IntTriple require = new IntTriple(intTable[25], intTable[61], intTable[65]);
                requiredItems.add(require);
            }

            if (isZero(Bank.contains(intTable[22]) ? 1 : 0))
            {
                if (isZero(Equipment.contains(intTable[22]) ? 1 : 0))
                {
                    IntTriple require = new IntTriple(intTable[22], intTable[1], intTable[66]);
                    requiredItems.add(require);
                }
            }
            if (isNonZero(alchemyEnabled ? 1 : 0))
            {
                if (isNonZero(Bank.contains(intTable[16]) ? 1 : 0))
                {
                    if (isLessThan(Bank.getFirst(intTable[16]).getQuantity(), intTable[61]))
                    {
                        IntTriple require = new IntTriple(intTable[16], intTable[61] - Bank.getFirst(intTable[16]).getQuantity(), intTable[58]);
                        requiredItems.add(require);
                    }
                }
                if (isZero(Bank.contains(intTable[16]) ? 1 : 0))
                {
                    IntTriple require = new IntTriple(intTable[16], intTable[61], intTable[58]);
                    requiredItems.add(require);
                }
                if (isNonZero(Bank.contains(intTable[23]) ? 1 : 0))
                {
                    if (isLessThan(Bank.getFirst(intTable[23]).getQuantity(), intTable[66]))
                    {
                        IntTriple require = new IntTriple(intTable[23], intTable[66] - Bank.getFirst(intTable[23]).getQuantity(), intTable[6]);
                        requiredItems.add(require);
                    }
                }
                if (isZero(Bank.contains(intTable[23]) ? 1 : 0))
                {
                    IntTriple require = new IntTriple(intTable[23], intTable[66], intTable[6]);
                    requiredItems.add(require);
                }

            }

        }

        if (isZero(Bank.contains(intTable[20]) ? 1 : 0))
        {
            IntTriple require = new IntTriple(intTable[20], intTable[67], intTable[68]);
            requiredItems.add(require);
        }

        if (isZero(Bank.contains(t -> t.getName().toLowerCase().contains(stringTable[intTable[74]])) ? 1 : 0))
        {
            IntTriple require = new IntTriple(intTable[69], intTable[19], intTable[70]);
            requiredItems.add(require);
        }

        if (isZero(Bank.contains(intTable[71]) ? 1 : 0))
        {
            IntTriple tablets = new IntTriple(intTable[71], intTable[33], intTable[72]);
            requiredItems.add(tablets);
        }
        if (isZero(Bank.contains(intTable[18]) ? 1 : 0))
        {
            IntTriple tablets = new IntTriple(intTable[18], intTable[33], intTable[72]);
            requiredItems.add(tablets);
        }

    }

    private static void initIntTable()
    {
        intTable = new int[81];
        intTable[0] = 0;
        intTable[1] = 1;
        intTable[2] = 50;
        intTable[3] = 2;
        intTable[4] = 3;
        intTable[5] = 5000;
        intTable[6] = 6;
        intTable[7] = 4;
        intTable[8] = 55;
        intTable[9] = 558;
        intTable[10] = 1500;
        intTable[11] = 555;
        intTable[12] = 2500;
        intTable[13] = 557;
        intTable[14] = 554;
        intTable[15] = 4500;
        intTable[16] = 563;
        intTable[17] = 12625;
        intTable[18] = 8009;
        intTable[19] = 5;
        intTable[20] = 379;
        intTable[21] = 25;
        intTable[22] = 1387;
        intTable[23] = 556;
        intTable[24] = 561;
        intTable[25] = 62;
        intTable[26] = 31;
        intTable[27] = 7;
        intTable[28] = -1;
        intTable[29] = 37;
        intTable[30] = 8;
        intTable[31] = 45;
        intTable[32] = 9;
        intTable[33] = 10;
        intTable[34] = 11;
        intTable[35] = 3162;
        intTable[36] = 3487;
        intTable[37] = 12;
        intTable[38] = 63;
        intTable[39] = 13;
        intTable[40] = 3500;
        intTable[41] = 14;
        intTable[42] = 15;
        intTable[43] = 16;
        intTable[44] = 17;
        intTable[45] = 18;
        intTable[46] = 1381;
        intTable[47] = 19;
        intTable[48] = 276;
        intTable[49] = 593;
        intTable[50] = 26;
        intTable[51] = 20;
        intTable[52] = 21;
        intTable[53] = 201;
        intTable[54] = 22;
        intTable[55] = 23;
        intTable[56] = 24;
        intTable[57] = 1000;
        intTable[58] = 170;
        intTable[59] = 4000;
        intTable[60] = 2000;
        intTable[61] = 3000;
        intTable[62] = 12500;
        intTable[63] = 15500;
        intTable[64] = 120;
        intTable[65] = 150;
        intTable[66] = 15000;
        intTable[67] = 100;
        intTable[68] = 320;
        intTable[69] = 11980;
        intTable[70] = 25000;
        intTable[71] = 8007;
        intTable[72] = 900;
        intTable[73] = 27;
        intTable[74] = 28;
        intTable[75] = 29;
        intTable[76] = 3022;
        intTable[77] = 3299;
        intTable[78] = 3031;
        intTable[79] = 3305;
        intTable[80] = 30;
    }

    private static String decryptDes(String encryptedText, String password)
    {
        try
        {
            // Prepare the key from the password using DES
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(password.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            keyBytes = java.util.Arrays.copyOf(keyBytes, intTable[30]);  // DES requires 8-byte key
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");

            // Initialize Cipher in decryption mode
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // Decrypt the encrypted text
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptAes(String encryptedText, String password)
    {
        try
        {
            // Prepare the key from the password
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");

            // Initialize Cipher in decryption mode
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // Decrypt the encrypted text
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    // Base64-decodes the input and XORs it with the repeating key
    private static String decodeXor(String input, String key)
    {
        byte[] decodedInput = Base64.getDecoder().decode(input.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String base64Decoded = new String(decodedInput, java.nio.charset.StandardCharsets.UTF_8);

        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[0];
        for (char c : base64Decoded.toCharArray())
        {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static void initStringTable()
    {
        stringTable = new String[intTable[80]];
        stringTable[intTable[0]] = decodeXor("", "");
        stringTable[intTable[1]] = decryptDes("", "");
        stringTable[intTable[3]] = decryptDes("", "");
        stringTable[intTable[4]] = decryptAes("", "");
        stringTable[intTable[7]] = decryptAes("", "");
        stringTable[intTable[19]] = decryptAes("", "");
        stringTable[intTable[6]] = decryptAes("", "");
        stringTable[intTable[27]] = decodeXor("", "");
        stringTable[intTable[30]] = decryptDes("", "");
        stringTable[intTable[32]] = decryptDes("", "");
        stringTable[intTable[33]] = decodeXor("", "");
        stringTable[intTable[34]] = decodeXor("", "");
        stringTable[intTable[37]] = decryptAes("", "");
        stringTable[intTable[39]] = decryptAes("", "");
        stringTable[intTable[41]] = decodeXor("", "");
        stringTable[intTable[42]] = decryptAes("", "");
        stringTable[intTable[43]] = decodeXor("", "");
        stringTable[intTable[44]] = decodeXor("", "");
        stringTable[intTable[45]] = decodeXor("", "");
        stringTable[intTable[47]] = decryptAes("", "");
        stringTable[intTable[51]] = decodeXor("", "");
        stringTable[intTable[52]] = decryptAes("", "");
        stringTable[intTable[54]] = decodeXor("", "");
        stringTable[intTable[55]] = decodeXor("", "");
        stringTable[intTable[56]] = decodeXor("", "");
        stringTable[intTable[21]] = decodeXor("", "");
        stringTable[intTable[50]] = decodeXor("", "");
        stringTable[intTable[73]] = decryptAes("", "");
        stringTable[intTable[74]] = decryptDes("", "");
        stringTable[intTable[75]] = decodeXor("", "");
    }

    private static boolean isNonZero(int n)
    {
        return n != 0;
    }

    private static boolean isLessThan(int n, int n2)
    {
        return n < n2;
    }

    private static boolean isNotNull(Object object)
    {
        return object != null;
    }

    private static boolean isZero(int n)
    {
        return n == 0;
    }

    private static boolean isEqual(int n, int n2)
    {
        return n == n2;
    }

    private static boolean isPositive(int n)
    {
        return n > 0;
    }

    private static boolean isGreaterThan(int n, int n2)
    {
        return n > n2;
    }

    private static boolean isNull(Object object)
    {
        return object == null;
    }

    private static boolean isAtLeast(int n, int n2)
    {
        return n >= n2;
    }

    private static boolean isNegative(int n)
    {
        return n < 0;
    }

    private static boolean isSameRef(Object object, Object object2)
    {
        return object == object2;
    }

    private static int compareDoubles(double d, double d2)
    {
        return d < d2 ? -1 : d == d2 ? 0 : 1;
    }

    public static void returnToTrainingArea()
    {
        if (isNonZero(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }
        if (isZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderShamans.status = stringTable[intTable[41]];
            Movement.walkTo(trainingSpot);
            Time.sleepTicks(intTable[1]);
        }
        if (isNonZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderShamans.status = stringTable[intTable[42]];
            fightNearbyNpcs();
        }

    }
}
