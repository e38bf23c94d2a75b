/*
 * Observer base for request results that ignores subscription and completion and logs errors with
 * their stack trace, leaving onNext to subclasses.
 */
package com.alratro.forecastingwarning.manager;

import android.util.Log;

import com.lzy.okgo.model.Response;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求的观察者，子类只需处理返回结果
 */
public abstract class BaseObserver<T> implements Observer<Response<T>> {
  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onError(Throwable e) {
    Log.e("BaseObserver", "request failed", e);
  }

  @Override
  public void onComplete() {
  }
}
