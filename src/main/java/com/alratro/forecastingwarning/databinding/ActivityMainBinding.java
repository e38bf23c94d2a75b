/*
 * Base type for the activity_main binding. It exposes the bottom navigation view and holds the
 * MainViewModel variable, and a subclass supplies setVm and the binding work. The static inflate
 * methods build the activity_main layout, and the bind methods wrap a view that was already
 * inflated from it, both through the library's ViewDataBinding helpers. Every overload that takes
 * no component passes DataBindingUtil's default component.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.viewmodel.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base binding for the activity_main layout: the bottom navigation and the main view model.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView navBottom;
    @Bindable
    protected MainViewModel mVm;

    /**
     * _localFieldCount is how many observables the subclass watches, and the library sizes its
     * listener slots from it.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView navBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBottom = navBottom;
    }

    /**
     * Implementations must store the value in mVm and schedule a rebind, because getVm only reads
     * the field.
     */
    public abstract void setVm(@Nullable MainViewModel Vm);

    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_main and returns the binding the library
        // creates for it; the cast relies on that layout mapping to an ActivityMainBinding
        // subclass.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated on its own and the
        // caller must attach it.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for a view that already
        // came from activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
