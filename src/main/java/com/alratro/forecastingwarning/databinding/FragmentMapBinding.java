/*
 * Base binding for the fragment_map layout. It holds final references to the twenty-five views the
 * layout exposes, including a MapView, a web view, text views, an EditText, buttons, lists and
 * switches. It also holds five @Bindable variables: a MapViewModel, a MapFragment, a
 * FactorAdapter, and two MyBaseAdapter instances for the city and station lists. A subclass passes
 * the views to the constructor and implements the five setters. Callers create the binding through
 * the inflate overloads or attach it to an existing view with bind, and each overload defaults to
 * DataBindingUtil's default component.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.adapter.FactorAdapter;
import com.alratro.forecastingwarning.adapter.MyBaseAdapter;
import com.alratro.forecastingwarning.fragment.MapFragment;
import com.alratro.forecastingwarning.viewmodel.MapViewModel;
import com.alratro.forecastingwarning.widget.ArcGisZoomView;
import com.alratro.forecastingwarning.widget.ConstraintHeightListView;
import com.alratro.forecastingwarning.widget.MapScaleView;
import com.alratro.forecastingwarning.widget.SwitchButton;
import com.alratro.forecastingwarning.widget.WHButton;
import com.alratro.forecastingwarning.widget.WHImageView;
import com.esri.arcgisruntime.mapping.view.MapView;

/**
 * 地图页
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final ArcGisZoomView arcgisZoomView;

  @NonNull
  public final ImageView legend;

  @NonNull
  public final TextView mapEtCity;

  @NonNull
  public final EditText mapEtStation;

  @NonNull
  public final View mapFactorLine;

  @NonNull
  public final RecyclerView mapFactorList;

  @NonNull
  public final ConstraintHeightListView mapListCity;

  @NonNull
  public final ConstraintHeightListView mapListStation;

  @NonNull
  public final WHImageView mapMore;

  @NonNull
  public final TextView mapNum;

  @NonNull
  public final WHButton mapQuery;

  @NonNull
  public final MapScaleView mapScaleView;

  @NonNull
  public final WHButton mapSearch;

  @NonNull
  public final TextView mapTime;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final ImageView mapTop;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageButton mapWarn;

  @NonNull
  public final SwitchButton switchGk;

  @NonNull
  public final SwitchButton switchSk;

  @NonNull
  public final SwitchButton switchSsk;

  @NonNull
  public final TextView tvGk;

  @NonNull
  public final TextView tvSk;

  @NonNull
  public final TextView tvSsk;

  @NonNull
  public final WebView webMap;

  @Bindable
  protected MapViewModel mMap;

  /**
   * A MapFragment reference stored as a binding variable through setFragment and returned by
   * getFragment.
   */
  @Bindable
  protected MapFragment mFragment;

  /**
   * The FactorAdapter variable, set through setFactorAdapter and returned unchanged by
   * getFactorAdapter.
   */
  @Bindable
  protected FactorAdapter mFactorAdapter;

  /**
   * The city and station adapters share the MyBaseAdapter type, so passing one to the other's
   * setter compiles without complaint; keep them apart by setter name.
   */
  @Bindable
  protected MyBaseAdapter mCityAdapter;

  @Bindable
  protected MyBaseAdapter mStationAdapter;

  /**
   * The parameter order must match the order in which the subclass passes views from its bindings
   * array. Several parameters share a type, such as the three SwitchButtons and the many
   * TextViews, so a swapped argument would compile and wire the wrong view.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcGisZoomView arcgisZoomView, ImageView legend, TextView mapEtCity, EditText mapEtStation,
      View mapFactorLine, RecyclerView mapFactorList, ConstraintHeightListView mapListCity,
      ConstraintHeightListView mapListStation, WHImageView mapMore, TextView mapNum,
      WHButton mapQuery, MapScaleView mapScaleView, WHButton mapSearch, TextView mapTime,
      TextView mapTitle, ImageView mapTop, MapView mapView, ImageButton mapWarn,
      SwitchButton switchGk, SwitchButton switchSk, SwitchButton switchSsk, TextView tvGk,
      TextView tvSk, TextView tvSsk, WebView webMap) {
    // _localFieldCount tells the library how many observables the subclass will watch, and it
    // sizes the listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcgisZoomView = arcgisZoomView;
    this.legend = legend;
    this.mapEtCity = mapEtCity;
    this.mapEtStation = mapEtStation;
    this.mapFactorLine = mapFactorLine;
    this.mapFactorList = mapFactorList;
    this.mapListCity = mapListCity;
    this.mapListStation = mapListStation;
    this.mapMore = mapMore;
    this.mapNum = mapNum;
    this.mapQuery = mapQuery;
    this.mapScaleView = mapScaleView;
    this.mapSearch = mapSearch;
    this.mapTime = mapTime;
    this.mapTitle = mapTitle;
    this.mapTop = mapTop;
    this.mapView = mapView;
    this.mapWarn = mapWarn;
    this.switchGk = switchGk;
    this.switchSk = switchSk;
    this.switchSsk = switchSsk;
    this.tvGk = tvGk;
    this.tvSk = tvSk;
    this.tvSsk = tvSsk;
    this.webMap = webMap;
  }

  /**
   * setMap and the other abstract setters are implemented by the subclass, which stores the value
   * in the matching field; each getter only reads its field and returns null until a setter runs.
   */
  public abstract void setMap(@Nullable MapViewModel map);

  @Nullable
  public MapViewModel getMap() {
    return mMap;
  }

  public abstract void setFragment(@Nullable MapFragment fragment);

  @Nullable
  public MapFragment getFragment() {
    return mFragment;
  }

  public abstract void setFactorAdapter(@Nullable FactorAdapter factorAdapter);

  @Nullable
  public FactorAdapter getFactorAdapter() {
    return mFactorAdapter;
  }

  public abstract void setCityAdapter(@Nullable MyBaseAdapter cityAdapter);

  @Nullable
  public MyBaseAdapter getCityAdapter() {
    return mCityAdapter;
  }

  public abstract void setStationAdapter(@Nullable MyBaseAdapter stationAdapter);

  @Nullable
  public MyBaseAdapter getStationAdapter() {
    return mStationAdapter;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument to inflateInternal replaces an explicit cast; the result is the binding
    // the library built for R.layout.fragment_map.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no container layout parameters are applied and
    // the caller must attach the returned root.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must be the root of a fragment_map layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create or return for this view.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
