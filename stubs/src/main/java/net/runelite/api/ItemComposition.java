// Stand-in for the game client host: an item definition (name, noted form, inventory actions).
package net.runelite.api;

import java.util.Arrays;
import java.util.List;

public class ItemComposition {
    private final int id;
    private final String name;
    private final int linkedNoteId;
    private final List<String> actions;

    public ItemComposition(int id, String name, int linkedNoteId, String... actions) {
        this.id = id;
        this.name = name;
        this.linkedNoteId = linkedNoteId;
        this.actions = Arrays.asList(actions);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLinkedNoteId() {
        return linkedNoteId;
    }

    public List<String> getActions() {
        return actions;
    }
}
