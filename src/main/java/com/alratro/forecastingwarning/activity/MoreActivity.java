/*
 * Shows a searchable, grouped list of monitoring stations and opens a station's detail page in an
 * embedded WebView. onCreate binds the view model, then starts two server requests: one fills the
 * city list and one sorts stations into three fixed groups. The text watcher on the station field
 * filters those groups by station name and by the city chosen in the city dropdown, and puts a new
 * adapter on the pinned-header list. Tapping a station loads its page in the WebView, and back
 * hides that page before it closes the activity. onDestroy disposes the pending requests and tears
 * down the WebView.
 */
package com.alratro.forecastingwarning.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.adapter.ExampleAdapter;
import com.alratro.forecastingwarning.adapter.MoreBaseAdapter;
import com.alratro.forecastingwarning.base.BaseActivity;
import com.alratro.forecastingwarning.bean.CityBean;
import com.alratro.forecastingwarning.bean.CityItemBean;
import com.alratro.forecastingwarning.bean.MoreBean;
import com.alratro.forecastingwarning.databinding.ActivityMoreBinding;
import com.alratro.forecastingwarning.manager.BaseObserver;
import com.alratro.forecastingwarning.manager.ServerApi;
import com.alratro.forecastingwarning.manager.UrlConfig;
import com.alratro.forecastingwarning.util.MyTextWacher;
import com.alratro.forecastingwarning.viewmodel.MoreViewModel;
import com.alratro.forecastingwarning.widget.AnimatedPinnedHeaderExpandableListView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MoreActivity extends BaseActivity {

    private ActivityMoreBinding moreBinding;
    private MoreViewModel moreViewModel;

    /**
     * Filled by requestCity's answer and read by searchListClick, both on the UI thread; the city
     * list may still be empty if opened before the response arrives.
     */
    private List<CityItemBean> citys = new ArrayList<>();
    /**
     * The full, unfiltered station groups, rebuilt by requestData on each successful response; the
     * text watcher builds filtered copies from it and never changes it.
     */
    private List<ExampleAdapter.GroupItem> items = new ArrayList<>();

    /**
     * Replaced each time data arrives or the filter runs; the pinned header reads group titles
     * from whichever adapter is current.
     */
    private ExampleAdapter exampleAdapter;
    private MoreBaseAdapter<CityItemBean> searchCityAdapter;

    /**
     * Each request keeps two handles, one from doOnSubscribe and one from the observer's
     * onSubscribe, so a repeat call can cancel the earlier one and onDestroy can cancel all four.
     */
    private Disposable mDisposableOnSubscribe;
    private Disposable mDisposableRequest;
    private Disposable mDisposableCityOnSubscribe;
    private Disposable mDisposableCityRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding and view model must exist before the requests start, because their callbacks
        // write to both.
        moreViewModel = ViewModelProviders.of(this).get(MoreViewModel.class);
        moreBinding = DataBindingUtil.setContentView(this, R.layout.activity_more);
        moreBinding.setMore(moreViewModel);
        moreBinding.setMoreActivity(this);

        requestCity();
        requestData();
        webSetting();

        moreBinding.moreEtStation.addTextChangedListener(new MyTextWacher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (items == null) {
                    return;
                }

                List<ExampleAdapter.GroupItem> tempItems = new ArrayList<>();
                ExampleAdapter.GroupItem tempGroup;
                // An empty city text means no city is chosen, so every city matches.
                String cityString = moreViewModel.cityText.get();
                // 没有选择城市 且 站点内容为空，不过滤站点数据
                if ("".contentEquals(s) && "".equals(cityString)) {
                    tempItems = items;
                } else {
                    // 遍历组
                    for (ExampleAdapter.GroupItem group : items) {
                        // A new group is made for each source group but joins the result only when
                        // its first matching station is found, so groups with no matches are left
                        // out.
                        tempGroup = new ExampleAdapter.GroupItem();
                        // 遍历组内元素
                        for (ExampleAdapter.ChildItem child : group.getItems()) {
                            MoreBean.DataBean.AllStationInfoBean allStationInfoBean = child.getAllStationInfoBean();
                            // 判断是否满足(站点名 和 城市都满足做到包含)
                            if (allStationInfoBean.getSTATIONNAME().contains(s) && allStationInfoBean.getCITY().contains(Objects.requireNonNull(cityString))) {
                                // 那么该站点所在的组可以显示在结果中
                                // 若该站点是这组满足之后第一个，那么需要将该组加入显示列表
                                if (tempGroup.getItems().isEmpty()) {
                                    tempItems.add(tempGroup);
                                }
                                // 满足条件的站点加入该组
                                tempGroup.getItems().add(child);
                                // 给该组赋值标题
                                tempGroup.setTitle(group.getTitle());
                            }
                        }
                    }
                }
                // A fresh adapter is set on every keystroke and all its groups are expanded, so
                // results are never shown collapsed.
                exampleAdapter = new ExampleAdapter(MoreActivity.this);
                exampleAdapter.setData(tempItems);
                moreBinding.animHeaderExpandList.setAdapter(exampleAdapter);
                for (int i = 0; i < tempItems.size(); i++) {
                    moreBinding.animHeaderExpandList.expandGroup(i);
                }
            }
        });
        /* listview 点击事件（决定了是否可以展开和收起） */
        moreBinding.animHeaderExpandList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            // Returning true consumes the click, so only this toggle decides whether a group
            // expands or collapses.
            if (moreBinding.animHeaderExpandList.isGroupExpanded(groupPosition)) {
                moreBinding.animHeaderExpandList.collapseGroup(groupPosition);
            } else {
                moreBinding.animHeaderExpandList.expandGroup(groupPosition);
            }
            return true;
        }, true);
        /* 置顶效果 */
        moreBinding.animHeaderExpandList.setOnHeaderUpdateListener(new AnimatedPinnedHeaderExpandableListView.OnHeaderUpdateListener() {
            @Override
            public View getPinnedHeader() {
                // No header is made until an adapter exists, meaning before the first station
                // response the list has no pinned header.
                View headerView = null;
                if (exampleAdapter != null) {
                    headerView = getLayoutInflater().inflate(R.layout.item_law_group, null);
                    headerView.setLayoutParams(new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return headerView;
            }

            @Override
            public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
                if (exampleAdapter != null) {
                    // firstVisibleGroupPos indexes the adapter now set, which may be a filtered
                    // copy, so the title matches what is on screen.
                    ExampleAdapter.GroupItem firstVisibleGroup = exampleAdapter.getGroup(firstVisibleGroupPos);
                    TextView textView = headerView.findViewById(R.id.textTitle);
                    textView.setText(firstVisibleGroup.getTitle());
                }
            }
        });
    }

    private void webSetting() {
        WebView web = moreBinding.webMore;
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Only station detail pages and the blank page may load; any other URL the page navigates
        // to is replaced by the blank page.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Building the station URL with an empty code gives its common prefix, so any
                // station's page matches; isWebShow follows whether a station page is loading.
                boolean isStation = url.contains(UrlConfig.URL_STATION_INFO(""));
                boolean isBlank = url.contains(UrlConfig.URL_BLANK());
                moreViewModel.isWebShow.set(isStation);
                if (!isBlank && !isStation) {
                    view.loadUrl(UrlConfig.URL_BLANK());
                    return;
                }
                super.onPageStarted(view, url, favicon);
            }
        });
        // Exposes this activity to page scripts under the name "android".
        web.addJavascriptInterface(this, "android");
        //不支持缩放
        settings.setSupportZoom(false);
        //不显示缩放图标
        settings.setBuiltInZoomControls(false);
    }

    /**
     * 展开/收起城市列表
     */
    public void searchListClick() {
        moreViewModel.isSearchCityShow.set(!moreViewModel.isSearchCityShow.get());
        // The arrow points up while the city list is open and down while it is closed.
        moreViewModel.arrowSrc.set(moreViewModel.isSearchCityShow.get() ? R.mipmap.arrow_up : R.mipmap.arrow_down);
        // The station list shows only if it was hidden and the station text is not empty, so
        // opening the city list with no station text keeps it hidden.
        moreViewModel.isSearchStationShow.set(!moreViewModel.isSearchStationShow.get() && !TextUtils.isEmpty(moreViewModel.stationText.get()));

        List<CityItemBean> cityItemBeans = new ArrayList<>();
        // "全部" is always the first choice; searchStationClick turns it into an empty city text,
        // which matches every city.
        cityItemBeans.add(new CityItemBean("全部"));
        cityItemBeans.addAll(citys);
        // The adapter is rebuilt only when the city list differs by equals from the one it holds,
        // for example after the city response arrives.
        if (searchCityAdapter == null || !searchCityAdapter.getList().equals(cityItemBeans)) {
            searchCityAdapter = new MoreBaseAdapter<>(this, R.layout.item_more_search_city, cityItemBeans, BR.searchCity);
            moreBinding.setMoreCityAdapter(searchCityAdapter);
        }
    }

    /**
     * 可选城市列表点击事件
     */
    public void searchStationClick(String s) {
        String text = s;
        // Picking "全部" clears the city filter instead of matching that literal text.
        if (s.equals("全部")) {
            text = "";
        }
        moreViewModel.cityText.set(text);
        moreViewModel.isSearchCityShow.set(false);
        moreViewModel.arrowSrc.set(R.mipmap.arrow_down);
        // Setting the station field's text fires the text watcher in onCreate, which filters again
        // using the newly chosen city.
        moreBinding.moreEtStation.setText(moreViewModel.stationText.get());
    }

    /**
     * 列表点击事件
     */
    public void itemClick(String stationCode) {
        moreBinding.webMore.loadUrl(UrlConfig.URL_STATION_INFO(stationCode));
        // Shows the WebView so back can hide it again in onBackPressed.
        moreViewModel.isWebShow.set(true);
    }

    /**
     * 返回点击事件
     */
    public void backClick() {
        finish();
    }

    /**
     * 获取站点数据
     */
    private void requestData() {
        Map<String, String> params = new HashMap<>();
        ServerApi.getString(UrlConfig.URL_All_DATA(), params).subscribeOn(Schedulers.io())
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
                        // onNext runs on the UI thread, the one that reads items through the filter
                        // and the adapter.
                        MoreBean moreBean = new Gson().fromJson(response.body(), MoreBean.class);
                        // On an unsuccessful response the old groups and adapter are kept.
                        if (moreBean.isSuccess()) {
                            List<MoreBean.DataBean.AllStationInfoBean> list = moreBean.getData().getAllStationInfo();
                            items.clear();
                            items.add(new ExampleAdapter.GroupItem("国控"));
                            items.add(new ExampleAdapter.GroupItem("省控"));
                            items.add(new ExampleAdapter.GroupItem("市控"));
                            for (MoreBean.DataBean.AllStationInfoBean allStationInfoBean : list) {
                                // STATIONARR "1", "2" and "3" put a station in the first, second
                                // and third group; any other value leaves the station out of every
                                // group.
                                if ("1".equals(allStationInfoBean.getSTATIONARR())) {
                                    ExampleAdapter.ChildItem childItem = new ExampleAdapter.ChildItem(allStationInfoBean);
                                    items.get(0).getItems().add(childItem);
                                } else if ("2".equals(allStationInfoBean.getSTATIONARR())) {
                                    ExampleAdapter.ChildItem childItem = new ExampleAdapter.ChildItem(allStationInfoBean);
                                    items.get(1).getItems().add(childItem);
                                } else if ("3".equals(allStationInfoBean.getSTATIONARR())) {
                                    ExampleAdapter.ChildItem childItem = new ExampleAdapter.ChildItem(allStationInfoBean);
                                    items.get(2).getItems().add(childItem);
                                }
                            }
                            // The adapter gets the full list, not a filtered one, so station text
                            // typed before the data arrived is not applied until it changes again.
                            runOnUiThread(() -> {
                                exampleAdapter = new ExampleAdapter(MoreActivity.this);
                                exampleAdapter.setData(items);
                                moreBinding.animHeaderExpandList.setAdapter(exampleAdapter);
                                for (int i = 0; i < items.size(); i++) {
                                    moreBinding.animHeaderExpandList.expandGroup(i);
                                }
                                // Drops the default expand indicator; the pinned header and group
                                // clicks handle expanding.
                                moreBinding.animHeaderExpandList.setGroupIndicator(null);
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取城市列表
     */
    private void requestCity() {
        Map<String, String> params = new HashMap<>();
        // Same cancel-previous pattern as requestData, with its own two disposable fields.
        ServerApi.getString(UrlConfig.URL_All_CITY(), params).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mDisposableCityRequest != null && !mDisposableCityRequest.isDisposed()) {
                        mDisposableCityRequest.dispose();
                    }
                    mDisposableCityRequest = disposable;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        if (mDisposableCityOnSubscribe != null && !mDisposableCityOnSubscribe.isDisposed()) {
                            mDisposableCityOnSubscribe.dispose();
                        }
                        mDisposableCityOnSubscribe = disposable;
                    }

                    @Override
                    public void onNext(Response<String> response) {
                        // Only a successful response replaces the cities; otherwise the earlier
                        // list, possibly empty, stays.
                        CityBean cityBean = new Gson().fromJson(response.body(), CityBean.class);
                        if (cityBean.isSuccess()) {
                            List<CityBean.DataBean.CityInfoBean> list = cityBean.getData().getCityInfo();
                            citys.clear();
                            for (CityBean.DataBean.CityInfoBean cityInfoBean : list) {
                                citys.add(new CityItemBean(cityInfoBean.getCITY()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike requestData, a failed city request shows its error message as a
                        // toast.
                        Toast.makeText(MoreActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // While a station page is shown, back blanks the WebView and hides it instead of closing
        // the activity.
        if (moreViewModel.isWebShow.get()) {
            moreBinding.webMore.loadUrl(UrlConfig.URL_BLANK());
            moreViewModel.isWebShow.set(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still running so no callback touches the binding after destroy.
        if (mDisposableOnSubscribe != null && !mDisposableOnSubscribe.isDisposed()) {
            mDisposableOnSubscribe.dispose();
        }
        if (mDisposableRequest != null && !mDisposableRequest.isDisposed()) {
            mDisposableRequest.dispose();
        }
        if (mDisposableCityOnSubscribe != null && !mDisposableCityOnSubscribe.isDisposed()) {
            mDisposableCityOnSubscribe.dispose();
        }
        if (mDisposableCityRequest != null && !mDisposableCityRequest.isDisposed()) {
            mDisposableCityRequest.dispose();
        }
        citys.clear();
        items.clear();
        exampleAdapter = null;
        searchCityAdapter = null;
        WebView webView = moreBinding.webMore;
        if (webView != null) {
            // The WebView is detached from its parent and stopped before destroy is called.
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
