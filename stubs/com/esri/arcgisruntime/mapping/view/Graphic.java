// Stand-in for the ArcGIS Runtime SDK's Graphic, which no registry here serves.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a graphic's geometry, attributes, symbol and visibility in fields readable from any
 * thread; unlike the SDK's Graphic, changing them redraws nothing.
 */
public class Graphic {
    private volatile Geometry geometry;
    private final Map<String, Object> attributes;
    private volatile Symbol symbol;
    private volatile boolean visible = true;
    volatile GraphicsOverlay graphicsOverlay;

    public Graphic(Geometry geometry, Map<String, Object> attributes, Symbol symbol) {
        this.geometry = geometry;
        this.attributes = attributes;
        this.symbol = symbol;
    }

    public Graphic(Geometry geometry, Symbol symbol) {
        this(geometry, new HashMap<>(), symbol);
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Symbol getSymbol() {
        return symbol;
    }

    public void setSymbol(Symbol symbol) {
        this.symbol = symbol;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public GraphicsOverlay getGraphicsOverlay() {
        return graphicsOverlay;
    }
}
