/*
 * Declares the binding type for a search-city row, which holds a MoreActivity and a CityItemBean
 * as bindable variables. Every static inflate and bind overload ends up on layout
 * item_more_search_city. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * Subclasses supply the two setters that mark the row for rebinding.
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
import com.alratro.forecastingwarning.activity.MoreActivity;
import com.alratro.forecastingwarning.bean.CityItemBean;

public abstract class ItemMoreSearchCityBinding extends ViewDataBinding {
  /**
   * Read back through the getters; only subclass setters assign these fields.
   */
  @Bindable
  protected MoreActivity mActivityItem;
  @Bindable
  protected CityItemBean mSearchCity;

  protected ItemMoreSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MoreActivity getActivityItem() {
    return mActivityItem;
  }

  @Nullable
  public CityItemBean getSearchCity() {
    return mSearchCity;
  }

  /**
   * Same as the four-argument overload with the default component.
   */
  public static ItemMoreSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemMoreSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance created for it, typed
    // by the type argument.
    return ViewDataBinding.<ItemMoreSearchCityBinding>inflateInternal(inflater, R.layout.item_more_search_city, root, attachToRoot, component);
  }

  public static ItemMoreSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemMoreSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached.
    return ViewDataBinding.<ItemMoreSearchCityBinding>inflateInternal(inflater, R.layout.item_more_search_city, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ItemMoreSearchCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(component, view, R.layout.item_more_search_city)
   */
  @Deprecated
  public static ItemMoreSearchCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreSearchCityBinding)bind(component, view, R.layout.item_more_search_city);
  }

  /**
   * The implementation in this document stores the activity for click handling only.
   */
  public abstract void setActivityItem(@Nullable MoreActivity activityItem);

  /**
   * The implementation observes the bean and rebinds its text.
   */
  public abstract void setSearchCity(@Nullable CityItemBean searchCity);
}
