/*
 * Stand-in for the Pgyer SDK (com.pgyersdk.update.javabean), which no registry here serves: the
 * newest build as the update service describes it.
 */
package com.pgyersdk.update.javabean;

public class AppBean {
  private int versionCode;
  private String versionName;
  private String downloadURL;

  public int getVersionCode() {
    return versionCode;
  }

  public String getVersionName() {
    return versionName;
  }

  public String getDownloadURL() {
    return downloadURL;
  }
}
