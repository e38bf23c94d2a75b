/*
 * Holds observable state: isWebShow starts false and noData starts true, while stationText and
 * timeText both start null, so readers of either text must handle null.
 */
package com.alratro.forecastingwarning.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import java.io.Serializable;

public class WarnViewModel extends ViewModel implements Serializable {

    public final ObservableBoolean isWebShow = new ObservableBoolean(false);
    public final ObservableBoolean noData = new ObservableBoolean(true);
    public final ObservableField<String> stationText = new ObservableField<>();
    public final ObservableField<String> timeText = new ObservableField<>();

}
