// Stand-in for the game client host: the varbits that hold quest progress.
package net.unethicalite.api.quests;

public enum QuestVarbits {
    QUEST_RECIPE_FOR_DISASTER_DWARF(1892),
    QUEST_X_MARKS_THE_SPOT(2790),
    QUEST_ANIMAL_MAGNETISM(3185),
    QUEST_CLIENT_OF_KOUREND(5619),
    QUEST_A_PORCINE_OF_INTEREST(10582);

    private final int id;

    QuestVarbits(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
