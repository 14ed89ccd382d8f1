// Stand-in for the game client host: which side panel tab is open.
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

public class Tabs {
    public static boolean isOpen(Tab tab) {
        return Static.getClient().openTab == tab;
    }

    /**
     * Switches instantly, unlike the real click.
     */
    public static void open(Tab tab) {
        Static.getClient().log("open tab " + tab);
        Static.getClient().openTab = tab;
    }
}
