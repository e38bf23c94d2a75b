/*
 * Disables a view for two seconds after startCdt and re-enables it on finish, or at once through
 * cancelCdt.
 */
package com.alratro.forecastingwarning.util;

import android.os.CountDownTimer;
import android.view.View;

/**
 * 防止重复点击：计时期间控件不可点击，计时结束后恢复
 */
public class DoubleClickCountDownTimer extends CountDownTimer {
  private final View view;

  public DoubleClickCountDownTimer(View view) {
    // 2000 ms in total; the 1000 ms ticks do nothing.
    super(2000, 1000);
    this.view = view;
  }

  public void startCdt() {
    view.setEnabled(false);
    start();
  }

  public void cancelCdt() {
    cancel();
    view.setEnabled(true);
  }

  @Override
  public void onTick(long millisUntilFinished) {
  }

  @Override
  public void onFinish() {
    view.setEnabled(true);
  }
}
