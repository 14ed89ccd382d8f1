// Stand-in for the game client host: a looped script plug-in. The host calls onStart once,
// then loop() over and over, and shutDown() when the plug-in is turned off.
package net.unethicalite.api.plugins;

import net.runelite.client.plugins.Plugin;

public abstract class Script extends Plugin {
    private boolean stopped;

    public void onStart(String... args) {
    }

    protected abstract int loop();

    protected void shutDown() {
    }

    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
