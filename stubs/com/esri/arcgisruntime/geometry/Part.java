// Stand-in for the ArcGIS Runtime SDK's Part (one ring or path of a multipart geometry), which no
// registry here serves.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

public class Part {
    final SpatialReference spatialReference;
    final List<Point> points = new ArrayList<>();

    public Part(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public void addPoint(double x, double y) {
        points.add(new Point(x, y, spatialReference));
    }
}
