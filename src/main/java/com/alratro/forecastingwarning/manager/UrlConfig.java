/*
 * Builds each backend address by appending a fixed path to the server_url string resource, which
 * is read through the application context on every call.
 */
package com.alratro.forecastingwarning.manager;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.base.Applications;

/**
 * 后台接口地址，服务器地址取自资源 server_url
 */
public class UrlConfig {
  private static String server() {
    // Read on each call, so Applications.context() must be ready; paths are appended with no
    // separator, so the resource needs its trailing slash.
    return Applications.context().getString(R.string.server_url);
  }

  public static String URL_LOGIN() {
    return server() + "login";
  }

  public static String URL_All_DATA() {
    return server() + "allData";
  }

  public static String URL_All_CITY() {
    return server() + "allCity";
  }

  public static String URL_QUERY_DATA() {
    return server() + "queryData";
  }

  public static String URL_PUSH_DATA() {
    return server() + "pushData";
  }

  public static String URL_GISMAP_DATA() {
    return server() + "gisMapData";
  }

  public static String URL_CHANGE_DATA() {
    return server() + "changeData";
  }

  public static String URL_STATION_INFO(String stationId) {
    // stationId is appended to the query string as given; a station id 5 gives the stationInfo
    // path followed by ?stationId=5.
    return server() + "stationInfo?stationId=" + stationId;
  }

  public static String URL_BLANK() {
    return server() + "blank";
  }

  public static String URL_ANALYSE() {
    return server() + "analyse";
  }

  public static String URL_COORDINATE() {
    return server() + "coordinate";
  }

  public static String URL_FORECAST() {
    return server() + "forecast";
  }

  public static String URL_REVIEW() {
    return server() + "review";
  }
}
