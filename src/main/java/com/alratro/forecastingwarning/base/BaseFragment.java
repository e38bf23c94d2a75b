/*
 * Gives subclasses a shared WebView setup. The subclass returns its WebView from setWebView, and
 * initWebSetting turns on JavaScript, turns off caching and zoom, and installs a client that
 * controls visibility. initWebSetting needs the view to exist already, because it calls setWebView
 * at once.
 */
package com.alratro.forecastingwarning.base;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.alratro.forecastingwarning.manager.UrlConfig;

/**
 * 带网页的页面基类：子类给出自己的 WebView
 */
public abstract class BaseFragment extends Fragment {

    protected abstract WebView setWebView();

    // 网页盖在页面上显示（如地图上的站点信息页），加载空白页时隐藏
    protected void initWebSetting() {
        WebView webView = setWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Visibility is decided as each load starts: a URL containing the blank address
                // hides the view, and any other URL shows it.
                view.setVisibility(url.contains(UrlConfig.URL_BLANK()) ? View.GONE : View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }
        });
    }
}
