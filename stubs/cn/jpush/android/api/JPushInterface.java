/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), which no registry here serves. No push service
 * runs here, so this device never registers with one: init has nothing to start, and the
 * registration id is empty, as it is on a device that has not registered.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
  // the intents the push service sends to the app's receiver, and their extras
  public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
  public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
  public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
  public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

  public static void init(Context context) {
  }

  public static String getRegistrationID(Context context) {
    return "";
  }
}
