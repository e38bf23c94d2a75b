/*
 * Holds two observable flags: isRightChecked starts false and noData starts true until a caller
 * updates them.
 */
package com.alratro.forecastingwarning.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import java.io.Serializable;

public class QueryViewModel extends ViewModel implements Serializable {

    public final ObservableBoolean isRightChecked = new ObservableBoolean(false);
    public final ObservableBoolean noData = new ObservableBoolean(true);

}
