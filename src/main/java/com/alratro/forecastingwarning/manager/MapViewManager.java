/*
 * Singleton that builds the map view's basemap from a Tianditu tile layer backed by a local tile
 * database, sets the initial viewpoint, links a scale control and holds outline graphics for each
 * city. Setters return this for chaining, and their order matters. setmPoint and setmScale must
 * come before setmMapView, which reads both, while loadOutLines and setMapScaleView use the map
 * view set there. disposeMapView releases the view and the database and clears the singleton, so
 * the next getInstance starts from an empty state.
 */
package com.alratro.forecastingwarning.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.base.Applications;
import com.alratro.forecastingwarning.tianditu.MBTilesLayer;
import com.alratro.forecastingwarning.tianditu.MBTilesLayerBuilder;
import com.alratro.forecastingwarning.util.FileUtil;
import com.alratro.forecastingwarning.widget.MapScaleView;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * 地图管理：天地图底图（离线瓦片库，缺的瓦片在线获取并缓存）、初始视点、比例尺控件和城市边界
 */
public class MapViewManager {
    private static final String TILE_DB = "tianditu.db";
    private static MapViewManager instance;

    /**
     * Initial center read by setmMapView; a point set after that call is not applied.
     */
    private Point mPoint;
    /**
     * Initial scale used with mPoint when the map view is attached.
     */
    private double mScale;
    private MapView mMapView;
    /**
     * Read-only handle opened by setmMapView and closed by disposeMapView.
     */
    private SQLiteDatabase db;
    private final Map<String, Graphic> outLines = new HashMap<>(); //城市名：边界图形

    public static synchronized MapViewManager getInstance() {
        if (instance == null) {
            instance = new MapViewManager();
        }
        return instance;
    }

    public MapViewManager setmPoint(Point mPoint) {
        this.mPoint = mPoint;
        return this;
    }

    public MapViewManager setmScale(double mScale) {
        this.mScale = mScale;
        return this;
    }

    public MapViewManager setmMapView(MapView mMapView) {
        this.mMapView = mMapView;
        Context context = Applications.context();
        // Opened read-only, so the layer can read tiles from this file but cannot write to it; a
        // separate cache path under the app's cache directory is passed to the builder.
        db = SQLiteDatabase.openDatabase(tileDb(context).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        MBTilesLayer layer = new MBTilesLayerBuilder().setDb(db).setIsSatel("false")
                .setToken(context.getString(R.string.tianditu_token))
                .setCachePath(context.getCacheDir().getPath() + "/tianditu").build();
        mMapView.setMap(new ArcGISMap(new Basemap(layer)));
        // Uses whatever mPoint and mScale hold at this moment, so both setters must run first.
        mMapView.setViewpointCenterAsync(mPoint, mScale);
        return this;
    }

    //瓦片库随安装包放在 assets 中，首次使用时复制出来
    private static File tileDb(Context context) {
        File file = context.getDatabasePath(TILE_DB);
        // An existing file is reused as it is; the asset is copied only when no file exists at the
        // database path yet.
        if (!file.exists()) {
            // Creates the databases directory, which may not exist before any database has been
            // opened.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(TILE_DB)) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                // Wrapped as unchecked so that setmMapView, which declares no exceptions, fails
                // with the copy error.
                throw new UncheckedIOException(e);
            }
        }
        return file;
    }

    //城市边界（assets/city_outline.json，城市名：经纬度环），平时隐藏，选中城市时高亮
    public MapViewManager loadOutLines() {
        // Each key is a city name mapped to a ring of [longitude, latitude] pairs; point[0]
        // becomes x and point[1] becomes y in WGS84.
        Map<String, double[][]> rings = new Gson().fromJson(FileUtil.getFromAssets("city_outline.json", null),
                new TypeToken<Map<String, double[][]>>() {
                }.getType());
        GraphicsOverlay outLineOverlay = new GraphicsOverlay();
        SimpleFillSymbol symbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, 0x220000FF,
                new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.BLUE, 2f));
        for (Map.Entry<String, double[][]> entry : rings.entrySet()) {
            Part part = new Part(SpatialReferences.getWgs84());
            for (double[] point : entry.getValue())
                part.addPoint(point[0], point[1]);
            PolygonBuilder polygonBuilder = new PolygonBuilder(SpatialReferences.getWgs84());
            polygonBuilder.addPart(part);
            Graphic graphic = new Graphic(polygonBuilder.toGeometry(), symbol);
            // Starts hidden; setOutLineExent shows one outline at a time.
            graphic.setVisible(false);
            outLineOverlay.getGraphics().add(graphic);
            // Indexed by city name, so setOutLineExent can find the graphic without searching the
            // overlay.
            outLines.put(entry.getKey(), graphic);
        }
        // Requires setmMapView to have run first; otherwise mMapView is null here.
        mMapView.getGraphicsOverlays().add(outLineOverlay);
        return this;
    }

    //比例尺控件随地图比例尺刷新
    public MapViewManager setMapScaleView(MapScaleView mapScaleView) {
        mapScaleView.setMapView(mMapView);
        // The listener keeps the control in step with zooming; the direct call below draws it for
        // the current scale before any change.
        mMapView.addMapScaleChangedListener(mapView -> mapScaleView.refreshScaleView());
        mapScaleView.refreshScaleView();
        return this;
    }

    public MapView getmMapView() {
        return mMapView;
    }

    public void clearSelectOutLine() {
        for (Graphic graphic : outLines.values())
            graphic.setVisible(false);
    }

    /**
     * 高亮城市边界并缩放到该城市
     *
     * @return 是否有该城市的边界
     */
    public boolean setOutLineExent(String city) {
        // Hiding every outline first leaves at most one visible. For an unknown city all outlines
        // stay hidden, false is returned and the viewpoint is unchanged.
        clearSelectOutLine();
        Graphic outLine = outLines.get(city);
        if (outLine == null) return false;
        outLine.setVisible(true);
        // Zooms to fit the outline's geometry with a padding of 30 around it.
        mMapView.setViewpointGeometryAsync(outLine.getGeometry(), 30);
        return true;
    }

    public void disposeMapView() {
        if (mMapView != null) mMapView.dispose();
        if (db != null) db.close();
        // Clearing the singleton means the next caller gets a new manager and must repeat the
        // setup chain.
        instance = null;
    }
}
