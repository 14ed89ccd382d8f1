package account.builder.shamans.bank;

// Counts the quest milestones reached since the last report.
public class StepCounter implements SetupTask {
    public static int count;

    // Reports the milestones counted for this account id.
    public static void report(String id) {
        System.out.println("" + id + "" + count);
    }

    @Override
    public int execute() {
        return 0;
    }

    @Override
    public boolean isNeeded() {
        return true;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }
}
