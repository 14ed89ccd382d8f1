// Stand-in for the game client host: no real waiting. Sleeps advance the world's virtual
// clock and tick count (a tick is 600 ms); past the run's tick budget they stop the script.
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;

import net.unethicalite.client.Static;

public class Time {
    public static void sleep(long millis) {
        Static.getClient().advance((int) Math.max(1, millis / 600));
    }

    public static void sleepTicks(int ticks) {
        Static.getClient().advance(ticks);
    }

    /** Waits one tick, then tells whether the condition holds. */
    public static boolean sleepUntil(BooleanSupplier condition, int timeout) {
        Static.getClient().advance(1);
        return condition.getAsBoolean();
    }
}
