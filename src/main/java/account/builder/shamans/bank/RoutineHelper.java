package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

// The wait at the bank before a trainer takes out its kit: one BankRoutine step a call,
// busy once BankRoutine's loadout is carried or worn.
public class RoutineHelper {
    public static boolean busy;

    public static void reset() {
        busy = false;
    }

    public static void setStatus(String status) {
        AccBuilderShamans.status = status;
        BankRoutine.runBankRoutine();
        busy = BankRoutine.hasRequiredEquipment();
    }
}
