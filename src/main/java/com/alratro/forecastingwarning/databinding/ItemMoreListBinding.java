/*
 * Base type for an item_more_list row. It holds final references to the row's views: a station
 * name and time, an itemPollutant label, a plain View, and TextViews in itemCOL* and valueCOL*
 * groups. It also keeps @Bindable slots for a MoreActivity and an AllStationInfoBean. The concrete
 * subclass supplies the views, stores the variables and binds them. Static helpers inflate
 * item_more_list or bind an existing view to it.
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
import com.alratro.forecastingwarning.activity.MoreActivity;
import com.alratro.forecastingwarning.bean.MoreBean;

public abstract class ItemMoreListBinding extends ViewDataBinding {
  /**
   * Activity reference, whose use is decided by the subclass.
   */
  @Bindable
  protected MoreActivity mMoreActivityItem;

  /**
   * Station entry that the row is bound to.
   */
  @Bindable
  protected MoreBean.DataBean.AllStationInfoBean mMoreStationBean;

  /**
   * Each itemCOL* field has a valueCOL* field with the same suffix.
   */
  public final TextView itemCOL1;

  public final TextView itemCOL11;

  public final TextView itemCOL14;

  public final TextView itemCOL19;

  public final TextView itemCOL2;

  public final TextView itemCOL3;

  public final TextView itemCOL6;

  public final TextView itemPollutant;

  /**
   * The only reference typed as a plain View rather than a TextView.
   */
  public final View itemView;

  public final TextView stationName;

  public final TextView stationTime;

  public final TextView valueCOL1;

  public final TextView valueCOL11;

  public final TextView valueCOL14;

  public final TextView valueCOL19;

  public final TextView valueCOL2;

  public final TextView valueCOL3;

  public final TextView valueCOL6;

  /**
   * Parameters follow the string order of the field names, so itemCOL11 comes before itemCOL2. A
   * caller passing the views in numeric order would assign them to the wrong fields.
   */
  protected ItemMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCOL1, TextView itemCOL11, TextView itemCOL14, TextView itemCOL19,
      TextView itemCOL2, TextView itemCOL3, TextView itemCOL6, TextView itemPollutant, View itemView,
      TextView stationName, TextView stationTime, TextView valueCOL1, TextView valueCOL11,
      TextView valueCOL14, TextView valueCOL19, TextView valueCOL2, TextView valueCOL3,
      TextView valueCOL6) {
    // _localFieldCount is how many observable objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCOL1 = itemCOL1;
    this.itemCOL11 = itemCOL11;
    this.itemCOL14 = itemCOL14;
    this.itemCOL19 = itemCOL19;
    this.itemCOL2 = itemCOL2;
    this.itemCOL3 = itemCOL3;
    this.itemCOL6 = itemCOL6;
    this.itemPollutant = itemPollutant;
    this.itemView = itemView;
    this.stationName = stationName;
    this.stationTime = stationTime;
    this.valueCOL1 = valueCOL1;
    this.valueCOL11 = valueCOL11;
    this.valueCOL14 = valueCOL14;
    this.valueCOL19 = valueCOL19;
    this.valueCOL2 = valueCOL2;
    this.valueCOL3 = valueCOL3;
    this.valueCOL6 = valueCOL6;
  }

  public MoreActivity getMoreActivityItem() {
    return this.mMoreActivityItem;
  }

  public MoreBean.DataBean.AllStationInfoBean getMoreStationBean() {
    return this.mMoreStationBean;
  }

  public abstract void setMoreActivityItem(@Nullable MoreActivity MoreActivityItem);

  public abstract void setMoreStationBean(@Nullable MoreBean.DataBean.AllStationInfoBean MoreStationBean);

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root, which may
   * be null.
   */
  public static ItemMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreListBinding>inflateInternal(inflater, R.layout.item_more_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ItemMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreListBinding>inflateInternal(inflater, R.layout.item_more_list, null, false, component);
  }

  /**
   * Binds a view already inflated from item_more_list; the cast relies on that layout.
   */
  public static ItemMoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreListBinding)bind(component, view, R.layout.item_more_list);
  }
}
