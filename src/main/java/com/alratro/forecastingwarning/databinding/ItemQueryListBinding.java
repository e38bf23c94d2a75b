/*
 * Declares the binding type for layout item_query_list, which exposes an
 * AnimatedPinnedHeaderExpandableListView and a query-time TextView as final fields and has no
 * bound variables. Its static inflate and bind overloads resolve the layout the same way as the
 * other bindings, using the default component when none is given.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.widget.AnimatedPinnedHeaderExpandableListView;

public abstract class ItemQueryListBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedPinnedHeaderExpandableListView queryAnimHeaderExpandList;

  @NonNull
  public final TextView queryTime;

  /**
   * The two views are passed in by the subclass constructor after it locates them in the inflated
   * layout, so the fields are never reassigned.
   */
  protected ItemQueryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedPinnedHeaderExpandableListView queryAnimHeaderExpandList, TextView queryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryAnimHeaderExpandList = queryAnimHeaderExpandList;
    this.queryTime = queryTime;
  }

  @NonNull
  public static ItemQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is the instance created for item_query_list, typed through the type
    // argument.
    return ViewDataBinding.<ItemQueryListBinding>inflateInternal(inflater, R.layout.item_query_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemQueryListBinding>inflateInternal(inflater, R.layout.item_query_list, null, false, component);
  }

  @NonNull
  public static ItemQueryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(component, view, R.layout.item_query_list)
   */
  @Deprecated
  public static ItemQueryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_query_list.
    return (ItemQueryListBinding)bind(component, view, R.layout.item_query_list);
  }
}
