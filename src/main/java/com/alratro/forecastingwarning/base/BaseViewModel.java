/*
 * Hands out one MutableLiveData per class key. It is created on the first request and returned to
 * every later call with the same key.
 */
package com.alratro.forecastingwarning.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewModel 基类：每个键一个 MutableLiveData
 */
public class BaseViewModel extends ViewModel {
    private final Map<Class<?>, MutableLiveData<?>> liveDataMap = new HashMap<>();

    /**
     * synchronized so that two threads asking for a new key get the same instance. The cast holds
     * because only this method stores into the map, always under the matching key.
     */
    @SuppressWarnings("unchecked")
    protected synchronized <T> MutableLiveData<T> get(Class<T> key) {
        MutableLiveData<?> liveData = liveDataMap.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<T>();
            liveDataMap.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }
}
