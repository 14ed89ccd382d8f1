package gg.normetro.account;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("accbuildershamans")
public interface BuilderConfig extends Config {
    @ConfigItem(
        keyName = "turnScriptOnOff",
        name = "Run script",
        description = "Runs the task list while on"
    )
    default boolean turnScriptOnOff() {
        return true;
    }
}
