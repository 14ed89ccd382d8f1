// Stand-in for the game client host: the one world that every API class reads and changes.
// The run sets it up; what the script does changes it or is appended to its action log.
package net.runelite.api;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.widgets.Tab;

public class Client {
    /** Thrown by the stand-in's sleeps past the tick budget: the client stops the script. */
    public static class ScriptStopped extends Error {
        public ScriptStopped(String message) {
            super(message);
        }
    }

    public GameState gameState = GameState.LOGGED_IN;
    public Player localPlayer;
    public final List<Player> players = new ArrayList<>();
    public final List<NPC> npcs = new ArrayList<>();
    public final List<TileObject> objects = new ArrayList<>();
    public final List<TileItem> groundItems = new ArrayList<>();
    public final List<Item> inventory = new ArrayList<>();
    public final List<Item> equipment = new ArrayList<>();
    public final List<Item> bank = new ArrayList<>();
    public boolean bankOpen;
    public final Map<Skill, Integer> levels = new EnumMap<>(Skill.class);
    public final Map<Skill, Integer> boostedLevels = new EnumMap<>(Skill.class);
    public final Map<Skill, Integer> experience = new EnumMap<>(Skill.class);
    public final Map<Integer, Integer> varps = new HashMap<>();
    public final Map<Integer, Integer> varbits = new HashMap<>();
    public final Map<Quest, QuestState> questStates = new EnumMap<>(Quest.class);
    public boolean dialogOpen;
    public String dialogText;
    public boolean dialogContinue;
    public boolean dialogContinueNpc;
    public boolean enterInputOpen;
    public boolean levelUpDialog;
    public final List<Widget> dialogOptions = new ArrayList<>();
    public final Map<String, Widget> widgets = new HashMap<>();
    public boolean grandExchangeOpen;
    public final List<GrandExchangeOffer> offers = new ArrayList<>();
    /** The buy offer being set up on the exchange; null when none. */
    public GrandExchangeOffer offerSetup;
    public final Map<Integer, Integer> guidePrices = new HashMap<>();
    public boolean shopOpen;
    public int runEnergy = 100;
    public boolean runEnabled;
    public int prayerPoints;
    public final Set<Prayer> activePrayers = EnumSet.noneOf(Prayer.class);
    public Tab openTab = Tab.INVENTORY;
    public int world = 302;
    public final List<World> worlds = new ArrayList<>();
    public boolean membersWorld = true;
    public int wildernessLevel;
    public String discordId;
    public final Map<Integer, ItemComposition> itemDefinitions = new HashMap<>();
    public final List<String> actionLog = new ArrayList<>();
    public long clockMillis;
    public int tickCount;
    public int tickBudget = Integer.MAX_VALUE;

    public void log(String action) {
        actionLog.add(action);
    }

    /** Advances the virtual clock; past the budget the client stops the script. */
    public void advance(int ticks) {
        tickCount += ticks;
        clockMillis += ticks * 600L;
        if (tickCount > tickBudget) {
            throw new ScriptStopped("tick budget of " + tickBudget + " used up");
        }
    }

    /** The only further effect of an interaction: a bank object or banker opens the bank. */
    public void onInteract(SceneEntity target, String... action) {
        if (target instanceof TileObject && ((TileObject) target).bank
                || target instanceof NPC && ((NPC) target).banker) {
            bankOpen = true;
        }
    }

    /** Shows a widget at group.child(.grandchild) and returns it. */
    public Widget showWidget(int... path) {
        StringBuilder key = new StringBuilder();
        for (int part : path) {
            key.append(key.length() == 0 ? "" : ".").append(part);
        }
        return widgets.computeIfAbsent(key.toString(), Widget::new);
    }

    public void define(int id, String name, int linkedNoteId, String... actions) {
        itemDefinitions.put(id, new ItemComposition(id, name, linkedNoteId, actions));
    }

    public GameState getGameState() {
        return gameState;
    }

    public Player getLocalPlayer() {
        return localPlayer;
    }

    public int getWorld() {
        return world;
    }

    public World createWorld() {
        return new World();
    }

    public int getBaseX() {
        // The stub derives the base from the player: x rounded down to a multiple of 8, less 48
        // (3164 gives 3112). RuneLite returns the base of the loaded scene.
        return localPlayer.getWorldLocation().getX() / 8 * 8 - 48;
    }

    public int getBaseY() {
        return localPlayer.getWorldLocation().getY() / 8 * 8 - 48;
    }

    public int getPlane() {
        return localPlayer.getWorldLocation().getPlane();
    }

    /**
     * The stub only logs, and a walk opcode moves the player to the target tile at once; the real
     * client sends the menu action to the game.
     */
    public void interact(int param0, int opcode, int param1, int param2, int x, int y) {
        log("menu action " + MenuAction.of(opcode) + " at scene " + param1 + "," + param2);
        if (opcode == MenuAction.WALK.getId()) {
            localPlayer.setWorldLocation(new WorldPoint(getBaseX() + param1, getBaseY() + param2, getPlane()));
        }
    }

    public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1) {
        log("menu action " + MenuAction.of(opcode) + " " + option + " " + target + " on " + param0 + "," + param1);
    }

    public String getDiscordId() {
        return discordId;
    }

    public boolean isItemDefinitionCached(int id) {
        return itemDefinitions.containsKey(id);
    }

    public ItemComposition getItemComposition(int id) {
        // An id with no definition gives a blank composition, whereas RuneLite loads every
        // definition from the game cache.
        return itemDefinitions.getOrDefault(id, new ItemComposition(id, "", -1));
    }

    public int getVar(int varp) {
        return getVarpValue(varp);
    }

    public int getVarpValue(int varp) {
        return varps.getOrDefault(varp, 0);
    }

    public int getVarbitValue(int varbit) {
        return varbits.getOrDefault(varbit, 0);
    }
}
