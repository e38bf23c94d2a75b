/*
 * Loads URL_ANALYSE into a web view. onCreateView inflates fragment_analyse, attaches an
 * AnalyseViewModel scoped to this fragment, runs the base class's initWebSetting and then starts
 * the load. setWebView reads the same binding field, so calling it before onCreateView throws a
 * NullPointerException.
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
import com.alratro.forecastingwarning.databinding.FragmentAnalyseBinding;
import com.alratro.forecastingwarning.manager.UrlConfig;
import com.alratro.forecastingwarning.viewmodel.AnalyseViewModel;

/**
 * 分析模块：后台的分析页面
 */
public class AnalyseFragment extends BaseFragment {
    private FragmentAnalyseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_analyse, container, false);
        binding.setAnalyse(ViewModelProviders.of(this).get(AnalyseViewModel.class));
        initWebSetting();
        binding.webAnalyse.loadUrl(UrlConfig.URL_ANALYSE());
        return binding.getRoot();
    }

    @Override
    protected WebView setWebView() {
        return binding.webAnalyse;
    }
}
