/*
 * Describes one Tianditu WMTS layer in the geographic tile matrix set: its service URL, zoom range
 * 1 to 18, full world extent and the tile scheme ArcGIS needs to request tiles.
 */
package com.alratro.forecastingwarning.tianditu;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.base.Applications;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 天地图 WMTS 图层信息（经纬度投影 c）：服务地址取自资源 tianditu_url
 */
public class TianDiTuLayerInfo {
    // 第 1 级每像素的度数与比例尺，逐级减半
    private static final double LEVEL1_RESOLUTION = 0.703125;
    private static final double LEVEL1_SCALE = 2.958293554545656E8;

    private final String layerName;

    TianDiTuLayerInfo(String layerName) {
        this.layerName = layerName;
    }

    public String getUrl() {
        // For layer vec, the path after the tianditu_url resource ends in vec_c/wmts.
        return Applications.context().getString(R.string.tianditu_url) + layerName + "_" + getTileMatrixSet() + "/wmts";
    }

    public String getLayerName() {
        return layerName;
    }

    public String getTileMatrixSet() {
        return "c";
    }

    public int getMinZoomLevel() {
        return 1;
    }

    public int getMaxZoomLevel() {
        return 18;
    }

    public TileInfo getTileInfo() {
        List<LevelOfDetail> levels = new ArrayList<>();
        for (int level = getMinZoomLevel(); level <= getMaxZoomLevel(); level++) {
            double factor = Math.pow(2, level - 1);
            // Level 1 has 0.703125 degrees per pixel, so a 256-pixel tile spans 180 degrees and
            // two tiles cover the world's width; level 2 gives 0.3515625, and level 18 gives
            // 0.703125 / 131072.
            levels.add(new LevelOfDetail(level, LEVEL1_RESOLUTION / factor, LEVEL1_SCALE / factor));
        }
        // Tiles are 256 by 256 pixels at 96 DPI, with the origin at the top-left corner, longitude
        // -180 and latitude 90.
        return new TileInfo(96, levels, new Point(-180, 90, SpatialReferences.getWgs84()),
                SpatialReferences.getWgs84(), 256, 256);
    }

    public Envelope getFullExtent() {
        return new Envelope(-180, -90, 180, 90, SpatialReferences.getWgs84());
    }
}
