/*
 * Main screen after login. It copies the login data from the "loginInfo" extra into the
 * activity-scoped LoginViewModel. It then builds bottom navigation over nav_main with a
 * KeepStateNavigator and shows only the tabs named in the module list. A receiver registered on
 * the jpush LocalBroadcastManager passes push messages to the first MapFragment under the nav host
 * and is unregistered in onDestroy. Back presses go to MapFragment first, and isForeground tracks
 * the span between onResume and onPause.
 */
package com.alratro.forecastingwarning.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.base.Applications;
import com.alratro.forecastingwarning.base.BaseActivity;
import com.alratro.forecastingwarning.base.KeepStateNavigator;
import com.alratro.forecastingwarning.databinding.ActivityMainBinding;
import com.alratro.forecastingwarning.fragment.MapFragment;
import com.alratro.forecastingwarning.jpush.LocalBroadcastManager;
import com.alratro.forecastingwarning.util.ResourceUtils;
import com.alratro.forecastingwarning.viewmodel.LoginViewModel;
import com.alratro.forecastingwarning.viewmodel.MainViewModel;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.util.List;
import java.util.Objects;

public class MainActivity extends BaseActivity {
  /**
   * Static, so it can be read without a reference to this activity; true only between onResume and
   * onPause.
   */
  public static boolean isForeground = false;
  private MessageReceiver mMessageReceiver;
  public static final String MESSAGE_RECEIVED_ACTION = "cn.jiguang.forecastingwarning.jpush.MESSAGE_RECEIVED_ACTION";
  public static final String KEY_TITLE = "title";
  public static final String KEY_MESSAGE = "message";
  public static final String KEY_EXTRAS = "extras";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered first and unregistered in onDestroy with the same receiver instance.
    registerMessageReceiver();
    // The activity must be started with a "loginInfo" extra holding a LoginViewModel, as
    // LoginActivity does; without it requireNonNull throws.
    LoginViewModel info= (LoginViewModel) Objects.requireNonNull(getIntent().getExtras()).get("loginInfo");
    // ViewModelProviders.of(this) returns the activity-scoped instance, so code asking for it with
    // this activity sees the copied user, password and modules.
    LoginViewModel login = ViewModelProviders.of(this).get(LoginViewModel.class);
    login.userName.set(Objects.requireNonNull(info).userName.get());
    login.passWord.set(Objects.requireNonNull(info).passWord.get());
    login.modules.set(Objects.requireNonNull(info).modules.get());
    MainViewModel mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    mainViewModel.isBottomShow.set(true);
    ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    binding.setVm(mainViewModel);
    NavController mainNavController = Navigation.findNavController(this, R.id.nav_host_fragment);
    Fragment hostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    // The navigator is added before setGraph, because inflating the graph looks up each
    // destination's navigator by name.
    KeepStateNavigator keepStateNavigator =
      new KeepStateNavigator(this, Objects.requireNonNull(hostFragment).getChildFragmentManager(), R.id.nav_host_fragment);
    mainNavController.getNavigatorProvider().addNavigator(keepStateNavigator);
    mainNavController.setGraph(R.navigation.nav_main);
    NavigationUI.setupWithNavController(binding.navBottom, mainNavController);
    binding.navBottom.setOnNavigationItemSelectedListener(item -> NavigationUI.onNavDestinationSelected(item, mainNavController));
    binding.navBottom.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    // A null or empty list leaves every tab visible. Otherwise all tabs are hidden, then each
    // module's "navigation_" + module id is shown if the menu has it; modules ["map"] show only
    // navigation_map, and unknown names are ignored.
    List<String> modules = login.modules.get();
    if (modules != null && modules.size() > 0) {
      Menu menu = binding.navBottom.getMenu();
      for (int i = 0; i < menu.size(); i++) {
        MenuItem item = menu.getItem(i);
        item.setVisible(false);
      }
      for (String module : modules) {
        int id = ResourceUtils.getRId(Applications.context(), "navigation_" + module);
        MenuItem item = menu.findItem(id);
        if (item != null) item.setVisible(true);
      } }
    // Notification channels exist only from API 26; this one has the id "push" and high
    // importance.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createNotificationChannel("push", "超标推送", NotificationManager.IMPORTANCE_HIGH);
    }
  }
  @Override
  protected void onResume() {
    isForeground = true;
    super.onResume();
  }

  @Override
  protected void onPause() {
    isForeground = false;
    super.onPause();
  }

  private void createNotificationChannel(String channelId, String channelName, int importance) {
    NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.createNotificationChannel(channel);
  }

  public void registerMessageReceiver() {
    mMessageReceiver = new MessageReceiver();
    IntentFilter filter = new IntentFilter();
    filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
    filter.addAction(MESSAGE_RECEIVED_ACTION);
    LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
  }

  public class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // The message "start" turns the animation on and any other text turns it off. The first
      // fragment of the activity's manager is taken as the nav host.
      if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
        String messge = intent.getStringExtra(KEY_MESSAGE);
        // 只通知第一个地图页面
        List<Fragment> navigations = getSupportFragmentManager().getFragments();
        FragmentManager fragmentManager = navigations.get(0).getChildFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
          if (fragment instanceof MapFragment) {
            ((MapFragment) fragment).changeAnimation(messge.equals("start"));
            return;
          }
        }
      }
    }
  }

  /**
   * Each MapFragment is asked in turn; the first whose loadBlankUrl returns false consumes the
   * press, and the default back runs only when none does.
   */
  @Override
  public void onBackPressed() {
    // 地图的站点页面开着时，返回键先关闭它
    for (Fragment fragment : getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments())
      if (fragment instanceof MapFragment && !((MapFragment) fragment).loadBlankUrl()) return;
    super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    super.onDestroy();
  }
}
