// Stand-in for the ArcGIS Runtime SDK's Envelope, which no registry here serves.
package com.esri.arcgisruntime.geometry;

public class Envelope extends Geometry {
    final double xMin, yMin, xMax, yMax;

    public Envelope(double xMin, double yMin, double xMax, double yMax, SpatialReference spatialReference) {
        super(spatialReference);
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
    }

    public double getXMin() {
        return xMin;
    }

    public double getYMax() {
        return yMax;
    }

    public double getWidth() {
        return xMax - xMin;
    }

    public double getHeight() {
        return yMax - yMin;
    }

    public Point getCenter() {
        return new Point((xMin + xMax) / 2, (yMin + yMax) / 2, spatialReference);
    }

    @Override
    public Envelope getExtent() {
        return this;
    }

    /** This envelope grown to hold the other one; NaN bounds (an empty extent) are skipped. */
    Envelope union(Envelope other) {
        if (Double.isNaN(other.xMin)) return this;
        if (Double.isNaN(xMin)) return other;
        return new Envelope(Math.min(xMin, other.xMin), Math.min(yMin, other.yMin),
                Math.max(xMax, other.xMax), Math.max(yMax, other.yMax), spatialReference);
    }

    static Envelope empty(SpatialReference spatialReference) {
        return new Envelope(Double.NaN, Double.NaN, Double.NaN, Double.NaN, spatialReference);
    }
}
