// Stand-in for the game client host: an overlay that draws its panel's title and lines
// with plain drawString, then clears the panel's children for the next render.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.components.LayoutableRenderableEntity;
import net.runelite.client.ui.overlay.components.PanelComponent;

public abstract class OverlayPanel {
    protected final PanelComponent panelComponent = new PanelComponent();
    private OverlayPosition position;

    public void setPosition(OverlayPosition position) {
        this.position = position;
    }

    public Dimension render(Graphics2D graphics) {
        int y = 16;
        for (LayoutableRenderableEntity child : panelComponent.getChildren()) {
            child.render(graphics, 4, y);
            y += 16;
        }
        panelComponent.getChildren().clear();
        return panelComponent.getPreferredSize();
    }
}
