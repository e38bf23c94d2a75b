/*
 * Drives the main activity with only the map module enabled against a local backend server, then
 * inspects the map screen through its data binding: graphics overlays, marker bitmaps read by
 * reflection, the count text, callouts, lists and started activities. Each test calls open first,
 * which may rewrite station records in the backend data before starting the server and the
 * activity, and waits until the four country markers and the count text appear. tearDown destroys
 * the activity, stops the server and clears the data property. Helpers click views or send touch
 * events, then idle the main looper so posted work runs before assertions. The overlay index
 * constants assume the screen adds its overlays in the order listed beside them.
 */
package com.alratro.forecastingwarning.fragment;

import static android.os.Looper.getMainLooper;
import static com.alratro.forecastingwarning.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.activity.MainActivity;
import com.alratro.forecastingwarning.activity.MoreActivity;
import com.alratro.forecastingwarning.activity.QueryActivity;
import com.alratro.forecastingwarning.activity.WarnActivity;
import com.alratro.forecastingwarning.bean.CityItemBean;
import com.alratro.forecastingwarning.databinding.FragmentMapBinding;
import com.alratro.forecastingwarning.manager.UrlConfig;
import com.alratro.forecastingwarning.viewmodel.LoginViewModel;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.Symbol;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/** The map screen as the main screen hosts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    // overlays in drawing order: 0 outlines, 1 rivers, 2-4 waters, 5-7 国控/省控/市控 markers, 8-10 their labels
    private static final int RIVERS = 1, PROVINCE_WATERS = 3, COUNTRY = 5, PROVINCE = 6, CITY = 7, COUNTRY_TEXT = 8;
    private final Context app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private ActivityController<MainActivity> controller;
    /**
     * Binding of the map fragment's layout, set in open; every helper that reads the screen needs
     * open to have run first.
     */
    private FragmentMapBinding binding;

    /** Starts the backend on data.json with edits ("stationId KEY value"), then the main screen on the map. */
    private void open(String... edits) throws Exception {
        // With no edits the server reads its default data; with edits, a rewritten copy goes to a
        // temp file whose path is put in the backend.data system property before the server
        // starts.
        if (edits.length > 0) {
            JsonObject data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8), JsonObject.class);
            // Each edit is split on single spaces into station id, field name and a JSON value,
            // e.g. "010 online false" sets online to the boolean false on station 010; only the
            // third token is parsed as the value, and an id matching no station leaves the data
            // unchanged.
            for (String edit : edits)
                for (JsonElement station : data.getAsJsonArray("stations"))
                    if (station.getAsJsonObject().get("STATIONID").getAsString().equals(edit.split(" ")[0]))
                        station.getAsJsonObject().add(edit.split(" ")[1], new Gson().fromJson(edit.split(" ")[2], JsonElement.class));
            File file = File.createTempFile("map", ".json");
            Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
            System.setProperty("backend.data", file.getPath());
        }
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        LoginViewModel info = new LoginViewModel();
        // The login info passed in the intent enables only the map module.
        info.modules.set(Collections.singletonList("map"));
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("loginInfo", info)).setup();
        // The binding is looked up on the map view's parent, the root view the fragment's layout
        // was bound to.
        binding = DataBindingUtil.getBinding((View) controller.get().findViewById(R.id.map_view).getParent());
        // Loading is asynchronous: waitFor keeps checking until four country markers exist and the
        // count text is non-empty, so each test starts from a drawn map.
        waitFor(() -> graphics(COUNTRY).size() == 4 && num().length() > 0);
    }

    @After
    public void tearDown() {
        // controller is null when a test has already destroyed the activity itself, as myLocation
        // does; the server is stopped and the property cleared either way.
        if (controller != null) controller.destroy();
        server.stop();
        System.clearProperty("backend.data");
    }

    private List<Graphic> graphics(int overlay) {
        return binding.mapView.getGraphicsOverlays().get(overlay).getGraphics();
    }

    private boolean shown(int overlay) {
        return binding.mapView.getGraphicsOverlays().get(overlay).isVisible();
    }

    /**
     * Searches only the three marker overlays, country through city, in that order, so the first
     * marker with the name wins; an unknown name fails the test with the name as its message.
     */
    private Graphic station(String name) {
        for (int o = COUNTRY; o <= CITY; o++)
            for (Graphic graphic : graphics(o))
                if (name.equals(graphic.getAttributes().get("stationName"))) return graphic;
        throw new AssertionError(name);
    }

    private static Point point(Graphic graphic) {
        // The centre of the geometry's extent; for a point marker this is the point itself.
        return graphic.getGeometry().getExtent().getCenter();
    }

    /** The marker's image as "<colour> <size>": the colour tells the class, the size the station level. */
    private static String marker(Graphic graphic) throws Exception {
        // The symbol is the graphic's first field of a Symbol type and the drawable the symbol's
        // first BitmapDrawable field; the alpha byte is masked off, so an opaque pixel 0xFF43A047
        // in a 24-pixel bitmap gives "43A047 24".
        Bitmap bitmap = ((BitmapDrawable) field(field(graphic, Symbol.class), BitmapDrawable.class)).getBitmap();
        return String.format("%06X %d", bitmap.getPixel(1, 1) & 0xFFFFFF, bitmap.getWidth());
    }

    /** A water area's fill colour. */
    private static String fill(Graphic graphic) throws Exception {
        // Same reflection route as marker, but the colour is the symbol's first int field, alpha
        // masked off.
        return String.format("%06X", (int) field(field(graphic, Symbol.class), int.class) & 0xFFFFFF);
    }

    private static Object field(Object owner, Class<?> type) throws Exception {
        // Returns the first declared field, in getDeclaredFields order, whose type is assignable
        // to the wanted one; only the owner's own class is searched, not its superclasses, and no
        // match fails the test naming the type.
        for (Field field : owner.getClass().getDeclaredFields())
            if (type.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return field.get(owner);
            }
        throw new AssertionError(type);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private String num() {
        return text(binding.mapNum);
    }

    private static String info(String level, int online, int good, String share, int offline) {
        // Builds the count line as the screen formats it, e.g. info("国控", 3, 1, "33.33", 1) gives
        // "国控在线站点 3 个，I～III类 1 个，占比 33.33%，离线 1 个"; the share is passed as text so its two
        // decimals compare literally.
        return level + "在线站点 " + online + " 个，I～III类 " + good + " 个，占比 " + share + "%，离线 " + offline + " 个";
    }

    private static void click(View view) {
        // performClick runs the listener at once; idling the main looper then runs whatever it
        // posted before the caller asserts.
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private ViewGroup callout() {
        // Fails here when no callout opened, so a tap that hit nothing is reported at its source.
        assertTrue(binding.mapView.getCallout().isShowing());
        return (ViewGroup) binding.mapView.getCallout().getContent();
    }

    /** Centres the map on the station and taps its marker; returns the callout's content. */
    private ViewGroup tap(String name) {
        MapView map = binding.mapView;
        // Centring first keeps the marker inside the view, so locationToScreen yields on-screen
        // pixel coordinates.
        map.setViewpointCenterAsync(point(station(name)));
        android.graphics.Point at = map.locationToScreen(point(station(name)));
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same pixel make one tap; idling 400 ms of looper
        // time lets any delayed tap handling run before the callout is read.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        return callout();
    }

    private void factor(int index) {
        // getChildAt counts the list's current child views, so the row at index must be laid out.
        click(binding.mapFactorList.getChildAt(index).findViewById(R.id.tv_factor));
    }

    private static List<String> texts(ListView list) {
        List<String> texts = new ArrayList<>();
        // Asks the adapter for a fresh view per position, so items outside the visible rows are
        // read too.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            texts.add(text(list.getAdapter().getView(i, null, list)));
        return texts;
    }

    private static View row(ListView list, String text) {
        // A fresh view of the first item showing exactly this text; the text must be among the
        // items.
        return list.getAdapter().getView(texts(list).indexOf(text), null, list);
    }

    private void city(String name) {
        // Opens the city list through the city field, then picks the named row.
        click(binding.mapEtCity);
        click(row(binding.mapListCity, name));
    }

    private void assertCentre(Point centre, double scale) {
        // Centre coordinates must match within 1e-9; a scale of 0 or less skips the scale check,
        // otherwise it may differ by 1.
        assertEquals(centre.getX(), binding.mapView.getCenter().getX(), 1e-9);
        assertEquals(centre.getY(), binding.mapView.getCenter().getY(), 1e-9);
        if (scale > 0) assertEquals(scale, binding.mapView.getMapScale(), 1);
    }

    private static Point at(double x, double y) {
        return new Point(x, y, SpatialReferences.getWgs84());
    }

    private static double scale(double zoom) {
        // Scale for a zoom level: the constant is the scale at zoom 1 and each level halves it, so
        // scale(11) is the constant divided by 2^10 = 1024.
        return 2.958293554545656E8 / Math.pow(2, zoom - 1);
    }

    private String started() {
        // Each call takes the next recorded start off the activity's queue, so consecutive calls
        // see consecutive launches.
        return shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void stationsByFactor() throws Exception {
        open();
        // Four stations per marker overlay; the city overlay starts hidden, so the count covers
        // the eight country and province stations.
        assertEquals(Arrays.asList(4, 4, 4), Arrays.asList(graphics(COUNTRY).size(), graphics(PROVINCE).size(), graphics(CITY).size()));
        assertTrue(shown(COUNTRY) && shown(PROVINCE) && !shown(CITY));
        // 8 online, 3 in classes I–III: 3 / 8 = 37.50%.
        assertEquals(info("国省控", 8, 3, "37.50", 0), num());
        assertEquals("2026-12-10 20:00:00", text(binding.mapTime));
        assertEquals("E53935 20", marker(station("梁溪河")));  // 省控, 劣V类
        assertEquals("43A047 24", marker(station("长江大桥"))); // 国控, III类
        assertEquals("FDD835 20", marker(station("三江口")));   // 省控, IV类
        assertEquals("757575 16", marker(station("胥江")));     // 市控, offline
        assertEquals(1, graphics(PROVINCE_WATERS).size());       // 三江口's reach, in its class colour
        assertEquals("FDD835", fill(graphics(PROVINCE_WATERS).get(0)));
        // Labels stay hidden at the start and appear once the map is zoomed to level 11 on a
        // country station.
        assertFalse(shown(COUNTRY_TEXT)); // labels once zoomed in
        binding.mapView.setViewpointCenterAsync(point(station("长江大桥")), scale(11));
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(COUNTRY_TEXT) && graphics(COUNTRY_TEXT).size() == 4);

        // Switching to the second factor reloads readings: 4 of 8 now in I–III, 4 / 8 = 50.00%,
        // and 三江口 and its water area change class together.
        factor(1); // 总磷
        waitFor(() -> num().contains("50.00"));
        assertEquals(info("国省控", 8, 4, "50.00", 0), num());
        assertEquals("43A047 20", marker(station("三江口"))); // III类 by 总磷
        assertEquals("43A047", fill(graphics(PROVINCE_WATERS).get(0)));

        // With the server stopped, the third factor's request fails and the test waits for a toast
        // whose text contains the server host.
        server.stop(); // the next factor's request fails: its error shows
        factor(2);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("127.0.0.1"));
    }

    @Test
    public void levelSwitchesShowOverlaysAndCount() throws Exception {
        // Station 010 set offline: online drops to 7 and good to 2, 2 / 7 = 28.57%, and 滆湖 keeps
        // the country size 24 in the offline colour.
        open("010 online false");
        assertEquals(info("国省控", 7, 2, "28.57", 1), num());
        assertEquals("757575 24", marker(station("滆湖")));
        // Country off: its overlay hides and the count covers province only, 1 of 4 = 25.00%.
        click(binding.switchGk);
        assertFalse(shown(COUNTRY));
        assertEquals(info("省控", 4, 1, "25.00", 0), num());
        // Showing the city overlay leaves the count unchanged, since the count covers only country
        // and province levels.
        click(binding.switchSsk);
        assertTrue(shown(CITY));
        assertEquals(info("省控", 4, 1, "25.00", 0), num());
        // Country on and province off: the count covers country only, 1 of 3 online with 1
        // offline, 33.33%.
        click(binding.switchGk);
        click(binding.switchSk);
        assertTrue(shown(COUNTRY) && !shown(PROVINCE));
        assertEquals(info("国控", 3, 1, "33.33", 1), num());
        click(binding.switchGk);
        // With both counted levels off, the count line is hidden entirely.
        assertFalse(shown(COUNTRY) || shown(PROVINCE));
        assertEquals(View.GONE, binding.mapNum.getVisibility());
    }

    @Test
    public void searchByCityAndStation() throws Exception {
        open();
        // The search button toggles the bar holding the city and station fields.
        click(binding.mapSearch);
        View bar = (View) binding.mapEtCity.getParent();
        assertEquals(View.VISIBLE, bar.getVisibility());
        binding.mapEtStation.setText("江");
        shadowOf(getMainLooper()).idle();
        // 吴淞江 and 胥江 are 市控, whose overlay is hidden
        assertEquals(new HashSet<>(Arrays.asList("长江大桥", "三江口")), new HashSet<>(texts(binding.mapListStation)));
        Spanned text = (Spanned) ((TextView) row(binding.mapListStation, "三江口")).getText();
        // The matched character is coloured: the span runs from 1 to 2, the 江 in 三江口.
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(Arrays.asList(1, 2), Arrays.asList(text.getSpanStart(span), text.getSpanEnd(span)));

        click(binding.mapEtCity);
        List<String> cities = texts(binding.mapListCity);
        // The city list leads with 全部, followed by the three cities in any order.
        assertEquals("全部", cities.get(0));
        assertEquals(new HashSet<>(Arrays.asList("南京市", "苏州市", "无锡市")), new HashSet<>(cities.subList(1, 4)));
        // Choosing 苏州市 closes the list, hides other cities' stations and narrows the station
        // matches to that city.
        click(row(binding.mapListCity, "苏州市"));
        assertEquals(View.GONE, binding.mapListCity.getVisibility());
        assertFalse(station("长江大桥").isVisible());
        assertTrue(station("三江口").isVisible() && station("梁溪河").isVisible());
        assertEquals(Collections.singletonList("三江口"), texts(binding.mapListStation));

        // Picking a station fills the field, closes the list, opens its callout titled with its
        // city, and centres on it at zoom 11.3.
        click(row(binding.mapListStation, "三江口"));
        assertEquals("三江口", binding.mapEtStation.getText().toString());
        assertEquals(View.GONE, binding.mapListStation.getVisibility());
        assertEquals("三江口（苏州市）", text(callout().getChildAt(0)));
        assertCentre(point(station("三江口")), scale(11.3));

        // Closing the bar shows all stations again and empties the city text held by the binding's
        // map model.
        click(binding.mapSearch); // closes the bar
        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(station("长江大桥").isVisible());
        assertEquals("", binding.getMap().cityText.get());
    }

    @Test
    public void cityZoomToOutlineOneStationSeveralOrNone() throws Exception {
        // Moves 001 to 镇江市 and 002 and 005 to 常州市, cities with no outline, so both the one-station
        // and the several-station paths are reached.
        open("001 CITY 镇江市", "002 CITY 常州市", "005 CITY 常州市");
        click(binding.mapSearch);
        city("南京市"); // has an outline
        Graphic outline = null;
        // The last visible graphic in the outline overlay is the chosen city's outline; only its
        // centre is checked, with no fixed scale.
        for (Graphic graphic : graphics(0)) if (graphic.isVisible()) outline = graphic;
        assertCentre(point(outline), 0);
        city("镇江市"); // no outline, one station
        assertCentre(at(118.6743, 31.9103), scale(8.5));
        // Two stations: the centre is the midpoint of their extent, e.g. x = (120.5051 + 120.6735)
        // / 2 = 120.5893, and the scale is finer than at zoom 8.5.
        city("常州市"); // no outline, two stations: their extent
        assertCentre(at((120.5051 + 120.6735) / 2, (31.4465 + 31.2251) / 2), 0);
        assertTrue(binding.mapView.getMapScale() < scale(8.5));
        // 全部 gathers no station, so the map returns to the initial centre at zoom 7.6 and every
        // station is visible again.
        city("全部"); // no station gathered: the initial centre
        assertCentre(at(104.0707441637, 30.5664118946), scale(7.6));
        assertTrue(station("长江大桥").isVisible() && station("三江口").isVisible());
    }

    @Test
    public void stationDetailAndCorrectionFailingThenDone() throws Exception {
        open();
        ViewGroup callout = tap("梁溪河");
        assertEquals("梁溪河（苏州市）", text(callout.getChildAt(0)));
        // Fires the web view's load callbacks up front, so the pages loaded in this test count as
        // finished.
        shadowOf(binding.webMap).performSuccessfulPageLoadClientCallbacks(); // pages load at once
        click(callout);
        // Clicking the callout loads station 008's info page into the web view and shows it.
        assertEquals(UrlConfig.URL_STATION_INFO("008"), shadowOf(binding.webMap).getLastLoadedUrl());
        assertEquals(View.VISIBLE, binding.webMap.getVisibility());
        MapFragment fragment = binding.getFragment();
        // loadBlankUrl returns false while the page is showing and hides it once the looper runs;
        // afterwards, with the page hidden, it returns true.
        assertFalse(fragment.loadBlankUrl());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, binding.webMap.getVisibility());
        assertTrue(fragment.loadBlankUrl());

        // The third callout child is the question button of a 劣V reading; its dialog offers the
        // single item 确定.
        click(callout.getChildAt(2)); // the question button of a 劣V reading
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("[确定]", Arrays.toString(shadowOf(dialog).getItems()));
        // With the server stopped the correction fails: a toast names the host and the marker
        // keeps its class colour.
        server.stop(); // the correction fails: its error shows, the marker stays
        shadowOf(dialog).clickOnItem(0);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("127.0.0.1"));
        assertEquals("E53935 20", marker(station("梁溪河")));
        // Restarted, a second try succeeds: toast 修正成功 and the marker takes the corrected colour.
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        click(callout.getChildAt(2));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> "修正成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("8E24AA 20", marker(station("梁溪河")));
        // the next answer carries the correction: corrected marker, no question button
        factor(1);
        waitFor(() -> num().contains("50.00"));
        assertEquals("8E24AA 20", marker(station("梁溪河")));
        // A fresh tap shows two callout children, the question button no longer among them.
        assertEquals(2, tap("梁溪河").getChildCount());
    }

    @Implements(Geocoder.class)
    public static class FoundGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, String.format(Locale.ROOT, "%.2f,%.2f 附近", longitude, latitude));
            return Collections.singletonList(address);
        }
    }

    private View locationButton() {
        ArrayList<View> found = new ArrayList<>();
        // Found by content description; the first match is taken, and no match fails with an index
        // error.
        binding.getRoot().findViewsWithText(found, "我的位置", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    @Test
    @Config(shadows = FoundGeocoder.class)
    public void myLocation() throws Exception {
        // Permissions and a GPS fix are set before open, so a location is already known when the
        // button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(118.78);
        location.setLatitude(32.04);
        shadowOf(manager).simulateLocation(location);
        open();
        click(locationButton());
        waitFor(() -> binding.mapView.getCallout().isShowing());
        assertEquals("118.78,32.04 附近", text(callout().getChildAt(0)));
        assertCentre(at(118.78, 32.04), 0);

        // after a move the marker stands at the new place
        location.setLongitude(118.8);
        // Moving the fix and pressing again updates the callout, and the last graphic in overlay
        // 0, the location marker, stands at the new longitude.
        shadowOf(manager).simulateLocation(location);
        shadowOf(getMainLooper()).idle();
        click(locationButton());
        waitFor(() -> "118.80,32.04 附近".equals(text(((ViewGroup) binding.mapView.getCallout().getContent()).getChildAt(0))));
        List<Graphic> outlines = graphics(0);
        assertEquals(118.8, point(outlines.get(outlines.size() - 1)).getX(), 1e-9);
        // leaving the screen ends the location updates
        controller.destroy();
        // Nulled so tearDown does not destroy the activity again; destroying it removed every
        // location update listener.
        controller = null;
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void riversButtonsAndLocationWithoutPermission() throws Exception {
        open();
        int toasts = ShadowToast.shownToastCount();
        // Without granted permission the button shows exactly one toast and opens no callout.
        click(locationButton());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("没有位置权限", ShadowToast.getTextOfLatestToast());
        assertFalse(binding.mapView.getCallout().isShowing());
        // The river overlay fills in later; of its eight graphics, those whose extent width is NaN
        // are empty, leaving four drawn.
        waitFor(() -> graphics(RIVERS).size() == 8); // one graphic per line level 0-6, and the planes
        int drawn = 0;
        for (Graphic graphic : graphics(RIVERS))
            if (!Double.isNaN(graphic.getGeometry().getExtent().getWidth())) drawn++;
        assertEquals(4, drawn); // lines of levels 1, 2 and 4, and the plane

        // The warn button's animation, once started, is cleared by clicking it, which also opens
        // the warn screen.
        binding.getFragment().changeAnimation(true);
        assertTrue(binding.mapWarn.getAnimation() != null);
        click(binding.mapWarn);
        assertTrue(binding.mapWarn.getAnimation() == null);
        assertEquals(WarnActivity.class.getName(), started());
        click(binding.mapMore);
        // The more screen receives the city list as a serializable extra: 全部 first, four entries
        // in all.
        Intent more = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<CityItemBean> citys = (List<CityItemBean>) more.getSerializableExtra("citys");
        assertEquals(Arrays.asList("全部", 4), Arrays.asList(citys.get(0).getText(), citys.size()));
        click(binding.mapQuery);
        assertEquals(QueryActivity.class.getName(), started());
    }
}
