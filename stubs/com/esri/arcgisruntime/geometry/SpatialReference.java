// Stand-in for the ArcGIS Runtime SDK's SpatialReference, which no registry here serves.
package com.esri.arcgisruntime.geometry;

public class SpatialReference {
    private final int wkid;

    SpatialReference(int wkid) {
        this.wkid = wkid;
    }
}
