/*
 * Holds a single observable text value, null until set, for data binding.
 */
package com.alratro.forecastingwarning.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class CoordinateViewModel extends ViewModel {
    public final ObservableField<String> text = new ObservableField<>();
}
