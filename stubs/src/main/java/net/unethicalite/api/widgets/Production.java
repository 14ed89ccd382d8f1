// Stand-in for the game client host: the make-x interface (widget group 270).
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

public class Production {
    private static final int GROUP = 270;

    public static boolean isOpen() {
        return !Widgets.get(GROUP).isEmpty();
    }

    /**
     * Only logs and leaves the interface open, unlike the real call.
     */
    public static void chooseOption(String option) {
        Static.getClient().log("make " + option);
    }

    public static void chooseOption(int index) {
        Static.getClient().log("make option " + index);
    }
}
