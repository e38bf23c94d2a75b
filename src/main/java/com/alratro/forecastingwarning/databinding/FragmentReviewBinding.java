/*
 * Abstract data-binding class for the fragment_review layout. It exposes the layout's web view as
 * a final field and stores the bound review view model, and a concrete subclass supplies
 * setReview. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_review, then casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import com.alratro.forecastingwarning.viewmodel.ReviewViewModel;

/**
 * Base binding for the fragment_review layout. It holds one web view and one review view model.
 */
public abstract class FragmentReviewBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass found in the inflated tree;
     * ReviewFragment calls loadUrl on it.
     */
    @NonNull
    public final WebView webReview;
    @Bindable
    protected ReviewViewModel mReview;

    /**
     * Passes the component, the root view and the count of observed local fields to
     * ViewDataBinding, then keeps the web view.
     */
    protected FragmentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webReview = webReview;
    }

    public abstract void setReview(@Nullable ReviewViewModel Review);

    @Nullable
    public ReviewViewModel getReview() {
        return mReview;
    }

    /**
     * Inflates fragment_review with the default component. The caller passes attachToRoot when
     * adding the view to a fragment container.
     */
    @NonNull
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated unattached, so no layout parameters from a
        // container are applied to it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_review layout.
     */
    public static FragmentReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for this view belongs to fragment_review.
        return (FragmentReviewBinding)bind(component, view, R.layout.fragment_review);
    }
}
