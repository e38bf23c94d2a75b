/*
 * Specializes the list adapter so that every row gets the map fragment as its handler under
 * BR.fragmentItem, instead of a context under BR.activityItem.
 */
package com.alratro.forecastingwarning.adapter;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.fragment.MapFragment;

import java.util.List;

/**
 * 地图页下拉列表的适配器：每行经数据绑定填入本行数据（variableId）和地图页（BR.fragmentItem）
 */
public class MyBaseAdapter<T> extends MoreBaseAdapter<T> {

    public MyBaseAdapter(MapFragment fragment, int layoutId, List<T> list, int variableId) {
        super(fragment, BR.fragmentItem, layoutId, list, variableId);
    }
}
