/*
 * Base type for the fragment_coordinate binding. It exposes the webCoordinate web view and holds
 * the CoordinateViewModel variable named coornidate, and it leaves setCoornidate and the binding
 * work to a subclass. The static inflate overloads build the layout from an inflater, and bind
 * wraps a root that was already inflated. Each overload without a component uses DataBindingUtil's
 * default one.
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
import com.alratro.forecastingwarning.viewmodel.CoordinateViewModel;

/**
 * Base binding for the fragment_coordinate layout. It holds one web view and one coordinate view model.
 */
public abstract class FragmentCoordinateBinding extends ViewDataBinding {
    @NonNull
    public final WebView webCoordinate;
    /**
     * getCoornidate reads this field back; only the subclass setter writes it, so it stays null
     * until a view model is set.
     */
    @Bindable
    protected CoordinateViewModel mCoornidate;

    /**
     * The subclass passes the web view it located in the inflated tree, so webCoordinate is set
     * once here and stays final.
     */
    protected FragmentCoordinateBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webCoordinate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webCoordinate = webCoordinate;
    }

    /**
     * Set the variable through this method or setVariable so the subclass records it.
     */
    public abstract void setCoornidate(@Nullable CoordinateViewModel Coornidate);

    @Nullable
    public CoordinateViewModel getCoornidate() {
        return mCoornidate;
    }

    /**
     * Inflates fragment_coordinate with the default component. The caller passes attachToRoot when
     * adding the view to a fragment container.
     */
    @NonNull
    public static FragmentCoordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCoordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.fragment_coordinate mapping to a FragmentCoordinateBinding
        // subclass in the library's registry.
        return (FragmentCoordinateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coordinate, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCoordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, a container's layout parameters are not applied and the view is
        // left unattached.
        return (FragmentCoordinateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coordinate, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_coordinate layout.
     */
    public static FragmentCoordinateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCoordinateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the view.
        return (FragmentCoordinateBinding)bind(component, view, R.layout.fragment_coordinate);
    }
}
