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
import net.unethicalite.api.magic.SpellBook.Standard;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class MagicBankAlchemyScript implements SetupTask {

	public static boolean highAlchEnabled;
	private static String[] stringTable;
	private static int[] intTable;
	// set while the missing items of bankPlan still have to be bought
	public static boolean running;

	static {
		initIntTable();
		initStringTable();
		highAlchEnabled = intTable[0] != 0;
		bankPlan = new ArrayList<>();
		trainingArea = new WorldArea(intTable[76], intTable[77], intTable[52], intTable[42], intTable[0]);
		trainingSpot = new WorldPoint(intTable[78], intTable[79], intTable[0]);
		walkTarget = null;
	}

	// checks whether the inventory holds everything needed for the current magic level
	private static boolean hasInventorySupplies() {
		if (lessThan(Skills.getLevel(Skill.MAGIC), intTable[20])) {
			if (isTrue(Inventory.contains(intTable[8]) ? 1 : 0) && isTrue(Inventory.contains(intTable[12]) ? 1 : 0) && isTrue(Inventory.contains(intTable[10]) ? 1 : 0) && isTrue(Inventory.contains(intTable[13]) ? 1 : 0) && isTrue(Inventory.contains(intTable[19]) ? 1 : 0)) {
				if (isFalse(Inventory.contains(intTable[47]) ? 1 : 0) && isFalse(Equipment.contains(intTable[47]) ? 1 : 0)) {
					return intTable[0] != 0;
				} else {
					return intTable[1] != 0;
				}
			} else {
				return intTable[0] != 0;
			}
		} else if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[20]) && lessThan(Skills.getLevel(Skill.MAGIC), intTable[2])) {
			if (isTrue(Inventory.contains(intTable[12]) ? 1 : 0) && isTrue(Inventory.contains(intTable[10]) ? 1 : 0) && isTrue(Inventory.contains(intTable[13]) ? 1 : 0) && isTrue(Inventory.contains(intTable[15]) ? 1 : 0)) {
				if (isFalse(Inventory.contains(intTable[47]) ? 1 : 0) && isFalse(Equipment.contains(intTable[47]) ? 1 : 0)) {
					return intTable[0] != 0;
				} else {
					return intTable[1] != 0;
				}
			} else {
				return intTable[0] != 0;
			}
		} else if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[2]) && isFalse(highAlchEnabled ? 1 : 0)) {
			if (isFalse(Inventory.contains(intTable[21]) ? 1 : 0) && isFalse(Equipment.contains(intTable[21]) ? 1 : 0)) {
				return intTable[0] != 0;
			}
			if (isTrue(Inventory.contains(intTable[23]) ? 1 : 0) && isTrue(Inventory.contains(intTable[37]) ? 1 : 0)) {
				return intTable[1] != 0;
			} else {
				return intTable[0] != 0;
			}
		} else if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[2]) && isTrue(highAlchEnabled ? 1 : 0)) {
			if (isFalse(Inventory.contains(intTable[21]) ? 1 : 0) && isFalse(Equipment.contains(intTable[21]) ? 1 : 0)) {
				return intTable[0] != 0;
			}
			if (isTrue(Inventory.contains(intTable[15]) ? 1 : 0) && isTrue(Inventory.contains(intTable[22]) ? 1 : 0) && greaterOrEqual(Inventory.getFirst(intTable[22]).getQuantity(), intTable[18]) && isTrue(Inventory.contains(intTable[23]) ? 1 : 0) && isTrue(Inventory.contains(intTable[37]) ? 1 : 0)) {
				return intTable[1] != 0;
			} else {
				return intTable[0] != 0;
			}
		}
		return intTable[0] != 0;
	}

	// same checks as hasInventorySupplies, but against the bank contents
	private static boolean hasBankSupplies() {
		if (lessThan(Skills.getLevel(Skill.MAGIC), intTable[20])) {
			if (isTrue(Bank.contains(intTable[8]) ? 1 : 0) && isTrue(Bank.contains(intTable[12]) ? 1 : 0) && isTrue(Bank.contains(intTable[10]) ? 1 : 0) && isTrue(Bank.contains(intTable[13]) ? 1 : 0) && isTrue(Bank.contains(intTable[19]) ? 1 : 0)) {
				if (isFalse(Bank.contains(intTable[47]) ? 1 : 0) && isFalse(Equipment.contains(intTable[47]) ? 1 : 0)) {
					return intTable[0] != 0;
				} else {
					return intTable[1] != 0;
				}
			} else {
				return intTable[0] != 0;
			}
		} else if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[20]) && lessThan(Skills.getLevel(Skill.MAGIC), intTable[2])) {
			if (isTrue(Bank.contains(intTable[12]) ? 1 : 0) && isTrue(Bank.contains(intTable[10]) ? 1 : 0) && isTrue(Bank.contains(intTable[13]) ? 1 : 0) && isTrue(Bank.contains(intTable[15]) ? 1 : 0)) {
				if (isFalse(Bank.contains(intTable[47]) ? 1 : 0) && isFalse(Equipment.contains(intTable[47]) ? 1 : 0)) {
					return intTable[0] != 0;
				} else {
					return intTable[1] != 0;
				}
			} else {
				return intTable[0] != 0;
			}
		} else if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[2]) && isFalse(highAlchEnabled ? 1 : 0)) {
			if (isFalse(Bank.contains(intTable[21]) ? 1 : 0) && isFalse(Equipment.contains(intTable[21]) ? 1 : 0)) {
				return intTable[0] != 0;
			}
			if (isTrue(Bank.contains(intTable[23]) ? 1 : 0) && isTrue(Bank.contains(intTable[24]) ? 1 : 0)) {
				return intTable[1] != 0;
			} else {
				return intTable[0] != 0;
			}
		} else if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[2]) && isTrue(highAlchEnabled ? 1 : 0)) {
			if (isFalse(Bank.contains(intTable[21]) ? 1 : 0) && isFalse(Equipment.contains(intTable[21]) ? 1 : 0)) {
				return intTable[0] != 0;
			}
			if (isTrue(Bank.contains(intTable[15]) ? 1 : 0) && isTrue(Bank.contains(intTable[22]) ? 1 : 0) && greaterOrEqual(Bank.getFirst(intTable[22]).getQuantity(), intTable[18]) && isTrue(Bank.contains(intTable[23]) ? 1 : 0) && isTrue(Bank.contains(intTable[24]) ? 1 : 0)) {
				return intTable[1] != 0;
			} else {
				return intTable[0] != 0;
			}
		}
		return intTable[0] != 0;
	}

	@Override
	public boolean isNeeded() {
		if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[2])) {
			return intTable[1] != 0;
		} else {
			return intTable[0] != 0;
		}
	}

	private static String decodeXor(String input, String key) {
		input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder output = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = intTable[0];
		for (char encryptedChar : input.toCharArray()) {
			output.append((char) (encryptedChar ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}
		return String.valueOf(output);
	}

	@Override
	public boolean isDone() {
		return intTable[0] != 0;
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	private static boolean greaterOrEqual(int a, int b) {
		return a >= b;
	}

	private static boolean equalsValue(int a, int b) {
		return a == b;
	}

	@Override
	public String getName() {
		return stringTable[intTable[73]];
	}

	private static void fightNearbyNpcs() {
		if (isNegative(compareDoubles(GameActions.getHitpointsPercent(), 30.0))) {
			if (isTrue(Inventory.contains(intTable[19]) ? 1 : 0)) {
				Inventory.getFirst(intTable[19]).interact(stringTable[intTable[44]]);
				Time.sleepTicks(intTable[1]);
			}
		}
		if (isNull(Players.getLocal().getInteracting())) {
			NPC nearest = NPCs.getNearest(npc -> npc.getName().contains(stringTable[intTable[75]]) && !npc.isDead());
			List<NPC> targets = NPCs.getAll(stringTable[intTable[45]], stringTable[intTable[46]])
					.stream()
					.filter(npc -> isSameObject(npc.getInteracting(), Players.getLocal()))
					.collect(Collectors.toList());
			if (isTrue(Equipment.contains(intTable[47]) ? 1 : 0) && isFalse(isSpellAutocastSet() ? 1 : 0)) {
				selectAutocastSpell();
			}
			if (isNotNull(nearest) && isFalse(Players.getLocal().isMoving() ? 1 : 0)) {
				nearest.interact(stringTable[intTable[48]]);
				Time.sleepTicks(intTable[4]);
			}
		}
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean greaterThan(int a, int b) {
		return a > b;
	}

	private static String decryptAes(String data, String secret) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			SecretKeySpec secretKeySpec = new SecretKeySpec(sha.digest(secret.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(intTable[3], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static boolean isTrue(int value) {
		return value != 0;
	}

	// compares the autocast varbit with the spell expected for the current magic level
	public static boolean isSpellAutocastSet() {
		if (equalsValue(Vars.getBit(intTable[49]), intTable[1]) && lessThan(Skills.getLevel(Skill.MAGIC), intTable[18])) {
			return intTable[1] != 0;
		} else if (equalsValue(Vars.getBit(intTable[49]), intTable[3]) && lessThan(Skills.getLevel(Skill.MAGIC), intTable[31]) && greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[18])) {
			return intTable[1] != 0;
		} else if (equalsValue(Vars.getBit(intTable[49]), intTable[4]) && greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[31]) && lessThan(Skills.getLevel(Skill.MAGIC), intTable[38])) {
			return intTable[1] != 0;
		} else if (equalsValue(Vars.getBit(intTable[49]), intTable[4]) && greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[31]) && isFalse(Inventory.contains(intTable[13]) ? 1 : 0)) {
			return intTable[1] != 0;
		} else if (equalsValue(Vars.getBit(intTable[49]), intTable[7]) && greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[38]) && isTrue(Inventory.contains(intTable[13]) ? 1 : 0)) {
			return intTable[1] != 0;
		}
		return intTable[0] != 0;
	}

	private static boolean isFalse(int value) {
		return value == 0;
	}

	public static void selectAutocastSpell() {
		if (isNotNull(Widgets.get(intTable[50], intTable[51]))) {
			AccBuilderShamans.status = stringTable[intTable[52]];
			Widgets.get(intTable[50], intTable[51]).interact(stringTable[intTable[53]]);
			Time.sleepTicks(intTable[7]);
		}
		if (isNull(Widgets.get(intTable[50], intTable[51])) && isFalse(Widgets.get(intTable[54]).isEmpty() ? 1 : 0)) {
			Time.sleepTicks(intTable[1]);
			if (lessThan(Skills.getLevel(Skill.MAGIC), intTable[18])) {
				Widgets.get(intTable[54], intTable[1]).getChild(intTable[1]).interact(stringTable[intTable[55]]);
			}
			if (lessThan(Skills.getLevel(Skill.MAGIC), intTable[31]) && greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[18])) {
				Widgets.get(intTable[54], intTable[1]).getChild(intTable[3]).interact(stringTable[intTable[56]]);
			}
			if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[31]) && lessThan(Skills.getLevel(Skill.MAGIC), intTable[38])) {
				Widgets.get(intTable[54], intTable[1]).getChild(intTable[4]).interact(stringTable[intTable[57]]);
			}
			if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[31]) && isFalse(Inventory.contains(intTable[13]) ? 1 : 0)) {
				Widgets.get(intTable[54], intTable[1]).getChild(intTable[4]).interact(stringTable[intTable[20]]);
			}
			if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[38]) && isTrue(Inventory.contains(intTable[13]) ? 1 : 0)) {
				Widgets.get(intTable[54], intTable[1]).getChild(intTable[7]).interact(stringTable[intTable[51]]);
			}
			Time.sleepTicks(intTable[1]);
		}
	}

	static WorldPoint trainingSpot;
	static WorldArea trainingArea;

	static WorldPoint walkTarget;

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	public static List<IntTriple> bankPlan;

	public static void runLoop() {
		if (isTrue(running ? 1 : 0)) {
			AccBuilderShamans.status = stringTable[intTable[0]];
			GeOfferAutomation.processOffers(bankPlan);
			if (lessThan(bankPlan.size(), intTable[1])) {
				System.out.println(stringTable[intTable[1]]);
				running = intTable[0] != 0;
			}
		}
		if (isFalse(running ? 1 : 0) && lessThan(Skills.getLevel(Skill.MAGIC), intTable[2])) {
			if (isFalse(hasInventorySupplies() ? 1 : 0)) {
				BankLocation bank = BankLocation.getNearest();
				if (isNotNull(bank) && isFalse(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					AccBuilderShamans.status = stringTable[intTable[3]];
					BankTravel.walkToBank(bank);
				}
				if (isNotNull(bank) && isTrue(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					AccBuilderShamans.status = stringTable[intTable[4]];
					if (isFalse(Bank.isOpen() ? 1 : 0)) {
						BankTravel.openBank();
						Time.sleepUntil(() -> Bank.isOpen(), intTable[5]);
						Time.sleepTicks(intTable[6]);
					}
					if (isTrue(Bank.isOpen() ? 1 : 0)) {
						if (isPositive(Inventory.getAll().size())) {
							Bank.depositInventory();
							Time.sleepTicks(intTable[7]);
						}
						while (lessThan(Skills.getLevel(Skill.MAGIC), intTable[2]) && isFalse(BankRoutine.hasRequiredEquipment() ? 1 : 0)) {
							BankRoutine.runBankRoutine();
							Time.sleepTicks(intTable[1]);
						}
						if (isFalse(hasBankSupplies() ? 1 : 0)) {
							buildPurchasePlan();
							System.out.println(stringTable[intTable[7]]);
							running = intTable[1] != 0;
							return;
						}
						if (lessThan(Skills.getLevel(Skill.MAGIC), intTable[2])) {
							if (isTrue(Bank.contains(intTable[8]) ? 1 : 0) && lessThan(Inventory.getCount(intTable[8]), intTable[1])) {
								Bank.withdraw(intTable[8], intTable[9], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(intTable[1]);
								Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[8])), intTable[5]);
							}
							if (isTrue(Bank.contains(intTable[10]) ? 1 : 0) && lessThan(Inventory.getCount(intTable[10]), intTable[1])) {
								Bank.withdraw(intTable[10], intTable[11], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(intTable[1]);
								Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[10])), intTable[5]);
							}
							if (isTrue(Bank.contains(intTable[12]) ? 1 : 0) && lessThan(Inventory.getCount(intTable[12]), intTable[1])) {
								Bank.withdraw(intTable[12], intTable[11], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(intTable[1]);
								Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[12])), intTable[5]);
							}
							if (isTrue(Bank.contains(intTable[13]) ? 1 : 0) && lessThan(Inventory.getCount(intTable[13]), intTable[1])) {
								Bank.withdraw(intTable[13], intTable[14], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(intTable[1]);
								Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[13])), intTable[5]);
							}
							if (isTrue(Bank.contains(intTable[15]) ? 1 : 0) && lessThan(Inventory.getCount(intTable[15]), intTable[1])) {
								Bank.withdraw(intTable[15], intTable[9], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(intTable[1]);
								Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[15])), intTable[5]);
							}
							if (isTrue(Bank.contains(intTable[16]) ? 1 : 0) && isFalse(Inventory.contains(intTable[16]) ? 1 : 0)) {
								Bank.withdraw(intTable[16], intTable[1], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(intTable[1]);
								Time.sleepUntil(() -> Inventory.contains(intTable[16]), intTable[5]);
							}
							Bank.withdraw(intTable[17], intTable[18], Bank.WithdrawMode.DEFAULT);
							if (isTrue(Bank.contains(intTable[19]) ? 1 : 0) && lessThan(Inventory.getCount(intTable[19]), intTable[1]) && lessThan(Skills.getLevel(Skill.MAGIC), intTable[20])) {
								Bank.withdrawAll(intTable[19], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(intTable[1]);
								Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[19])), intTable[5]);
							}
						}
						if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[2])) {
							if (isFalse(Equipment.contains(intTable[21]) ? 1 : 0)) {
								Bank.withdraw(intTable[21], intTable[1], Bank.WithdrawMode.ITEM);
								Time.sleepTicks(intTable[1]);
							}
							if (isTrue(highAlchEnabled ? 1 : 0)) {
								Bank.withdrawAll(intTable[22], Bank.WithdrawMode.ITEM);
								Time.sleepTicks(intTable[1]);
								Bank.withdrawAll(intTable[15], Bank.WithdrawMode.ITEM);
								Time.sleepTicks(intTable[1]);
							}
							Time.sleepTicks(intTable[4]);
							Bank.withdrawAll(intTable[23], Bank.WithdrawMode.ITEM);
							Time.sleepTicks(intTable[1]);
							Bank.withdrawAll(intTable[24], Bank.WithdrawMode.NOTED);
							Time.sleepTicks(intTable[1]);
						}
					}
				}
			}
			if (isTrue(hasInventorySupplies() ? 1 : 0)) {
				if (isTrue(Dialog.isOpen() ? 1 : 0)) {
					Dialog.close();
				}
				if (lessThan(Skills.getLevel(Skill.MAGIC), intTable[20])) {
					if (isFalse(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
						AccBuilderShamans.status = stringTable[intTable[18]];
						Movement.walkTo(trainingSpot);
						Time.sleepTicks(intTable[1]);
					}
					if (isTrue(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
						AccBuilderShamans.status = stringTable[intTable[6]];
						fightNearbyNpcs();
					}
				}
				if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[20]) && lessThan(Skills.getLevel(Skill.MAGIC), intTable[25])) {
					AccBuilderShamans.status = stringTable[intTable[26]];
					if (equalsValue(Players.getLocal().getAnimation(), intTable[27])) {
						Magic.cast(Standard.VARROCK_TELEPORT);
						Time.sleepTicks(intTable[1]);
					}
				}
				if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[25]) && lessThan(Skills.getLevel(Skill.MAGIC), intTable[28])) {
					AccBuilderShamans.status = stringTable[intTable[29]];
					if (equalsValue(Players.getLocal().getAnimation(), intTable[27])) {
						Magic.cast(Standard.LUMBRIDGE_TELEPORT);
						Time.sleepTicks(intTable[1]);
					}
				}
				if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[28]) && lessThan(Skills.getLevel(Skill.MAGIC), intTable[30])) {
					AccBuilderShamans.status = stringTable[intTable[31]];
					if (equalsValue(Players.getLocal().getAnimation(), intTable[27])) {
						Magic.cast(Standard.FALADOR_TELEPORT);
						Time.sleepTicks(intTable[1]);
					}
				}
				if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[30]) && lessThan(Skills.getLevel(Skill.MAGIC), intTable[2])) {
					AccBuilderShamans.status = stringTable[intTable[32]];
					if (equalsValue(Players.getLocal().getAnimation(), intTable[27])) {
						Magic.cast(Standard.CAMELOT_TELEPORT);
						Time.sleepTicks(intTable[1]);
					}
				}
				if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[2])) {
					AccBuilderShamans.status = stringTable[intTable[33]];
					if (isNull(walkTarget)) {
						walkTarget = new WorldPoint(intTable[34] + GameActions.randomBetween(intTable[1], intTable[7]), intTable[35], intTable[0]);
					}
					if (isTrue(Inventory.contains(intTable[21]) ? 1 : 0) && isFalse(Equipment.contains(intTable[21]) ? 1 : 0)) {
						Inventory.getFirst(intTable[21]).interact(stringTable[intTable[36]]);
						Time.sleepTicks(intTable[1]);
					}
					if (isTrue(GrandExchange.isOpen() ? 1 : 0)) {
						GeOfferAutomation.closeExchange();
					}
					Item natureRunes = Inventory.getFirst(intTable[23]);
					Item alchItem = Inventory.getFirst(intTable[37]);
					if (isFalse(highAlchEnabled ? 1 : 0) && isNotNull(walkTarget)) {
						if (isFalse(Players.getLocal().getWorldLocation().equals(walkTarget) ? 1 : 0)) {
							AccBuilderShamans.status = stringTable[intTable[38]];
							Movement.walkTo(walkTarget);
							Time.sleepTicks(intTable[1]);
						}
						if (isTrue(Players.getLocal().getWorldLocation().equals(walkTarget) ? 1 : 0) && isNotNull(natureRunes) && isNotNull(alchItem)) {
							int xp = Skills.getExperience(Skill.MAGIC);
							Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, alchItem);
							Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), xp), intTable[9]);
							Time.sleep(GameActions.randomBetween(intTable[39], intTable[40]));
						}
					}
					if (isTrue(highAlchEnabled ? 1 : 0)) {
						if (isNotNull(natureRunes) && isNotNull(alchItem) && equalsValue(Players.getLocal().getAnimation(), intTable[27])) {
							int xp = Skills.getExperience(Skill.MAGIC);
							Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, alchItem);
							Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), xp), intTable[9]);
						}
						Magic.cast(Standard.CAMELOT_TELEPORT);
						Time.sleepUntil(() -> equalsValue(Players.getLocal().getAnimation(), intTable[27]), intTable[41]);
					}
				}
			}
		}
	}

	public static void returnToTrainingArea() {
		if (isTrue(Dialog.isOpen() ? 1 : 0)) {
			Dialog.close();
		}
		if (isFalse(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
			AccBuilderShamans.status = stringTable[intTable[42]];
			Movement.walkTo(trainingSpot);
			Time.sleepTicks(intTable[1]);
		}
		if (isTrue(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
			AccBuilderShamans.status = stringTable[intTable[43]];
			fightNearbyNpcs();
		}
	}

	// collects the items missing from the bank so they can be bought
	private static void buildPurchasePlan() {
		if (lessThan(Skills.getLevel(Skill.MAGIC), intTable[2])) {
			if (isFalse(Bank.contains(intTable[15]) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intTable[15], intTable[58], intTable[59]));
			}
			if (isFalse(Bank.contains(intTable[8]) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intTable[8], intTable[60], intTable[6]));
			}
			if (isFalse(Bank.contains(intTable[10]) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intTable[10], intTable[61], intTable[6]));
			}
			if (isFalse(Bank.contains(intTable[12]) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intTable[12], intTable[62], intTable[6]));
			}
			if (isFalse(Bank.contains(intTable[13]) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intTable[13], intTable[5], intTable[6]));
			}
			if (isFalse(Bank.contains(intTable[47]) ? 1 : 0) && isFalse(Equipment.contains(intTable[47]) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intTable[47], intTable[1], GameActions.randomBetween(intTable[63], intTable[64])));
			}
		}
		if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), intTable[2])) {
			if (isTrue(Bank.contains(intTable[23]) ? 1 : 0) && lessThan(Bank.getFirst(intTable[23]).getQuantity(), intTable[62])) {
				bankPlan.add(new IntTriple(intTable[23], intTable[62] - Bank.getFirst(intTable[23]).getQuantity(), intTable[65]));
			}
			if (isFalse(Bank.contains(intTable[23]) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intTable[23], intTable[62], intTable[65]));
			}
			if (isTrue(Bank.contains(intTable[24]) ? 1 : 0) && lessThan(Bank.getFirst(intTable[24]).getQuantity(), intTable[62])) {
				bankPlan.add(new IntTriple(intTable[24], intTable[62] - Bank.getFirst(intTable[24]).getQuantity(), intTable[66]));
			}
			if (isFalse(Bank.contains(intTable[24]) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intTable[24], intTable[62], intTable[66]));
			}
			if (isFalse(Bank.contains(intTable[21]) ? 1 : 0) && isFalse(Equipment.contains(intTable[21]) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intTable[21], intTable[1], intTable[67]));
			}
			if (isTrue(highAlchEnabled ? 1 : 0)) {
				if (isTrue(Bank.contains(intTable[15]) ? 1 : 0) && lessThan(Bank.getFirst(intTable[15]).getQuantity(), intTable[62])) {
					bankPlan.add(new IntTriple(intTable[15], intTable[62] - Bank.getFirst(intTable[15]).getQuantity(), intTable[59]));
				}
				if (isFalse(Bank.contains(intTable[15]) ? 1 : 0)) {
					bankPlan.add(new IntTriple(intTable[15], intTable[62], intTable[59]));
				}
				if (isTrue(Bank.contains(intTable[22]) ? 1 : 0) && lessThan(Bank.getFirst(intTable[22]).getQuantity(), intTable[67])) {
					bankPlan.add(new IntTriple(intTable[22], intTable[67] - Bank.getFirst(intTable[22]).getQuantity(), intTable[6]));
				}
				if (isFalse(Bank.contains(intTable[22]) ? 1 : 0)) {
					bankPlan.add(new IntTriple(intTable[22], intTable[67], intTable[6]));
				}
			}
		}
		if (isFalse(Bank.contains(intTable[19]) ? 1 : 0)) {
			bankPlan.add(new IntTriple(intTable[19], intTable[68], intTable[39]));
		}
		if (isFalse(Bank.contains((Item item) -> item.getName().toLowerCase().contains(stringTable[intTable[74]])) ? 1 : 0)) {
			bankPlan.add(new IntTriple(intTable[69], intTable[18], intTable[70]));
		}
		if (isFalse(Bank.contains(intTable[71]) ? 1 : 0)) {
			bankPlan.add(new IntTriple(intTable[71], intTable[32], intTable[72]));
		}
		if (isFalse(Bank.contains(intTable[17]) ? 1 : 0)) {
			bankPlan.add(new IntTriple(intTable[17], intTable[32], intTable[72]));
		}
	}

	private static int compareDoubles(double a, double b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static void initStringTable() {
		stringTable = new String[intTable[80]];
		stringTable[intTable[0]] = decryptDes("", "");
		stringTable[intTable[1]] = decryptAes("", "");
		stringTable[intTable[3]] = decodeXor("", "");
		stringTable[intTable[4]] = decryptDes("", "");
		stringTable[intTable[7]] = decryptAes("", "");
		stringTable[intTable[18]] = decryptAes("", "");
		stringTable[intTable[6]] = decodeXor("", "");
		stringTable[intTable[26]] = decryptAes("", "");
		stringTable[intTable[29]] = decodeXor("", "");
		stringTable[intTable[31]] = decryptAes("", "");
		stringTable[intTable[32]] = decryptDes("", "");
		stringTable[intTable[33]] = decryptAes("", "");
		stringTable[intTable[36]] = decodeXor("", "");
		stringTable[intTable[38]] = decryptAes("", "");
		stringTable[intTable[42]] = decryptDes("", "");
		stringTable[intTable[43]] = decryptDes("", "");
		stringTable[intTable[44]] = decodeXor("", "");
		stringTable[intTable[45]] = decodeXor("", "");
		stringTable[intTable[46]] = decodeXor("", "");
		stringTable[intTable[48]] = decodeXor("", "");
		stringTable[intTable[52]] = decodeXor("", "");
		stringTable[intTable[53]] = decryptAes("", "");
		stringTable[intTable[55]] = decryptDes("", "");
		stringTable[intTable[56]] = decodeXor("", "");
		stringTable[intTable[57]] = decodeXor("", "");
		stringTable[intTable[20]] = decryptAes("", "");
		stringTable[intTable[51]] = decodeXor("", "");
		stringTable[intTable[73]] = decryptAes("", "");
		stringTable[intTable[74]] = decodeXor("", "");
		stringTable[intTable[75]] = decryptDes("", "");
	}

	private static String decryptDes(String data, String secret) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] key = Arrays.copyOf(sha.digest(secret.getBytes(StandardCharsets.UTF_8)), intTable[29]);
			SecretKeySpec secretKeySpec = new SecretKeySpec(key, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(intTable[3], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	@Override
	public int execute() {
		try {
			runLoop();
		} catch (Exception e) {
			return intTable[68];
		}
		return intTable[68];
	}

	private static boolean isSameObject(Object a, Object b) {
		return a == b;
	}

	// constant table, values are computed from obfuscated expressions
	private static void initIntTable() {
		intTable = new int[81];
		intTable[0] = (105 + 73 - 74 + 66 ^ 66 + 101 - 135 + 116) & (0x2f ^ 0x24 ^ (0xa6 ^ 0x93) ^ -" ".length());
		intTable[1] = " ".length();
		intTable[2] = 0x83 ^ 0xb4;
		intTable[3] = "  ".length();
		intTable[4] = "   ".length();
		intTable[5] = -(~0x13a8 & 0x7bff) & (~0x421 & 0x7fff);
		intTable[6] = 0x53 ^ 0x55;
		intTable[7] = 0x32 ^ 0x7e ^ (0xc9 ^ 0x81);
		intTable[8] = -(~0xa8c & 0x1ece) & (~0x890 & 0x1eff);
		intTable[9] = ~0x3803 & 0x3ddf;
		intTable[10] = -(~0x4a82 & 0x5bd7) & (~0x4400 & 0x577f);
		intTable[11] = ~0x220 & 0xbe4;
		intTable[12] = -(~0x222e & 0x7b7f) & (~0x2402 & 0x7f7f);
		intTable[13] = -(~0x2711 & 0x7fd7) & (~0x2110 & 0x7bff);
		intTable[14] = ~0x4a08 & 0x5b9c;
		intTable[15] = ~0x25cc & 0x27ff;
		intTable[16] = -(~0x7152 & 0x7ddb) & (~0x4006 & 0x7ddf);
		intTable[17] = ~0x40a4 & 0x5fed;
		intTable[18] = 0x29 ^ 0x2c;
		intTable[19] = ~0x2680 & 0x27fb;
		intTable[20] = 62 + 22 - 42 + 93 ^ 98 + 112 - 166 + 114;
		intTable[21] = ~0x1800 & 0x1d6b;
		intTable[22] = ~0x38d3 & 0x3aff;
		intTable[23] = ~0x6182 & 0x63b3;
		intTable[24] = 0x87 ^ 0xb9;
		intTable[25] = 0x5c ^ 0x4a ^ (0x32 ^ 0x3b);
		intTable[26] = 5 + 56 - -32 + 35 ^ 117 + 49 - 129 + 98;
		intTable[27] = -" ".length();
		intTable[28] = 0x5c ^ 0x79;
		intTable[29] = 56 + 98 - 151 + 167 ^ 39 + 93 - -6 + 24;
		intTable[30] = 0x45 ^ 0x3b ^ (0xc ^ 0x5f);
		intTable[31] = 0x40 ^ 0x49;
		intTable[32] = 7 ^ 0x72 ^ 60 + 106 - 40 + 1;
		intTable[33] = 46 + 147 - 103 + 70 ^ 87 + 16 - 19 + 87;
		intTable[34] = ~0x32a4 & 0x3efe;
		intTable[35] = -(~0x2920 & 0x7b61) & (~0x20 & 0x5fff);
		intTable[36] = 0x18 ^ 0x14;
		intTable[37] = 0x9f ^ 0xa2 ^ "  ".length();
		intTable[38] = 0x3f ^ 0x70 ^ (0xee ^ 0xac);
		intTable[39] = ~0x5603 & 0x5743;
		intTable[40] = ~0x1c85 & 0x1e97;
		intTable[41] = -(~0x6536 & 0x7537) & (~0x4053 & 0x5dff);
		intTable[42] = 0x5b ^ 0x55;
		intTable[43] = 0xa0 ^ 0xaf;
		intTable[44] = 0xee ^ 0xae ^ (0xcf ^ 0x9f);
		intTable[45] = 11 + 138 - 145 + 148 ^ 90 + 25 - 70 + 92;
		intTable[46] = 0xab ^ 0xb4 ^ (0xbe ^ 0xb3);
		intTable[47] = -(~0x464 & 0x4ee5) & (~0x2000 & 0x6fe5);
		intTable[48] = 0x10 ^ 3;
		intTable[49] = -(~0x94 & 0x7ebd) & (~0x82 & 0x7fbe);
		intTable[50] = ~0x6086 & 0x62d7;
		intTable[51] = 0x66 ^ 0x7c;
		intTable[52] = 0x88 ^ 0x9c;
		intTable[53] = 0x8f ^ 0x9a;
		intTable[54] = 136 + 184 - 156 + 37;
		intTable[55] = 0x42 ^ 0x54;
		intTable[56] = 0xc0 ^ 0xb9 ^ (0x60 ^ 0xe);
		intTable[57] = 0xcb ^ 0xbe ^ (0x5f ^ 0x32);
		intTable[58] = ~0x1017 & 0x13ff;
		intTable[59] = 1 + 40 - 18 + 147;
		intTable[60] = ~0x7041 & 0x7fe1;
		intTable[61] = ~0x4808 & 0x4fd8;
		intTable[62] = ~0x3441 & 0x3ff9;
		intTable[63] = ~0x30a & 0x33de;
		intTable[64] = -(~0x1ca9 & 0x1eed) & (~0x130 & 0x3fff);
		intTable[65] = 0x1b ^ 0x63;
		intTable[66] = 21 + 22 - -71 + 36;
		intTable[67] = -(~0x1d0 & 0x45f6) & (~0x142 & 0x7fff);
		intTable[68] = 0x51 ^ 0x35;
		intTable[69] = ~0x132 & 0x2ffe;
		intTable[70] = -(~0x608a & 0x7edf) & (~2 & 0x7ffe);
		intTable[71] = -(~0x1574 & 0x3575) & (~0x88 & 0x3fcf);
		intTable[72] = -(~0x298c & 0x3dff) & (~0 & 0x17f6);
		intTable[73] = 0x5a ^ 0x41;
		intTable[74] = 0xd8 ^ 0xc4;
		intTable[75] = 0x62 ^ 0x35 ^ (0x1b ^ 0x51);
		intTable[76] = -(~0xaa5 & 0x7ea7) & (~0x10 & 0x7fdf);
		intTable[77] = -(~0x540 & 0x174d) & (~0x2110 & 0x3fff);
		intTable[78] = ~0x5020 & 0x5bf7;
		intTable[79] = ~0x1110 & 0x1df9;
		intTable[80] = 0x24 ^ 0x3a;
	}
}
