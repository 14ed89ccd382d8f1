// Stand-in for the game client host: the banks the script walks to, by area.
package net.unethicalite.api.movement.pathfinder.model;

import java.util.Arrays;
import java.util.Comparator;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public enum BankLocation {
    GRAND_EXCHANGE_BANK(new WorldArea(3160, 3484, 11, 11, 0)),
    VARROCK_WEST_BANK(new WorldArea(3180, 3433, 6, 14, 0)),
    FALADOR_WEST_BANK(new WorldArea(2943, 3368, 7, 6, 0)),
    FALADOR_EAST_BANK(new WorldArea(3009, 3353, 10, 6, 0)),
    CASTLE_WARS_BANK(new WorldArea(2436, 3080, 10, 10, 0)),
    SHANTAY_PASS_BANK(new WorldArea(3304, 3117, 8, 8, 0)),
    BARBARIAN_OUTPOST_BANK(new WorldArea(2532, 3568, 8, 8, 0));

    private final WorldArea area;

    BankLocation(WorldArea area) {
        this.area = area;
    }

    public WorldArea getArea() {
        return area;
    }

    public static BankLocation getNearest() {
        WorldPoint here = Players.getLocal().getWorldLocation();
        return Arrays.stream(values())
                .min(Comparator.comparingInt(bank -> bank.area.getCenter().distanceTo(here)))
                .orElseThrow();
    }
}
