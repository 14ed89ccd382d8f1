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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankingFishingTask implements SetupTask {

	private static int[] constants;
	private static String[] strings;

	static {
		initConstants();
		initStrings();
	}

	// Lookup table for the numeric constants used throughout this class
	private static void initConstants() {
		constants = new int[0x65];
		constants[0x0] = 0;
		constants[0x1] = 1;
		constants[0x2] = 2;
		constants[0x3] = 3;
		constants[0x4] = 5000;
		constants[0x5] = 4;
		constants[0x6] = 303;
		constants[0x7] = 5;
		constants[0x8] = 307;
		constants[0x9] = 6;
		constants[0xa] = 309;
		constants[0xb] = 7;
		constants[0xc] = 314;
		constants[0xd] = 8;
		constants[0xe] = 313;
		constants[0xf] = 9;
		constants[0x10] = 10;
		constants[0x11] = 11;
		constants[0x12] = 12;
		constants[0x13] = 13;
		constants[0x14] = 14;
		constants[0x15] = 100000;
		constants[0x16] = 15;
		constants[0x17] = 1000;
		constants[0x18] = 8008;
		constants[0x19] = 16;
		constants[0x1a] = 17;
		constants[0x1b] = 20;
		constants[0x1c] = 18;
		constants[0x1d] = 19;
		constants[0x1e] = -1;
		constants[0x1f] = 1544;
		constants[0x20] = 21;
		constants[0x21] = 22;
		constants[0x22] = 23;
		constants[0x23] = 24;
		constants[0x24] = 25;
		constants[0x25] = 26;
		constants[0x26] = 27;
		constants[0x27] = 28;
		constants[0x28] = 29;
		constants[0x29] = 30;
		constants[0x2a] = 31;
		constants[0x2b] = 32;
		constants[0x2c] = 33;
		constants[0x2d] = 34;
		constants[0x2e] = 35;
		constants[0x2f] = 36;
		constants[0x30] = 37;
		constants[0x31] = 38;
		constants[0x32] = 321;
		constants[0x33] = 2535;
		constants[0x34] = 3573;
		constants[0x35] = 39;
		constants[0x36] = 40;
		constants[0x37] = 41;
		constants[0x38] = 42;
		constants[0x39] = 43;
		constants[0x3a] = 44;
		constants[0x3b] = 45;
		constants[0x3c] = 46;
		constants[0x3d] = 47;
		constants[0x3e] = 48;
		constants[0x3f] = 9000;
		constants[0x40] = 300;
		constants[0x41] = 500;
		constants[0x42] = 13000;
		constants[0x43] = 3853;
		constants[0x44] = 11980;
		constants[0x45] = 25000;
		constants[0x46] = 8007;
		constants[0x47] = 900;
		constants[0x48] = 100;
		constants[0x49] = 49;
		constants[0x4a] = 99;
		constants[0x4b] = 50;
		constants[0x4c] = 51;
		constants[0x4d] = 1508;
		constants[0x4e] = 52;
		constants[0x4f] = 53;
		constants[0x50] = 54;
		constants[0x51] = 55;
		constants[0x52] = 56;
		constants[0x53] = 2506;
		constants[0x54] = 3556;
		constants[0x55] = 2517;
		constants[0x56] = 3572;
		constants[0x57] = 2532;
		constants[0x58] = 3412;
		constants[0x59] = 1511;
		constants[0x5a] = 1521;
		constants[0x5b] = 1519;
		constants[0x5c] = 317;
		constants[0x5d] = 327;
		constants[0x5e] = 331;
		constants[0x5f] = 345;
		constants[0x60] = 335;
		constants[0x61] = 11330;
		constants[0x62] = 11332;
		constants[0x63] = 11328;
		constants[0x64] = 57;
	}

	public static WorldArea workArea = new WorldArea(
			constants[0x53], constants[0x54], constants[0x1d], constants[0x27], constants[0x0]
	);

	public static List<IntTriple> bankItems = new ArrayList<>();

	// Item ids dropped when the inventory is full
	private static final int[] dropIds;
	static {
		dropIds = new int[constants[0x11]];
		dropIds[constants[0x0]] = constants[0x59];
		dropIds[constants[0x1]] = constants[0x5a];
		dropIds[constants[0x2]] = constants[0x5b];
		dropIds[constants[0x3]] = constants[0x5c];
		dropIds[constants[0x5]] = constants[0x5d];
		dropIds[constants[0x7]] = constants[0x5e];
		dropIds[constants[0x9]] = constants[0x5f];
		dropIds[constants[0xb]] = constants[0x60];
		dropIds[constants[0xd]] = constants[0x61];
		dropIds[constants[0xf]] = constants[0x62];
		dropIds[constants[0x10]] = constants[0x63];
	}

	// Locations
	private static final WorldPoint standSpot = new WorldPoint(constants[0x55], constants[0x56], constants[0x0]);
	private static final WorldPoint fishSpot  = new WorldPoint(constants[0x57], constants[0x58], constants[0x0]);

	@Override
	public int execute() {
		runFishing();
		return constants[0x48];
	}

	public static boolean buying;
	public static void runBanking() {

		// Process the queued items while buying
		if (isNonZero(buying ? 1 : 0)) {
			AccBuilderShamans.status = strings[constants[0x2a]];
			GeOfferAutomation.processOffers(bankItems);
			if (isLess(bankItems.size(), constants[0x1])) {
				System.out.println(strings[constants[0x2b]]);
				buying = constants[0x0] != 0;
			}
		}

		// Banking and fishing while not buying
		if (isZero(buying ? 1 : 0)) {

			// Missing supply fetch logic
			if (isZero(hasBankingGear() ? 1 : 0)) {

				BankLocation bank = BankLocation.getNearest();
				if (isNotNull(bank) && isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					AccBuilderShamans.status = strings[constants[0x2c]];
					BankTravel.walkToBank(bank);
				}

				if (isNotNull(bank) && isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					if (isZero(Bank.isOpen() ? 1 : 0)) {
						AccBuilderShamans.status = strings[constants[0x2d]];
						BankTravel.openBank();
						Time.sleepUntil(() -> Bank.isOpen(), constants[0x4]);
					}
					if (isNonZero(Bank.isOpen() ? 1 : 0)) {
						AccBuilderShamans.status = strings[constants[0x2e]];

						if (isPositive(Inventory.getAll().size())) {
							Bank.depositInventory();
							Time.sleepTicks(constants[0x5]);
						}

						// Stop and queue purchases when a required item is missing
						if (isZero(Bank.contains(constants[0x6]) ? 1 : 0)) {
							if (!isAtLeast(Inventory.getCount(strings[constants[0x2f]]), constants[0x1])) {
								collectBankItems();
								System.out.println(strings[constants[0x30]]);
								buying = constants[0x1] != 0;
								return;
							}
						}
						if (isZero(Bank.contains(ConstantTable2.GAMES_NECKLACES) ? 1 : 0) &&
							isZero(Inventory.contains(ConstantTable2.GAMES_NECKLACES) ? 1 : 0) &&
							isZero(Equipment.contains(ConstantTable2.GAMES_NECKLACES) ? 1 : 0)) {
							collectBankItems();
							System.out.println(strings[constants[0x30]]);
							buying = constants[0x1] != 0;
							return;
						}

						if (isNonZero(Bank.contains(constants[0x6]) ? 1 : 0)) {
							Bank.withdraw(strings[constants[0x31]], constants[0x1], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constants[0x2]);
							Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[constants[0x4c]])), constants[0x4]);
						}

						if (isNonZero(Bank.contains(ConstantTable2.GAMES_NECKLACES) ? 1 : 0)) {
							BankTravel.withdrawUntilInInventory(ConstantTable2.GAMES_NECKLACES, constants[0x1]);
						}
					}
				}
			}

			// Running logic (if supplies exist)
			if (isNonZero(hasBankingGear() ? 1 : 0)) {
				if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
					Dialog.close();
				}
				if (isNonZero(Inventory.isFull() ? 1 : 0)) {
					if (isZero(Inventory.contains(constants[0x32]) ? 1 : 0)) {
						WorldPoint bankSpot = new WorldPoint(
								constants[0x33], constants[0x34], constants[0x0]
						);

						// Walk to the bank spot
						if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankSpot), constants[0x9])) {
							AccBuilderShamans.status = strings[constants[0x35]];
							Movement.walkTo(bankSpot);
							Time.sleepTicks(constants[0x1]);
						}

						// Bank the inventory and take the item out again
						if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankSpot), constants[0xd])) {
							if (isZero(Bank.isOpen() ? 1 : 0)) {
								BankTravel.openBank();
							}
							if (isNonZero(Bank.isOpen() ? 1 : 0)) {
								Time.sleepTicks(constants[0x2]);
								Bank.depositInventory();
								Time.sleepTicks(constants[0x2]);
								BankTravel.withdrawIfBanked(constants[0x6], constants[0x1]);
							}
						}
					}
				}

				// Walk to fishing site logic
				if (isZero(Inventory.isFull() ? 1 : 0)) {
					if (isZero(workArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
						if (isGreater(Players.getLocal().getWorldLocation().distanceTo(standSpot), constants[0x7])) {
							AccBuilderShamans.status = strings[constants[0x36]];
							if (isNonZero(Inventory.contains(ConstantTable2.GAMES_NECKLACES) ? 1 : 0)) {
								Inventory.getFirst(ConstantTable2.GAMES_NECKLACES).interact(
									strings[constants[0x37]]
								);
							}
							Movement.walkTo(standSpot);
							Time.sleepTicks(constants[0x1]);
						}
					}

					// Fishing logic
					if (isNonZero(workArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
						AccBuilderShamans.status = strings[constants[0x38]];
						if (isEqual(Players.getLocal().getAnimation(), constants[0x1e])) {
							if (isNotNull(NPCs.getNearest(constants[0x1f]))) {
								NPCs.getNearest(constants[0x1f]).interact(constants[0x0]);
								Time.sleepTicks(constants[0x7]);
							}
						}
					}
				}

				// Drop the contents of the player's inventory if full
				if (isNonZero(Inventory.isFull() ? 1 : 0)) {
					if (isNonZero(Inventory.contains(constants[0x32]) ? 1 : 0)) {
						Inventory.getAll(constants[0x32]).stream().forEach(Item::drop);
					}
				}
			}
		}
	}

	// True when the required item is held and the gear is in the inventory or worn
	public static boolean hasBankingGear() {
		int result;
		if (isNonZero(Inventory.contains(strings[constants[0x39]])
				? 1
				: 0) && (!isZero(Inventory.contains(ConstantTable2.GAMES_NECKLACES)
				? 1
				: 0) || isNonZero(Equipment.contains(ConstantTable2.GAMES_NECKLACES)
				? 1
				: 0))) {
			result = constants[0x1];
		} else {
			result = constants[0x0];
		}
		return (result & 1) != 0;
	}

	public static void runFishing() {

		// Process the queued items while buying
		if (isNonZero(buying ? 1 : 0)) {
			AccBuilderShamans.status = strings[constants[0x0]];
			GeOfferAutomation.processOffers(bankItems);
			if (isLess(bankItems.size(), constants[0x1])) {
				System.out.println(strings[constants[0x1]]);
				buying = constants[0x0] != 0;
			}
		}

		// Banking and fishing while not buying
		if (isZero(buying ? 1 : 0)) {

			// Missing supply fetch logic
			if (isZero(hasFishingSupplies() ? 1 : 0)) {

				BankLocation bank = BankLocation.getNearest();
				if (isNotNull(bank) && isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					AccBuilderShamans.status = strings[constants[0x2]];
					BankTravel.walkToBank(bank);
				}

				if (isNotNull(bank) && isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					if (isZero(Bank.isOpen() ? 1 : 0)) {
						AccBuilderShamans.status = strings[constants[0x3]];
						BankTravel.openBank();
						Time.sleepUntil(() -> Bank.isOpen(), constants[0x4]);
					}
					if (isNonZero(Bank.isOpen() ? 1 : 0)) {
						AccBuilderShamans.status = strings[constants[0x5]];

						if (isPositive(Inventory.getAll().size())) {
							Bank.depositInventory();
							Time.sleepTicks(constants[0x5]);
						}
						if (isPositive(Equipment.getAll().size())) {
							Bank.depositEquipment();
							Time.sleepTicks(constants[0x2]);
						}

						// Stop and queue purchases when a required item is missing
						if (isZero(Bank.contains(constants[0x6]) ? 1 : 0)) {
							if (!isAtLeast(Inventory.getCount(strings[constants[0x7]]), constants[0x1])) {
								collectBankItems();
								System.out.println(strings[constants[0x10]]);
								buying = constants[0x1] != 0;
								return;
							}
						}
						if (isZero(Bank.contains(constants[0x8]) ? 1 : 0)) {
							if (!isAtLeast(Inventory.getCount(strings[constants[0x9]]), constants[0x1])) {
								collectBankItems();
								System.out.println(strings[constants[0x10]]);
								buying = constants[0x1] != 0;
								return;
							}
						}
						if (isZero(Bank.contains(constants[0xa]) ? 1 : 0)) {
							if (!isAtLeast(Inventory.getCount(strings[constants[0xb]]), constants[0x1])) {
								collectBankItems();
								System.out.println(strings[constants[0x10]]);
								buying = constants[0x1] != 0;
								return;
							}
						}
						if (isZero(Bank.contains(constants[0xc]) ? 1 : 0)) {
							if (!isAtLeast(Inventory.getCount(strings[constants[0xd]]), constants[0x1])) {
								collectBankItems();
								System.out.println(strings[constants[0x10]]);
								buying = constants[0x1] != 0;
								return;
							}
						}
						if (isZero(Bank.contains(constants[0xe]) ? 1 : 0)) {
							if (!isAtLeast(Inventory.getCount(strings[constants[0xf]]), constants[0x1])) {
								collectBankItems();
								System.out.println(strings[constants[0x10]]);
								buying = constants[0x1] != 0;
								return;
							}
						}
						if (isZero(Bank.contains(ConstantTable2.GAMES_NECKLACES) ? 1 : 0) &&
							!isAtLeast(Inventory.getCount(ConstantTable2.GAMES_NECKLACES), constants[0x1]) &&
							isZero(Equipment.contains(ConstantTable2.GAMES_NECKLACES) ? 1 : 0)) {
							collectBankItems();
							System.out.println(strings[constants[0x10]]);
							buying = constants[0x1] != 0;
							return;
						}

						// Withdraw the supplies that are banked
						if (isNonZero(Bank.contains(constants[0x6]) ? 1 : 0)) {
							Bank.withdraw(strings[constants[0x11]], constants[0x1], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constants[0x2]);
							Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[constants[0x52]])), constants[0x4]);
						}

						if (isNonZero(Bank.contains(constants[0x8]) ? 1 : 0)) {
							Bank.withdraw(strings[constants[0x12]], constants[0x1], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constants[0x2]);
							Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[constants[0x51]])), constants[0x4]);
						}

						if (isNonZero(Bank.contains(constants[0xa]) ? 1 : 0)) {
							Bank.withdraw(strings[constants[0x13]], constants[0x1], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constants[0x2]);
							Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[constants[0x50]])), constants[0x4]);
						}

						if (isNonZero(Bank.contains(constants[0xc]) ? 1 : 0)) {
							Bank.withdraw(strings[constants[0x14]], constants[0x15], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constants[0x2]);
							Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[constants[0x4f]])), constants[0x4]);
						}

						if (isNonZero(Bank.contains(constants[0xe]) ? 1 : 0)) {
							Bank.withdraw(strings[constants[0x16]], constants[0x17], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constants[0x2]);
							Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[constants[0x4e]])), constants[0x4]);
						}

						if (isNonZero(Bank.contains(ConstantTable2.GAMES_NECKLACES) ? 1 : 0)) {
							BankTravel.withdrawUntilInInventory(ConstantTable2.GAMES_NECKLACES, constants[0x1]);
						}
						if (isNonZero(Bank.contains(constants[0x18]) ? 1 : 0)) {
							BankTravel.withdrawIfBanked(constants[0x18], constants[0x1]);
						}
					}
				}
			}

			// Running logic (if supplies exist)
			if (isNonZero(hasFishingSupplies() ? 1 : 0)) {
				if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
					Dialog.close();
				}
				if (isNonZero(Inventory.isFull() ? 1 : 0)) {
					AccBuilderShamans.status = strings[constants[0x19]];
					System.out.println(strings[constants[0x1a]]);
					Inventory.getAll(dropIds).stream().forEach(Item::drop);
				}

				if (isZero(Inventory.isFull() ? 1 : 0)) {
					// Fishing level below 20
					if (isLess(Skills.getLevel(Skill.FISHING), constants[0x1b])) {
						if (isLess(Skills.getLevel(Skill.FISHING), constants[0x7])) {
							if (isZero(workArea.contains(
									Players.getLocal().getWorldLocation()
							) ? 1 : 0)) {
								if (isGreater(
										Players.getLocal().getWorldLocation().distanceTo(standSpot), constants[0x7]
								)) {
									AccBuilderShamans.status = strings[constants[0x1c]];
									if (isNonZero(Inventory.contains(ConstantTable2.GAMES_NECKLACES) ? 1 : 0)) {
										Inventory.getFirst(ConstantTable2.GAMES_NECKLACES).interact(
												strings[constants[0x1d]]
										);
									}
									Movement.walkTo(standSpot);
									Time.sleepTicks(constants[0x1]);
								}
							}

							// Fish inside the work area with the first option
							if (isNonZero(workArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
								AccBuilderShamans.status = strings[constants[0x1b]];
								if (isEqual(Players.getLocal().getAnimation(), constants[0x1e])) {
									NPC spot = NPCs.getNearest(constants[0x1f]);
									if (isNotNull(spot)) {
										if (isNonZero(workArea.contains(spot) ? 1 : 0)) {
											NPCs.getNearest(constants[0x1f]).interact(constants[0x0]);
											Time.sleepTicks(constants[0x2]);
										}
									}
								}
							}
						}

						if (isAtLeast(Skills.getLevel(Skill.FISHING), constants[0x7])) {
							if (isLess(Skills.getLevel(Skill.FISHING), constants[0x1b])) {
								if (isZero(workArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
									AccBuilderShamans.status = strings[constants[0x20]];
									Movement.walkTo(standSpot);
									Time.sleepTicks(constants[0x1]);
								}
								// Fish inside the work area with a named option
								if (isNonZero(workArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
									AccBuilderShamans.status = strings[constants[0x21]];
									if (isEqual(Players.getLocal().getAnimation(), constants[0x1e])) {
										NPC spot = NPCs.getNearest(constants[0x1f]);
										if (isNotNull(spot)) {
											if (isNonZero(workArea.contains(spot) ? 1 : 0)) {
												NPCs.getNearest(constants[0x1f]).interact(
														strings[constants[0x22]]
												);
												Time.sleepTicks(constants[0x2]);
											}
										}
									}
								}
							}
						}
					}
					// Fishing level 20 and above
					if (isAtLeast(Skills.getLevel(Skill.FISHING), constants[0x1b])) {
						if (isGreater(Players.getLocal().getWorldLocation().distanceTo(fishSpot), constants[0x16])) {
							AccBuilderShamans.status = strings[constants[0x23]];
							Movement.walkTo(fishSpot);
							Time.sleepTicks(constants[0x1]);
						}
						if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(fishSpot), constants[0x16])) {
							AccBuilderShamans.status = strings[constants[0x24]];
							if (isEqual(Players.getLocal().getAnimation(), constants[0x1e])) {
								if (isNotNull(NPCs.getNearest(
										npc ->
												isEqual(npc.getId(), constants[0x4d]) &&
												isAtMost(
														npc.getWorldLocation().distanceTo(fishSpot), constants[0x16]
												)
								))) {
									NPCs.getNearest(npc -> isEqual(npc.getId(), constants[0x4d]) &&
														   isAtMost(npc.getWorldLocation().distanceTo(fishSpot), constants[0x16]))
											.interact(
													strings[constants[0x25]]
											);
									Time.sleepTicks(constants[0x2]);
								}
							}
						}
					}
				}
			}
		}
	}

	public static void dropAndFish() {
		// Drop inventory contents if they are already full
		if (isNonZero(Inventory.isFull() ? 1 : 0)) {
			AccBuilderShamans.status = strings[constants[0x26]];
			System.out.println(strings[constants[0x27]]);
			Inventory.getAll(dropIds).stream().forEach(Item::drop);
		}

		if (isZero(Inventory.isFull() ? 1 : 0)) {
			if (isEqual(Players.getLocal().getAnimation(), constants[0x1e])) {
				NPC spot = NPCs.getNearest(strings[constants[0x28]]);
				if (isNotNull(spot)) {
					spot.interact(strings[constants[0x29]]);
					Time.sleepTicks(constants[0x2]);
				}
			}
		}
	}

	public static void collectBankItems() {
		if (isZero(Bank.contains(constants[0x6]) ? 1 : 0)) {
			bankItems.add(new IntTriple(
					constants[0x6], constants[0x1], constants[0x4]
			));
		}
		if (isZero(Bank.contains(constants[0x8]) ? 1 : 0)) {
			bankItems.add(new IntTriple(
					constants[0x8], constants[0x1], constants[0x4]
			));
		}
		if (isZero(Bank.contains(constants[0xa]) ? 1 : 0)) {
			bankItems.add(new IntTriple(
					constants[0xa], constants[0x1], constants[0x3f]
			));
		}
		if (isZero(Bank.contains(constants[0xe]) ? 1 : 0)) {
			bankItems.add(new IntTriple(
					constants[0xe], constants[0x40], constants[0x41]
			));
		}
		if (isZero(Bank.contains(constants[0xc]) ? 1 : 0)) {
			bankItems.add(new IntTriple(
					constants[0xc], constants[0x42], constants[0x7]
			));
		}
		if (isZero(Bank.contains(constants[0x43]) ? 1 : 0)) {
			bankItems.add(new IntTriple(
					constants[0x43], constants[0x1], constants[0x4]
			));
		}
		if (isZero(Bank.contains(constants[0x18]) ? 1 : 0)) {
			bankItems.add(new IntTriple(
					constants[0x18], constants[0x10], constants[0x4]
			));
		}
		// Matched by name rather than by id
		if (isZero(Bank.contains(item ->
									 item.getName().toLowerCase().contains(strings[constants[0x4b]])) ? 1 : 0)) {
			bankItems.add(new IntTriple(
					constants[0x44], constants[0x7], constants[0x45]
			));
		}
		if (isZero(Bank.contains(constants[0x46]) ? 1 : 0)) {
			bankItems.add(new IntTriple(
					constants[0x46], constants[0x36], constants[0x47]
			));
		}
	}

	@Override
	public boolean isDone() {
		return constants[0x0] != 0;
	}

	@Override
	public boolean isNeeded() {
		int result;
		if (isAtLeast(Skills.getLevel(Skill.FISHING), constants[0x4a])) {
			result = constants[0x1];
		} else {
			result = constants[0x0];
		}
		return (result & 1) != 0;
	}

	@Override
	public String getName() {
		return strings[constants[0x49]];
	}

	private static void initStrings() {
		strings = new String[constants[0x64]];
		strings[constants[0x0]] = decryptDes("", "");
		strings[constants[0x1]] = decryptDes("", "");
		strings[constants[0x2]] = decryptDes("", "");
		strings[constants[0x3]] = decryptCipher("", "");
		strings[constants[0x5]] = decodeXor("", "");
		strings[constants[0x7]] = decodeXor("", "");
		strings[constants[0x9]] = decodeXor("", "");
		strings[constants[0xb]] = decodeXor("", "");
		strings[constants[0xd]] = decodeXor("", "");
		strings[constants[0xf]] = decodeXor("", "");
		strings[constants[0x10]] = decryptDes("", "");
		strings[constants[0x11]] = decryptDes("", "");
		strings[constants[0x12]] = decryptCipher("", "");
		strings[constants[0x13]] = decryptDes("", "");
		strings[constants[0x14]] = decryptDes("", "");
		strings[constants[0x16]] = decodeXor("", "");
		strings[constants[0x19]] = decryptCipher("", "");
		strings[constants[0x1a]] = decryptDes("", "");
		strings[constants[0x1c]] = decryptDes("", "");
		strings[constants[0x1d]] = decodeXor("", "");
		strings[constants[0x1b]] = decryptDes("", "");
		strings[constants[0x20]] = decryptCipher("", "");
		strings[constants[0x21]] = decryptDes("", "");
		strings[constants[0x22]] = decryptCipher("", "");
		strings[constants[0x23]] = decryptDes("", "");
		strings[constants[0x24]] = decryptDes("", "");
		strings[constants[0x25]] = decryptDes("", "");
		strings[constants[0x26]] = decryptDes("", "");
		strings[constants[0x27]] = decryptDes("", "");
		strings[constants[0x28]] = decryptDes("", "");
		strings[constants[0x29]] = decryptCipher("", "");
		strings[constants[0x2a]] = decodeXor("", "");
		strings[constants[0x2b]] = decodeXor("", "");
		strings[constants[0x2c]] = decryptDes("", "");
		strings[constants[0x2d]] = decodeXor("", "");
		strings[constants[0x2e]] = decodeXor("", "");
		strings[constants[0x2f]] = decryptCipher("", "");
		strings[constants[0x30]] = decryptDes("", "");
		strings[constants[0x31]] = decryptCipher("", "");
		strings[constants[0x35]] = decryptDes("", "");
		strings[constants[0x36]] = decryptCipher("", "");
		strings[constants[0x37]] = decryptCipher("", "");
		strings[constants[0x38]] = decryptDes("", "");
		strings[constants[0x39]] = decryptCipher("", "");
		strings[constants[0x3a]] = decryptDes("", "");
		strings[constants[0x3b]] = decryptCipher("", "");
		strings[constants[0x3c]] = decryptDes("", "");
		strings[constants[0x3d]] = decryptCipher("", "");
		strings[constants[0x3e]] = decryptCipher("", "");
		strings[constants[0x49]] = decryptCipher("", "");
		strings[constants[0x4b]] = decryptDes("", "");
		strings[constants[0x4c]] = decryptCipher("", "");
		strings[constants[0x4e]] = decodeXor("", "");
		strings[constants[0x4f]] = decryptDes("", "");
		strings[constants[0x50]] = decodeXor("", "");
		strings[constants[0x51]] = decryptDes("", "");
		strings[constants[0x52]] = decryptCipher("", "");
	}

	public static boolean hasFishingSupplies() {
		int result;
		if (isNonZero(Inventory.contains(strings[constants[0x3a]])
				? 1
				: 0) && isNonZero(Inventory.contains(strings[constants[0x3b]])
				? 1
				: 0) && isNonZero(Inventory.contains(
				strings[constants[0x3c]]
		) ? 1 : 0) && isNonZero(Inventory.contains(strings[constants[0x3d]])
				? 1
				: 0) && isNonZero(Inventory.contains(strings[constants[0x3e]])
				? 1
				: 0) && (!isZero(Inventory.contains(ConstantTable2.GAMES_NECKLACES)
				? 1
				: 0) || isNonZero(Equipment.contains(ConstantTable2.GAMES_NECKLACES)
				? 1
				: 0))) {
			result = constants[0x1];
		} else {
			result = constants[0x0];
		}
		return (result & 1) != 0;
	}

	// String decoders used by initStrings
	private static String decryptDes(final String input, final String token) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			java.security.Key secretKey = new SecretKeySpec(
					Arrays.copyOf(sha.digest(token.getBytes(StandardCharsets.UTF_8)), constants[0xd]), "DES"
			);

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);

			return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	private static String decryptCipher(final String input, final String token) {
		try {
			SecretKeySpec secretKey = new SecretKeySpec(
					MessageDigest.getInstance("").digest(token.getBytes(StandardCharsets.UTF_8)), ""
			);
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);

			return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	private static String decodeXor(final String input, final String token) {
		String decoded = new String(
				Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8
		);

		StringBuilder sb = new StringBuilder();
		char[] toks = token.toCharArray();
		int tokIndex = constants[0x0];

		for (char ch : decoded.toCharArray()) {
			sb.append((char) (ch ^ toks[tokIndex++ % toks.length]));
		}

		return String.valueOf(sb);
	}
	private static boolean isLess(final int i, final int i1) {
		return i < i1;
	}

	private static boolean isNonZero(final int i) {
		return i != 0;
	}

	private static boolean isZero(final int i) {
		return i == 0;
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}

	private static boolean isPositive(final int i) {
		return i > 0;
	}

	private static boolean isAtLeast(final int i, final int i1) {
		return i >= i1;
	}

	private static boolean isEqual(final int i, final int i1) {
		return i == i1;
	}

	private static boolean isGreater(final int i, final int i1) {
		return i > i1;
	}

	private static boolean isAtMost(final int i, final int i1) {
		return i <= i1;
	}
}
