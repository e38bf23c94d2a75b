/*
 * Holds observable state for city and station search: two texts, an arrow image id and three show
 * flags, all false at first.
 */
package com.alratro.forecastingwarning.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.alratro.forecastingwarning.R;

import java.io.Serializable;

public class MoreViewModel extends ViewModel implements Serializable {
    public final ObservableField<String> cityText = new ObservableField<>("");

    /**
     * Unlike cityText, which starts as an empty string, stationText starts null, so code reading
     * it must handle null.
     */
    public final ObservableField<String> stationText = new ObservableField<>();

    public final ObservableInt arrowSrc = new ObservableInt(R.mipmap.arrow_down);

    public final ObservableBoolean isSearchCityShow = new ObservableBoolean(false);

    public final ObservableBoolean isSearchStationShow = new ObservableBoolean(false);

    public final ObservableBoolean isWebShow = new ObservableBoolean(false);


}
