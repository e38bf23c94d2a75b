/*
 * Tests the query screen: a list of readings by time, with a radio group that switches between two
 * kinds of result. open starts the local backend, builds the activity, and waits until the list,
 * found by position under the layout root, has rows. One test first points the "backend.data"
 * property at a temporary data file, and tearDown stops the backend and clears that property.
 * toggleRight checks the second radio button, asserts at once that the old rows are cleared and
 * the no-data flag is set, then waits for the new adapter.
 */
package com.alratro.forecastingwarning.activity;

import static android.os.Looper.getMainLooper;
import static com.alratro.forecastingwarning.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.adapter.ExampleQueryAdapter;
import com.alratro.forecastingwarning.adapter.MyQueryAdapter;
import com.alratro.forecastingwarning.bean.QueryBean;
import com.alratro.forecastingwarning.databinding.ActivityQueryBinding;
import com.alratro.forecastingwarning.databinding.ItemQueryListItemBinding;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class QueryActivityTest {

    private BackendServer server;
    private QueryActivity activity;
    private ListView list;

    @After
    public void tearDown() {
        // server stays null when a test fails before open starts it.
        if (server != null) {
            server.stop();
        }
        // The property is cleared so a data file set by one test cannot leak into the next.
        System.clearProperty("backend.data");
    }

    private void open() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        activity = Robolectric.buildActivity(QueryActivity.class).setup().get();
        // The list is taken as child 4 of the layout root, not by id.
        list = (ListView) root().getChildAt(4);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
    }

    private ViewGroup root() {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Checks the right-hand type; returns once its answer is bound. */
    private void toggleRight() throws Exception {
        ((RadioGroup) activity.findViewById(R.id.change_top)).getChildAt(1).performClick();
        // the old rows are gone before the answer comes
        ActivityQueryBinding binding = DataBindingUtil.getBinding(root());
        // The adapter is read right after the click. The clearing happens inside the click
        // handling, before the backend's answer arrives.
        MyQueryAdapter cleared = binding.getQueryAdapter();
        assertEquals(0, cleared.getCount());
        assertTrue(binding.getQuery().noData.get());
        // The wait needs both a new adapter on the binding and the ListView actually using it, so
        // the rows read afterwards are the new ones.
        waitFor(() -> binding.getQueryAdapter() != cleared && list.getAdapter() == binding.getQueryAdapter());
    }

    private List<String> times() {
        List<String> times = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is inflated fresh with a null convert view, and its time label is read.
            times.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.query_time)).getText().toString());
        }
        return times;
    }

    @Test
    public void listsBothTypesShowsAnExceededItemAndGoesBack() throws Exception {
        open();
        // The left-hand type lists four times, newest first.
        assertEquals(Arrays.asList("2026-12-10 20:00:00", "2026-12-09 08:00:00", "2026-12-08 20:00:00",
                "2026-12-07 08:00:00"), times());
        // Every list row contains its own expandable list of station groups. The first row has
        // three groups, and the last of them is expanded.
        ExpandableListView stations = list.getAdapter().getView(0, null, list).findViewById(R.id.query_animHeaderExpandList);
        ExpandableListAdapter groups = stations.getExpandableListAdapter();
        assertEquals(3, groups.getGroupCount());
        assertTrue(stations.isGroupExpanded(2));
        assertEquals("国控", ((TextView) groups.getGroupView(0, true, null, stations).findViewById(R.id.textTitle)).getText());
        View row = groups.getChildView(0, 0, false, null, stations);
        // Idling lets the child row's pending bindings run before its name and colour are read.
        shadowOf(getMainLooper()).idle();
        ItemQueryListItemBinding item = DataBindingUtil.getBinding(row);
        assertEquals("太湖渔港", item.stationName.getText().toString());
        assertEquals(activity.getColor(R.color.water_5), item.queryWaterCard.getCardBackgroundColor().getDefaultColor());
        ((ViewGroup) row).getChildAt(0).performClick();
        assertEquals("超标项目：总磷、氨氮", ShadowToast.getTextOfLatestToast());
        // a station with no known class is drawn in the offline grey
        ((ExampleQueryAdapter.ChildItem) groups.getChild(0, 1)).setAllStationInfoBean(
                new Gson().fromJson("{\"STATIONNAME\":\"长江大桥\"}", QueryBean.DataBean.DATALISTBean.DATABean.class));
        ItemQueryListItemBinding unknown = DataBindingUtil.getBinding(groups.getChildView(0, 1, false, null, stations));
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getColor(R.color.water_7), unknown.queryWaterCard.getCardBackgroundColor().getDefaultColor());

        toggleRight();
        // The right-hand type lists dates without times, and the no-data view stays hidden.
        assertEquals(Arrays.asList("2026-12-10", "2026-12-09", "2026-12-08", "2026-12-07"), times());
        assertEquals(View.GONE, activity.findViewById(R.id.no_data).getVisibility());

        // Root child 1 acts as the back control and finishes the screen.
        root().getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void threeReadingsOverTwoDaysAreNoThreeDayExceedance() throws Exception {
        // Template for one reading. Three readings are built from it, two on one day and one on
        // the next.
        String reading = "{\"time\":\"%s\",\"COL1\":0.35,\"COL2\":0.2,\"COL3\":3,\"COL6\":7}";
        Path data = Files.createTempFile("query", ".json");
        data.toFile().deleteOnExit();
        Files.write(data, ("{\"stations\":[{\"STATIONNAME\":\"甲站\",\"STATIONARR\":\"国控\",\"readings\":["
                + String.format(reading, "2026-12-01 08:00:00") + "," + String.format(reading, "2026-12-01 20:00:00")
                + "," + String.format(reading, "2026-12-02 08:00:00") + "]}]}").getBytes(StandardCharsets.UTF_8));
        // The file's path goes into the backend.data property before open starts the backend.
        System.setProperty("backend.data", data.toString());
        open();
        // On the left-hand type only the latest of the three readings is listed.
        assertEquals(Arrays.asList("2026-12-02 08:00:00"), times());

        toggleRight();
        // On the right-hand type, readings spread over just two days produce no row, so the list
        // is empty and the no-data view is shown.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
    }
}
