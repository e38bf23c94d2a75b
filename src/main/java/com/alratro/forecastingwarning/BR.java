/*
 * Assigns each bindable property name a fixed int id, from 0 for _all up to 51 for fragment, so
 * bindings can refer to properties by number instead of by string.
 * DataBinderMapperImpl.InnerBrLookup maps the same numbers back to these names, so the two tables
 * have to change together.
 */
package com.alratro.forecastingwarning;

public class BR {
  /**
   * Id 0 is taken by _all, so the named properties start at 1.
   */
  public static final int _all = 0;

  public static final int moreStationBean = 1;

  public static final int queryActivity = 2;

  public static final int analyse = 3;

  public static final int searchStation = 4;

  public static final int queryAdapter = 5;

  public static final int review = 6;

  /**
   * The strings in DataBinderMapperImpl.InnerBrLookup repeat these names with the same casing, for
   * example 7 maps back to "tIME" and 8 to "cOL6".
   */
  public static final int tIME = 7;

  public static final int cOL6 = 8;

  public static final int checked = 9;

  public static final int text = 10;

  public static final int cOLLECTINGTIME = 11;

  public static final int cOL2 = 12;

  public static final int cOL3 = 13;

  public static final int cOL1 = 14;

  public static final int coornidate = 15;

  public static final int queryDataBean = 16;

  public static final int moreActivity = 17;

  public static final int query = 18;

  public static final int forecast = 19;

  public static final int cWQI_LEVEL = 20;

  public static final int searchCity = 21;

  public static final int cOL19 = 22;

  public static final int warn = 23;

  public static final int sTATIONARR = 24;

  public static final int warnActivityItem = 25;

  public static final int handlerMap = 26;

  public static final int vm = 27;

  public static final int moreActivityItem = 28;

  public static final int cOL11 = 29;

  public static final int cOL14 = 30;

  public static final int kEYPOLLUTANT = 31;

  public static final int cityAdapter = 32;

  public static final int sTATIONNAME = 33;

  public static final int warnBean = 34;

  public static final int warnActivity = 35;

  public static final int login = 36;

  public static final int dATALIST = 37;

  public static final int activityItem = 38;

  public static final int factorAdapter = 39;

  public static final int stationAdapter = 40;

  public static final int sTATIONID = 41;

  public static final int moreCityAdapter = 42;

  public static final int factor = 43;

  public static final int map = 44;

  public static final int graphic = 45;

  public static final int handlerLogin = 46;

  public static final int cITY = 47;

  public static final int more = 48;

  public static final int queryActivityItem = 49;

  public static final int fragmentItem = 50;

  /**
   * fragment holds 51, the highest id. A new property would take 52 here and would need the same
   * number and name added to InnerBrLookup.
   */
  public static final int fragment = 51;
}
