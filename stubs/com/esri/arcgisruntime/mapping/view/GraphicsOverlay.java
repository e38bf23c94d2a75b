// Stand-in for the ArcGIS Runtime SDK's GraphicsOverlay, which no registry here serves. Its list
// can be filled from any thread and tells each added graphic its overlay.
package com.esri.arcgisruntime.mapping.view;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GraphicsOverlay {
    private final List<Graphic> graphics = new CopyOnWriteArrayList<Graphic>() {
        @Override
        public boolean add(Graphic graphic) {
            graphic.graphicsOverlay = GraphicsOverlay.this;
            return super.add(graphic);
        }
    };
    private volatile boolean visible = true;

    public List<Graphic> getGraphics() {
        return graphics;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
