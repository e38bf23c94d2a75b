/*
 * Handles push broadcasts by action. A custom message is forwarded as an in-app broadcast carrying
 * its message and extra strings, but only while MainActivity reports being in the foreground;
 * otherwise it is dropped. An opened notification starts WarnActivity with all of the push
 * intent's extras.
 */
package com.alratro.forecastingwarning.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alratro.forecastingwarning.activity.MainActivity;
import com.alratro.forecastingwarning.activity.WarnActivity;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送接收：自定义消息在主页面前台时转发给主页面；点开通知进入预警列表
 */
public class PushReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
      if (MainActivity.isForeground) {
        Intent msgIntent = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
        msgIntent.putExtra(MainActivity.KEY_MESSAGE, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
        msgIntent.putExtra(MainActivity.KEY_EXTRAS, intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
      }
    } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
      Intent warn = new Intent(context, WarnActivity.class);
      warn.putExtras(intent);
      // A receiver context has no task of its own, so NEW_TASK is required; CLEAR_TOP removes
      // activities above an existing WarnActivity.
      warn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(warn);
    }
  }
}
