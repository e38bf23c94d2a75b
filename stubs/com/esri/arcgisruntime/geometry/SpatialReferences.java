// Stand-in for the ArcGIS Runtime SDK's SpatialReferences, which no registry here serves.
package com.esri.arcgisruntime.geometry;

public class SpatialReferences {
    private static final SpatialReference WGS84 = new SpatialReference(4326);

    public static SpatialReference getWgs84() {
        return WGS84;
    }
}
