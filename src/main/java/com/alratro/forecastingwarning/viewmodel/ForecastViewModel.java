/*
 * Empty ViewModel subclass that declares no fields or methods of its own.
 */
package com.alratro.forecastingwarning.viewmodel;

import androidx.lifecycle.ViewModel;

public class ForecastViewModel extends ViewModel {
}
