// Stand-in for the ArcGIS Runtime SDK's multipart geometries (polygons and polylines), which no
// registry here serves.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

public class Multipart extends Geometry {
    private final List<Part> parts;

    Multipart(SpatialReference spatialReference, List<Part> parts) {
        super(spatialReference);
        this.parts = new ArrayList<>(parts);
    }

    @Override
    public Envelope getExtent() {
        Envelope extent = Envelope.empty(spatialReference);
        for (Part part : parts)
            for (Point point : part.points)
                extent = extent.union(point.getExtent());
        return extent;
    }
}
