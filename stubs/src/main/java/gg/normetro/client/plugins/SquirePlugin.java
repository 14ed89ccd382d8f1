// Stand-in for the game client host (the maker's client): does nothing.
package gg.normetro.client.plugins;

public class SquirePlugin {
    public static void setGlobalMouseRecordings() {
    }
}
