/*
 * Holds one observable boolean, isBottomShow, which starts true until a binding or caller sets it.
 */
package com.alratro.forecastingwarning.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {
    public final ObservableBoolean isBottomShow = new ObservableBoolean(true);

}
