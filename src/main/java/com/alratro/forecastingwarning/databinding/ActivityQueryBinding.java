/*
 * Binds the activity_query layout to its data: it holds final references to four views and three
 * bindable variables, which are a QueryViewModel, the QueryActivity and a MyQueryAdapter. The
 * setters are abstract, so a concrete subclass decides how new values reach the views, and the
 * getters return the stored fields. The static inflate methods create the tree from
 * R.layout.activity_query, and the bind methods wrap an existing tree.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.activity.QueryActivity;
import com.alratro.forecastingwarning.adapter.MyQueryAdapter;
import com.alratro.forecastingwarning.viewmodel.QueryViewModel;

public abstract class ActivityQueryBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup changeTop;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final TextView queryTitle;

  @NonNull
  public final ImageView queryTop;

  @Bindable
  protected QueryViewModel mQuery;

  @Bindable
  protected QueryActivity mQueryActivity;

  @Bindable
  protected MyQueryAdapter mQueryAdapter;

  /**
   * Passes _localFieldCount to the base class to reserve observer slots. The four view references
   * are fixed for the binding's lifetime.
   */
  protected ActivityQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup changeTop, ImageView noData, TextView queryTitle, ImageView queryTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeTop = changeTop;
    this.noData = noData;
    this.queryTitle = queryTitle;
    this.queryTop = queryTop;
  }

  /**
   * The subclass stores the value in mQuery, so getQuery returns the last value passed in, or
   * null.
   */
  public abstract void setQuery(@Nullable QueryViewModel query);

  @Nullable
  public QueryViewModel getQuery() {
    return mQuery;
  }

  public abstract void setQueryActivity(@Nullable QueryActivity queryActivity);

  @Nullable
  public QueryActivity getQueryActivity() {
    return mQueryActivity;
  }

  public abstract void setQueryAdapter(@Nullable MyQueryAdapter queryAdapter);

  @Nullable
  public MyQueryAdapter getQueryAdapter() {
    return mQueryAdapter;
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryBinding>inflateInternal(inflater, R.layout.activity_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivityQueryBinding>inflateInternal(inflater, R.layout.activity_query, null, false, component);
  }

  public static ActivityQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_query; the base lookup is made with that layout
    // id.
    return (ActivityQueryBinding)bind(component, view, R.layout.activity_query);
  }
}
