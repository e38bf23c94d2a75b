/*
 * Loads URL_REVIEW into a web view. onCreateView inflates fragment_review, binds a ReviewViewModel
 * scoped to this fragment, applies initWebSetting and starts the load. setWebView hands back the
 * same web view and throws a NullPointerException if called before onCreateView sets the binding.
 */
package com.alratro.forecastingwarning.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.base.BaseFragment;
import com.alratro.forecastingwarning.databinding.FragmentReviewBinding;
import com.alratro.forecastingwarning.manager.UrlConfig;
import com.alratro.forecastingwarning.viewmodel.ReviewViewModel;

/**
 * 回顾模块：后台的回顾页面
 */
public class ReviewFragment extends BaseFragment {
    private FragmentReviewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review, container, false);
        // setReview only stores the model; no layout expression reads it.
        binding.setReview(ViewModelProviders.of(this).get(ReviewViewModel.class));
        initWebSetting();
        binding.webReview.loadUrl(UrlConfig.URL_REVIEW());
        return binding.getRoot();
    }

    @Override
    protected WebView setWebView() {
        return binding.webReview;
    }
}
