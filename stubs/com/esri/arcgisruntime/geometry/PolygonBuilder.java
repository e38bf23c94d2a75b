// Stand-in for the ArcGIS Runtime SDK's PolygonBuilder, which no registry here serves.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

public class PolygonBuilder {
    private final SpatialReference spatialReference;
    private final List<Part> parts = new ArrayList<>();

    public PolygonBuilder(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public void addPart(Part part) {
        parts.add(part);
    }

    public Multipart toGeometry() {
        return new Multipart(spatialReference, parts);
    }
}
