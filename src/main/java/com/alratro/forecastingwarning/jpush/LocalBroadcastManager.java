/*
 * Delivers intents only to receivers registered in this process, through a lazily created
 * singleton. Each receiver is stored with one filter, in registration order. sendBroadcast matches
 * every filter under the lock and posts each matching receiver's onReceive to the main thread, so
 * delivery happens after sendBroadcast returns.
 */
package com.alratro.forecastingwarning.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用内广播：只发给本应用注册的接收者，在主线程分发
 */
public class LocalBroadcastManager {
  private static LocalBroadcastManager instance;
  private final Context context;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

  private LocalBroadcastManager(Context context) {
    this.context = context;
  }

  public static synchronized LocalBroadcastManager getInstance(Context context) {
    if (instance == null) {
      // Keeps the application context, so the singleton does not hold on to the first caller's
      // activity.
      instance = new LocalBroadcastManager(context.getApplicationContext());
    }
    return instance;
  }

  public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
    // Registering the same receiver again replaces its filter rather than adding a second entry.
    receivers.put(receiver, filter);
  }

  public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
    receivers.remove(receiver);
  }

  /** 返回是否有接收者匹配 */
  public synchronized boolean sendBroadcast(Intent intent) {
    List<BroadcastReceiver> matched = new ArrayList<>();
    for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
      // IntentFilter.match returns a negative code on a mismatch; zero or more means the action,
      // type, scheme, data and categories all pass.
      if (entry.getValue().match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
          intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
        matched.add(entry.getKey());
      }
    }
    for (BroadcastReceiver receiver : matched) {
      // Each post captures its receiver, so a receiver unregistered before the post runs still
      // gets this intent.
      handler.post(() -> receiver.onReceive(context, intent));
    }
    return !matched.isEmpty();
  }
}
