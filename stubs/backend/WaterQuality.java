/*
 * Part of the backend stand-in (see BackendServer): the water class of a reading, computed from the
 * river limits of the surface-water standard for the factors the app shows.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class WaterQuality {
  /** Class names as the app reads them; index 0 is class I. */
  static final String[] LEVELS = {"I类", "II类", "III类", "IV类", "V类", "劣V类", "离线"};
  static final String OFFLINE = LEVELS[6];
  /** The factor columns and their names. */
  static final String[] FACTORS = {"COL1", "COL2", "COL3", "COL6"};
  static final String[] FACTOR_NAMES = {"总磷", "氨氮", "高锰酸盐指数", "溶解氧"};
  /** Per factor, the upper limits of classes I to V (lower limits for 溶解氧). */
  private static final double[][] LIMITS = {
      {0.02, 0.1, 0.2, 0.3, 0.4},
      {0.15, 0.5, 1.0, 1.5, 2.0},
      {2, 4, 6, 10, 15},
      {7.5, 6, 5, 3, 2}};

  private WaterQuality() {
  }

  /** The class index (0 = I类 ... 5 = 劣V类) of one factor's value. */
  static int level(String factor, double value) {
    int f = java.util.Arrays.asList(FACTORS).indexOf(factor);
    boolean higherIsBetter = "COL6".equals(factor);
    for (int i = 0; i < LIMITS[f].length; i++) {
      if (higherIsBetter ? value >= LIMITS[f][i] : value <= LIMITS[f][i]) {
        return i;
      }
    }
    return LIMITS[f].length;
  }

  /** The class index of a reading: the worst of its factors. */
  static int level(JsonObject reading) {
    int worst = 0;
    for (String factor : FACTORS) {
      worst = Math.max(worst, level(factor, reading.get(factor).getAsDouble()));
    }
    return worst;
  }

  /** The names of the factors of a reading that are worse than class III, joined by "、". */
  static String exceeded(JsonObject reading) {
    StringBuilder names = new StringBuilder();
    for (int i = 0; i < FACTORS.length; i++) {
      if (level(FACTORS[i], reading.get(FACTORS[i]).getAsDouble()) > 2) {
        names.append(names.length() > 0 ? "、" : "").append(FACTOR_NAMES[i]);
      }
    }
    return names.toString();
  }

  static JsonArray stations(BackendServer server) {
    return server.data.getAsJsonArray("stations");
  }

  /** The class index of a station now: its latest reading's, or 6 (离线) when it is offline. */
  static int stationLevel(JsonObject station) {
    return station.get("online").getAsBoolean() ? level(latest(station)) : 6;
  }

  /** A station's level as the app groups it: "1" 国控, "2" 省控, "3" 市控. */
  static String arrCode(JsonObject station) {
    return String.valueOf(java.util.Arrays.asList("国控", "省控", "市控").indexOf(station.get("STATIONARR").getAsString()) + 1);
  }

  /** A station's newest reading (readings are kept oldest first). */
  static JsonObject latest(JsonObject station) {
    JsonArray readings = station.getAsJsonArray("readings");
    return readings.get(readings.size() - 1).getAsJsonObject();
  }
}
