/*
 * Base type for the search-city row. It holds the @Bindable CityItemBean and MapFragment variables
 * and offers static helpers that inflate the item_map_search_city layout or bind an already
 * inflated view to it. Storing the variables and pushing them into views is left to the concrete
 * subclass. The getters return whatever was last stored.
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
import com.alratro.forecastingwarning.bean.CityItemBean;
import com.alratro.forecastingwarning.fragment.MapFragment;

public abstract class ItemMapSearchCityBinding extends ViewDataBinding {
  /**
   * Row data; the subclass shows its text.
   */
  @Bindable
  protected CityItemBean mSearchCity;

  /**
   * Receives the row's clicks in the subclass.
   */
  @Bindable
  protected MapFragment mFragmentItem;

  /**
   * _localFieldCount is how many observable objects the subclass may register.
   */
  protected ItemMapSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public MapFragment getFragmentItem() {
    return this.mFragmentItem;
  }

  public CityItemBean getSearchCity() {
    return this.mSearchCity;
  }

  public abstract void setFragmentItem(@Nullable MapFragment FragmentItem);

  public abstract void setSearchCity(@Nullable CityItemBean SearchCity);

  /**
   * attachToRoot decides whether the new row is added to root; root may be null.
   */
  public static ItemMapSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the given component, or the default one when the non-deprecated
    // overload is used.
    return ViewDataBinding.<ItemMapSearchCityBinding>inflateInternal(inflater, R.layout.item_map_search_city, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the view itself.
   */
  public static ItemMapSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapSearchCityBinding>inflateInternal(inflater, R.layout.item_map_search_city, null, false, component);
  }

  /**
   * Binds a view already inflated from item_map_search_city; the cast relies on the view having
   * that layout.
   */
  public static ItemMapSearchCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSearchCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapSearchCityBinding)bind(component, view, R.layout.item_map_search_city);
  }
}
