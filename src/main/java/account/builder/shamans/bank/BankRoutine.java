package account.builder.shamans.bank;

import java.util.ArrayList;
import java.util.List;

import net.unethicalite.api.commons.Time;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

// The staff of air that the trainers below magic 55 cast with. Run at the bank after
// depositing, one step a call, until the staff is carried or worn.
public class BankRoutine {
    static final int staffOfAir = 1381;
    static List<IntTriple> purchases = new ArrayList<>();

    public static boolean hasRequiredEquipment() {
        return Inventory.contains(staffOfAir) || Equipment.contains(staffOfAir);
    }

    // Withdraws and wields the staff, or buys one when the bank has none.
    public static void runBankRoutine() {
        if (Bank.isOpen() && Bank.contains(staffOfAir)) {
            BankTravel.withdrawIfBanked(staffOfAir, 1);
            if (Inventory.contains(staffOfAir)) {
                Inventory.getFirst(staffOfAir).interact("Wield");
                Time.sleepTicks(1);
            }
            return;
        }
        if (purchases.isEmpty()) {
            purchases.add(new IntTriple(staffOfAir, 1, GameActions.randomBetween(12500, 15500)));
        }
        GeOfferAutomation.processOffers(purchases);
    }
}
