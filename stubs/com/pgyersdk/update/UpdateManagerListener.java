/*
 * Stand-in for the Pgyer SDK (com.pgyersdk.update), which no registry here serves: what the update
 * check found, told on the main thread.
 */
package com.pgyersdk.update;

import com.pgyersdk.update.javabean.AppBean;

public interface UpdateManagerListener {
  void onNoUpdateAvailable();

  void onUpdateAvailable(AppBean appBean);

  void checkUpdateFailed(Exception e);
}
