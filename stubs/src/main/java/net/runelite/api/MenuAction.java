// Stand-in for the game client host: the menu actions the script sends.
package net.runelite.api;

public enum MenuAction {
    CC_OP(57),
    WALK(23);

    private final int id;

    MenuAction(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static MenuAction of(int id) {
        for (MenuAction action : values()) {
            if (action.id == id) {
                return action;
            }
        }
        return null;
    }
}
