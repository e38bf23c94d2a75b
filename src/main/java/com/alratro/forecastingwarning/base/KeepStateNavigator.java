/*
 * Navigates between destinations by hiding and showing fragments instead of replacing them. Each
 * destination's fragment is tagged with its destination id, created and added to the container on
 * the first visit, and only shown on later visits. The fragment made primary on each call is the
 * one hidden on the next call.
 */
package com.alratro.forecastingwarning.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * 底部导航的各模块只隐藏、显示，不重建，保留各自的状态
 */
@Navigator.Name("keep_state_fragment")
public class KeepStateNavigator extends FragmentNavigator {
  private final Context context;
  private final FragmentManager manager;
  private final int containerId;

  public KeepStateNavigator(Context context, FragmentManager manager, int containerId) {
    super(context, manager, containerId);
    this.context = context;
    this.manager = manager;
    this.containerId = containerId;
  }

  @Override
  public NavDestination navigate(Destination destination, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
    // The tag is the destination id as text, so id 7 becomes "7", and findFragmentByTag finds the
    // fragment made on an earlier visit.
    String tag = String.valueOf(destination.getId());
    FragmentTransaction transaction = manager.beginTransaction();
    // Null only before the first navigation, when nothing has been made primary yet.
    Fragment current = manager.getPrimaryNavigationFragment();
    if (current != null) {
      transaction.hide(current);
    }
    Fragment fragment = manager.findFragmentByTag(tag);
    if (fragment == null) {
      fragment = instantiateFragment(context, manager, destination.getClassName(), args);
      transaction.add(containerId, fragment, tag);
    } else {
      transaction.show(fragment);
    }
    transaction.setPrimaryNavigationFragment(fragment);
    transaction.setReorderingAllowed(true);
    // commitNow applies the transaction before returning, so the next navigate already sees the
    // new primary fragment and its tag.
    transaction.commitNow();
    // 只有第一个模块进入返回栈，返回键不在模块间后退
    return current == null ? destination : null;
  }
}
