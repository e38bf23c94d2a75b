// Stand-in for the ArcGIS Runtime SDK's Geometry, which no registry here serves.
package com.esri.arcgisruntime.geometry;

public abstract class Geometry {
    final SpatialReference spatialReference;

    Geometry(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    /** The smallest envelope holding every vertex (NaN bounds when there is none). */
    public abstract Envelope getExtent();
}
