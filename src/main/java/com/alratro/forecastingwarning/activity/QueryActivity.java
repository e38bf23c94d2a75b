/*
 * Shows a list of query results that the server returns for one of two types, picked by a
 * two-option toggle at the top. onCreate binds the view model and asks for the data. Each toggle
 * change clears the list, marks it as having no data and requests the other type. The response is
 * parsed with Gson into a new adapter, and an empty result sets the no-data flag.
 */
package com.alratro.forecastingwarning.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.adapter.MyQueryAdapter;
import com.alratro.forecastingwarning.base.BaseActivity;
import com.alratro.forecastingwarning.bean.QueryBean;
import com.alratro.forecastingwarning.databinding.ActivityQueryBinding;
import com.alratro.forecastingwarning.manager.BaseObserver;
import com.alratro.forecastingwarning.manager.ServerApi;
import com.alratro.forecastingwarning.manager.UrlConfig;
import com.alratro.forecastingwarning.viewmodel.QueryViewModel;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryActivity extends BaseActivity {

    private ActivityQueryBinding queryBinding;
    private QueryViewModel queryViewModel;
    /**
     * Handles from doOnSubscribe and from the observer's onSubscribe; a new request disposes the
     * earlier pair and onDestroy disposes both.
     */
    private Disposable mDisposableOnSubscribe;
    private Disposable mDisposableRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        queryViewModel = ViewModelProviders.of(this).get(QueryViewModel.class);
        queryBinding = DataBindingUtil.setContentView(this, R.layout.activity_query);
        queryBinding.setQuery(queryViewModel);
        queryBinding.setQueryActivity(this);

        requestData();

        queryBinding.changeTop.setOnCheckedChangeListener((group, checkedId) -> {
            // Clears the list and shows the no-data state at once, so results of the old type are
            // not left on screen while the new request runs.
            queryViewModel.noData.set(true);
            MyQueryAdapter myQueryAdapter = new MyQueryAdapter(QueryActivity.this, new ArrayList<>());
            queryBinding.setQueryAdapter(myQueryAdapter);
            requestData();
        });
    }

    /**
     * 获取查询数据
     */
    private void requestData() {
        Map<String, String> map = new HashMap<>();
        // The right-hand option requests type "sanday", otherwise "sanzu".
        map.put("type", queryViewModel.isRightChecked.get() ? "sanday" : "sanzu");
        ServerApi.getString(UrlConfig.URL_QUERY_DATA(), map).subscribeOn(Schedulers.io())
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
                        QueryBean queryBean = new Gson().fromJson(response.body(), QueryBean.class);
                        List<QueryBean.DataBean> dataBeans = queryBean.getData();
                        // A missing data list changes nothing, so after a toggle the list stays
                        // empty with no-data shown.
                        if (dataBeans != null) {
                            // An empty but present list also sets no-data, while still setting an
                            // empty adapter.
                            queryViewModel.noData.set(dataBeans.size() == 0);
                            MyQueryAdapter myQueryAdapter = new MyQueryAdapter(QueryActivity.this, dataBeans);
                            queryBinding.setQueryAdapter(myQueryAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 超标项目点击事件
     */
    public void itemClick(String item) {
        Toast.makeText(this, "超标项目：" + item, Toast.LENGTH_SHORT).show();
    }

    /**
     * 返回点击事件
     */
    public void backClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels a request still in flight so its callback cannot set an adapter on a destroyed
        // activity.
        if (mDisposableOnSubscribe != null && !mDisposableOnSubscribe.isDisposed()) {
            mDisposableOnSubscribe.dispose();
        }
        if (mDisposableRequest!=null&&!mDisposableRequest.isDisposed()) {
            mDisposableRequest.dispose();
        }
        super.onDestroy();
    }
}
