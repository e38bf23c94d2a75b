// Stand-in for the ArcGIS Runtime SDK's TileInfo (a tiling scheme), which no registry here serves.
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;

import java.util.List;

/**
 * Only stores its arguments; the ArcGIS TileInfo also exposes them through getters.
 */
public class TileInfo {
    private final int dpi, tileHeight, tileWidth;
    private final List<LevelOfDetail> levelsOfDetail;
    private final Point origin;
    private final SpatialReference spatialReference;

    public TileInfo(int dpi, List<LevelOfDetail> levelsOfDetail, Point origin,
                    SpatialReference spatialReference, int tileHeight, int tileWidth) {
        this.dpi = dpi;
        this.levelsOfDetail = levelsOfDetail;
        this.origin = origin;
        this.spatialReference = spatialReference;
        this.tileHeight = tileHeight;
        this.tileWidth = tileWidth;
    }
}
