// Stand-in for the ArcGIS Runtime SDK's LevelOfDetail, which no registry here serves.
package com.esri.arcgisruntime.arcgisservices;

public class LevelOfDetail {
    private final int level;
    private final double resolution, scale;

    public LevelOfDetail(int level, double resolution, double scale) {
        this.level = level;
        this.resolution = resolution;
        this.scale = scale;
    }
}
