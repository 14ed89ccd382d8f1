/*
 * Contract for a setup step: name, need/done checks, execute; enabled by default.
 */
package account.builder.shamans.bank;

public interface SetupTask {
    int execute();
    boolean isNeeded();
    boolean isDone();
    String getName();
    default boolean isEnabled() {
        return true;
    }
}
