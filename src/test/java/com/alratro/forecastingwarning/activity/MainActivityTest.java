/*
 * Robolectric tests of the main screen, run against a local backend that each test starts on the
 * default port and stops afterwards. The main helper builds the activity from an intent carrying a
 * login view model, and the model's module list decides which bottom-navigation tabs are shown.
 * The module helper finds a tab's fragment under the navigation host. The tests cover tabs set up
 * by a real login, switching between web-backed modules while the map fragment is kept, back
 * handling on the map's web page, push broadcasts that start and stop the warn button's animation,
 * and an opened notification that launches the warning list filtered by its alert text.
 */
package com.alratro.forecastingwarning.activity;

import static com.alratro.forecastingwarning.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.databinding.ActivityWarnBinding;
import com.alratro.forecastingwarning.fragment.AnalyseFragment;
import com.alratro.forecastingwarning.fragment.CoordinateFragment;
import com.alratro.forecastingwarning.fragment.ForecastFragment;
import com.alratro.forecastingwarning.fragment.MapFragment;
import com.alratro.forecastingwarning.fragment.ReviewFragment;
import com.alratro.forecastingwarning.manager.UrlConfig;
import com.alratro.forecastingwarning.viewmodel.LoginViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private BackendServer server;
  /**
   * The Robolectric application, used for system services, for sending broadcasts and for reading
   * activities started outside an activity.
   */
  private final Context app = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() throws Exception {
    server = BackendServer.start(BackendServer.DEFAULT_PORT);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Runs the activity through setup, so it is created, started and resumed, with a LoginViewModel
   * under the "loginInfo" extra. The varargs become the module list, so main() with no arguments
   * passes an empty list and main("map") passes a one-entry list.
   */
  private static ActivityController<MainActivity> main(String... modules) {
    LoginViewModel info = new LoginViewModel();
    info.modules.set(Arrays.asList(modules));
    return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
        .putExtra("loginInfo", info)).setup();
  }

  private static <T extends Fragment> T module(MainActivity activity, Class<T> type) {
    // The navigation fragments are children of the nav host fragment, not of the activity's own
    // manager, so the search goes one level down. The first instance of the type is returned, or
    // null if that module's fragment has not been added yet.
    for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
      if (type.isInstance(f)) {
        return type.cast(f);
      }
    }
    return null;
  }

  @Test
  public void loginOpensMainScreenWithOnlyTheUsersModules() throws Exception {
    // The login goes through the real login screen, so MainActivity receives exactly the extras
    // that LoginActivity builds from the backend's answer.
    LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
    ((EditText) login.findViewById(R.id.login_user)).setText("zhangsan");
    ((EditText) login.findViewById(R.id.login_pass_word)).setText("zs2026");
    login.findViewById(R.id.checkbox).performClick();
    login.findViewById(R.id.login_btn).performClick();
    // Login finishes asynchronously, so the test polls until an activity has been started.
    // peekNextStartedActivity leaves the intent queued, which lets getNextStartedActivity below
    // still return it.
    waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

    Menu menu = ((BottomNavigationView) main.findViewById(R.id.nav_bottom)).getMenu();
    // The backend grants this user only the map and review modules, so every other tab must be
    // hidden.
    assertTrue(menu.findItem(R.id.navigation_map).isVisible());
    assertTrue(menu.findItem(R.id.navigation_review).isVisible());
    assertFalse(menu.findItem(R.id.navigation_analyse).isVisible());
    assertFalse(menu.findItem(R.id.navigation_coordinate).isVisible());
    assertFalse(menu.findItem(R.id.navigation_forecast).isVisible());
    assertTrue(module(main, MapFragment.class).isVisible());
    // Startup must also have created the "push" notification channel.
    assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("push"));
  }

  @Test
  public void aModuleWithoutItsTabIsPassedOver() {
    // "report" has no tab in the menu, so it is skipped while "map" still shows. Review stays
    // hidden, so a module name never lights up an unrelated tab.
    Menu menu = ((BottomNavigationView) main("map", "report").get().findViewById(R.id.nav_bottom)).getMenu();
    assertTrue(menu.findItem(R.id.navigation_map).isVisible());
    assertFalse(menu.findItem(R.id.navigation_review).isVisible());
  }

  @Test
  public void withoutModulesEveryModuleShowsItsBackendPageAndTheMapKeepsItsState() throws Exception {
    // An empty module list turns every tab on.
    MainActivity main = main().get();
    BottomNavigationView nav = main.findViewById(R.id.nav_bottom);
    MapFragment map = module(main, MapFragment.class);
    // Each row holds the tab id, the fragment class, the web view id inside that fragment, the URL
    // the view must load, and the heading text the backend page contains.
    Object[][] modules = {
        {R.id.navigation_analyse, AnalyseFragment.class, R.id.web_analyse, UrlConfig.URL_ANALYSE(), "水质分析"},
        {R.id.navigation_coordinate, CoordinateFragment.class, R.id.web_coordinate, UrlConfig.URL_COORDINATE(), "协同处置"},
        {R.id.navigation_forecast, ForecastFragment.class, R.id.web_forecast, UrlConfig.URL_FORECAST(), "水质预测"},
        {R.id.navigation_review, ReviewFragment.class, R.id.web_review, UrlConfig.URL_REVIEW(), "数据回顾"}};
    for (Object[] m : modules) {
      assertTrue(nav.getMenu().findItem((Integer) m[0]).isVisible());
      // Selecting a tab shows its fragment and only hides the map. That is why the same map
      // instance is found again at the end.
      nav.setSelectedItemId((Integer) m[0]);
      Fragment fragment = module(main, (Class<? extends Fragment>) m[1]);
      assertTrue(fragment.isVisible());
      assertTrue(map.isHidden());
      WebView web = fragment.getView().findViewById((Integer) m[2]);
      // The shadow only records the last URL passed to loadUrl and fetches nothing, so the next
      // step opens the URL directly to check that the backend serves the module's page.
      assertEquals(m[3], shadowOf(web).getLastLoadedUrl());
      try (InputStream in = new URL((String) m[3]).openStream()) {
        assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>" + m[4] + "</h3>"));
      }
    }
    nav.setSelectedItemId(R.id.navigation_map);
    // After returning to the map, it is the original fragment instance, and the last module shown
    // is hidden rather than removed.
    assertSame(map, module(main, MapFragment.class));
    assertTrue(map.isVisible());
    assertTrue(module(main, ReviewFragment.class).isHidden());
  }

  @Test
  public void backClosesTheMapsStationPageFirstThenLeaves() {
    MainActivity main = main("map").get();
    WebView web = main.findViewById(R.id.web_map);
    web.loadUrl(UrlConfig.URL_STATION_INFO("001"));
    // While a station page is loaded in the map's web view, the first back press loads the blank
    // page and keeps the activity. Only the second back press finishes it.
    main.onBackPressed();
    assertEquals(UrlConfig.URL_BLANK(), shadowOf(web).getLastLoadedUrl());
    assertFalse(main.isFinishing());
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  @Test
  public void pushMessageStartsAndStopsTheWarnButtonOnlyInTheForeground() throws Exception {
    // The controller is kept so the activity can be paused later in the same test.
    ActivityController<MainActivity> controller = main("map");
    android.view.View warn = controller.get().findViewById(R.id.map_warn);
    push("start");
    // A start message begins the warn button's animation and a stop message clears it. Both are
    // polled, because the change is not guaranteed after a single idle.
    waitFor(() -> warn.getAnimation() != null);
    push("stop");
    waitFor(() -> warn.getAnimation() == null);

    // Once the activity is paused, a start message must leave the button still. Idling first lets
    // any posted work run before the null check.
    controller.pause();
    push("start");
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(warn.getAnimation());
  }

  private void push(String message) {
    // The intent mimics a JPush custom message: the package is set and the category is the package
    // name, so the app's receiver for that category gets it. Idling runs the receiver on the main
    // looper.
    app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
        .addCategory(app.getPackageName()).putExtra(JPushInterface.EXTRA_MESSAGE, message));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void openedNotificationOpensTheWarningListFilteredByItsAlert() throws Exception {
    // An opened-notification broadcast whose alert text holds a station and a time, separated by
    // full-width punctuation.
    app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
        .addCategory(app.getPackageName()).putExtra("cn.jpush.android.ALERT", "站点：长江大桥，水质类别：IV类，时间：2026-12-10 20:00:00"));
    shadowOf(Looper.getMainLooper()).idle();
    // The receiver starts the activity from the application, so the intent is read from the
    // application's shadow, not from an activity's.
    Intent opened = shadowOf((android.app.Application) app).getNextStartedActivity();
    assertEquals(WarnActivity.class.getName(), opened.getComponent().getClassName());
    WarnActivity warn = Robolectric.buildActivity(WarnActivity.class, opened).setup().get();
    ActivityWarnBinding binding = DataBindingUtil.getBinding(((ViewGroup) warn.findViewById(android.R.id.content)).getChildAt(0));
    TextView station = binding.warnSearchStationV;
    TextView time = binding.warnSearchTimeV;
    // The warning screen fills its station field with the alert's station and its time field with
    // only the date part of the alert's time. Both fields are polled because they may be set after
    // the first layout.
    waitFor(() -> "长江大桥".equals(station.getText().toString()) && "2026-12-10".equals(time.getText().toString()));
  }
}
