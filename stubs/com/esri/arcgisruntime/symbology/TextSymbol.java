// Stand-in for the ArcGIS Runtime SDK's TextSymbol, which no registry here serves.
package com.esri.arcgisruntime.symbology;

/**
 * Only records text, size, colours, alignment, offset and halo, which nothing renders; the SDK's
 * alignment enums also have further values.
 */
public class TextSymbol extends Symbol {
    public enum HorizontalAlignment {CENTER}

    public enum VerticalAlignment {BOTTOM}

    private final float size;
    private final String text;
    private final int color;
    private final HorizontalAlignment horizontalAlignment;
    private final VerticalAlignment verticalAlignment;
    private float offsetY, haloWidth;
    private int haloColor;

    public TextSymbol(float size, String text, int color, HorizontalAlignment horizontalAlignment,
                      VerticalAlignment verticalAlignment) {
        this.size = size;
        this.text = text;
        this.color = color;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setHaloColor(int haloColor) {
        this.haloColor = haloColor;
    }

    public void setHaloWidth(float haloWidth) {
        this.haloWidth = haloWidth;
    }
}
