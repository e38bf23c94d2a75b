/*
 * Stand-in for the Pgyer SDK (com.pgyersdk.update), which no registry here serves: how a build
 * download goes, told on the main thread; progress is in percent.
 */
package com.pgyersdk.update;

import java.io.File;

public interface DownloadFileListener {
  void downloadSuccessful(File file);

  void downloadFailed();

  void onProgressUpdate(Integer... integers);
}
