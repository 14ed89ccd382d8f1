package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

// The wait at the bank before a trainer takes out its kit: reset once a restock, then busy
// from the first status that is set.
public class RoutineHelper {
    public static boolean busy;

    public static void reset() {
        busy = false;
    }

    public static void setStatus(String status) {
        AccBuilderShamans.status = status;
        busy = true;
    }
}
