/*
 * Drives one magic-training task in a client bot built on the RuneLite and unethicalite APIs,
 * chosen by the player's current magic level. execute calls runCycle. runCycle first finishes any
 * pending restock through GeOfferAutomation. It then banks and withdraws the items needed for the
 * current level band, and finally trains by melee-range casting, by teleport spells or by
 * high-level alchemy. The level checks, the inventory and bank supply checks and the shopping-list
 * builder use the same level thresholds, so they must be changed together. All state is static and
 * shared, including the restock flag, the shopping list and the chosen alchemy tile.
 */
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

public class AlchemyTask implements SetupTask {

	/**
	 * String table indexed through _c. Slots not assigned in initStrings stay null.
	 */
	private static String[] _s;
	/**
	 * Set once fillShoppingList has queued purchases. While it is true, runCycle skips banking and
	 * training until processOffers leaves shoppingList empty.
	 */
	public static boolean restockPending;
	/**
	 * Rectangle where the low-level fighting happens. Its corner is (3022, 3299), it is 20 by 14
	 * tiles, and it is on plane 0, all taken from _c.
	 */
	static WorldArea trainingArea;
	/**
	 * Starts false because _c[0] is 0. It is the only switch between standing alchemy and
	 * alternating alchemy with teleports once the level reaches _c[8].
	 */
	public static boolean alchemyMode;
	/**
	 * Tile used for standing alchemy. It stays null until first needed and is then kept for every
	 * later cycle, because nothing in this class resets it.
	 */
	static WorldPoint walkTarget;
	/**
	 * Purchase queue of (item id, amount, price) triples. fillShoppingList only appends to it, and
	 * GeOfferAutomation.processOffers consumes it.
	 */
	public static List<IntTriple> shoppingList;
	/**
	 * Numeric table that every threshold, item id, widget id, delay and string index in the class
	 * is read from.
	 */
	private static int[] _c;
	/**
	 * Walk destination for the fighting band. At (3031, 3305) it lies inside trainingArea (x 3022
	 * to 3041, y 3299 to 3312), so arriving there makes the area check true.
	 */
	static WorldPoint trainingSpot;

	static
	{
		// initConstants must run first, because initStrings sizes and indexes _s from _c, and the
		// fields below read _c as well.
		initConstants();
		initStrings();
		alchemyMode = _c[0] != 0;
		shoppingList = new ArrayList<>();
		trainingArea = new WorldArea(_c[77], _c[78], _c[53], _c[43], _c[0]);
		trainingSpot = new WorldPoint(_c[79], _c[80], _c[0]);
		walkTarget = null;
	}

	private static boolean isZero(int v) { return v == 0; }

	/**
	 * Reports whether the varbit _c[50] already holds the autocast value that selectAutocastSpell
	 * would choose for this level. Levels below 5 expect 1, levels 5 to 8 expect 2, and levels 9
	 * to 12 expect 3. From level 9 the value 3 also counts when item _c[14] is absent, and from
	 * level 13 the value 4 counts only when _c[14] is present. For example, at level 10 with
	 * varbit 3 the method returns true.
	 */
	public static boolean isAutocastSet() {
		if (isEqual(Vars.getBit(_c[50]), _c[1]) && isLess(Skills.getLevel(Skill.MAGIC), _c[19])) {
			return _c[1] != 0;
		}
		if (isEqual(Vars.getBit(_c[50]), _c[3]) && isLess(Skills.getLevel(Skill.MAGIC), _c[32])
				&& isAtLeast(Skills.getLevel(Skill.MAGIC), _c[19])) {
			return _c[1] != 0;
		}
		if (isEqual(Vars.getBit(_c[50]), _c[4]) && isAtLeast(Skills.getLevel(Skill.MAGIC), _c[32])
				&& isLess(Skills.getLevel(Skill.MAGIC), _c[39])) {
			return _c[1] != 0;
		}
		if (isEqual(Vars.getBit(_c[50]), _c[4]) && isAtLeast(Skills.getLevel(Skill.MAGIC), _c[32])) {
			if (isZero(Inventory.contains(new int[]{_c[14]}) ? 1 : 0)) {
				return _c[1] != 0;
			}
		}
		if (isEqual(Vars.getBit(_c[50]), _c[7]) && isAtLeast(Skills.getLevel(Skill.MAGIC), _c[39])) {
			if (isNonZero(Inventory.contains(new int[]{_c[14]}) ? 1 : 0)) {
				return _c[1] != 0;
			}
		}
		return _c[0] != 0;
	}

