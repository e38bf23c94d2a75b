/*
 * Abstract data-binding class for the item_map_factor layout. It exposes a CheckedTextView and a
 * plain view as final fields and stores two bindable variables, a FactorItemBean and a
 * MapFragment, whose setters a concrete subclass implements. Every static inflate or bind overload
 * resolves to R.layout.item_map_factor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.alratro.forecastingwarning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.bean.FactorItemBean;
import com.alratro.forecastingwarning.fragment.MapFragment;

/**
 * 地图因子
 */
public abstract class ItemMapFactorBinding extends ViewDataBinding {
  /**
   * Checkable text view of the row; fixed for the binding's lifetime.
   */
  @NonNull
  public final CheckedTextView tvFactor;

  /**
   * Second view from the layout, kept alongside the text view.
   */
  @NonNull
  public final View viewFactor;

  /**
   * Item data bound to this row; getFactor returns null until setFactor runs.
   */
  @Bindable
  protected FactorItemBean mFactor;

  /**
   * Fragment handed to the layout as its handler; getHandlerMap returns null until it is set.
   */
  @Bindable
  protected MapFragment mHandlerMap;

  protected ItemMapFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView tvFactor, View viewFactor) {
    // The local field count tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFactor = tvFactor;
    this.viewFactor = viewFactor;
  }

  public abstract void setFactor(@Nullable FactorItemBean factor);

  @Nullable
  public FactorItemBean getFactor() {
    return mFactor;
  }

  public abstract void setHandlerMap(@Nullable MapFragment handlerMap);

  @Nullable
  public MapFragment getHandlerMap() {
    return mHandlerMap;
  }

  @NonNull
  public static ItemMapFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need only an inflater, a parent and the attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is typed to this class here, so no cast is needed.
    return ViewDataBinding.<ItemMapFactorBinding>inflateInternal(inflater, R.layout.item_map_factor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapFactorBinding>inflateInternal(inflater, R.layout.item_map_factor, null, false, component);
  }

  public static ItemMapFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapFactorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapFactorBinding)bind(component, view, R.layout.item_map_factor);
  }
}
