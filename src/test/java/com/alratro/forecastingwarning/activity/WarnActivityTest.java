/*
 * Tests the warning list: pages loaded from the local backend into an LRecyclerView, filtering by
 * station text and by date, pull-to-refresh, failed load-more, and cancellation of superseded
 * requests. open starts the backend, builds the activity with the given intent, and waits for the
 * list's adapter. Each fresh answer replaces the adapter, so reload waits for a different adapter
 * object. bound binds a position into a new holder, shifted by one past the list's header, so rows
 * and the footer can be read without scrolling. Two tests swap the backend for a bare ServerSocket
 * that accepts a connection and never answers, holding a request in flight.
 */
package com.alratro.forecastingwarning.activity;

import static android.os.Looper.getMainLooper;
import static com.alratro.forecastingwarning.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.bean.WarnBean;
import com.alratro.forecastingwarning.databinding.ActivityWarnBinding;
import com.alratro.forecastingwarning.databinding.ItemWarnListBinding;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class WarnActivityTest {

    private BackendServer server;
    private ActivityWarnBinding binding;

    @After
    public void tearDown() {
        // server stays null when a test fails before open starts it.
        if (server != null) {
            server.stop();
        }
    }

    private void open(Intent intent) throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        WarnActivity activity = Robolectric.buildActivity(WarnActivity.class, intent).setup().get();
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> list().getAdapter() != null);
    }

    private LRecyclerView list() {
        return binding.warnRecycleView;
    }

    /** The warning rows, without the list's header and footer. */
    private int rows() {
        // The adapter's count includes one header and one footer, so two is subtracted.
        return list().getAdapter().getItemCount() - 2;
    }

    /** Binds row i (or the footer at rows()) into a fresh holder and returns its view. */
    private View bound(int i) {
        RecyclerView.Adapter adapter = list().getAdapter();
        // Position i + 1 skips the header, so bound(-1) is the header and bound(rows()) is the
        // footer. The view type is looked up per position so each part gets its own holder kind.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(), adapter.getItemViewType(i + 1));
        adapter.bindViewHolder(holder, i + 1);
        return holder.itemView;
    }

    private WarnBean.DataBean.DatalistBean row(int i) {
        return ((ItemWarnListBinding) DataBindingUtil.getBinding(bound(i))).getWarnBean();
    }

    private String footer() {
        return ((TextView) bound(rows())).getText().toString();
    }

    /** Runs the action and waits for the answer that replaces the list. */
    private void reload(Runnable action) throws Exception {
        // The current adapter is captured before the action runs, so the wait ends only when an
        // answer has installed a new one.
        RecyclerView.Adapter before = list().getAdapter();
        action.run();
        waitFor(() -> list().getAdapter() != before);
    }

    private void scrollToEnd() {
        // A scroll far beyond any content reaches the bottom, which triggers load-more.
        list().scrollBy(0, 100000);
    }

    @Test
    public void pagesOfWarningsFilteredByStation() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), WarnActivity.class));
        // first page: ten, newest first, the card coloured by the class
        assertEquals(10, rows());
        assertEquals("2026-12-10 20:00:00", row(0).getCOLLECTTIME());
        assertEquals("三江口", row(0).getSTATIONNAME());
        assertEquals("IV类", row(0).getWQ_LEVEL());
        assertEquals(list().getResources().getColor(R.color.water_4), row(0).color.get());
        assertFalse(binding.getWarn().noData.get());

        // Changing the station text requests a filtered list. A name with no match gives zero rows
        // and shows the no-data view.
        reload(() -> binding.warnSearchStationV.setText("无此站"));
        assertEquals(0, rows());
        assertTrue(binding.getWarn().noData.get());
        assertEquals(View.VISIBLE, binding.noData.getVisibility());

        // all again, then load more page by page: 10, 20, 30, 35, then no more
        reload(() -> binding.warnSearchStationV.setText(""));
        // Each scroll to the end loads one more page of ten. The fourth page holds only five, so
        // the totals run 20, 30, 35.
        for (int expected : new int[] {20, 30, 35}) {
            scrollToEnd();
            waitFor(() -> rows() == expected);
        }
        assertEquals("2026-12-05 08:00:00", row(34).getCOLLECTTIME());
        // One more scroll finds nothing left, and the footer switches to its no-more text while
        // the count stays at 35.
        scrollToEnd();
        waitFor(() -> "没有更多了".equals(footer()));
        assertEquals(35, rows());
    }

    @Test
    public void stationTypedKeyByKeyFiltersByItAndCancelledRequestsStayQuiet() throws Exception {
        List<Throwable> stray = new CopyOnWriteArrayList<>();
        // RxJava hands errors it cannot deliver, such as those from disposed requests, to this
        // global handler. The test collects them and restores the default in finally.
        RxJavaPlugins.setErrorHandler(stray::add);
        try {
            open(new Intent(RuntimeEnvironment.getApplication(), WarnActivity.class));
            // a keyboard inserts at the cursor, and each key rebinds the field; the second key disposes
            // the first key's request while a backend that takes it and drops it unanswered holds it
            EditText field = binding.warnSearchStationV;
            server.stop();
            Socket held;
            // The listening socket binds the backend's port on loopback with a backlog of 50.
            // Accept gives up after ten seconds.
            try (ServerSocket silent = new ServerSocket(BackendServer.DEFAULT_PORT, 50, InetAddress.getLoopbackAddress())) {
                silent.setSoTimeout(10000);
                // Inserting at the cursor mimics a keyboard, and each key changes the field and
                // triggers a new request. Idling sends the first key's request, which the silent
                // socket accepts and holds.
                field.getText().insert(field.getSelectionStart(), "梁");
                shadowOf(getMainLooper()).idle();
                held = silent.accept();
            }
            // The second key disposes the first request while it is still pending. Closing the
            // held socket afterwards makes that disposed request fail after disposal, and the
            // failure must not reach the error handler.
            field.getText().insert(field.getSelectionStart(), "溪");
            shadowOf(getMainLooper()).idle();
            held.close();
            // The real backend is back before the third key, so the full name's request is
            // answered with the six warnings of that station.
            server = BackendServer.start(BackendServer.DEFAULT_PORT);
            field.getText().insert(field.getSelectionStart(), "河");
            assertEquals("梁溪河", field.getText().toString());
            waitFor(() -> rows() == 6);
            for (int i = 0; i < 6; i++) {
                assertEquals("梁溪河", row(i).getSTATIONNAME());
            }
            // No error from the cancelled request may have escaped to RxJava's global handler.
            assertEquals(Collections.emptyList(), stray);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void searchWhileLoadingMoreReplacesTheList() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), WarnActivity.class));
        // page 2 is held by a backend that takes the request and never answers
        server.stop();
        Socket held;
        try (ServerSocket silent = new ServerSocket(BackendServer.DEFAULT_PORT, 50, InetAddress.getLoopbackAddress())) {
            silent.setSoTimeout(10000);
            scrollToEnd();
            held = silent.accept();
        }
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        // A search started while page 2 is pending must replace the list. After the held socket
        // closes, only the search's six rows remain, and nothing from the old page is appended.
        binding.warnSearchStationV.setText("梁溪河");
        shadowOf(getMainLooper()).idle();
        held.close();
        waitFor(() -> rows() == 6);
        assertEquals("梁溪河", row(0).getSTATIONNAME());
    }

    @Test
    public void dragDownAtTheTopReloadsPageOne() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), WarnActivity.class));
        // Page 2 is loaded first, so a refresh shows up as the count dropping from 20 back to 10.
        scrollToEnd();
        waitFor(() -> rows() == 20);
        list().scrollBy(0, -100000);
        long now = SystemClock.uptimeMillis();
        float x = list().getWidth() / 2f;
        // After scrolling back to the top, a drag from near the top edge down to half the list's
        // height, then a release, starts a pull-to-refresh.
        list().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        list().dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, list().getHeight() / 2f, 0));
        list().dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, list().getHeight() / 2f, 0));
        // The refresh header, bound at adapter position 0, shows a drawable while reloading.
        assertNotNull(((ImageView) bound(-1)).getDrawable());
        waitFor(() -> rows() == 10);
        assertEquals("2026-12-10 20:00:00", row(0).getCOLLECTTIME());
    }

    @Test
    public void alertSetsFiltersAndTheDateCanBePickedAndCleared() throws Exception {
        // The alert extra presets the station filter and the date filter, so the first answer
        // already holds a single matching warning.
        open(new Intent(RuntimeEnvironment.getApplication(), WarnActivity.class)
                .putExtra("cn.jpush.android.ALERT", "站点：梁溪河，类别：劣V类，时间：2026-12-08 20:00:00"));
        waitFor(() -> rows() == 1);
        assertEquals("梁溪河", binding.warnSearchStationV.getText().toString());
        assertEquals("2026-12-08", binding.warnSearchTimeV.getText().toString());
        assertEquals("2026-12-08 20:00:00", row(0).getCOLLECTTIME());

        binding.warnSearchTimeV.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's DatePicker is found by searching its window's view tree.
        DatePicker picker = (DatePicker) findPicker(dialog.getWindow().getDecorView());
        // DatePicker months count from zero, so 11 selects the twelfth month.
        picker.updateDate(2026, 11, 9);
        // The positive button writes the picked date into the field and reloads the list.
        reload(() -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        assertEquals("2026-12-09", binding.warnSearchTimeV.getText().toString());
        assertEquals(1, rows());
        assertEquals("2026-12-09 08:00:00", row(0).getCOLLECTTIME());

        // the clear button: every day of that station again
        reload(() -> binding.getRoot().findViewById(R.id.warn_clear_time).performClick());
        assertEquals("", binding.warnSearchTimeV.getText().toString());
        assertEquals(6, rows());
    }

    /**
     * Depth-first search of the view tree that returns the first DatePicker found, or null if
     * there is none.
     */
    private static View findPicker(View view) {
        if (view instanceof DatePicker) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void failedLoadMoreRetriesTheSamePage() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), WarnActivity.class));
        // With the backend stopped, a scroll to the end shows the loading footer. When the request
        // fails, the footer goes blank and the ten rows stay.
        server.stop();
        scrollToEnd();
        assertEquals("正在加载...", footer());
        waitFor(() -> "".equals(footer()));
        assertEquals(10, rows());

        // The backend is restarted, and scrolling away and back retries the load.
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        list().scrollBy(0, -100000);
        scrollToEnd();
        waitFor(() -> rows() == 20);
        // page 2 follows page 1: the eleventh warning, not page 3's first
        assertEquals("石臼湖", row(10).getSTATIONNAME());
        assertEquals("2026-12-09 08:00:00", row(10).getCOLLECTTIME());
    }
}
