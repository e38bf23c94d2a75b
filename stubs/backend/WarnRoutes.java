/*
 * Part of the backend stand-in (see BackendServer): the pushed warnings. Every reading in data.json
 * worse than class III was pushed as a warning when it came in; they are listed newest first,
 * filtered by stationName (contained in the name) and searchTime (that day, yyyy-MM-dd), and paged
 * by pageSize and pageNum.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class WarnRoutes {
  private WarnRoutes() {
  }

  static void register(BackendServer s) {
    s.route("pushData", p -> {
      String name = p.getOrDefault("stationName", "");
      String day = p.getOrDefault("searchTime", "");
      List<JsonObject> warnings = new ArrayList<>();
      for (JsonElement e : WaterQuality.stations(s)) {
        JsonObject station = e.getAsJsonObject();
        String stationName = station.get("STATIONNAME").getAsString();
        for (JsonElement r : station.getAsJsonArray("readings")) {
          JsonObject reading = r.getAsJsonObject();
          String time = reading.get("time").getAsString();
          int level = WaterQuality.level(reading);
          if (level > 2 && stationName.contains(name) && time.startsWith(day)) {
            JsonObject warning = new JsonObject();
            warning.addProperty("STATIONNAME", stationName);
            warning.addProperty("STATIONID", station.get("STATIONID").getAsString());
            warning.addProperty("WQ_LEVEL", WaterQuality.LEVELS[level]);
            warning.addProperty("POL_FACTOR", WaterQuality.exceeded(reading));
            warning.addProperty("COLLECTTIME", time);
            warning.addProperty("PUSHTIME", time);
            warnings.add(warning);
          }
        }
      }
      warnings.sort(Comparator.comparing((JsonObject w) -> w.get("PUSHTIME").getAsString()).reversed()
          .thenComparing(w -> w.get("STATIONID").getAsString()));
      int size = Integer.parseInt(p.get("pageSize"));
      int num = Integer.parseInt(p.get("pageNum"));
      JsonArray page = new JsonArray();
      for (int i = (num - 1) * size; i < Math.min(num * size, warnings.size()); i++) {
        page.add(warnings.get(i));
      }
      JsonObject data = new JsonObject();
      data.addProperty("pageTotal", (warnings.size() + size - 1) / size);
      data.addProperty("pageNum", num);
      data.add("datalist", page);
      return BackendServer.success(data);
    });
  }
}
