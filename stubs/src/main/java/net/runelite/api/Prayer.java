// Stand-in for the game client host: the prayers the script toggles.
package net.runelite.api;

public enum Prayer {
    PROTECT_FROM_MELEE
}
