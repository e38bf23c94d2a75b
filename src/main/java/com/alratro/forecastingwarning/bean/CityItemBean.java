/*
 * Wraps one city name for a bindable list row. equals and hashCode both use only the name, so they
 * agree for hashed lookups, and two items with null names count as equal.
 */
package com.alratro.forecastingwarning.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * 城市选择列表的一项。按名称判等，城市列表的比较和以城市为键的查找都依赖于此。
 */
public class CityItemBean extends BaseObservable implements Serializable {
    private final String text;

    public CityItemBean(String text) {
        this.text = text;
    }

    @Bindable
    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CityItemBean && java.util.Objects.equals(text, ((CityItemBean) o).text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(text);
    }
}
