/*
 * Starts a local backend server and the main activity with only the map module, then checks the
 * map pieces that screen builds: the tiled base layer, the city outline overlay driven through the
 * MapViewManager singleton, and the scale bar. setUp idles the main looper after setup so posted
 * map work has run before a test reads the map view; tearDown stops the server and destroys the
 * activity.
 */
package com.alratro.forecastingwarning.tianditu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.ViewGroup;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.activity.MainActivity;
import com.alratro.forecastingwarning.manager.MapViewManager;
import com.alratro.forecastingwarning.viewmodel.LoginViewModel;
import com.alratro.forecastingwarning.widget.MapScaleView;
import com.esri.arcgisruntime.data.TileKey;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.MapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/** The map foundation as the map screen sets it up: base layer tiles, city outlines, scale bar. */
@RunWith(RobolectricTestRunner.class)
public class MapFoundationTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private ActivityController<MainActivity> controller;
    private MapView mapView;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        LoginViewModel info = new LoginViewModel();
        info.modules.set(Collections.singletonList("map"));
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("loginInfo", info)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        mapView = controller.get().findViewById(R.id.map_view);
    }

    @After
    public void tearDown() {
        server.stop();
        controller.destroy();
    }

    @Test
    public void baseLayerReadsTheDatabaseThenTheTileServiceThenItsCache() throws Exception {
        // The first base layer is the tile layer under test; its online tile cache lives under the
        // app cache directory.
        MBTilesLayer layer = (MBTilesLayer) mapView.getMap().getBasemap().getBaseLayers().get(0);
        File cache = new File(app.getCacheDir(), "tianditu/vec_c");

        // A tile held in the database is served without creating the cache directory.
        byte[] stored = layer.getTile(new TileKey(7, 106, 20));
        assertEquals((byte) 0x89, stored[0]);
        assertFalse(cache.exists());

        // A tile missing from the database comes from the tile service and is written as
        // level/column x row, here 9/426x82.tdt, with the same bytes.
        byte[] online = layer.getTile(new TileKey(9, 426, 82));
        assertTrue(online.length > 2);
        File cached = new File(cache, "9/426x82.tdt");
        assertArrayEquals(online, Files.readAllBytes(cached.toPath()));

        // out of the service's levels: an empty tile, asked of no one
        assertArrayEquals(new byte[2], layer.getTile(new TileKey(19, 1, 1)));
        // With the server stopped, the same key is answered from the cache file.
        server.stop();
        assertArrayEquals(online, layer.getTile(new TileKey(9, 426, 82)));
        // Restarted so tearDown stops a running server.
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Test
    public void cityOutlineZoomAndItsMiss() {
        MapViewManager manager = MapViewManager.getInstance();
        // Returns true for a city with an outline, shows only that outline and centres the map on
        // its extent.
        assertTrue(manager.setOutLineExent("苏州市"));
        List<Graphic> shown = shownOutlines();
        assertEquals(1, shown.size());
        Point center = mapView.getCenter();
        Point outlineCenter = shown.get(0).getGeometry().getExtent().getCenter();
        assertEquals(outlineCenter.getX(), center.getX(), 1e-9);
        assertEquals(outlineCenter.getY(), center.getY(), 1e-9);

        double scale = mapView.getMapScale();
        // A city without an outline returns false, hides every outline and leaves scale and centre
        // unchanged.
        assertFalse(manager.setOutLineExent("上海市"));
        assertTrue(shownOutlines().isEmpty());
        assertEquals(scale, mapView.getMapScale(), 0);
        assertEquals(center.getX(), mapView.getCenter().getX(), 0);

        manager.setOutLineExent("南京市");
        // clearSelectOutLine hides the selected outline.
        manager.clearSelectOutLine();
        assertTrue(shownOutlines().isEmpty());
    }

    private List<Graphic> shownOutlines() {
        List<Graphic> shown = new ArrayList<>();
        for (Graphic graphic : mapView.getGraphicsOverlays().get(0).getGraphics())
            if (graphic.isVisible()) shown.add(graphic);
        return shown;
    }

    @Test
    public void scaleBarFollowsTheZoomButtons() {
        MapScaleView scaleView = controller.get().findViewById(R.id.map_scale_view);
        ViewGroup zoom = controller.get().findViewById(R.id.arcgis_zoom_view);
        // initial zoom 6.5: 1:6537000, 65 km a centimetre, shown as 100公里
        zoom.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50公里", scaleText(scaleView));
        zoom.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100公里", scaleText(scaleView));
        // At scale 1:1500 the label reads 20米, so small scales switch to metres.
        mapView.setViewpointCenterAsync(mapView.getCenter(), 1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20米", scaleText(scaleView));
    }

    private static String scaleText(MapScaleView scaleView) {
        List<String> texts = new ArrayList<>();
        // Records every drawText call on a bare Canvas and returns the first text drawn; the view
        // must draw text at least once.
        scaleView.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts.get(0);
    }
}
