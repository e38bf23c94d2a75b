/*
 * Holds the fragment_analyse layout's WebView and a bindable AnalyseViewModel, and offers static
 * ways to inflate that layout or bind a view already inflated from it. setAnalyse is abstract, so
 * a subclass decides how a new view model reaches the view; getAnalyse returns whatever it last
 * stored.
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
import com.alratro.forecastingwarning.viewmodel.AnalyseViewModel;

public abstract class FragmentAnalyseBinding extends ViewDataBinding {
    @NonNull
    public final WebView webAnalyse;
    @Bindable
    protected AnalyseViewModel mAnalyse;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass may register;
     * the WebView is stored unchanged.
     */
    protected FragmentAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webAnalyse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webAnalyse = webAnalyse;
    }

    public abstract void setAnalyse(@Nullable AnalyseViewModel Analyse);

    @Nullable
    public AnalyseViewModel getAnalyse() {
        return mAnalyse;
    }

    @NonNull
    public static FragmentAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent, which is null unless one has
        // been set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_analyse under the given parent, attaching it only when
        // attachToRoot is true, and returns the binding for its root.
        return (FragmentAnalyseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_analyse, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root's layout parameters are not resolved against
        // any container.
        return (FragmentAnalyseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_analyse, null, false, component);
    }
    public static FragmentAnalyseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class's bind finds or creates the binding for fragment_analyse over the given,
        // already inflated view.
        return (FragmentAnalyseBinding)bind(component, view, R.layout.fragment_analyse);
    }
}
