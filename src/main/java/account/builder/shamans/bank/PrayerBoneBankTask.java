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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class PrayerBoneBankTask implements SetupTask
{
	private final int baseValue = ints[0];
	public static final WorldPoint waypointMid;
	static final WorldPoint bankPoint;
	public static final WorldPoint waypointStart;
	public static final WorldPoint altarPoint;
	public static boolean active = false;

	public static final WorldPoint deskPoint;
	static final WorldPoint originPointA;
	static final WorldPoint originPointB;



	private static boolean isTrue(
			final boolean pFlag)
	{
		return pFlag;
	}
	private static boolean isEqual(
			final int pFlagA,
			final int pFlagB)
	{
		return pFlagA == pFlagB;
	}
	private static boolean isNotNull(
			final Object pObject)
	{
		return pObject != null;
	}
	private static boolean isFalse(
			final boolean pFlag)
	{
		return !pFlag;
	}
	private static boolean atLeast(
			final int value,
			final int least) { return value >= least; }
	private static boolean atMost(
			final int value,
			final int max) { return value <= max; }
	private static boolean isLess(final int value, final int target) { return value < target; }
	private static boolean isGreater(final int value, final int target) { return value > target; }
	private static boolean isPositive(final int value) { return value > 0; }
	/* Constant tables, filled in the static initializer */
	private static int[] ints;
	private static String[] strings;
	public static List<IntTriple> bankEntries = new ArrayList<>();

	static
	{
		initInts();
		initStrings();
		waypointStart = new WorldPoint(ints[78], ints[79], ints[1]);
		waypointMid = new WorldPoint(ints[80], ints[81], ints[1]);
		altarPoint = new WorldPoint(ints[82], ints[83], ints[1]);
		deskPoint = new WorldPoint(ints[84], ints[43], ints[1]);
		originPointA = new WorldPoint(ints[1], ints[1], ints[1]);
		originPointB = new WorldPoint(ints[1], ints[1], ints[1]);
		bankPoint = new WorldPoint(ints[85], ints[86], ints[1]);
	}

	@Override
	public boolean isNeeded() {
		return atLeast(Skills.getLevel(Skill.PRAYER), ints[70]);
	}

	private static boolean hasSupplies() {
		if (!Inventory.contains(ints[9]) || Inventory.getFirst(ints[9]).getQuantity() < ints[12]) {
			return false;
		}

		if (!Inventory.contains(ConstantTable2.BURNING_AMULETS) && !Equipment.contains(ConstantTable2.BURNING_AMULETS)) {
			return false;
		}

		if (Inventory.contains(ConstantTable2.BURNING_AMULETS)) {
			return true;
		}

		return Inventory.contains(ints[0]) || Inventory.contains(ints[50]);
	}

	public static void runPrayerTraining()
	{
		if (isTrue(PrayerBoneBankTask.active))
		{
			// Update Interface
			AccBuilderShamans.status = strings[ints[1]];

			GeOfferAutomation.processOffers(bankEntries);

			if (isLess(bankEntries.size(), ints[2]))
			{
				System.out.println(strings[ints[2]]);
				PrayerBoneBankTask.active = ints[1] != 0;
			}
		}

		if (isFalse(PrayerBoneBankTask.active))
		{

			if (isFalse(hasSupplies()) && isLess(Game.getWildyLevel(), ints[2])) {
				BankLocation nearest = BankLocation.getNearest();
				if (isNotNull(nearest)) {
					if (isFalse(nearest.getArea().contains(Players.getLocal().getWorldLocation()))) {
						AccBuilderShamans.status = strings[ints[3]];
						BankTravel.walkToBank(nearest);
					}

					if (isNotNull(nearest) && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()))) {
						AccBuilderShamans.status = strings[ints[4]];
						if (isFalse(Bank.isOpen())) {
							BankTravel.openBank();
							Time.sleepUntil(Bank::isOpen, ints[5]);
						}
						if (isTrue(Bank.isOpen())) {
							if (isPositive(Inventory.getAll().size()))
							{
								Bank.depositInventory();
								Time.sleepTicks(ints[6]);
							}

							if (isPositive(Equipment.getAll().size())) {
								Bank.depositEquipment();
								Time.sleepTicks(ints[3]);
							}

							if (isFalse(GameActions.bankContainsAny(ints[7], ints[0], ints[8])))
							{
								PrayerBoneBankTask.addBankEntries();
								System.out.println(strings[ints[6]]);
								PrayerBoneBankTask.active = ints[2] != 0;
								return;
							}
							else if (isTrue(GameActions.bankContainsAny(ints[7], ints[0], ints[8])))
							{

								if (isFalse(Equipment.contains(ConstantTable2.BURNING_AMULETS))) {
									BankTravel.withdrawUntilInInventory(ConstantTable2.BURNING_AMULETS, ints[2]);
								}

								BankTravel.withdrawUntilInInventory(ConstantTable2.STAMINA_POTIONS, ints[2]);

								BankTravel.withdrawIfBanked(ints[9], ints[10]);

								BankTravel.withdrawNoted(ints[0], ints[11]);

							}
						}

					}
				}
			}

			if (isTrue(hasSupplies())) {

				if (isTrue(Inventory.contains(ConstantTable2.STAMINA_POTIONS)) && isLess(Movement.getRunEnergy(), ints[12])) {
					Inventory.getFirst(ConstantTable2.STAMINA_POTIONS).interact(strings[ints[13]]);
					Time.sleepTicks(ints[2]);
				}

				// Ensure run active
				if (isFalse(Movement.isRunEnabled()) && isGreater(Movement.getRunEnergy(), ints[14])) {
					Movement.toggleRun();
					Time.sleepTicks(ints[13]);
				}

				if (isLess(Game.getWildyLevel(), ints[2])) {
					AccBuilderShamans.status = strings[ints[15]];
					if (isTrue(Dialog.isOpen())) {
						Dialog.close();
					}
					if (isFalse(Dialog.isOpen()) && isTrue(Inventory.contains(ConstantTable2.BURNING_AMULETS)) && isEqual(Players.getLocal().getAnimation(), ints[16])) {
						Inventory.getFirst(ConstantTable2.BURNING_AMULETS).interact(strings[ints[17]]);
						Time.sleepTicks(ints[3]);
					}
					DialogHelper.chooseOrContinue(strings[ints[18]], strings[ints[19]]);
				}

				if (isPositive(Game.getWildyLevel())) {


					if (isTrue(Inventory.contains(ints[0]))) {
						if (isGreater(Players.getLocal().getWorldLocation().distanceTo(PrayerBoneBankTask.altarPoint), ints[20])) {
							AccBuilderShamans.status = strings[ints[21]];

							WorldPoint[] points = new WorldPoint[ints[20]];
							points[ints[1]] = new WorldPoint(ints[22], ints[23], ints[1]);
							points[ints[2]] = new WorldPoint(ints[24], ints[25], ints[1]);
							points[ints[3]] = new WorldPoint(ints[26], ints[27], ints[1]);
							points[ints[4]] = new WorldPoint(ints[28], ints[29], ints[1]);
							points[ints[6]] = new WorldPoint(ints[30], ints[31], ints[1]);
							points[ints[13]] = new WorldPoint(ints[32], ints[33], ints[1]);
							points[ints[15]] = new WorldPoint(ints[34], ints[35], ints[1]);
							points[ints[17]] = new WorldPoint(ints[36], ints[37], ints[1]);
							points[ints[18]] = new WorldPoint(ints[38], ints[37], ints[1]);
							points[ints[19]] = new WorldPoint(ints[39], ints[37], ints[1]);
							points[ints[21]] = new WorldPoint(ints[40], ints[37], ints[1]);
							points[ints[41]] = new WorldPoint(ints[42], ints[43], ints[1]);
							points[ints[44]] = new WorldPoint(ints[45], ints[43], ints[1]);

							Walker.walkAlong(Arrays.asList(points), new HashMap<>());
							Time.sleepTicks(ints[2]);
						}

						if (atMost(Players.getLocal().getWorldLocation().distanceTo(PrayerBoneBankTask.altarPoint), ints[20])) {
							AccBuilderShamans.status = strings[ints[41]];

							TileObject altar = TileObjects.getNearest(strings[ints[44]]);
							TileObject door = TileObjects.getNearest(strings[ints[20]]);
							if (isTrue(door.hasAction(strings[ints[46]]))) {
								door.interact(strings[ints[47]]);
							}

							if (isNotNull(altar)) {
								if (isFalse(door.hasAction(strings[ints[48]]))) {
									Inventory.getFirst(ints[0]).useOn(TileObjects.getNearest(strings[ints[49]]));
									Time.sleepTicks(ints[2]);
								}
							}
						}
					}

					if (isFalse(Inventory.contains(ints[0])) && isTrue(Inventory.contains(ints[50]))) {
						if (isGreater(Players.getLocal().getWorldLocation().distanceTo(PrayerBoneBankTask.altarPoint), ints[20])) {
							AccBuilderShamans.status = strings[ints[51]];
							WorldPoint[] points = new WorldPoint[ints[20]];
							points[ints[1]] = new WorldPoint(ints[22], ints[23], ints[1]);
							points[ints[2]] = new WorldPoint(ints[24], ints[25], ints[1]);
							points[ints[3]] = new WorldPoint(ints[26], ints[27], ints[1]);
							points[ints[4]] = new WorldPoint(ints[28], ints[29], ints[1]);
							points[ints[6]] = new WorldPoint(ints[30], ints[31], ints[1]);
							points[ints[13]] = new WorldPoint(ints[32], ints[33], ints[1]);
							points[ints[15]] = new WorldPoint(ints[34], ints[35], ints[1]);
							points[ints[17]] = new WorldPoint(ints[36], ints[37], ints[1]);
							points[ints[18]] = new WorldPoint(ints[38], ints[37], ints[1]);
							points[ints[19]] = new WorldPoint(ints[39], ints[37], ints[1]);
							points[ints[21]] = new WorldPoint(ints[40], ints[37], ints[1]);
							points[ints[41]] = new WorldPoint(ints[42], ints[43], ints[1]);
							points[ints[44]] = new WorldPoint(ints[45], ints[43], ints[1]);

							Walker.walkAlong(Arrays.asList(points), new HashMap<>());
							Time.sleepTicks(ints[2]);
						}

						if (atMost(Players.getLocal().getWorldLocation().distanceTo(PrayerBoneBankTask.altarPoint), ints[20])) {
							AccBuilderShamans.status = strings[ints[52]];


							// Close a level-up or any other open dialog
							if (isTrue(Dialog.canLevelUpContinue()) || isTrue(Dialog.isOpen()))
							{
								Dialog.close();
							}

							NPC unnoteNpc = NPCs.getNearest(strings[ints[14]]);
							TileObject door = TileObjects.getNearest(strings[ints[53]]);
							if (isTrue(door.hasAction(strings[ints[54]]))) {
								door.interact(strings[ints[55]]);
							}

							if (isNotNull(unnoteNpc)) {
								if (isFalse(door.hasAction(strings[ints[56]]))) {

									if (isFalse(Dialog.isOpen())) {
										Inventory.getFirst(ints[50]).useOn(unnoteNpc);
										Time.sleepTicks(ints[3]);
									}

									if (isTrue(Dialog.isOpen())) {
										List<Widget> options = Dialog.getOptions();
										if (isFalse(options.isEmpty())) {
											for (int i = ints[1]; isLess(i, options.size()); i++) {

												if (isEqual(Inventory.getAll(ints[50]).get(ints[1]).getQuantity(), ints[2]) && isTrue(options.get(i).getText().contains(strings[ints[57]]))) {
													Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), ints[2] != 0);
													Time.sleepTicks(ints[3]);
												}

												if (isEqual(Inventory.getAll(ints[50]).get(ints[1]).getQuantity(), ints[13]) && isTrue(options.get(i).getText().contains(strings[ints[58]]))) {
													Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), ints[2] != 0);
													Time.sleepTicks(ints[3]);
												}

												if (isTrue(options.get(i).getText().contains(strings[ints[59]]))) {
													Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), ints[2] != 0);
													Time.sleepTicks(ints[3]);
												}
											}
										}
									}

								}
							}
						}
					}
				}
			}

			if (isTrue(Inventory.contains(ints[9]))) {
				if (isTrue(Inventory.contains(ints[0])) || isTrue(Inventory.contains(ints[50]))) {
					return;
				}
			}

			if (atMost(Players.getLocal().getWorldLocation().distanceTo(PrayerBoneBankTask.altarPoint), ints[20])) {
				AccBuilderShamans.status = strings[ints[60]];
				TileItem loot = TileItems.getNearest(strings[ints[61]]);
				if (isNotNull(loot)) {
					loot.interact(strings[ints[62]]);
				}
			}

		}
	}

	@Override
	public int execute() {
		try {
			runPrayerTraining();
		}
		catch (
				Exception e)
		{
			return ints[74];
		}
		return ints[74];
	}

	@Override
	public boolean isDone() {
		return ints[1] != 0;

	}
	
	@Override
	public String getName() {
		return strings[ints[75]];
	}

	/** static string load: Base64-decodes the message and decrypts it with DES, keyed by a digest of the key */
	private static String decryptDes(
			String message,
			String key)
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(
					Arrays.copyOf(MessageDigest.getInstance(
							"").digest(
									key.getBytes(StandardCharsets.UTF_8)),
							ints[18]),
					"DES");

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(ints[3],
					keySpec);

			return new String(
					cipher.doFinal(Base64.getDecoder().decode(
							message.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		}
		catch (
				Exception exception)
		{
			exception.printStackTrace();
			return null;
		}
	}

	/** static string load: Base64-decodes the message and decrypts it, keyed by a digest of the key */
	private static String decryptCipher(
			String message,
			String key)
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(
					MessageDigest.getInstance(
							"").digest(
									key.getBytes(StandardCharsets.UTF_8)),
					"");

			Cipher cipher = Cipher.getInstance("");
			cipher.init(ints[3],
					keySpec);

			return new String(
					cipher.doFinal(Base64.getDecoder().decode(
							message.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		}
		catch (
				Exception exception)
		{
			exception.printStackTrace();
			return null;
		}
	}

	/** static string load: return String( XOR( Base64(message), key) ) */
	private static String decodeXor(
			String message,
			String key)
	{
		message = new String(
				Base64.getDecoder().decode(
						message.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder build = new StringBuilder();
		char[] keyCharArray = key.toCharArray();
		for (
				int index = ints[1],
				keyIndex = ints[1];
				isLess(index, message.toCharArray().length);
				index++,
				keyIndex++)
		{
			build.append((char)(
					message.toCharArray()[index] ^
					keyCharArray[keyIndex % keyCharArray.length]));
		}
		return String.valueOf(build);
	}

	/** Initializes strings array */
	private static void initStrings()
	{
		int index = ints[87];
		strings = new String[index];

		index = ints[1];
		strings[index] = decryptDes(
				"",
				"");

		index = ints[2];
		strings[index] = decryptDes(
				"",
				"");

		index = ints[3];
		strings[index] = decryptDes(
				"",
				"");

		index = ints[4];
		strings[index] = decryptCipher(
				"",
				"");

		index = ints[6];
		strings[index] = decryptCipher(
				"",
				"");

		index = ints[13];
		strings[index] = decodeXor(
				"",
				"");

		index = ints[15];
		strings[index] = decodeXor(
				"",
				"");

		index = ints[17];
		strings[index] = decodeXor(
				"",
				"");

		index = ints[18];
		strings[index] = decryptCipher(
				"",
				"");

		index = ints[19];
		strings[index] = decodeXor(
				"",
				"");

		index = ints[21];
		strings[index] = decryptDes(
				"",
				"");

		index = ints[41];
		strings[index] = decryptDes(
				"",
				"");

		index = ints[44];
		strings[index] = decryptCipher(
				"",
				"");

		index = ints[20];
		strings[index] = decodeXor(
				"",
				"");

		index = ints[46];
		strings[index] = decryptDes(
				"",
				"");

		index = ints[47];
		strings[index] = decryptCipher(
				"",
				"");

		index = ints[48];
		strings[index] = decryptCipher(
				"",
				"");

		index = ints[49];
		strings[index] = decryptCipher(
				"",
				"");

		index = ints[51];
		strings[index] = decryptCipher(
				"",
				"");

		index = ints[52];
		strings[index] = decryptDes(
				"",
				"");

		index = ints[14];
		strings[index] = decryptDes(
				"",
				"");

		index = ints[53];
		strings[index] = decodeXor(
				"",
				"");

		index = ints[54];
		strings[index] = decodeXor(
				"",
				"");

		index = ints[55];
		strings[index] = decryptCipher(
				"",
				"");

		index = ints[56];
		strings[index] = decodeXor(
				"",
				"");

		index = ints[57];
		strings[index] = decodeXor(
				"",
				"");

		index = ints[58];
		strings[index] = decodeXor(
				"",
				"");

		index = ints[59];
		strings[index] = decryptCipher(
				"",
				"");

		index = ints[60];
		strings[index] = decodeXor(
				"",
				"");

		index = ints[61];
		strings[index] = decryptDes(
				"",
				"");

		index = ints[62];
		strings[index] = decodeXor(
				"",
				"");

		index = ints[75];
		strings[index] = decryptDes(
				"",
				"");

		index = ints[77];
		strings[index] = decryptDes(
				"",
				"");
	}

	/** Initializes ints array */
	private static void initInts()
	{
		ints = new int[88];

		ints[0] = 536;
		ints[1] = 0;
		ints[2] = 1;
		ints[3] = 2;
		ints[4] = 3;
		ints[5] = 5000;
		ints[6] = 4;
		ints[7] = 21166;
		ints[8] = 12625;
		ints[9] = 995;
		ints[10] = 10500;
		ints[11] = 200;
		ints[12] = 50;
		ints[13] = 5;
		ints[14] = 20;
		ints[15] = 6;
		ints[16] = -1;
		ints[17] = 7;
		ints[18] = 8;
		ints[19] = 9;
		ints[20] = 13;
		ints[21] = 10;

		// Waypoints of the walk to the altar
		ints[22] = 3028;
		ints[23] = 3842;
		ints[24] = 3026;
		ints[25] = 3835;
		ints[26] = 3019;
		ints[27] = 3832;
		ints[28] = 3015;
		ints[29] = 3829;
		ints[30] = 3010;
		ints[31] = 3825;
		ints[32] = 3005;
		ints[33] = 3822;
		ints[34] = 2999;
		ints[35] = 3818;
		ints[36] = 2991;
		ints[37] = 3819;
		ints[38] = 2983;
		ints[39] = 2976;
		ints[40] = 2970;
		ints[41] = 11;
		ints[42] = 2963;
		ints[43] = 3820;
		ints[44] = 12;
		ints[45] = 2959;

		ints[46] = 14;
		ints[47] = 15;
		ints[48] = 16;
		ints[49] = 17;
		ints[50] = 537;
		ints[51] = 18;
		ints[52] = 19;
		ints[53] = 21;
		ints[54] = 22;
		ints[55] = 23;
		ints[56] = 24;
		ints[57] = 25;
		ints[58] = 26;
		ints[59] = 27;
		ints[60] = 28;
		ints[61] = 29;
		ints[62] = 30;
		ints[63] = 2800;
		ints[64] = 11980;
		ints[65] = 25000;
		ints[66] = 8007;
		ints[67] = 40;
		ints[68] = 900;
		ints[69] = 273742;
		ints[70] = 60;
		ints[71] = 45;
		ints[72] = 450;
		ints[73] = 61512;
		ints[74] = 100;
		ints[75] = 31;
		ints[76] = 99;
		ints[77] = 32;

		// Coordinates of the static world points
		ints[78] = 3029;
		ints[79] = 3844;
		ints[80] = 2994;
		ints[81] = 3817;
		ints[82] = 2950;
		ints[83] = 3821;
		ints[84] = 2948;
		ints[85] = 3094;
		ints[86] = 3491;

		// Size of the strings array
		ints[87] = 33;
	}

	/** Estimates how many of the training item to buy, from the prayer experience left to the next target */
	private static int bonesToBuy()
	{
		int targetXp = ints[69];
		if(isLess(Skills.getLevel(Skill.PRAYER), ints[70]) && atLeast(Skills.getLevel(Skill.PRAYER), ints[71]))
		{
			return (targetXp - Skills.getExperience(Skill.PRAYER)) / ints[72] + ints[21];
		}
		else
		{
			return (ints[73] - Skills.getExperience(Skill.PRAYER)) / ints[72] + ints[62];
		}
	}

	/** Queues an entry for each needed item that is missing from the bank */
	private static void addBankEntries()
	{
		if(isFalse(Bank.contains(ints[8]))){
			IntTriple entry = new IntTriple(ints[8], ints[13], ConstantValues.staminaPotionPrice);
			bankEntries.add(entry);
		}
		if(isFalse(Bank.contains(ints[0]))){
			IntTriple entry = new IntTriple(ints[0], bonesToBuy(), ints[63]);
			bankEntries.add(entry);

		}
		if(isFalse(Bank.contains(ints[7]))){
			IntTriple entry = new IntTriple(ints[7], ints[3], ints[5]);
			bankEntries.add(entry);
		}
		if(isFalse(Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[77]])))){
			IntTriple entry = new IntTriple(ints[64], ints[13], ints[65]);
			bankEntries.add(entry);

		}
		if(isFalse(Bank.contains(ints[66]))){
			IntTriple entry = new IntTriple(ints[66], ints[67], ints[68]);
			bankEntries.add(entry);

		}
	}
}
