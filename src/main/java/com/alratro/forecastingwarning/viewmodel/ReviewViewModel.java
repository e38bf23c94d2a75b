/*
 * Empty ViewModel subclass that adds no state or behaviour of its own.
 */
package com.alratro.forecastingwarning.viewmodel;

import androidx.lifecycle.ViewModel;

public class ReviewViewModel extends ViewModel {
}
