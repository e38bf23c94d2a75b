// Stand-in for the ArcGIS Runtime SDK's GeometryEngine, which no registry here serves.
package com.esri.arcgisruntime.geometry;

import java.util.List;

public class GeometryEngine {
    public static Envelope combineExtents(List<Geometry> geometries) {
        Envelope extent = Envelope.empty(geometries.isEmpty() ? null : geometries.get(0).spatialReference);
        for (Geometry geometry : geometries)
            extent = extent.union(geometry.getExtent());
        return extent;
    }
}
