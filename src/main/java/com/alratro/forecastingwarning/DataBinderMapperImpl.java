/*
 * Turns a layout id plus an inflated root view into the matching binding object, and answers two
 * reverse lookups: tag string to layout id, and BR id to property name. getDataBinder first
 * converts the layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 18. It
 * then checks the root view's tag against the expected "layout/<name>_0" string before building
 * the binding. getLayoutId reads InnerLayoutIdLookup, which holds the same tag strings keyed the
 * other way, and convertBrIdToString reads InnerBrLookup, which mirrors BR. Every table is static
 * and is filled once, when its class is first used.
 */
package com.alratro.forecastingwarning;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.databinding.ActivityLoginBindingImpl;
import com.alratro.forecastingwarning.databinding.ActivityMainBindingImpl;
import com.alratro.forecastingwarning.databinding.ActivityMoreBindingImpl;
import com.alratro.forecastingwarning.databinding.ActivityQueryBindingImpl;
import com.alratro.forecastingwarning.databinding.ActivityWarnBindingImpl;
import com.alratro.forecastingwarning.databinding.FragmentAnalyseBindingImpl;
import com.alratro.forecastingwarning.databinding.FragmentCoordinateBindingImpl;
import com.alratro.forecastingwarning.databinding.FragmentForecastBindingImpl;
import com.alratro.forecastingwarning.databinding.FragmentMapBindingImpl;
import com.alratro.forecastingwarning.databinding.FragmentReviewBindingImpl;
import com.alratro.forecastingwarning.databinding.ItemMapFactorBindingImpl;
import com.alratro.forecastingwarning.databinding.ItemMapSearchCityBindingImpl;
import com.alratro.forecastingwarning.databinding.ItemMapSearchStationBindingImpl;
import com.alratro.forecastingwarning.databinding.ItemMoreListBindingImpl;
import com.alratro.forecastingwarning.databinding.ItemMoreSearchCityBindingImpl;
import com.alratro.forecastingwarning.databinding.ItemQueryListBindingImpl;
import com.alratro.forecastingwarning.databinding.ItemQueryListItemBindingImpl;
import com.alratro.forecastingwarning.databinding.ItemWarnListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The layout table is built in this class's static block, while the two nested lookup classes are
 * only initialized on first use of getLayoutId or convertBrIdToString.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 18 and never use 0, because SparseIntArray.get returns 0
   * for a missing key and 0 has to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMORE = 3;

  private static final int LAYOUT_ACTIVITYQUERY = 4;

  private static final int LAYOUT_ACTIVITYWARN = 5;

  private static final int LAYOUT_FRAGMENTANALYSE = 6;

  private static final int LAYOUT_FRAGMENTCOORDINATE = 7;

  private static final int LAYOUT_FRAGMENTFORECAST = 8;

  private static final int LAYOUT_FRAGMENTMAP = 9;

  private static final int LAYOUT_FRAGMENTREVIEW = 10;

  private static final int LAYOUT_ITEMMAPFACTOR = 11;

  private static final int LAYOUT_ITEMMAPSEARCHCITY = 12;

  private static final int LAYOUT_ITEMMAPSEARCHSTATION = 13;

  private static final int LAYOUT_ITEMMORELIST = 14;

  private static final int LAYOUT_ITEMMORESEARCHCITY = 15;

  private static final int LAYOUT_ITEMQUERYLIST = 16;

  private static final int LAYOUT_ITEMQUERYLISTITEM = 17;

  private static final int LAYOUT_ITEMWARNLIST = 18;

  /**
   * The capacity of 18 matches the 18 entries added in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put links one R.layout value to its local constant, and that constant selects the case
    // in getDataBinder that expects the same layout's tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query, LAYOUT_ACTIVITYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warn, LAYOUT_ACTIVITYWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analyse, LAYOUT_FRAGMENTANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coordinate, LAYOUT_FRAGMENTCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_factor, LAYOUT_ITEMMAPFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_search_city, LAYOUT_ITEMMAPSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_search_station, LAYOUT_ITEMMAPSEARCHSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_list, LAYOUT_ITEMMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_search_city, LAYOUT_ITEMMORESEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_query_list, LAYOUT_ITEMQUERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_query_list_item, LAYOUT_ITEMQUERYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warn_list, LAYOUT_ITEMWARNLIST);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.fragment_map maps to 9, which
   * selects LAYOUT_FRAGMENTMAP, and a view tagged "layout/fragment_map_0" yields a
   * FragmentMapBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, so the check below fails and the method
    // returns null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised, so an unknown layout returns null
      // even when the view has no tag, while a known layout with a null tag throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local value from 1 to 18 has a case, and each case either returns a binding or
      // throws, so no recognised layout falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The literal sits on the left of equals, so a tag that is a different string or not a
          // String at all simply fails the match and leads to the throw below.
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag, which makes a view
          // inflated from the wrong layout easy to spot.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERY: {
          if("layout/activity_query_0".equals(tag)) {
            return new ActivityQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWARN: {
          if("layout/activity_warn_0".equals(tag)) {
            return new ActivityWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYSE: {
          if("layout/fragment_analyse_0".equals(tag)) {
            return new FragmentAnalyseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analyse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOORDINATE: {
          if("layout/fragment_coordinate_0".equals(tag)) {
            return new FragmentCoordinateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coordinate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORECAST: {
          if("layout/fragment_forecast_0".equals(tag)) {
            return new FragmentForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEW: {
          if("layout/fragment_review_0".equals(tag)) {
            return new FragmentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPFACTOR: {
          if("layout/item_map_factor_0".equals(tag)) {
            return new ItemMapFactorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_factor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPSEARCHCITY: {
          if("layout/item_map_search_city_0".equals(tag)) {
            return new ItemMapSearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_search_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPSEARCHSTATION: {
          if("layout/item_map_search_station_0".equals(tag)) {
            return new ItemMapSearchStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_search_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORELIST: {
          if("layout/item_more_list_0".equals(tag)) {
            return new ItemMoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORESEARCHCITY: {
          if("layout/item_more_search_city_0".equals(tag)) {
            return new ItemMoreSearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_search_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUERYLIST: {
          if("layout/item_query_list_0".equals(tag)) {
            return new ItemQueryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_query_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUERYLISTITEM: {
          if("layout/item_query_list_item_0".equals(tag)) {
            return new ItemQueryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_query_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWARNLIST: {
          if("layout/item_warn_list_0".equals(tag)) {
            return new ItemWarnListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warn_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. Only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-missing rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As above, a missing tag is an error only for a recognised layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a recognised layout whose first view carries a tag ends at
      // the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag string back to its layout id, the reverse of the check in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map gives null here and 0 on return, so callers get 0 both for null
    // and for unknown tags. Example: "layout/item_warn_list_0" returns R.layout.item_warn_list.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its property name, for example 23 into "warn".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids outside 0 to 51 give null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports one dependent mapper, the base adapters mapper from androidx data binding.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the same number-to-name pairs as BR, in the same order.
   */
  private static class InnerBrLookup {
    /**
     * 53 is only the initial capacity; the block fills 52 keys, 0 to 51.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // Id 0 maps to "_all", matching BR._all.
      sKeys.put(0, "_all");
      sKeys.put(1, "moreStationBean");
      sKeys.put(2, "queryActivity");
      sKeys.put(3, "analyse");
      sKeys.put(4, "searchStation");
      sKeys.put(5, "queryAdapter");
      sKeys.put(6, "review");
      sKeys.put(7, "tIME");
      sKeys.put(8, "cOL6");
      sKeys.put(9, "checked");
      sKeys.put(10, "text");
      sKeys.put(11, "cOLLECTINGTIME");
      sKeys.put(12, "cOL2");
      sKeys.put(13, "cOL3");
      sKeys.put(14, "cOL1");
      sKeys.put(15, "coornidate");
      sKeys.put(16, "queryDataBean");
      sKeys.put(17, "moreActivity");
      sKeys.put(18, "query");
      sKeys.put(19, "forecast");
      sKeys.put(20, "cWQI_LEVEL");
      sKeys.put(21, "searchCity");
      sKeys.put(22, "cOL19");
      sKeys.put(23, "warn");
      sKeys.put(24, "sTATIONARR");
      sKeys.put(25, "warnActivityItem");
      sKeys.put(26, "handlerMap");
      sKeys.put(27, "vm");
      sKeys.put(28, "moreActivityItem");
      sKeys.put(29, "cOL11");
      sKeys.put(30, "cOL14");
      sKeys.put(31, "kEYPOLLUTANT");
      sKeys.put(32, "cityAdapter");
      sKeys.put(33, "sTATIONNAME");
      sKeys.put(34, "warnBean");
      sKeys.put(35, "warnActivity");
      sKeys.put(36, "login");
      sKeys.put(37, "dATALIST");
      sKeys.put(38, "activityItem");
      sKeys.put(39, "factorAdapter");
      sKeys.put(40, "stationAdapter");
      sKeys.put(41, "sTATIONID");
      sKeys.put(42, "moreCityAdapter");
      sKeys.put(43, "factor");
      sKeys.put(44, "map");
      sKeys.put(45, "graphic");
      sKeys.put(46, "handlerLogin");
      sKeys.put(47, "cITY");
      sKeys.put(48, "more");
      sKeys.put(49, "queryActivityItem");
      sKeys.put(50, "fragmentItem");
      sKeys.put(51, "fragment");
    }
  }

  /**
   * Holds the tag strings checked in getDataBinder, keyed to their R.layout values, for
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key has to equal, character for character, the literal that getDataBinder compares
     * against, or getLayoutId and getDataBinder would disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // The "_0" suffix is part of the key and appears in every one of the 18 tags.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_0", R.layout.activity_more);
      sKeys.put("layout/activity_query_0", R.layout.activity_query);
      sKeys.put("layout/activity_warn_0", R.layout.activity_warn);
      sKeys.put("layout/fragment_analyse_0", R.layout.fragment_analyse);
      sKeys.put("layout/fragment_coordinate_0", R.layout.fragment_coordinate);
      sKeys.put("layout/fragment_forecast_0", R.layout.fragment_forecast);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_review_0", R.layout.fragment_review);
      sKeys.put("layout/item_map_factor_0", R.layout.item_map_factor);
      sKeys.put("layout/item_map_search_city_0", R.layout.item_map_search_city);
      sKeys.put("layout/item_map_search_station_0", R.layout.item_map_search_station);
      sKeys.put("layout/item_more_list_0", R.layout.item_more_list);
      sKeys.put("layout/item_more_search_city_0", R.layout.item_more_search_city);
      sKeys.put("layout/item_query_list_0", R.layout.item_query_list);
      sKeys.put("layout/item_query_list_item_0", R.layout.item_query_list_item);
      sKeys.put("layout/item_warn_list_0", R.layout.item_warn_list);
    }
  }
}
