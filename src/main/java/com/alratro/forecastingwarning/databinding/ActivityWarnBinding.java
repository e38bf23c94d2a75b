/*
 * Holds typed references to the activity_warn layout's views and the two bindable variables, a
 * WarnViewModel and a WarnActivity, and offers static ways to obtain a binding: inflating the
 * layout, or binding a view that is already inflated. The setters are abstract, so a subclass
 * decides how a new variable reaches the views. The getters return whatever that subclass last
 * stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.activity.WarnActivity;
import com.alratro.forecastingwarning.viewmodel.WarnViewModel;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class ActivityWarnBinding extends ViewDataBinding {
    @NonNull
    public final View devide;
    @NonNull
    public final ImageView noData;
    @NonNull
    public final LRecyclerView warnRecycleView;
    @NonNull
    public final TextView warnSearchStation;
    @NonNull
    public final EditText warnSearchStationV;
    @NonNull
    public final TextView warnSearchTime;
    @NonNull
    public final TextView warnSearchTimeV;
    @NonNull
    public final TextView warnTitle;
    @NonNull
    public final ImageView warnTop;
    @NonNull
    public final WebView webWarn;
    @Bindable
    protected WarnViewModel mWarn;
    @Bindable
    protected WarnActivity mWarnActivity;

    /**
     * Each view argument is stored unchanged in its final field. _localFieldCount is passed to the
     * base class as the number of observable fields a subclass may register.
     */
    protected ActivityWarnBinding(Object _bindingComponent, View _root, int _localFieldCount, View devide,
        ImageView noData, LRecyclerView warnRecycleView, TextView warnSearchStation,
        EditText warnSearchStationV, TextView warnSearchTime, TextView warnSearchTimeV,
        TextView warnTitle, ImageView warnTop, WebView webWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.devide = devide;
        this.noData = noData;
        this.warnRecycleView = warnRecycleView;
        this.warnSearchStation = warnSearchStation;
        this.warnSearchStationV = warnSearchStationV;
        this.warnSearchTime = warnSearchTime;
        this.warnSearchTimeV = warnSearchTimeV;
        this.warnTitle = warnTitle;
        this.warnTop = warnTop;
        this.webWarn = webWarn;
    }

    public abstract void setWarn(@Nullable WarnViewModel Warn);

    @Nullable
    public WarnViewModel getWarn() {
        return mWarn;
    }

    public abstract void setWarnActivity(@Nullable WarnActivity WarnActivity);

    @Nullable
    public WarnActivity getWarnActivity() {
        return mWarnActivity;
    }

    @NonNull
    public static ActivityWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_warn under the given parent, attaching it
        // only when attachToRoot is true, and returns the binding for the inflated root.
        return (ActivityWarnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_warn, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view's layout parameters are
        // not resolved against any container.
        return (ActivityWarnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_warn, null, false, component);
    }
    public static ActivityWarnBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from activity_warn, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWarnBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class's bind looks up or creates the binding for this layout id over the given
        // view.
        return (ActivityWarnBinding)bind(component, view, R.layout.activity_warn);
    }
}
