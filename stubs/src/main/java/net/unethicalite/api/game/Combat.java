// Stand-in for the game client host: attack style (varp 43) and health.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import net.unethicalite.client.Static;

public class Combat {
    private static final int ATTACK_STYLE_VARP = 43;

    public enum AttackStyle {
        FIRST,
        SECOND,
        THIRD,
        FOURTH
    }

    public static AttackStyle getAttackStyle() {
        return AttackStyle.values()[Static.getClient().getVarpValue(ATTACK_STYLE_VARP)];
    }

    public static void setAttackStyle(AttackStyle style) {
        Static.getClient().log("attack style " + style);
        Static.getClient().varps.put(ATTACK_STYLE_VARP, style.ordinal());
    }

    public static int getMissingHealth() {
        return Skills.getLevel(Skill.HITPOINTS) - Skills.getBoostedLevel(Skill.HITPOINTS);
    }
}
