/*
 * Binds the activity_more layout to its data: it holds final references to eight views and three
 * bindable variables, which are a MoreViewModel, the MoreActivity that handles clicks, and the
 * MoreBaseAdapter for the city list. The setters are abstract, so a concrete subclass decides how
 * a new value marks the binding stale and updates views, while the getters here return the stored
 * fields. The static inflate methods create the view tree from R.layout.activity_more through
 * ViewDataBinding.inflateInternal. The bind methods attach to a view tree that has already been
 * inflated.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.activity.MoreActivity;
import com.alratro.forecastingwarning.adapter.MoreBaseAdapter;
import com.alratro.forecastingwarning.viewmodel.MoreViewModel;
import com.alratro.forecastingwarning.widget.AnimatedPinnedHeaderExpandableListView;
import com.alratro.forecastingwarning.widget.ConstraintHeightListView;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedPinnedHeaderExpandableListView animHeaderExpandList;

  @NonNull
  public final ConstraintHeightListView mapListCity;

  @NonNull
  public final ConstraintLayout moreConstra;

  @NonNull
  public final TextView moreEtCity;

  @NonNull
  public final EditText moreEtStation;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final ImageView moreTop;

  @NonNull
  public final WebView webMore;

  @Bindable
  protected MoreViewModel mMore;

  @Bindable
  protected MoreActivity mMoreActivity;

  @Bindable
  protected MoreBaseAdapter mMoreCityAdapter;

  /**
   * _localFieldCount is handed to the base class so it can reserve that many slots for the
   * observable fields the subclass watches. The view references are final, so they keep pointing
   * at the same views for the whole life of the binding.
   */
  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedPinnedHeaderExpandableListView animHeaderExpandList,
      ConstraintHeightListView mapListCity, ConstraintLayout moreConstra, TextView moreEtCity,
      EditText moreEtStation, TextView moreTitle, ImageView moreTop, WebView webMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animHeaderExpandList = animHeaderExpandList;
    this.mapListCity = mapListCity;
    this.moreConstra = moreConstra;
    this.moreEtCity = moreEtCity;
    this.moreEtStation = moreEtStation;
    this.moreTitle = moreTitle;
    this.moreTop = moreTop;
    this.webMore = webMore;
  }

  /**
   * The subclass implementation is expected to store the value in mMore, so getMore returns
   * whatever the last call passed in, including null.
   */
  public abstract void setMore(@Nullable MoreViewModel more);

  @Nullable
  public MoreViewModel getMore() {
    return mMore;
  }

  public abstract void setMoreActivity(@Nullable MoreActivity moreActivity);

  @Nullable
  public MoreActivity getMoreActivity() {
    return mMoreActivity;
  }

  public abstract void setMoreCityAdapter(@Nullable MoreBaseAdapter moreCityAdapter);

  @Nullable
  public MoreBaseAdapter getMoreCityAdapter() {
    return mMoreCityAdapter;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters set there apply without
    // the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A null root is allowed and leaves
    // the tree detached.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and the
    // caller must add it to a window or container itself.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_more; the base bind method is looked up
    // by that layout id.
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}
