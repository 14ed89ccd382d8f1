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

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankingScript implements SetupTask
{

  static int tickCounter = 0;
  private static final WorldPoint targetTile = new WorldPoint(3104, 3163, 2);
  static int phase;
  private static final int FIRE_RUNE = 554;
  private static final int BLACK_BEAD = 1474;
  public static List<IntTriple> shoppingList = new ArrayList<>();
  private static String[] strings = loadStrings();
  static String targetName = strings[58];
  private static final int EARTH_RUNE = 557;
  private static final int QUEST_VARP = 160;
  private static final int YELLOW_BEAD = 1472;
  private static final int LOBSTER = 379;
  private static final int WATER_RUNE = 555;
  private static final int CHEESE = 1985;
  static boolean resetPending = false;
  private static final int MIND_RUNE = 558;
  static String[] menuOptions = new String[] { strings[59], strings[60], strings[61], strings[62], strings[63], strings[64] };
  private static final int WHITE_BEAD = 1476;
  private static final int RED_BEAD = 1470;
  public static boolean finished = false;

  private static void withdrawMissingItems()
  {
    BankLocation bank = BankLocation.getNearest();

    if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation()))
    {
      AccBuilderShamans.status = strings[43];
      BankTravel.walkToBank(bank);
    }

    if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation()))
    {
      if (!Bank.isOpen())
      {
        AccBuilderShamans.status = strings[44];
        BankTravel.openBank();
        Time.sleepUntil(() -> Bank.isOpen(), 5000);
      }

      if (Bank.isOpen())
      {
        AccBuilderShamans.status = strings[45];

        if (Inventory.getAll().size() > 0)
        {
          Bank.depositInventory();
          Time.sleepTicks(3);
        }

        if (Equipment.getAll().size() > 0)
        {
          Bank.depositEquipment();
          Time.sleepTicks(2);
        }

        if (Bank.contains(strings[46]) && Bank.getFirst(strings[47]).getQuantity() < 1000)
        {
          recordMissingItems();
          System.out.println(strings[48]);
          finished = true;
          return;
        }

        if (Bank.contains(strings[49]) && Bank.getFirst(strings[50]).getQuantity() < 1000)
        {
          recordMissingItems();
          System.out.println(strings[51]);
          finished = true;
          return;
        }

        if (Bank.contains(strings[52]) && Bank.getFirst(strings[53]).getQuantity() < 1000)
        {
          recordMissingItems();
          System.out.println(strings[54]);
          finished = true;
          return;
        }

        if (!GameActions.bankContainsAny(new int[] { 8007, RED_BEAD, YELLOW_BEAD, BLACK_BEAD, WHITE_BEAD, 8009, CHEESE, LOBSTER, MIND_RUNE, WATER_RUNE, EARTH_RUNE }))
        {
          recordMissingItems();
          System.out.println(strings[55]);
          finished = true;
          return;
        }

        // Repeat the bank routine until the required equipment is in place
        while (!BankRoutine.hasRequiredEquipment())
        {
          BankRoutine.runBankRoutine();
          Time.sleepTicks(1);
        }

        if (!Bank.isOpen())
        {
          BankTravel.openBank();
          Time.sleepTicks(4);
        }

        if (Bank.contains(YELLOW_BEAD) && Inventory.getCount(YELLOW_BEAD) < 1)
        {
          Bank.withdraw(YELLOW_BEAD, 1, Bank.WithdrawMode.DEFAULT);
          Time.sleepTicks(1);
          Time.sleepUntil(() -> Inventory.getCount(YELLOW_BEAD) > 0, 5000);
        }

        if (Bank.contains(BLACK_BEAD) && Inventory.getCount(BLACK_BEAD) < 1)
        {
          Bank.withdraw(BLACK_BEAD, 1, Bank.WithdrawMode.DEFAULT);
          Time.sleepTicks(1);
          Time.sleepUntil(() -> Inventory.getCount(BLACK_BEAD) > 0, 5000);
        }

        if (Bank.contains(RED_BEAD) && Inventory.getCount(RED_BEAD) < 1)
        {
          Bank.withdraw(RED_BEAD, 1, Bank.WithdrawMode.DEFAULT);
          Time.sleepTicks(1);
          Time.sleepUntil(() -> Inventory.getCount(RED_BEAD) > 0, 5000);
        }

        if (Bank.contains(WHITE_BEAD) && Inventory.getCount(WHITE_BEAD) < 1)
        {
          Bank.withdraw(WHITE_BEAD, 1, Bank.WithdrawMode.DEFAULT);
          Time.sleepTicks(1);
          Time.sleepUntil(() -> Inventory.getCount(WHITE_BEAD) > 0, 5000);
        }

        if (Bank.contains(8009) && Inventory.getCount(8009) < 1)
        {
          Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
          Time.sleepTicks(1);
          Time.sleepUntil(() -> Inventory.getCount(8009) > 0, 5000);
        }

        if (Bank.contains(CHEESE) && Inventory.getCount(CHEESE) < 1)
        {
          Bank.withdraw(CHEESE, 4, Bank.WithdrawMode.DEFAULT);
          Time.sleepTicks(1);
          Time.sleepUntil(() -> Inventory.getCount(CHEESE) > 0, 5000);
        }

        if (Bank.contains(MIND_RUNE) && Inventory.getCount(MIND_RUNE) < 1)
        {
          Bank.withdraw(MIND_RUNE, 500, Bank.WithdrawMode.DEFAULT);
          Time.sleepTicks(1);
          Time.sleepUntil(() -> Inventory.getCount(MIND_RUNE) > 0, 5000);
        }

        if (Bank.contains(WATER_RUNE) && Inventory.getCount(WATER_RUNE) < 1)
        {
          Bank.withdraw(WATER_RUNE, 500, Bank.WithdrawMode.DEFAULT);
          Time.sleepTicks(1);
          Time.sleepUntil(() -> Inventory.getCount(WATER_RUNE) > 0, 5000);
        }

        if (Bank.contains(EARTH_RUNE) && Inventory.getCount(EARTH_RUNE) < 1)
        {
          Bank.withdraw(EARTH_RUNE, 500, Bank.WithdrawMode.DEFAULT);
          Time.sleepTicks(1);
          Time.sleepUntil(() -> Inventory.getCount(EARTH_RUNE) > 0, 5000);
        }

        if (Bank.contains(12625) && !Inventory.contains(12625))
        {
          Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
          Time.sleepTicks(1);
          Time.sleepUntil(() -> Inventory.contains(12625), 5000);
        }

        if (Bank.contains(LOBSTER) && Inventory.getCount(LOBSTER) < 1)
        {
          Bank.withdrawAll(LOBSTER, Bank.WithdrawMode.DEFAULT);
          Time.sleepTicks(1);
          Time.sleepUntil(() -> Inventory.getCount(LOBSTER) > 0, 5000);
        }
      }
    }

  }

  public static void runBankingLoop()
  {
    if (finished)
    {
      AccBuilderShamans.status = strings[0];
      GeOfferAutomation.processOffers(shoppingList);

      if (shoppingList.size() < 1)
      {
        System.out.println(strings[1]);
        finished = false;
      }
    }

    if (!finished)
    {
      int questProgress = GameActions.getVarpValue(QUEST_VARP);
      if (questProgress == 0)
      {

        if (!hasRequiredItems())
        {
          BankLocation bank = BankLocation.getNearest();

          if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation()))
          {
            AccBuilderShamans.status = strings[2];
            BankTravel.walkToBank(bank);
          }

          if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation()))
          {
            if (!Bank.isOpen())
            {
              AccBuilderShamans.status = strings[3];
              BankTravel.openBank();
              Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }

            if (Bank.isOpen())
            {
              AccBuilderShamans.status = strings[4];

              if (Inventory.getAll().size() > 0)
              {
                Bank.depositInventory();
                Time.sleepTicks(3);
              }

              if (Equipment.getAll().size() > 0)
              {
                Bank.depositEquipment();
                Time.sleepTicks(2);
              }

              if (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10)
              {
                recordMissingItems();
                System.out.println(strings[5]);
                finished = true;
                return;
              }

              if (Bank.contains(MIND_RUNE) && Bank.getFirst(MIND_RUNE).getQuantity() < 1000)
              {
                recordMissingItems();
                System.out.println(strings[6]);
                finished = true;
                return;
              }

              if (Bank.contains(EARTH_RUNE) && Bank.getFirst(EARTH_RUNE).getQuantity() < 1000)
              {
                recordMissingItems();
                System.out.println(strings[7]);
                finished = true;
                return;
              }

              if (Bank.contains(WATER_RUNE) && Bank.getFirst(WATER_RUNE).getQuantity() < 1000)
              {
                recordMissingItems();
                System.out.println(strings[8]);
                finished = true;
                return;
              }

              if (Bank.contains(CHEESE) && Bank.getFirst(CHEESE).getQuantity() < 5)
              {
                recordMissingItems();
                System.out.println(strings[9]);
                finished = true;
                return;
              }

              if (!GameActions.bankContainsAny(new int[] { 8007, RED_BEAD, YELLOW_BEAD, BLACK_BEAD, WHITE_BEAD, 8009, CHEESE, LOBSTER, MIND_RUNE, WATER_RUNE, EARTH_RUNE }))
              {
                recordMissingItems();
                System.out.println(strings[10]);
                finished = true;
                return;
              }

              // Repeat the bank routine until the required equipment is in place
              while (!BankRoutine.hasRequiredEquipment())
              {
                BankRoutine.runBankRoutine();
                Time.sleepTicks(1);
              }

              if (!Bank.isOpen())
              {
                BankTravel.openBank();
                Time.sleepTicks(4);
              }

              if (Bank.contains(YELLOW_BEAD) && Inventory.getCount(YELLOW_BEAD) < 1)
              {
                Bank.withdraw(YELLOW_BEAD, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Time.sleepUntil(() -> Inventory.getCount(YELLOW_BEAD) > 0, 5000);
              }

              if (Bank.contains(BLACK_BEAD) && Inventory.getCount(BLACK_BEAD) < 1)
              {
                Bank.withdraw(BLACK_BEAD, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Time.sleepUntil(() -> Inventory.getCount(BLACK_BEAD) > 0, 5000);
              }

              if (Bank.contains(RED_BEAD) && Inventory.getCount(RED_BEAD) < 1)
              {
                Bank.withdraw(RED_BEAD, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Time.sleepUntil(() -> Inventory.getCount(RED_BEAD) > 0, 5000);
              }

              if (Bank.contains(WHITE_BEAD) && Inventory.getCount(WHITE_BEAD) < 1)
              {
                Bank.withdraw(WHITE_BEAD, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Time.sleepUntil(() -> Inventory.getCount(WHITE_BEAD) > 0, 5000);
              }

              if (Bank.contains(8009) && Inventory.getCount(8009) < 1)
              {
                Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Time.sleepUntil(() -> Inventory.getCount(8009) > 0, 5000);
              }

              if (Bank.contains(CHEESE) && Inventory.getCount(CHEESE) < 1)
              {
                Bank.withdraw(CHEESE, 4, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Time.sleepUntil(() -> Inventory.getCount(CHEESE) > 0, 5000);
              }

              if (Bank.contains(MIND_RUNE) && Inventory.getCount(MIND_RUNE) < 1)
              {
                Bank.withdraw(MIND_RUNE, 500, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Time.sleepUntil(() -> Inventory.getCount(MIND_RUNE) > 0, 5000);
              }

              if (Bank.contains(WATER_RUNE) && Inventory.getCount(WATER_RUNE) < 1)
              {
                Bank.withdraw(WATER_RUNE, 500, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Time.sleepUntil(() -> Inventory.getCount(WATER_RUNE) > 0, 5000);
              }

              if (Bank.contains(EARTH_RUNE) && Inventory.getCount(EARTH_RUNE) < 1)
              {
                Bank.withdraw(EARTH_RUNE, 500, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Time.sleepUntil(() -> Inventory.getCount(EARTH_RUNE) > 0, 5000);
              }

              if (Bank.contains(12625) && !Inventory.contains(12625))
              {
                Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Time.sleepUntil(() -> Inventory.contains(12625), 5000);
              }

              if (Bank.contains(LOBSTER) && Inventory.getCount(LOBSTER) < 1)
              {
                Bank.withdrawAll(LOBSTER, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Time.sleepUntil(() -> Inventory.getCount(LOBSTER) > 0, 5000);
              }

            }
          }
        }

        // With everything carried, walk towards the target tile
        if ((targetTile.distanceTo(Players.getLocal().getWorldLocation()) > 4 || Players.getLocal().getWorldLocation().getPlane() != 2) && hasRequiredItems())
        {
          if (Bank.isOpen())
          {
            Bank.close();
            Time.sleepTicks(4);
          }

          AccBuilderShamans.status = strings[11];
          if (!Bank.isOpen())
          {
            if (tickCounter < 1)
            {
              GameActions.closeBankAndDialog();
              tickCounter = tickCounter + 1;
            }

            if (new WorldArea(2580, 3080, 20, 15, 2).contains(Players.getLocal().getWorldLocation()))
            {
              TileObjects.getNearest(strings[12]).interact(strings[13]);
              Time.sleepTicks(GameActions.randomBetween(6, 8));
            }

            Movement.walkTo(targetTile);
            Time.sleepTicks(2);
          }

        }

        // Close to the target tile: talk to the NPC
        if (targetTile.distanceTo(Players.getLocal().getWorldLocation()) <= 6)
        {
          AccBuilderShamans.status = strings[14];
          phase = 0;
          DialogHelper.talkToNpc(targetName, menuOptions);

          if (DialogHelper.isDialogWidgetVisible())
          {
            DialogHelper.chooseOrContinue(menuOptions);
          }
        }
      }

      // Varp value 1: restock if needed, then go back and talk to the NPC
      if (GameActions.getVarpValue(QUEST_VARP) > 0 && GameActions.getVarpValue(QUEST_VARP) < 2)
      {
        if (!hasRequiredItems())
        {
          withdrawMissingItems();
        }

        if (hasRequiredItems())
        {

          if (targetTile.distanceTo(Players.getLocal().getWorldLocation()) > 6)
          {
            AccBuilderShamans.status = strings[15];
            if (Dialog.isOpen())
            {
              Dialog.close();
            }

            Movement.walkTo(targetTile);
            Time.sleepTicks(1);
          }

          if (targetTile.distanceTo(Players.getLocal().getWorldLocation()) <= 6)
          {
            AccBuilderShamans.status = strings[16];

            if (phase < 1)
            {
              StepCounter.count = StepCounter.count + 1;
              StepCounter.report(AccBuilderShamans.discordId);
              phase += 1;
              StepCounter.count = 0;
              resetPending = false;
            }

            DialogHelper.talkToNpc(targetName, menuOptions);

            if (DialogHelper.isDialogWidgetVisible())
            {
              DialogHelper.chooseOrContinue(menuOptions);
            }
          }
        }
      }

      System.out.println("" + GameActions.getVarpValue(QUEST_VARP));
      DialogHelper.chooseOrContinue(new String[]{});
    }

  }

  private static boolean hasRequiredItems()
  {
    return Inventory.contains(strings[38])
        && Inventory.contains(strings[39])
        && Inventory.contains(strings[40])
        && Inventory.contains(strings[41])
        && Inventory.contains(MIND_RUNE)
        && Inventory.contains(WATER_RUNE)
        && Inventory.contains(EARTH_RUNE)
        && Inventory.contains(8009)
        && Inventory.contains(LOBSTER)
        && Inventory.contains(strings[42]);

  }

  @Override
  public int execute()
  {
    try
    {
      runBankingLoop();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return 100;
  }

  @Override
  public String getName()
  {
    return strings[56];
  }

  @Override
  public boolean isDone()
  {
    return false;
  }

  @Override
  public boolean isNeeded()
  {
    return GameActions.getVarpValue(QUEST_VARP) >= 2;
  }

  private static void recordMissingItems()
  {
    if (!Bank.contains(RED_BEAD))
    {
      System.out.println(strings[17]);
      IntTriple itemToBuy = new IntTriple(RED_BEAD, 1, 9510);
      shoppingList.add(itemToBuy);
    }

    if (!Bank.contains(YELLOW_BEAD))
    {
      System.out.println(strings[18]);
      IntTriple itemToBuy = new IntTriple(YELLOW_BEAD, 1, 9110);
      shoppingList.add(itemToBuy);
    }

    if (!Bank.contains(BLACK_BEAD))
    {
      System.out.println(strings[19]);
      IntTriple itemToBuy = new IntTriple(BLACK_BEAD, 1, 9110);
      shoppingList.add(itemToBuy);
    }

    if (!Bank.contains(WHITE_BEAD))
    {
      System.out.println(strings[20]);
      IntTriple itemToBuy = new IntTriple(WHITE_BEAD, 1, 9110);
      shoppingList.add(itemToBuy);
    }

    if (!Bank.contains(LOBSTER))
    {
      System.out.println(strings[21]);
      IntTriple itemToBuy = new IntTriple(LOBSTER, 100, 400);
      shoppingList.add(itemToBuy);
    }

    if (Bank.contains(LOBSTER) && Bank.getFirst(LOBSTER).getQuantity() < 20)
    {
      System.out.println(strings[22]);
      IntTriple itemToBuy = new IntTriple(LOBSTER, 40, 400);
      shoppingList.add(itemToBuy);
    }

    if (!Bank.contains(CHEESE))
    {
      System.out.println(strings[23]);
      IntTriple itemToBuy = new IntTriple(CHEESE, 5, 5110);
      shoppingList.add(itemToBuy);
    }

    if (Bank.contains(CHEESE) && Bank.getFirst(CHEESE).getQuantity() < 5)
    {
      System.out.println(strings[24]);
      IntTriple itemToBuy = new IntTriple(CHEESE, 5, 5110);
      shoppingList.add(itemToBuy);
    }

    if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[57])))
    {
      System.out.println(strings[25]);
      IntTriple itemToBuy = new IntTriple(11980, 18, 17000);
      shoppingList.add(itemToBuy);
    }

    if (!Bank.contains(8007)
        || (Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 20))
    {
      System.out.println(strings[26]);
      IntTriple itemToBuy = new IntTriple(8007, 40, 1900);
      shoppingList.add(itemToBuy);
    }

    if (!Bank.contains(8009))
    {
      System.out.println(strings[27]);
      IntTriple itemToBuy = new IntTriple(8009, 20, 1900);
      shoppingList.add(itemToBuy);
    }

    if (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 20)
    {
      System.out.println(strings[28]);
      IntTriple itemToBuy = new IntTriple(8009, 20, 1900);
      shoppingList.add(itemToBuy);
    }

    if (!Bank.contains(12625))
    {
      System.out.println(strings[29]);
      IntTriple itemToBuy = new IntTriple(12625, 5, ConstantValues.staminaPotionPrice);
      shoppingList.add(itemToBuy);
    }

    if (Bank.contains(MIND_RUNE) && Bank.getFirst(MIND_RUNE).getQuantity() < 1000)
    {
      System.out.println(strings[30]);
      IntTriple itemToBuy = new IntTriple(MIND_RUNE, 2000, 7);
      shoppingList.add(itemToBuy);
    }

    if (Bank.contains(556) && Bank.getFirst(556).getQuantity() < 1000)
    {
      System.out.println(strings[31]);
      IntTriple itemToBuy = new IntTriple(556, 2000, 7);
      shoppingList.add(itemToBuy);
    }

    if (Bank.contains(WATER_RUNE) && Bank.getFirst(WATER_RUNE).getQuantity() < 1000)
    {
      System.out.println(strings[32]);
      IntTriple itemToBuy = new IntTriple(WATER_RUNE, 2000, 7);
      shoppingList.add(itemToBuy);
    }

    if (Bank.contains(EARTH_RUNE) && Bank.getFirst(EARTH_RUNE).getQuantity() < 1000)
    {
      System.out.println(strings[33]);
      IntTriple itemToBuy = new IntTriple(EARTH_RUNE, 2000, 7);
      shoppingList.add(itemToBuy);
    }

    if (!Bank.contains(556))
    {
      System.out.println(strings[34]);
      IntTriple itemToBuy = new IntTriple(556, 2000, 7);
      shoppingList.add(itemToBuy);
    }

    if (!Bank.contains(WATER_RUNE))
    {
      System.out.println(strings[35]);
      IntTriple itemToBuy = new IntTriple(WATER_RUNE, 2000, 7);
      shoppingList.add(itemToBuy);
    }

    if (!Bank.contains(EARTH_RUNE))
    {
      System.out.println(strings[36]);
      IntTriple itemToBuy = new IntTriple(EARTH_RUNE, 2000, 7);
      shoppingList.add(itemToBuy);
    }

    if (!Bank.contains(MIND_RUNE))
    {
      System.out.println(strings[37]);
      IntTriple itemToBuy = new IntTriple(MIND_RUNE, 2000, 7);
      shoppingList.add(itemToBuy);
    }
  }

  // Builds the decoded text table used by this task
  private static String[] loadStrings()
  {
    String[] table = new String[65];
    table[0] = decodeCipher("", "");
    table[1] = decodeCipher("", "");
    table[2] = decodeXor("", "");
    table[3] = decodeXor("", "");
    table[4] = decodeDes("", "");
    table[5] = decodeDes("", "");
    table[6] = decodeCipher("", "");
    table[7] = decodeCipher("", "");
    table[8] = decodeXor("", "");
    table[9] = decodeDes("", "");
    table[10] = decodeXor("", "");
    table[11] = decodeCipher("", "");
    table[12] = decodeCipher("", "");
    table[13] = decodeDes("", "");
    table[14] = decodeXor("", "");
    table[15] = decodeDes("", "");
    table[16] = decodeCipher("", "");
    table[17] = decodeCipher("", "");
    table[18] = decodeXor("", "");
    table[19] = decodeCipher("", "");
    table[20] = decodeDes("", "");
    table[21] = decodeXor("", "");
    table[22] = decodeDes("", "");
    table[23] = decodeDes("", "");
    table[24] = decodeXor("", "");
    table[25] = decodeXor("", "");
    table[26] = decodeXor("", "");
    table[27] = decodeXor("", "");
    table[28] = decodeXor("", "");
    table[29] = decodeXor("", "");
    table[30] = decodeXor("", "");
    table[31] = decodeDes("", "");
    table[32] = decodeDes("", "");
    table[33] = decodeCipher("", "");
    table[34] = decodeXor("", "");
    table[35] = decodeXor("", "");
    table[36] = decodeDes("", "");
    table[37] = decodeDes("", "");
    table[38] = decodeXor("", "");
    table[39] = decodeCipher("", "");
    table[40] = decodeDes("", "");
    table[41] = decodeCipher("", "");
    table[42] = decodeXor("", "");
    table[43] = decodeCipher("", "");
    table[44] = decodeXor("", "");
    table[45] = decodeXor("", "");
    table[46] = decodeDes("", "");
    table[47] = decodeDes("", "");
    table[48] = decodeCipher("", "");
    table[49] = decodeCipher("", "");
    table[50] = decodeDes("", "");
    table[51] = decodeXor("", "");
    table[52] = decodeDes("", "");
    table[53] = decodeXor("", "");
    table[54] = decodeXor("", "");
    table[55] = decodeXor("", "");
    table[56] = decodeXor("", "");
    table[57] = decodeDes("", "");
    table[58] = decodeXor("", "");
    table[59] = decodeXor("", "");
    table[60] = decodeXor("", "");
    table[61] = decodeCipher("", "");
    table[62] = decodeCipher("", "");
    table[63] = decodeXor("", "");
    table[64] = decodeCipher("", "");
    return table;
  }

  private static String decodeXor(String text, String key)
  {
    text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    StringBuilder builder = new StringBuilder();
    char[] keyChars = key.toCharArray();
    int keyIndex = 0;
    for (char c : text.toCharArray())
    {
      builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
      keyIndex++;
    }
    return String.valueOf(builder);
  }

  private static String decodeCipher(String text, String key)
  {
    try
    {
      SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
          .digest(key.getBytes(StandardCharsets.UTF_8)), "");
      Cipher cipher = Cipher.getInstance("");
      cipher.init(Cipher.DECRYPT_MODE, keySpec);
      return new String(cipher.doFinal(Base64.getDecoder()
          .decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }

  private static String decodeDes(String text, String key)
  {
    try
    {
      SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
          .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
      Cipher cipher = Cipher.getInstance("DES");
      cipher.init(Cipher.DECRYPT_MODE, keySpec);
      return new String(cipher.doFinal(Base64.getDecoder()
          .decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
}
