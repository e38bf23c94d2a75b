/*
 * Holds a factor name, fixed at construction, and a checked flag for binding. setChecked stores
 * the flag and then notifies BR.checked so bound views update.
 */
package com.alratro.forecastingwarning.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alratro.forecastingwarning.BR;

/**
 * 地图因子项：因子名与是否选中
 */
public class FactorItemBean extends BaseObservable {
    private final String text;
    private boolean checked;

    public FactorItemBean(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }

    @Bindable
    public String getText() {
        return text;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Notifies even when the value has not changed, so every call triggers a rebind of the views
     * bound to checked.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }
}
