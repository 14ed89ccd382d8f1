// Stand-in for the game client host: a plug-in is a Guice module (its @Provides methods
// serve its injector) and a pf4j extension point.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;

import org.pf4j.ExtensionPoint;

public abstract class Plugin implements Module, ExtensionPoint {
    @Override
    public void configure(Binder binder) {
    }
}
