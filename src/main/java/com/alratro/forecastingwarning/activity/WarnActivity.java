/*
 * Shows a paged list of warning records fetched from the server, filtered by a station name and a
 * date, with a WebView for per-station detail pages. onCreate wires the list, the filters and the
 * web view. Every trigger ends in requestData: the first load, pull-to-refresh, load-more, typing,
 * picking or clearing the date, and network retry. requestData reads mCurrentPage, isRequestMore
 * and the two ViewModel filter fields. Its answer either rebuilds the adapter pair or appends to
 * it, and resets the paging counters from the server's reply. Each new request disposes the
 * previous one, and onDestroy disposes the last one and tears down the WebView.
 */
package com.alratro.forecastingwarning.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.adapter.WarnAdapter;
import com.alratro.forecastingwarning.base.Applications;
import com.alratro.forecastingwarning.base.BaseActivity;
import com.alratro.forecastingwarning.bean.WarnBean;
import com.alratro.forecastingwarning.databinding.ActivityWarnBinding;
import com.alratro.forecastingwarning.manager.BaseObserver;
import com.alratro.forecastingwarning.manager.ServerApi;
import com.alratro.forecastingwarning.manager.UrlConfig;
import com.alratro.forecastingwarning.util.ResourceUtils;
import com.alratro.forecastingwarning.viewmodel.WarnViewModel;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.bean.DateType;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class WarnActivity extends BaseActivity {

    private ActivityWarnBinding warnBinding;
    private WarnViewModel warnViewModel;
    /**
     * Rows per page. It is sent as pageSize and also handed to refreshComplete after each load.
     */
    private static final int REQUEST_COUNT = 10;   //每页请求条目数
    private WarnAdapter warnAdapter;

    /**
     * Page count from the last successful response; load-more stops asking once mCurrentPage
     * reaches it. It stays zero until the first answer arrives.
     */
    private int totalPage;

    /**
     * Water-quality level labels, matched position for position with ids. A record's level picks
     * the colour resource water_<id>; for example "III类" is at index 2, which gives id "3" and
     * water_3.
     */
    private String[] colors = {"I类", "II类", "III类", "IV类", "V类", "劣V类", "离线"};
    private String[] ids = {"1", "2", "3", "4", "5", "6", "7"};

    /**
     * Handles of the running request: this one comes from the observer's onSubscribe, the next
     * from doOnSubscribe. Each new request disposes the previous pair, and onDestroy disposes
     * both.
     */
    private Disposable mDisposableOnSubscribe;
    private Disposable mDisposableRequest;
    /**
     * 1-based page to request next. Every new search resets it to 1, and a successful answer
     * overwrites it with the server's pageNum.
     */
    private int mCurrentPage = 1;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Set only by load-more. It tells the next request's response handler to append rows instead of
     * replacing the adapter, and its error handler to step the page back.
     */
    private boolean isRequestMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        warnViewModel = ViewModelProviders.of(this).get(WarnViewModel.class);
        warnBinding = DataBindingUtil.setContentView(this, R.layout.activity_warn);
        warnBinding.setWarn(warnViewModel);
        warnBinding.setWarnActivity(this);

        // When the activity is started from a push notification, the alert text presets the
        // station and date filters before the first request.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String extraStr = (String) bundle.get("cn.jpush.android.ALERT");
            if (!TextUtils.isEmpty(extraStr)) {
                // The alert is split on the full-width comma. The text after the full-width colon
                // in the first piece becomes the station, and the text after the colon in the last
                // piece, up to the first space, becomes the date. For example, "A：S，B：T U" gives
                // station S and date T.
                String[] split = extraStr.split("，");
                warnViewModel.stationText.set(split[0].split("：")[1]);
                warnViewModel.timeText.set(split[split.length - 1].split("：")[1].split(" ")[0]);
            }
        }

        // 行布局管理   垂直排列、水平排列  当前是以垂直排列的
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        warnBinding.warnRecycleView.setLayoutManager(linearLayoutManager);

        warnBinding.warnRecycleView.setRefreshProgressStyle(25);  // 设置刷新样式
        warnBinding.warnRecycleView.setArrowImageView(R.mipmap.push_down);  // 设置下拉刷新箭头

        // Pull-to-refresh restarts at page 1 and empties the current rows before asking again, so
        // the answer replaces the adapter.
        warnBinding.warnRecycleView.setOnRefreshListener(() -> {
            mCurrentPage = 1;
            warnAdapter.clear();
            lRecyclerViewAdapter.notifyDataSetChanged();
            requestData();
        });

        LRecyclerView.OnLoadMoreListener loadMore = () -> {
            // Example: with totalPage 3, scrolling past pages 1 and 2 each triggers a request; at
            // page 3 the list is told there is no more.
            if (mCurrentPage < totalPage) {
                isRequestMore = true;
                mCurrentPage++;
                requestData();
            } else {
                warnBinding.warnRecycleView.setNoMore(true);
            }
        };
        warnBinding.warnRecycleView.setOnLoadMoreListener(loadMore);

        // the retry follows a failed load-more, whose page onError stepped back: it loads that page again
        warnBinding.warnRecycleView.setOnNetWorkErrorListener(loadMore::onLoadMore);

        warnBinding.warnSearchStationV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts the search from page 1. With fast typing each new request
                // disposes the one before, so only the latest text's answer is handled.
                warnViewModel.stationText.set(s.toString());
                mCurrentPage = 1;
                requestData();
            }
        });

        // The web view is set up before the first request, so an item click can open a station
        // page at once.
        webSetting();
        requestData();

    }

    private void webSetting() {

        WebView webView = warnBinding.webWarn;

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Only the station-info and blank addresses may load; any other navigation is sent
                // back to the blank page. isWebShow follows whether a station page is starting.
                boolean isStation = url.contains(UrlConfig.URL_STATION_INFO(""));
                boolean isBlank = url.contains(UrlConfig.URL_BLANK());
                warnViewModel.isWebShow.set(isStation);
                if (isBlank || isStation) {
                    super.onPageStarted(view, url, favicon);
                } else {
                    view.loadUrl(UrlConfig.URL_BLANK());
                }
            }
        });
        // Page scripts reach this activity under the name android.
        webView.addJavascriptInterface(this, "android");
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
    }

    private void requestData() {
        // a newer request disposes this one unanswered, so the flag is taken for this request alone
        boolean requestMore = isRequestMore;
        isRequestMore = false;
        // Filters are read at send time, so a request always carries the current station text and
        // date.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageSize", REQUEST_COUNT + "");
        paramsMap.put("pageNum", mCurrentPage + "");
        paramsMap.put("stationName", warnViewModel.stationText.get());
        paramsMap.put("searchTime", warnViewModel.timeText.get());
        ServerApi.getString(UrlConfig.URL_PUSH_DATA(), paramsMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mDisposableRequest != null && !mDisposableRequest.isDisposed()) {
                        mDisposableRequest.dispose();
                    }
                    mDisposableRequest = disposable;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        if (mDisposableOnSubscribe != null && !mDisposableOnSubscribe.isDisposed()) {
                            mDisposableOnSubscribe.dispose();
                        }
                        mDisposableOnSubscribe = disposable;
                    }

                    @Override
                    public void onNext(Response<String> response) {
                        WarnBean warnBean = new Gson().fromJson(response.body(), WarnBean.class);
                        if (warnBean.getData() != null) {
                            // The server's page number and page count replace the local ones,
                            // keeping load-more in step with what was actually returned.
                            totalPage = warnBean.getData().getPageTotal();
                            mCurrentPage = warnBean.getData().getPageNum();

                            List<WarnBean.DataBean.DatalistBean> datalist = warnBean.getData().getDatalist();
                            warnViewModel.noData.set(datalist.size() == 0);
                            for (WarnBean.DataBean.DatalistBean bean :
                                    datalist) {
                                // A level missing from colors gives index -1 and falls back to the
                                // last id, "7". Each row also starts marked as not the last one.
                                int colorIndex = Arrays.asList(colors).indexOf(bean.getWQ_LEVEL());
                                String colorId = ids[colorIndex < 0 ? ids.length - 1 : colorIndex];
                                int color = Applications.context().getResources().getColor(
                                        ResourceUtils.getRColor(Applications.context(), "water_" + colorId));
                                bean.color.set(color);
                                bean.isEnd.set(false);
                            }
                            // A load-more answer appends to the existing adapter. Any other answer
                            // builds a fresh adapter and wrapper, which drops the old rows.
                            if (requestMore) {
                                warnAdapter.addAll(datalist);
                                warnBinding.warnRecycleView.refreshComplete(REQUEST_COUNT);
                            } else {
                                //设置数据，新建adapter
                                warnAdapter = new WarnAdapter(datalist, WarnActivity.this);
                                //初始化头部和底部
                                lRecyclerViewAdapter = new LRecyclerViewAdapter(warnAdapter);
                                warnBinding.warnRecycleView.setAdapter(lRecyclerViewAdapter); // 设置适配器

                                warnBinding.warnRecycleView.refreshComplete(REQUEST_COUNT);  // 通知刷新数据完成
                                lRecyclerViewAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (requestMore) {
                            mCurrentPage--;
                        }
                        // The refresh or load-more indicator is closed on failure as well as on
                        // success.
                        warnBinding.warnRecycleView.refreshComplete(REQUEST_COUNT);
                    }
                });
    }

    /**
     * Called from the list rows with a station id. It opens that station's page and shows the web
     * view, which the back key then hides.
     */
    public void itemClick(String stationId) {
        warnBinding.webWarn.loadUrl(UrlConfig.URL_STATION_INFO(stationId));
        warnViewModel.isWebShow.set(true);
    }

    public void onTimeClick() {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setStartDate(parseServerTime(warnViewModel.timeText.get(), null));
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("查询时间");
        //设置类型
        dialog.setType(DateType.TYPE_YMD);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(date -> {
            // Confirming stores the date as yyyy-MM-dd and restarts the search from page 1.
            warnViewModel.timeText.set(getDateStr(date, null));
            mCurrentPage = 1;
            requestData();
        });
        dialog.show();
    }

    /**
     * Parses a date in the given format, defaulting to yyyy-MM-dd, in the device's time zone, as the
     * date picker shows it. Returns null when parsing fails.
     */
    private Date parseServerTime(String oriTime, String format) {
        Date time = null;
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat serverFormat = new SimpleDateFormat(format, Locale.CHINESE);  //获取格式化器
        serverFormat.setTimeZone(TimeZone.getDefault());
        try {
            time = serverFormat.parse(oriTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Formats with the device's default time zone, as parseServerTime reads it.
     */
    private String getDateStr(Date date, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat mFormat = new SimpleDateFormat(format, Locale.CHINA);
        return mFormat.format(date);
    }


    /**
     * Empties the date filter, so the next request sends an empty searchTime, and restarts at page
     * 1.
     */
    public void onClearTime() {
        warnViewModel.timeText.set("");
        mCurrentPage = 1;
        requestData();
    }

    public void backClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open station page by loading the blank page, and only leaves the
        // activity when no station page is shown.
        if (warnViewModel.isWebShow.get()) {
            warnBinding.webWarn.loadUrl(UrlConfig.URL_BLANK());
            warnViewModel.isWebShow.set(false);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        // Disposing both handles stops the last request, so its callbacks no longer reach this
        // activity's views after destruction.
        if (mDisposableOnSubscribe != null && !mDisposableOnSubscribe.isDisposed()) {
            mDisposableOnSubscribe.dispose();
        }
        if (mDisposableRequest != null && !mDisposableRequest.isDisposed()) {
            mDisposableRequest.dispose();
        }
        WebView webView = warnBinding.webWarn;
        if (webView != null) {
            // The WebView is detached from its parent before destroy, as the platform requires. It
            // is also stopped and emptied first.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
