/*
 * Base type for the search-station row. It holds the @Bindable StationItemBean and MapFragment
 * variables and offers static helpers that inflate item_map_search_station or bind an existing
 * view to it. The concrete subclass stores the variables and applies them to the views. The
 * getters return the last stored values.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.bean.StationItemBean;
import com.alratro.forecastingwarning.fragment.MapFragment;

/**
 * 搜索站点
 */
public abstract class ItemMapSearchStationBinding extends ViewDataBinding {
  /**
   * Row data; the subclass shows its text.
   */
  @Bindable
  protected StationItemBean mSearchStation;

  /**
   * Receives the row's clicks in the subclass.
   */
  @Bindable
  protected MapFragment mFragmentItem;

  /**
   * _localFieldCount is how many observable objects the subclass may register.
   */
  protected ItemMapSearchStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public MapFragment getFragmentItem() {
    return this.mFragmentItem;
  }

  public StationItemBean getSearchStation() {
    return this.mSearchStation;
  }

  public abstract void setFragmentItem(@Nullable MapFragment FragmentItem);

  public abstract void setSearchStation(@Nullable StationItemBean SearchStation);

  /**
   * Uses the default component; attachToRoot decides whether the row joins root, which may be
   * null.
   */
  public static ItemMapSearchStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSearchStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapSearchStationBinding>inflateInternal(inflater, R.layout.item_map_search_station, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the view.
   */
  public static ItemMapSearchStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSearchStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapSearchStationBinding>inflateInternal(inflater, R.layout.item_map_search_station, null, false, component);
  }

  /**
   * Binds a view already inflated from item_map_search_station; the cast relies on that layout.
   */
  public static ItemMapSearchStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSearchStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapSearchStationBinding)bind(component, view, R.layout.item_map_search_station);
  }
}
