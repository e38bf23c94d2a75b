/*
 * Base type for the fragment_forecast binding. It exposes the webForecast web view and the
 * ForecastViewModel variable named forecast, and a subclass implements setForecast and applies
 * bindings. The inflate overloads create the layout from a LayoutInflater, and bind wraps an
 * existing root view. Each passes DataBindingUtil's default component when none is given.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.viewmodel.ForecastViewModel;

/**
 * Base binding for the fragment_forecast layout. It holds one web view and one forecast view model.
 */
public abstract class FragmentForecastBinding extends ViewDataBinding {
    @NonNull
    public final WebView webForecast;
    /**
     * getForecast returns this field as it is, so it stays null until setForecast or setVariable
     * stores a view model.
     */
    @Bindable
    protected ForecastViewModel mForecast;

    /**
     * webForecast comes from the view array the subclass mapped, and it cannot be replaced later.
     */
    protected FragmentForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webForecast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webForecast = webForecast;
    }

    /**
     * The subclass decides what storing the view model triggers; callers should use this method or
     * setVariable rather than the field.
     */
    public abstract void setForecast(@Nullable ForecastViewModel Forecast);

    @Nullable
    public ForecastViewModel getForecast() {
        return mForecast;
    }

    /**
     * Inflates fragment_forecast with the default component. The caller passes attachToRoot when
     * adding the view to a fragment container.
     */
    @NonNull
    public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.fragment_forecast mapping to a FragmentForecastBinding
        // subclass in the library's registry.
        return (FragmentForecastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forecast, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflating with a null parent and attachToRoot false: the caller attaches the
        // returned root.
        return (FragmentForecastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forecast, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_forecast layout.
     */
    public static FragmentForecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentForecastBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from fragment_forecast.
        return (FragmentForecastBinding)bind(component, view, R.layout.fragment_forecast);
    }
}
