/*
 * Loads URL_FORECAST into a web view. onCreateView inflates fragment_forecast unattached, binds a
 * fragment-scoped ForecastViewModel, applies initWebSetting and starts the load. setWebView
 * returns the web view from the binding field, so it depends on onCreateView having assigned that
 * field.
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
import com.alratro.forecastingwarning.databinding.FragmentForecastBinding;
import com.alratro.forecastingwarning.manager.UrlConfig;
import com.alratro.forecastingwarning.viewmodel.ForecastViewModel;

/**
 * 预测模块：后台的预测页面
 */
public class ForecastFragment extends BaseFragment {
    private FragmentForecastBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forecast, container, false);
        binding.setForecast(ViewModelProviders.of(this).get(ForecastViewModel.class));
        initWebSetting();
        binding.webForecast.loadUrl(UrlConfig.URL_FORECAST());
        return binding.getRoot();
    }

    @Override
    protected WebView setWebView() {
        return binding.webForecast;
    }
}
