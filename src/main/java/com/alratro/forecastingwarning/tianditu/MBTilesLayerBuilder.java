/*
 * Collects the database, the isSatel flag, the token and the cache path, then creates an
 * MBTilesLayer. The tile grid and extent of that layer come from the layer info chosen by isSatel.
 * build applies the settings in the order the layer needs, with the layer type before the cache
 * path.
 */
package com.alratro.forecastingwarning.tianditu;

import android.database.sqlite.SQLiteDatabase;

import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.geometry.Envelope;

public class MBTilesLayerBuilder {
    private SQLiteDatabase db;
    private String isSatel;
    private String token = null;
    private String cachePath;

    public MBTilesLayerBuilder setDb(SQLiteDatabase db) {
        this.db = db;
        return this;
    }

    public MBTilesLayerBuilder setIsSatel(String isSatel) {
        this.isSatel = isSatel;
        return this;
    }

    public MBTilesLayerBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public MBTilesLayerBuilder setCachePath(String cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    public MBTilesLayer build(){
        // Null or "true" selects layer type 3, and any other string selects type 0. The same type
        // fixes the grid, the extent and the layer's own layerInfo.
        int layerType = isSatel == null || "true".equals(isSatel) ? 3 : 0;
        TianDiTuLayerInfo layerInfo = LayerInfoFactory.getLayerInfo(layerType);
        TileInfo tileInfo = layerInfo.getTileInfo();
        Envelope fullEnv = layerInfo.getFullExtent();
        // db and isSatel are passed through unchecked; a null db would fail on the first tile
        // query.
        MBTilesLayer mbTilesLayer = new MBTilesLayer(tileInfo,fullEnv,db,isSatel);
        mbTilesLayer.setLayerType(layerType);
        mbTilesLayer.setToken(token);
        mbTilesLayer.setCachePath(cachePath);
        return mbTilesLayer;
    }
}
