// Stand-in for the game client host: the skills the script reads.
package net.runelite.api;

public enum Skill {
    ATTACK, DEFENCE, STRENGTH, HITPOINTS, RANGED, PRAYER, MAGIC, COOKING, WOODCUTTING,
    FISHING, CRAFTING, AGILITY, FARMING, HUNTER
}
