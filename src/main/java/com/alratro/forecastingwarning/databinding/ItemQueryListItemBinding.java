/*
 * Declares the handles for the item_query_list_item layout: the card, station name and station
 * time views, plus two bindable variables, the QueryActivity that handles clicks and one query
 * data row. The setters are abstract, and ItemQueryListItemBindingImpl implements them. Static
 * inflate and bind methods produce a binding for that layout, and the overloads without a
 * component argument pass the default DataBindingComponent.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.activity.QueryActivity;
import com.alratro.forecastingwarning.bean.QueryBean;

public abstract class ItemQueryListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView queryWaterCard;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stationTime;

  /**
   * Stays null until setQueryActivityItem runs, and ItemQueryListItemBindingImpl reads it only
   * when a click arrives, so the getter returns whatever was last set, possibly null.
   */
  @Bindable
  protected QueryActivity mQueryActivityItem;

  /**
   * The row whose values fill the texts and whose color fills the card; it is null until
   * setQueryDataBean runs.
   */
  @Bindable
  protected QueryBean.DataBean.DATALISTBean.DATABean mQueryDataBean;

  /**
   * _localFieldCount tells the base how many observable slots the subclass may register, and the
   * views arrive already located in the inflated layout.
   */
  protected ItemQueryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView queryWaterCard, TextView stationName, TextView stationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryWaterCard = queryWaterCard;
    this.stationName = stationName;
    this.stationTime = stationTime;
  }

  public abstract void setQueryActivityItem(@Nullable QueryActivity queryActivityItem);

  @Nullable
  public QueryActivity getQueryActivityItem() {
    return mQueryActivityItem;
  }

  public abstract void setQueryDataBean(@Nullable QueryBean.DataBean.DATALISTBean.DATABean queryDataBean);

  @Nullable
  public QueryBean.DataBean.DATALISTBean.DATABean getQueryDataBean() {
    return mQueryDataBean;
  }

  @NonNull
  public static ItemQueryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_query_list_item with the given parent and attach choice and
    // returns the binding created for it, typed as this class.
    return ViewDataBinding.<ItemQueryListItemBinding>inflateInternal(inflater, R.layout.item_query_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root carries no layout params
   * from a parent.
   */
  @NonNull
  public static ItemQueryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQueryListItemBinding>inflateInternal(inflater, R.layout.item_query_list_item, null, false, component);
  }

  public static ItemQueryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQueryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_query_list_item.
    return (ItemQueryListItemBinding)bind(component, view, R.layout.item_query_list_item);
  }
}
