// Stand-in for the ArcGIS Runtime SDK's Point, which no registry here serves.
package com.esri.arcgisruntime.geometry;

public class Point extends Geometry {
    private final double x, y;

    public Point(double x, double y, SpatialReference spatialReference) {
        super(spatialReference);
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    @Override
    public Envelope getExtent() {
        return new Envelope(x, y, x, y, spatialReference);
    }
}
