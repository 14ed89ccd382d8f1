// Stand-in for the game client host: marks a plug-in's config interface.
package net.runelite.client.config;

public interface Config {
}
