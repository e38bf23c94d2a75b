/*
 * Tests the station list screen. Stations are grouped by control level in an expandable list with
 * a pinned group header, filtered by a name field and a city popup, and opened in a web view drawn
 * over the list. setUp starts the local backend, builds the activity, takes its data binding from
 * the content view's first child, and waits until the list's adapter has arrived; tearDown stops
 * the backend. Helpers render the visible groups as one line of text, bind single rows, check a
 * row's level card, and tap the pinned header with a synthetic touch.
 */
package com.alratro.forecastingwarning.activity;

import static android.os.Looper.getMainLooper;
import static com.alratro.forecastingwarning.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.adapter.ExampleAdapter;
import com.alratro.forecastingwarning.bean.MoreBean;
import com.alratro.forecastingwarning.databinding.ActivityMoreBinding;
import com.alratro.forecastingwarning.databinding.ItemMoreListBinding;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    /**
     * The full station list in shown()'s format: groups are separated by " | ", and each group
     * title is followed by a colon and its station names, each preceded by a space.
     */
    private static final String ALL = "国控: 长江大桥 太湖渔港 京杭运河 滆湖 | 省控: 三江口 阳澄湖 梁溪河 石臼湖"
            + " | 市控: 秦淮新河 吴淞江 望虞河 胥江";

    private BackendServer server;
    private MoreActivity activity;
    private ActivityMoreBinding binding;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The adapter is set only after the backend's answer is handled, so setUp polls until it
        // exists.
        waitFor(() -> adapter() != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ExampleAdapter adapter() {
        // Returns null until the station data has arrived.
        return (ExampleAdapter) binding.animHeaderExpandList.getExpandableListAdapter();
    }

    /** The groups shown, each expanded, with their stations. */
    private String shown() {
        StringBuilder s = new StringBuilder();
        for (int g = 0; g < adapter().getGroupCount(); g++) {
            // shown() also asserts that every listed group is expanded, so each filter result is
            // checked for auto-expansion too.
            assertTrue(binding.animHeaderExpandList.isGroupExpanded(g));
            // The separator goes only before the second and later groups. With no groups left, the
            // result is the empty string.
            s.append(g > 0 ? " | " : "").append(adapter().getGroup(g).getTitle()).append(':');
            for (ExampleAdapter.ChildItem child : adapter().getGroup(g).getItems()) {
                s.append(' ').append(child.getAllStationInfoBean().getSTATIONNAME());
            }
        }
        return s.toString();
    }

    /** Row c of group g, bound. */
    private View row(int g, int c) {
        // A null convert view makes the adapter inflate a fresh row. Idling with zero duration
        // runs data binding's pending work on the main looper before the row is read.
        View row = adapter().getChildView(g, c, false, null, binding.animHeaderExpandList);
        idle(Duration.ZERO);
        return row;
    }

    private void assertRow(View row, String level, String pollutant, int color) {
        CardView card = row.findViewById(R.id.item_level);
        // The level text is the card's first child. The pollutant comes from the row's bound bean,
        // and the card colour is compared with the resolved resource colour.
        assertEquals(level, ((TextView) card.getChildAt(0)).getText().toString());
        assertEquals(pollutant, ((ItemMoreListBinding) DataBindingUtil.getBinding(row)).getMoreStationBean().getKEYPOLLUTANT());
        assertEquals(activity.getResources().getColor(color), card.getCardBackgroundColor().getDefaultColor());
    }

    private void tapPinnedHeader() {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A DOWN and an UP with the same timestamps at (10, 5), near the list's top-left
            // corner, form a tap on the pinned header drawn there. The one-second idle lets the
            // fold and its animation settle.
            binding.animHeaderExpandList.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 5, 0));
        }
        idle(Duration.ofSeconds(1));
    }

    private static void idle(Duration duration) {
        shadowOf(getMainLooper()).idleFor(duration);
    }

    @Test
    public void stationsGroupedFilteredAndOpened() throws Exception {
        assertEquals(ALL, shown());
        // Rows from three groups cover a class with no pollutant, the worst class with four
        // pollutants, and an offline station. Each class has its own colour resource.
        assertRow(row(0, 0), "III类", "", R.color.water_3);
        assertRow(row(1, 2), "劣V类", "总磷、氨氮、高锰酸盐指数、溶解氧", R.color.water_6);
        assertRow(row(2, 3), "离线", "", R.color.water_7);

        // the first visible group's header is pinned on top: a tap on it folds that group
        tapPinnedHeader();
        assertFalse(binding.animHeaderExpandList.isGroupExpanded(0));
        // Selecting a child of group 1 scrolls group 1 to the top, so the next tap on the pinned
        // header folds group 1 while group 2 stays open.
        binding.animHeaderExpandList.setSelectedChild(1, 2, true);
        idle(Duration.ofMillis(100));
        tapPinnedHeader();
        assertFalse(binding.animHeaderExpandList.isGroupExpanded(1));
        assertTrue(binding.animHeaderExpandList.isGroupExpanded(2));

        // The name filter keeps stations whose names contain the text. Groups with no match
        // disappear, so only two of the three remain.
        binding.moreEtStation.setText("湖");
        assertEquals("国控: 太湖渔港 滆湖 | 省控: 阳澄湖 石臼湖", shown());

        // the city popup: 全部 first, then the backend's cities (clicked until they have arrived)
        waitFor(() -> {
            binding.moreEtCity.performClick();
            idle(Duration.ZERO);
            return binding.mapListCity.getVisibility() == View.VISIBLE && binding.mapListCity.getAdapter().getCount() == 4;
        });
        ListAdapter cities = binding.mapListCity.getAdapter();
        // Rows are built straight from the adapter with no convert view, then idled so their text
        // is bound.
        View all = cities.getView(0, null, binding.mapListCity);
        View suzhou = cities.getView(2, null, binding.mapListCity);
        idle(Duration.ZERO);
        assertEquals("全部", ((TextView) all).getText().toString());
        assertEquals("苏州市", ((TextView) suzhou).getText().toString());
        // Choosing a city hides the popup, writes the city into the field, and combines with the
        // name filter, leaving a single group.
        suzhou.performClick();
        idle(Duration.ZERO);
        assertEquals(View.GONE, binding.mapListCity.getVisibility());
        assertEquals("苏州市", binding.moreEtCity.getText().toString());
        assertEquals("省控: 阳澄湖 石臼湖", shown());

        // a tap on a station opens its page over the list; back closes it, then the screen
        ((ViewGroup) row(0, 0)).getChildAt(0).performClick();
        idle(Duration.ZERO);
        assertTrue(shadowOf(binding.webMore).getLastLoadedUrl().endsWith("/stationInfo?stationId=005"));
        assertEquals(View.VISIBLE, binding.webMore.getVisibility());
        // The first back press loads the blank page and hides the web view, keeping the screen.
        // The second back press finishes the activity.
        activity.onBackPressed();
        idle(Duration.ZERO);
        assertTrue(shadowOf(binding.webMore).getLastLoadedUrl().endsWith("/blank"));
        assertEquals(View.GONE, binding.webMore.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void filterByCityAloneNothingAndAllAgain() {
        // The city filter is applied through the activity method directly, without the popup. It
        // leaves only the city-level group.
        activity.searchStationClick("无锡市");
        assertEquals("市控: 秦淮新河 吴淞江 望虞河 胥江", shown());
        binding.moreEtStation.setText("无此站");
        assertEquals("", shown());
        // Lays the list out while it has no group, so the pinned header must cope with an empty
        // list.
        idle(Duration.ofMillis(100)); // laid out with no group: no pinned header
        binding.moreEtStation.setText("");
        // Clearing the name and choosing the all-cities entry restores the full list.
        activity.searchStationClick("全部");
        assertEquals(ALL, shown());

        // a station with no known class is drawn in the offline grey
        adapter().getGroup(2).getItems().get(0).setAllStationInfoBean(
                new Gson().fromJson("{\"STATIONNAME\":\"秦淮新河\",\"CWQI_LEVEL\":\"\"}", MoreBean.DataBean.AllStationInfoBean.class));
        CardView card = row(2, 0).findViewById(R.id.item_level);
        assertEquals(activity.getResources().getColor(R.color.water_7), card.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void unreachableCityListIsToldOnScreen() throws Exception {
        // With the backend stopped before a second activity is built, the city request fails, and
        // the toast must name the backend's host and port.
        server.stop();
        Robolectric.buildActivity(MoreActivity.class).setup();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1:8088"));
    }
}
