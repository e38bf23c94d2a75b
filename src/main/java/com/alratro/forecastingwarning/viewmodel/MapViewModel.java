/*
 * Keeps observable state for a map screen and publishes two kinds of events through LiveData.
 * Switch toggles arrive through onCheckedChanged, which updates the matching Gk, Sk or Ssk flag
 * and then posts a SwitchStatusBean snapshot of all three. locationClick posts a Point taken from
 * GetGPSUtil. The other observable fields start from fixed defaults, such as arrowSrc on
 * R.mipmap.arrow_down.
 */
package com.alratro.forecastingwarning.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.base.BaseViewModel;
import com.alratro.forecastingwarning.bean.SwitchStatusBean;
import com.alratro.forecastingwarning.util.GetGPSUtil;
import com.alratro.forecastingwarning.widget.SwitchButton;
import com.esri.arcgisruntime.geometry.Point;

public class MapViewModel extends BaseViewModel implements SwitchButton.OnCheckedChangeListener {
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableBoolean isNumShow = new ObservableBoolean(false);
    public final ObservableBoolean isGkChecked = new ObservableBoolean(true);
    public final ObservableBoolean isSkChecked = new ObservableBoolean(true);
    public final ObservableBoolean isSskChecked = new ObservableBoolean(false);
    public final ObservableBoolean isWebShow = new ObservableBoolean(false);
    public final ObservableBoolean isSearchShow = new ObservableBoolean(false);
    public final ObservableBoolean isSearchCityShow = new ObservableBoolean(false);
    public final ObservableBoolean isSearchStationShow = new ObservableBoolean(false);
    public final ObservableInt arrowSrc = new ObservableInt(R.mipmap.arrow_down);

    public final ObservableField<String> cityText = new ObservableField<>("");
    public final ObservableField<String> stationText = new ObservableField<>("");
    public final ObservableBoolean isStationTextClick = new ObservableBoolean(false);

    /**
     * Both getters delegate to BaseViewModel.get, passing the class of the value they carry, so
     * SwitchStatusBean and Point events are fetched separately.
     */
    public MutableLiveData<SwitchStatusBean> getSwitchMutableLiveData() {
        return get(SwitchStatusBean.class);
    }

    public MutableLiveData<Point> getPointMutableLiveData() {
        return get(Point.class);
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // A switch with any other id changes no flag but still posts a snapshot of the current
        // three.
        switch (view.getId()) {
            case R.id.switch_gk:
                isGkChecked.set(isChecked);
                break;
            case R.id.switch_sk:
                isSkChecked.set(isChecked);
                break;
            case R.id.switch_ssk:
                isSskChecked.set(isChecked);
                break;
        }
        // The snapshot is built after the switch statement, so it carries the new value plus the
        // other two unchanged; from the defaults, turning switch_sk off posts (true, false,
        // false). setValue must run on the main thread.
        SwitchStatusBean bean = new SwitchStatusBean(isGkChecked.get(), isSkChecked.get(), isSskChecked.get());
        getSwitchMutableLiveData().setValue(bean);
    }

    public void locationClick() {
        Point point = GetGPSUtil.getInstance().getLngAndLatWithAnim();
        // A null result posts nothing, so observers keep the previous Point.
        if (point != null) {
            getPointMutableLiveData().setValue(point);
        }
    }
}
