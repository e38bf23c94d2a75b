/*
 * Empty ViewModel subclass that declares no state or behaviour of its own.
 */
package com.alratro.forecastingwarning.viewmodel;

import androidx.lifecycle.ViewModel;

public class AnalyseViewModel extends ViewModel {

}
