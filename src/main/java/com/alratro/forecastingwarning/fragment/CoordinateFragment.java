/*
 * Loads URL_COORDINATE into a web view, built in onCreateView in this order: inflate
 * fragment_coordinate, bind a CoordinateViewModel from this fragment's provider, apply
 * initWebSetting, then load the page. The binding field is null until onCreateView runs, so
 * setWebView fails if called before then.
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
import com.alratro.forecastingwarning.databinding.FragmentCoordinateBinding;
import com.alratro.forecastingwarning.manager.UrlConfig;
import com.alratro.forecastingwarning.viewmodel.CoordinateViewModel;

/**
 * 协同模块：后台的协同页面
 */
public class CoordinateFragment extends BaseFragment {
    private FragmentCoordinateBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coordinate, container, false);
        // The provider returns the same view model for this fragment across configuration changes.
        binding.setCoornidate(ViewModelProviders.of(this).get(CoordinateViewModel.class));
        initWebSetting();
        binding.webCoordinate.loadUrl(UrlConfig.URL_COORDINATE());
        return binding.getRoot();
    }

    @Override
    protected WebView setWebView() {
        return binding.webCoordinate;
    }
}
