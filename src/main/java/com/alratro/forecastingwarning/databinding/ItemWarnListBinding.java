/*
 * Declares the handles for the item_warn_list layout: five public views (the pollutant, push time,
 * station name and station time texts plus a plain item view) and two bindable variables, the
 * WarnActivity that handles clicks and one warning row. The setters are abstract, and
 * ItemWarnListBindingImpl implements them. Static inflate and bind methods produce a binding for
 * that layout, and the overloads without a component argument pass the default
 * DataBindingComponent.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.activity.WarnActivity;
import com.alratro.forecastingwarning.bean.WarnBean;

public abstract class ItemWarnListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPollutant;

  @NonNull
  public final TextView itemPushTime;

  @NonNull
  public final View itemView;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stationTime;

  /**
   * Null until setWarnActivityItem runs, and ItemWarnListBindingImpl reads it only when a click
   * arrives.
   */
  @Bindable
  protected WarnActivity mWarnActivityItem;

  /**
   * The row whose fields fill the texts, card color and divider visibility; it is null until
   * setWarnBean runs.
   */
  @Bindable
  protected WarnBean.DataBean.DatalistBean mWarnBean;

  /**
   * _localFieldCount tells the base how many observable slots the subclass may register, and each
   * view is passed in already located in the inflated layout.
   */
  protected ItemWarnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPollutant, TextView itemPushTime, View itemView, TextView stationName,
      TextView stationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPollutant = itemPollutant;
    this.itemPushTime = itemPushTime;
    this.itemView = itemView;
    this.stationName = stationName;
    this.stationTime = stationTime;
  }

  public abstract void setWarnActivityItem(@Nullable WarnActivity warnActivityItem);

  @Nullable
  public WarnActivity getWarnActivityItem() {
    return mWarnActivityItem;
  }

  public abstract void setWarnBean(@Nullable WarnBean.DataBean.DatalistBean warnBean);

  @Nullable
  public WarnBean.DataBean.DatalistBean getWarnBean() {
    return mWarnBean;
  }

  @NonNull
  public static ItemWarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_warn_list with the given parent and attach choice and returns
    // its binding, typed as this class.
    return ViewDataBinding.<ItemWarnListBinding>inflateInternal(inflater, R.layout.item_warn_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root carries no layout params from a
   * parent.
   */
  @NonNull
  public static ItemWarnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWarnListBinding>inflateInternal(inflater, R.layout.item_warn_list, null, false, component);
  }

  public static ItemWarnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarnListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_warn_list.
    return (ItemWarnListBinding)bind(component, view, R.layout.item_warn_list);
  }
}
