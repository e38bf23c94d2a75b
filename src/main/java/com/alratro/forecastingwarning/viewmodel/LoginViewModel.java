package com.alratro.forecastingwarning.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so that login hands it to the main screen in the "loginInfo" extra.
 */
public class LoginViewModel extends ViewModel implements Serializable {

    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> passWord = new ObservableField<>();
    /**
     * This list is serialized with the rest of the object in the extra, e.g. ["map", "review"]
     * after a good login.
     */
    public final ObservableField<List<String>> modules = new ObservableField<>();

}
