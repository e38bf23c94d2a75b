/*
 * Part of the backend stand-in (see BackendServer): the exceedance query. Type "sanzu" (三组) lists,
 * per reading time, the stations whose last three readings in a row are worse than class III;
 * type "sanday" (三天) does the same per day over three days in a row, a day's values being the
 * means of its readings. Newest time first; stations grouped by STATIONARR.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class QueryRoutes {
  private QueryRoutes() {
  }

  static void register(BackendServer s) {
    s.route("queryData", params -> query(s, params.get("type")));
  }

  private static String query(BackendServer s, String type) {
    boolean byDay = "sanday".equals(type);
    Map<String, Map<String, JsonArray>> entries = new TreeMap<>(Comparator.reverseOrder());
    for (JsonElement e : WaterQuality.stations(s)) {
      JsonObject station = e.getAsJsonObject();
      Map<String, List<JsonObject>> periods = new LinkedHashMap<>();
      for (JsonElement r : station.getAsJsonArray("readings")) {
        String time = r.getAsJsonObject().get("time").getAsString();
        periods.computeIfAbsent(byDay ? time.substring(0, 10) : time, k -> new ArrayList<>()).add(r.getAsJsonObject());
      }
      int run = 0;
      String previous = null;
      for (Map.Entry<String, List<JsonObject>> period : periods.entrySet()) {
        JsonObject mean = new JsonObject();
        for (String f : WaterQuality.FACTORS) {
          mean.addProperty(f, period.getValue().stream().mapToDouble(r -> r.get(f).getAsDouble()).average().getAsDouble());
        }
        // a day without readings breaks a run of days
        boolean follows = !byDay || previous == null
            || LocalDate.parse(period.getKey()).minusDays(1).toString().equals(previous);
        run = WaterQuality.level(mean) > 2 ? (follows ? run + 1 : 1) : 0;
        previous = period.getKey();
        if (run >= 3) {
          JsonObject row = new JsonObject();
          row.addProperty("STATIONNAME", station.get("STATIONNAME").getAsString());
          row.addProperty("WQ_LEVEL", WaterQuality.LEVELS[WaterQuality.level(mean)]);
          row.addProperty("EXCEED", WaterQuality.exceeded(mean));
          entries.computeIfAbsent(period.getKey(), k -> new LinkedHashMap<>())
              .computeIfAbsent(station.get("STATIONARR").getAsString(), k -> new JsonArray()).add(row);
        }
      }
    }
    JsonArray data = new JsonArray();
    entries.forEach((time, groups) -> {
      JsonObject entry = new JsonObject();
      entry.addProperty("TIME", time);
      JsonArray list = new JsonArray();
      groups.forEach((title, rows) -> {
        JsonObject group = new JsonObject();
        group.addProperty("TITLE", title);
        group.add("DATA", rows);
        list.add(group);
      });
      entry.add("DATALIST", list);
      data.add(entry);
    });
    return BackendServer.success(data);
  }
}
