// Stand-in for the game client host: one row of an overlay panel.
package net.runelite.client.ui.overlay.components;

import java.awt.Graphics2D;

public interface LayoutableRenderableEntity {
    void render(Graphics2D graphics, int x, int y);
}