	/**
	 * Hashes the key, uses the digest as the secret key, Base64-decodes the data and decrypts it
	 * in mode _c[3] (2, the Cipher decrypt mode). Any failure prints the stack trace and returns
	 * null, so the caller's string slot ends up null.
	 */
	private static String decryptAes(String data, String key) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(_c[3], secretKey);
			byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
			byte[] decrypted = cipher.doFinal(decoded);
			return new String(decrypted, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static boolean isPositive(int v) { return v > 0; }

	/**
	 * Base64-decodes the data, then XORs each character with the key character at the same
	 * position, wrapping around the key. With a 3-character key, data character 4 uses key
	 * character 1.
	 */
	private static String xorDecode(String data, String key) {
		byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
		data = new String(decoded, StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		char[] k = key.toCharArray();
		int j = _c[0];
		char[] d = data.toCharArray();
		// j advances in step with i, and the modulo repeats the key for data longer than the key.
		for (int i = _c[0], n = d.length; isLess(i, n); i++, j++) {
			sb.append((char) (d[i] ^ k[j % k.length]));
		}
		return String.valueOf(sb);
	}

	// Checks the inventory for everything needed at the current magic level
	private static boolean hasCastSupplies() {
		// Below level 25 (_c[21]), five items must be in the inventory, and _c[48] may be carried
		// or equipped. From 25 to 54 (below _c[8]), four items plus _c[48] are needed. At 55 and
		// above, _c[22] must be carried or worn, and the remaining items depend on alchemyMode.
		if (isLess(Skills.getLevel(Skill.MAGIC), _c[21])) {
			if (isNonZero(Inventory.contains(new int[]{_c[9]}) ? 1 : 0)
					&& isNonZero(Inventory.contains(new int[]{_c[13]}) ? 1 : 0)
					&& isNonZero(Inventory.contains(new int[]{_c[11]}) ? 1 : 0)
					&& isNonZero(Inventory.contains(new int[]{_c[14]}) ? 1 : 0)
					&& isNonZero(Inventory.contains(new int[]{_c[20]}) ? 1 : 0)) {
				if (isZero(Inventory.contains(new int[]{_c[48]}) ? 1 : 0)
						&& !isNonZero(Equipment.contains(new int[]{_c[48]}) ? 1 : 0)) {
					return _c[0] != 0;
				}
				return _c[1] != 0;
			}
			return _c[0] != 0;
		}
		if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[21]) && isLess(Skills.getLevel(Skill.MAGIC), _c[8])) {
			if (isNonZero(Inventory.contains(new int[]{_c[13]}) ? 1 : 0)
					&& isNonZero(Inventory.contains(new int[]{_c[11]}) ? 1 : 0)
					&& isNonZero(Inventory.contains(new int[]{_c[14]}) ? 1 : 0)
					&& isNonZero(Inventory.contains(new int[]{_c[16]}) ? 1 : 0)) {
				if (isZero(Inventory.contains(new int[]{_c[48]}) ? 1 : 0)
						&& !isNonZero(Equipment.contains(new int[]{_c[48]}) ? 1 : 0)) {
					return _c[0] != 0;
				}
				return _c[1] != 0;
			}
			return _c[0] != 0;
		}
		if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[8]) && isZero(alchemyMode ? 1 : 0)) {
			if (isZero(Inventory.contains(new int[]{_c[22]}) ? 1 : 0)
					&& !isNonZero(Equipment.contains(new int[]{_c[22]}) ? 1 : 0)) {
				return _c[0] != 0;
			}
			if (isNonZero(Inventory.contains(new int[]{_c[24]}) ? 1 : 0)
					&& isNonZero(Inventory.contains(new int[]{_c[38]}) ? 1 : 0)) {
				return _c[1] != 0;
			}
			return _c[0] != 0;
		}
		if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[8]) && isNonZero(alchemyMode ? 1 : 0)) {
			if (isZero(Inventory.contains(new int[]{_c[22]}) ? 1 : 0)
					&& !isNonZero(Equipment.contains(new int[]{_c[22]}) ? 1 : 0)) {
				return _c[0] != 0;
			}
			// The && chain stops before getFirst whenever contains is false, so getQuantity is
			// only called on an item that exists. That item needs at least 5 (_c[19]).
			if (isNonZero(Inventory.contains(new int[]{_c[16]}) ? 1 : 0)
					&& isNonZero(Inventory.contains(new int[]{_c[23]}) ? 1 : 0)
					&& isAtLeast(Inventory.getFirst(new int[]{_c[23]}).getQuantity(), _c[19])
					&& isNonZero(Inventory.contains(new int[]{_c[24]}) ? 1 : 0)
					&& isNonZero(Inventory.contains(new int[]{_c[38]}) ? 1 : 0)) {
				return _c[1] != 0;
			}
			return _c[0] != 0;
		}
		return _c[0] != 0;
	}

	/**
	 * Both paths return the same _c[69] (100). An exception thrown inside runCycle ends that cycle
	 * early and is not passed on to the caller.
	 */
	@Override
	public int execute()
	{
		try
		{
			runCycle();
		}
		catch(Exception e)
		{
			return _c[69];
		}
		return _c[69];
	}

	private static boolean isNonZero(int v) { return v != 0; }

	private static boolean isSame(Object a, Object b) { return a == b; }

	private static boolean isEqual(int a, int b) { return a == b; }

	// Checks the bank for everything needed at the current magic level
	private static boolean hasBankSupplies() {
		// Uses the same bands as hasCastSupplies but looks in the bank. runCycle calls it only
		// after confirming that the bank is open. For _c[48] and _c[22], holding the item equipped
		// also counts.
		if (isLess(Skills.getLevel(Skill.MAGIC), _c[21])) {
			if (isNonZero(Bank.contains(new int[]{_c[9]}) ? 1 : 0)
					&& isNonZero(Bank.contains(new int[]{_c[13]}) ? 1 : 0)
					&& isNonZero(Bank.contains(new int[]{_c[11]}) ? 1 : 0)
					&& isNonZero(Bank.contains(new int[]{_c[14]}) ? 1 : 0)
					&& isNonZero(Bank.contains(new int[]{_c[20]}) ? 1 : 0)) {
				if (isZero(Bank.contains(new int[]{_c[48]}) ? 1 : 0)
						&& !isNonZero(Equipment.contains(new int[]{_c[48]}) ? 1 : 0)) {
					return _c[0] != 0;
				}
				return _c[1] != 0;
			}
			return _c[0] != 0;
		}
		if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[21]) && isLess(Skills.getLevel(Skill.MAGIC), _c[8])) {
			if (isNonZero(Bank.contains(new int[]{_c[13]}) ? 1 : 0)
					&& isNonZero(Bank.contains(new int[]{_c[11]}) ? 1 : 0)
					&& isNonZero(Bank.contains(new int[]{_c[14]}) ? 1 : 0)
					&& isNonZero(Bank.contains(new int[]{_c[16]}) ? 1 : 0)) {
				if (isZero(Bank.contains(new int[]{_c[48]}) ? 1 : 0)
						&& !isNonZero(Equipment.contains(new int[]{_c[48]}) ? 1 : 0)) {
					return _c[0] != 0;
				}
				return _c[1] != 0;
			}
			return _c[0] != 0;
		}
		if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[8]) && isZero(alchemyMode ? 1 : 0)) {
			if (isZero(Bank.contains(new int[]{_c[22]}) ? 1 : 0)
					&& !isNonZero(Equipment.contains(new int[]{_c[22]}) ? 1 : 0)) {
				return _c[0] != 0;
			}
			// The bank is checked for _c[25], while the inventory check looks for _c[38]. runCycle
			// withdraws _c[25] in noted mode, so the two ids must stay paired.
			if (isNonZero(Bank.contains(new int[]{_c[24]}) ? 1 : 0)
					&& isNonZero(Bank.contains(new int[]{_c[25]}) ? 1 : 0)) {
				return _c[1] != 0;
			}
			return _c[0] != 0;
		}
		if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[8]) && isNonZero(alchemyMode ? 1 : 0)) {
			if (isZero(Bank.contains(new int[]{_c[22]}) ? 1 : 0)
					&& !isNonZero(Equipment.contains(new int[]{_c[22]}) ? 1 : 0)) {
				return _c[0] != 0;
			}
			if (isNonZero(Bank.contains(new int[]{_c[16]}) ? 1 : 0)
					&& isNonZero(Bank.contains(new int[]{_c[23]}) ? 1 : 0)
					&& isAtLeast(Bank.getFirst(new int[]{_c[23]}).getQuantity(), _c[19])
					&& isNonZero(Bank.contains(new int[]{_c[24]}) ? 1 : 0)
					&& isNonZero(Bank.contains(new int[]{_c[25]}) ? 1 : 0)) {
				return _c[1] != 0;
			}
			return _c[0] != 0;
		}
		return _c[0] != 0;
	}

	// Picks the autocast spell that fits the current magic level
	public static void selectAutocastSpell() {
		// If widget (_c[51], _c[52]) is showing, it is clicked first, and the method waits 4 ticks
		// for the spell list to appear.
		if (isNotNull(Widgets.get(_c[51], _c[52]))) {
			AccBuilderShamans.status = _s[_c[53]];
			Widgets.get(_c[51], _c[52]).interact(_s[_c[54]]);
			Time.sleepTicks(_c[7]);
		}

		// The spell is picked only when that first widget is gone and group _c[55] has children.
		// The child index used (1 to 4) is the same value that isAutocastSet expects in the
		// varbit.
		if (isNull(Widgets.get(_c[51], _c[52])) && isZero(Widgets.get(_c[55]).isEmpty() ? 1 : 0)) {
			Time.sleepTicks(_c[1]);
			if (isLess(Skills.getLevel(Skill.MAGIC), _c[19])) {
				Widgets.get(_c[55], _c[1]).getChild(_c[1]).interact(_s[_c[56]]);
			}

			if (isLess(Skills.getLevel(Skill.MAGIC), _c[32]) && isAtLeast(Skills.getLevel(Skill.MAGIC), _c[19])) {
				Widgets.get(_c[55], _c[1]).getChild(_c[3]).interact(_s[_c[57]]);
			}

			if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[32]) && isLess(Skills.getLevel(Skill.MAGIC), _c[39])) {
				Widgets.get(_c[55], _c[1]).getChild(_c[4]).interact(_s[_c[58]]);
			}

			// These checks are separate ifs, not else-ifs, so at level 9 to 12 without _c[14] this
			// check and the previous one both click child 3.
			if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[32])) {
				if (isZero(Inventory.contains(new int[]{_c[14]}) ? 1 : 0)) {
					Widgets.get(_c[55], _c[1]).getChild(_c[4]).interact(_s[_c[21]]);
				}
			}

			if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[39])) {
				if (isNonZero(Inventory.contains(new int[]{_c[14]}) ? 1 : 0)) {
					Widgets.get(_c[55], _c[1]).getChild(_c[7]).interact(_s[_c[52]]);
				}
			}
			Time.sleepTicks(_c[1]);
		}
	}

	/**
	 * When either value is NaN, neither comparison holds and the method returns 1, so handleCombat
	 * treats NaN health as not low.
	 */
	private static int compareDoubles(double a, double b) { return a < b ? -1 : (a == b ? 0 : 1); }

	private static boolean isLess(int a, int b) { return a < b; }

	private static boolean isNull(Object o) { return o == null; }

	public static void runCycle() {
		// Purchases run before anything else. Only when the queue ends up empty is the flag
		// cleared, and the rest of this same call can then carry on to banking.
		if (isNonZero(restockPending ? 1 : 0)) {
			AccBuilderShamans.status = _s[_c[0]];
			GeOfferAutomation.processOffers(shoppingList);
			if (isLess(shoppingList.size(), _c[1])) {
				System.out.println(_s[_c[1]]);
				restockPending = _c[0] != 0;
			}
		}

		// All banking and training is limited to levels below _c[2] (75).
		if (isZero(restockPending ? 1 : 0) && isLess(Skills.getLevel(Skill.MAGIC), _c[2])) {
			if (isZero(hasCastSupplies() ? 1 : 0)) {
				BankLocation bank = BankLocation.getNearest();
				// The player walks towards the nearest bank first. The bank area is checked again
				// below, because one call to walkToBank may not arrive.
				if (isNotNull(bank)
						&& isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					AccBuilderShamans.status = _s[_c[3]];
					BankTravel.walkToBank(bank);
				}

				if (isNotNull(bank)
						&& isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					AccBuilderShamans.status = _s[_c[4]];
					if (isZero(Bank.isOpen() ? 1 : 0)) {
						BankTravel.openBank();
						// The method waits up to _c[5] (5000 ms) for the bank to open, then 6 more
						// ticks before reading its contents.
						Time.sleepUntil(() -> Bank.isOpen(), _c[5]);
						Time.sleepTicks(_c[6]);
					}

					if (isNonZero(Bank.isOpen() ? 1 : 0)) {
						// The inventory is emptied first so that each withdrawal below starts from
						// zero and the count checks stay exact.
						if (isPositive(Inventory.getAll().size())) {
							Bank.depositInventory();
							Time.sleepTicks(_c[7]);
						}

						// This loop blocks the cycle until BankRoutine reports the equipment is
						// present, so it only ends when runBankRoutine achieves that.
						while (isLess(Skills.getLevel(Skill.MAGIC), _c[8])
								&& isZero(BankRoutine.hasRequiredEquipment() ? 1 : 0)) {
							BankRoutine.runBankRoutine();
							Time.sleepTicks(_c[1]);
						}

						// Missing supplies: build the shopping list and restock first
						if (isZero(hasBankSupplies() ? 1 : 0)) {
							fillShoppingList();
							System.out.println(_s[_c[7]]);
							restockPending = _c[1] != 0;
							// Returning here skips withdrawing and training. The next call then
							// takes the restock branch at the top of runCycle.
							return;
						}

						if (isLess(Skills.getLevel(Skill.MAGIC), _c[8])) {
							if (isNonZero(Bank.contains(new int[]{_c[9]}) ? 1 : 0)) {
								// Each stack is withdrawn only when none is carried. Amounts are
								// _c[10] (1500), _c[12] (2500) or _c[15] (4500), and each wait
								// lasts up to 5000 ms for the item to arrive.
								if (isLess(Inventory.getCount(new int[]{_c[9]}), _c[1])) {
									Bank.withdraw(_c[9], _c[10], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(_c[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{_c[9]})), _c[5]);
								}
							}

							if (isNonZero(Bank.contains(new int[]{_c[11]}) ? 1 : 0)) {
								if (isLess(Inventory.getCount(new int[]{_c[11]}), _c[1])) {
									Bank.withdraw(_c[11], _c[12], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(_c[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{_c[11]})), _c[5]);
								}
							}

							if (isNonZero(Bank.contains(new int[]{_c[13]}) ? 1 : 0)) {
								if (isLess(Inventory.getCount(new int[]{_c[13]}), _c[1])) {
									Bank.withdraw(_c[13], _c[12], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(_c[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{_c[13]})), _c[5]);
								}
							}

							if (isNonZero(Bank.contains(new int[]{_c[14]}) ? 1 : 0)) {
								if (isLess(Inventory.getCount(new int[]{_c[14]}), _c[1])) {
									Bank.withdraw(_c[14], _c[15], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(_c[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{_c[14]})), _c[5]);
								}
							}

							if (isNonZero(Bank.contains(new int[]{_c[16]}) ? 1 : 0)) {
								if (isLess(Inventory.getCount(new int[]{_c[16]}), _c[1])) {
									Bank.withdraw(_c[16], _c[10], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(_c[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{_c[16]})), _c[5]);
								}
							}

							if (isNonZero(Bank.contains(new int[]{_c[17]}) ? 1 : 0)) {
								if (isZero(Inventory.contains(new int[]{_c[17]}) ? 1 : 0)) {
									Bank.withdraw(_c[17], _c[1], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(_c[1]);
									Time.sleepUntil(() -> Inventory.contains(new int[]{_c[17]}), _c[5]);
								}
							}

							// This withdrawal of 5 of _c[18] runs on every pass below level 55,
							// without a bank or inventory check.
							Bank.withdraw(_c[18], _c[19], Bank.WithdrawMode.DEFAULT);
							if (isNonZero(Bank.contains(new int[]{_c[20]}) ? 1 : 0)) {
								// Item _c[20] is withdrawn in full only below level 25, which
								// matches the extra item that hasCastSupplies requires in that
								// band.
								if (isLess(Inventory.getCount(new int[]{_c[20]}), _c[1])
										&& isLess(Skills.getLevel(Skill.MAGIC), _c[21])) {
									Bank.withdrawAll(_c[20], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(_c[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{_c[20]})), _c[5]);
								}
							}
						}

						// From level 55, _c[22] is taken only when it is not equipped. The
						// alchemy-mode extras come next, then all of _c[24] and all of _c[25].
						if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[8])) {
							if (isZero(Equipment.contains(new int[]{_c[22]}) ? 1 : 0)) {
								Bank.withdraw(_c[22], _c[1], Bank.WithdrawMode.ITEM);
								Time.sleepTicks(_c[1]);
							}

							if (isNonZero(alchemyMode ? 1 : 0)) {
								Bank.withdrawAll(_c[23], Bank.WithdrawMode.ITEM);
								Time.sleepTicks(_c[1]);
								Bank.withdrawAll(_c[16], Bank.WithdrawMode.ITEM);
								Time.sleepTicks(_c[1]);
							}

							Time.sleepTicks(_c[4]);
							Bank.withdrawAll(_c[24], Bank.WithdrawMode.ITEM);
							Time.sleepTicks(_c[1]);
							// The noted mode lets the whole stack of _c[25] fit in one inventory
							// slot.
							Bank.withdrawAll(_c[25], Bank.WithdrawMode.NOTED);
							Time.sleepTicks(_c[1]);
						}
					}
				}
			}

			// This check runs again after banking, so training starts in the same call once the
			// withdrawals succeed.
			if (isNonZero(hasCastSupplies() ? 1 : 0)) {
				if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
					Dialog.close();
				}

				if (isLess(Skills.getLevel(Skill.MAGIC), _c[21])) {
					// Below level 25 the player walks to trainingSpot and fights once inside
					// trainingArea.
					if (isZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
						AccBuilderShamans.status = _s[_c[19]];
						Movement.walkTo(trainingSpot);
						Time.sleepTicks(_c[1]);
					}

					if (isNonZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
						AccBuilderShamans.status = _s[_c[6]];
						handleCombat();
					}
				}

				if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[21]) && isLess(Skills.getLevel(Skill.MAGIC), _c[26])) {
					AccBuilderShamans.status = _s[_c[27]];
					// Each teleport band casts only when the animation equals _c[28] (-1), which
					// is the idle value. This avoids recasting during an animation. The bands are
					// 25 to 30, 31 to 36, 37 to 44 and 45 to 54.
					if (isEqual(Players.getLocal().getAnimation(), _c[28])) {
						Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
						Time.sleepTicks(_c[1]);
					}
				}

				if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[26]) && isLess(Skills.getLevel(Skill.MAGIC), _c[29])) {
					AccBuilderShamans.status = _s[_c[30]];
					if (isEqual(Players.getLocal().getAnimation(), _c[28])) {
						Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
						Time.sleepTicks(_c[1]);
					}
				}

				if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[29]) && isLess(Skills.getLevel(Skill.MAGIC), _c[31])) {
					AccBuilderShamans.status = _s[_c[32]];
					if (isEqual(Players.getLocal().getAnimation(), _c[28])) {
						Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
						Time.sleepTicks(_c[1]);
					}
				}

				if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[31]) && isLess(Skills.getLevel(Skill.MAGIC), _c[8])) {
					AccBuilderShamans.status = _s[_c[33]];
					if (isEqual(Players.getLocal().getAnimation(), _c[28])) {
						Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
						Time.sleepTicks(_c[1]);
					}
				}

				if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[8])) {
					AccBuilderShamans.status = _s[_c[34]];
					// The x coordinate is _c[35] (3162) plus GameActions.randomBetween(1, 4), with
					// y at 3487 on plane 0. Once chosen, the tile is kept for later cycles.
					if (isNull(walkTarget)) {
						walkTarget = new WorldPoint(_c[35] + GameActions.randomBetween(_c[1], _c[7]), _c[36],
								_c[0]);
					}

					if (isNonZero(Inventory.contains(new int[]{_c[22]}) ? 1 : 0)) {
						if (isZero(Equipment.contains(new int[]{_c[22]}) ? 1 : 0)) {
							Inventory.getFirst(new int[]{_c[22]}).interact(_s[_c[37]]);
							Time.sleepTicks(_c[1]);
						}
					}

					if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
						GeOfferAutomation.closeExchange();
					}

					// Both items are read before any walking. A null value for either one skips
					// the cast below.
					Item natureRunes = Inventory.getFirst(new int[]{_c[24]});
					Item alchItem = Inventory.getFirst(new int[]{_c[38]});

					// In standing mode the player must reach the exact walkTarget tile before
					// casting.
					if (isZero(alchemyMode ? 1 : 0) && isNotNull(walkTarget)) {
						if (isZero(Players.getLocal().getWorldLocation().equals(walkTarget) ? 1 : 0)) {
							AccBuilderShamans.status = _s[_c[39]];
							Movement.walkTo(walkTarget);
							Time.sleepTicks(_c[1]);
						}

						// After the cast, the method waits up to 1500 ms for magic XP to rise
						// above its starting value, then pauses a random 320 to 530 ms.
						if (isNonZero(Players.getLocal().getWorldLocation().equals(walkTarget) ? 1 : 0)
								&& isNotNull(natureRunes) && isNotNull(alchItem)) {
							final int initialExp = Skills.getExperience(Skill.MAGIC);
							Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
							// Comparing XP with initialExp is what confirms the cast went through.
							// On timeout the method simply carries on.
							Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.MAGIC), initialExp), _c[10]);
							Time.sleep(GameActions.randomBetween(_c[40], _c[41]));
						}
					}

					// Alching while teleporting to train on both spells
					if (isNonZero(alchemyMode ? 1 : 0)) {
						// The alchemy spell is cast only while idle (animation -1), so it is not
						// attempted mid-teleport.
						if (isNotNull(natureRunes) && isNotNull(alchItem)
								&& isEqual(Players.getLocal().getAnimation(), _c[28])) {
							final int initialExp = Skills.getExperience(Skill.MAGIC);
							Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
							Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.MAGIC), initialExp), _c[10]);
						}

						// The teleport is cast on every pass in this mode. The method then waits
						// up to _c[42] (3500 ms) for the animation to return to idle.
						Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
						Time.sleepUntil(() -> isEqual(Players.getLocal().getAnimation(), _c[28]), _c[42]);
					}
				}
			}
		}
	}

	// Fills the table of numeric constants used throughout the class
	private static void initConstants()
	{
		// The size 82 must cover the highest index read, _c[81].
		_c = new int[82];

		_c[0] = 0x0;
		_c[1] = 0x1;
		_c[2] = 0x4b;
		_c[3] = 0x2;
		_c[4] = 0x3;
		_c[5] = 0x1388;
		_c[6] = 0x6;
		_c[7] = 0x4;
		_c[8] = 0x37;
		_c[9] = 0x22e;
		_c[10] = 0x5dc;
		_c[11] = 0x22b;
		_c[12] = 0x9c4;
		_c[13] = 0x22d;
		_c[14] = 0x22a;
		_c[15] = 0x1194;
		_c[16] = 0x233;
		_c[17] = 0x3151;
		_c[18] = 0x1f49;
		_c[19] = 0x5;
		_c[20] = 0x17b;
		_c[21] = 0x19;
		_c[22] = 0x56b;
		_c[23] = 0x22c;
		_c[24] = 0x231;
		_c[25] = 0x3e;
		_c[26] = 0x1f;
		_c[27] = 0x7;
		_c[28] = -0x1;
		_c[29] = 0x25;
		_c[30] = 0x8;
		_c[31] = 0x2d;
		_c[32] = 0x9;
		_c[33] = 0xa;
		_c[34] = 0xb;
		_c[35] = 0xc5a;
		_c[36] = 0xd9f;
		_c[37] = 0xc;
		_c[38] = 0x3f;
		_c[39] = 0xd;
		_c[40] = 0x140;
		_c[41] = 0x212;
		_c[42] = 0xdac;
		_c[43] = 0xe;
		_c[44] = 0xf;
		_c[45] = 0x10;
		_c[46] = 0x11;
		_c[47] = 0x12;
		_c[48] = 0x565;
		_c[49] = 0x13;
		_c[50] = 0x114;
		_c[51] = 0x251;
		_c[52] = 0x1a;
		_c[53] = 0x14;
		_c[54] = 0x15;
		_c[55] = 0xc9;
		_c[56] = 0x16;
		_c[57] = 0x17;
		_c[58] = 0x18;
		_c[59] = 0x3e8;
		_c[60] = 0xaa;
		_c[61] = 0xfa0;
		_c[62] = 0x7d0;
		_c[63] = 0xbb8;
		_c[64] = 0x30d4;
		_c[65] = 0x3c8c;
		_c[66] = 0x78;
		_c[67] = 0x96;
		_c[68] = 0x3a98;
		_c[69] = 0x64;
		_c[70] = 0x2ecc;
		_c[71] = 0x61a8;
		_c[72] = 0x1f47;
		_c[73] = 0x384;
		_c[74] = 0x1b;
		_c[75] = 0x1c;
		_c[76] = 0x1d;
		_c[77] = 0xbce;
		_c[78] = 0xce3;
		_c[79] = 0xbd7;
		_c[80] = 0xce9;
		_c[81] = 0x1e;
	}

	private static String desDecrypt(String data, String key) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
			// The digest is cut to _c[30] (8) bytes, the key length DES requires.
			SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, _c[30]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(_c[3], secretKey);
			byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
			byte[] decrypted = cipher.doFinal(decoded);
			return new String(decrypted, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// Queues every missing item as (item id, amount, price) for the restock
	private static void fillShoppingList() {
		// Below level 55, each missing item is queued at a fixed amount and price. For example,
		// _c[16] is queued as 1000 at 170, and _c[48] as 1 at a random price from 12500 to 15500.
		if (isLess(Skills.getLevel(Skill.MAGIC), _c[8])) {
			if (isZero(Bank.contains(new int[]{_c[16]}) ? 1 : 0)) {
				shoppingList.add(new IntTriple(_c[16], _c[59], _c[60]));
			}

			if (isZero(Bank.contains(new int[]{_c[9]}) ? 1 : 0)) {
				shoppingList.add(new IntTriple(_c[9], _c[61], _c[6]));
			}

			if (isZero(Bank.contains(new int[]{_c[11]}) ? 1 : 0)) {
				shoppingList.add(new IntTriple(_c[11], _c[62], _c[6]));
			}

			if (isZero(Bank.contains(new int[]{_c[13]}) ? 1 : 0)) {
				shoppingList.add(new IntTriple(_c[13], _c[63], _c[6]));
			}

			if (isZero(Bank.contains(new int[]{_c[14]}) ? 1 : 0)) {
				shoppingList.add(new IntTriple(_c[14], _c[5], _c[6]));
			}

			if (isZero(Bank.contains(new int[]{_c[48]}) ? 1 : 0) && isZero(Equipment.contains(new int[]{_c[48]}) ? 1 : 0)) {
				shoppingList.add(new IntTriple(_c[48], _c[1], GameActions.randomBetween(_c[64], _c[65])));
			}
		}

		if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[8])) {
			if (isNonZero(Bank.contains(new int[]{_c[24]}) ? 1 : 0)) {
				// The item is topped up to 3000 (_c[63]). A bank holding 1200 queues 1800 at price
				// 120. The contains and not-contains branches exclude each other, so at most one
				// entry is added per item.
				if (isLess(Bank.getFirst(new int[]{_c[24]}).getQuantity(), _c[63])) {
					shoppingList.add(new IntTriple(_c[24], _c[63] - Bank.getFirst(new int[]{_c[24]}).getQuantity(), _c[66]));
				}
			}

			if (isZero(Bank.contains(new int[]{_c[24]}) ? 1 : 0)) {
				shoppingList.add(new IntTriple(_c[24], _c[63], _c[66]));
			}

			if (isNonZero(Bank.contains(new int[]{_c[25]}) ? 1 : 0)) {
				if (isLess(Bank.getFirst(new int[]{_c[25]}).getQuantity(), _c[63])) {
					shoppingList.add(new IntTriple(_c[25], _c[63] - Bank.getFirst(new int[]{_c[25]}).getQuantity(), _c[67]));
				}
			}

			if (isZero(Bank.contains(new int[]{_c[25]}) ? 1 : 0)) {
				shoppingList.add(new IntTriple(_c[25], _c[63], _c[67]));
			}

			if (isZero(Bank.contains(new int[]{_c[22]}) ? 1 : 0)) {
				if (isZero(Equipment.contains(new int[]{_c[22]}) ? 1 : 0)) {
					shoppingList.add(new IntTriple(_c[22], _c[1], _c[68]));
				}
			}

			if (isNonZero(alchemyMode ? 1 : 0)) {
				if (isNonZero(Bank.contains(new int[]{_c[16]}) ? 1 : 0)) {
					if (isLess(Bank.getFirst(new int[]{_c[16]}).getQuantity(), _c[63])) {
						shoppingList.add(new IntTriple(_c[16], _c[63] - Bank.getFirst(new int[]{_c[16]}).getQuantity(), _c[60]));
					}
				}

				if (isZero(Bank.contains(new int[]{_c[16]}) ? 1 : 0)) {
					shoppingList.add(new IntTriple(_c[16], _c[63], _c[60]));
				}

				if (isNonZero(Bank.contains(new int[]{_c[23]}) ? 1 : 0)) {
					if (isLess(Bank.getFirst(new int[]{_c[23]}).getQuantity(), _c[68])) {
						shoppingList.add(new IntTriple(_c[23], _c[68] - Bank.getFirst(new int[]{_c[23]}).getQuantity(), _c[6]));
					}
				}

				if (isZero(Bank.contains(new int[]{_c[23]}) ? 1 : 0)) {
					shoppingList.add(new IntTriple(_c[23], _c[68], _c[6]));
				}
			}
		}

		// The items from here on are checked at every level, and each is queued only when it is
		// absent from the bank.
		if (isZero(Bank.contains(new int[]{_c[20]}) ? 1 : 0)) {
			shoppingList.add(new IntTriple(_c[20], _c[69], _c[40]));
		}

		// Bank items are matched by lowercase name containing _s[_c[75]], not by id, while the
		// item queued is id _c[70], 5 of them at price 25000.
		if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(_s[_c[75]])) ? 1 : 0)) {
			shoppingList.add(new IntTriple(_c[70], _c[19], _c[71]));
		}

		if (isZero(Bank.contains(new int[]{_c[72]}) ? 1 : 0)) {
			shoppingList.add(new IntTriple(_c[72], _c[33], _c[73]));
		}

		if (isZero(Bank.contains(new int[]{_c[18]}) ? 1 : 0)) {
			shoppingList.add(new IntTriple(_c[18], _c[33], _c[73]));
		}
	}

	/**
	 * Repeats the fighting step of runCycle's lowest band, with its own status strings, and does
	 * no supply or bank checks.
	 */
	public static void returnToTrainingArea() {
		if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
			Dialog.close();
		}

		if (isZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
			AccBuilderShamans.status = _s[_c[43]];
			Movement.walkTo(trainingSpot);
			Time.sleepTicks(_c[1]);
		}

		if (isNonZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
			AccBuilderShamans.status = _s[_c[44]];
			handleCombat();
		}
	}

	@Override
	public boolean isNeeded()
	{
		// The result depends only on the magic level compared with _c[2]. Inventory, bank and
		// restock state play no part.
		if (isAtLeast(Skills.getLevel(Skill.MAGIC), _c[2]))
			return _c[1] != 0;
		return _c[0] != 0;
	}

	private static boolean isNegative(int v) { return v < 0; }

	// Decodes the string table at class load
	private static void initStrings()
	{
		// _s has _c[81] (30) slots, and the indices below are all smaller than 30.
		_s = new String[_c[81]];

		_s[_c[0]] = desDecrypt("", "");
		_s[_c[1]] = desDecrypt("", "");
		_s[_c[3]] = desDecrypt("", "");
		_s[_c[4]] = xorDecode("", "");
		_s[_c[7]] = decryptAes("", "");
		_s[_c[19]] = decryptAes("", "");
		_s[_c[6]] = xorDecode("", "");
		_s[_c[27]] = desDecrypt("", "");
		_s[_c[30]] = decryptAes("", "");
		_s[_c[32]] = desDecrypt("", "");
		_s[_c[33]] = xorDecode("", "");
		_s[_c[34]] = desDecrypt("", "");
		_s[_c[37]] = decryptAes("", "");
		_s[_c[39]] = xorDecode("", "");
		_s[_c[43]] = desDecrypt("", "");
		_s[_c[44]] = xorDecode("", "");
		_s[_c[45]] = decryptAes("", "");
		_s[_c[46]] = xorDecode("", "");
		_s[_c[47]] = desDecrypt("", "");
		_s[_c[49]] = xorDecode("", "");
		_s[_c[53]] = xorDecode("", "");
		_s[_c[54]] = decryptAes("", "");
		_s[_c[56]] = xorDecode("", "");
		_s[_c[57]] = xorDecode("", "");
		_s[_c[58]] = xorDecode("", "");
		_s[_c[21]] = decryptAes("", "");
		_s[_c[52]] = decryptAes("", "");
		_s[_c[74]] = decryptAes("", "");
		_s[_c[75]] = desDecrypt("", "");
		_s[_c[76]] = decryptAes("", "");
	}

	private static void handleCombat() {
		// Eat when health drops below 30 percent
		if (isNegative(compareDoubles(GameActions.getHitpointsPercent(), 30.0))) {
			if (isNonZero(Inventory.contains(new int[]{_c[20]}) ? 1 : 0)) {
				Inventory.getFirst(new int[]{_c[20]}).interact(_s[_c[45]]);
				Time.sleepTicks(_c[1]);
			}
		}

		// New targets are picked only when the player is not already interacting, so an ongoing
		// fight is not interrupted.
		if (isNull(Players.getLocal().getInteracting())) {
			NPC nearest = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(_s[_c[76]]) ? 1 : 0)
					&& isZero(npc.isDead() ? 1 : 0));
			List<NPC> attackers = NPCs.getAll(_s[_c[46]], _s[_c[47]])
					.stream().filter(npc -> isSame(npc.getInteracting(), Players.getLocal()))
					.collect(Collectors.toList());

			// Autocast is fixed before attacking, and only while _c[48] is equipped.
			if (isNonZero(Equipment.contains(new int[]{_c[48]}) ? 1 : 0) && isZero(isAutocastSet() ? 1 : 0)) {
				selectAutocastSpell();
			}
			if (isNotNull(nearest) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
				nearest.interact(_s[_c[49]]);
				Time.sleepTicks(_c[4]);
			}
		}
	}

	private static boolean isNotNull(Object o) { return o != null; }

	@Override
	public String getName()
	{
		// The task name comes from the string table, so it is null if that entry failed to decode.
		return _s[_c[74]];
	}

	private static boolean isGreater(int a, int b) { return a > b; }

	private static boolean isAtLeast(int a, int b) { return a >= b; }

	@Override
	public boolean isDone()
	{
		// Always false, so the task never reports itself finished.
		return _c[0] != 0;
	}
}
