/*
 * Pairs a styled station name for display with the map graphic it belongs to. Both are fixed at
 * construction. Only the text is bindable; the graphic is read directly through its getter.
 */
package com.alratro.forecastingwarning.bean;

import android.text.SpannableString;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.esri.arcgisruntime.mapping.view.Graphic;

/**
 * 搜索到的站点：高亮了输入部分的站名与站点图形
 */
public class StationItemBean extends BaseObservable {
    private final SpannableString text;
    private final Graphic graphic;

    public StationItemBean(SpannableString text, Graphic graphic) {
        this.text = text;
        this.graphic = graphic;
    }

    @Bindable
    public SpannableString getText() {
        return text;
    }

    public Graphic getGraphic() {
        return graphic;
    }
}
