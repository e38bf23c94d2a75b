/*
 * Part of the backend stand-in (see BackendServer): the pages of the app's four web modules
 * (analyse, coordinate, forecast, review), HTML tables computed from the stations in data.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ModuleRoutes {
  private ModuleRoutes() {
  }

  static void register(BackendServer s) {
    // per city: the stations by the class of their latest reading, and the share within class III
    s.route("analyse", p -> {
      Map<String, int[]> cities = new TreeMap<>();
      for (JsonElement e : WaterQuality.stations(s)) {
        JsonObject st = e.getAsJsonObject();
        cities.computeIfAbsent(st.get("CITY").getAsString(), c -> new int[7])[WaterQuality.stationLevel(st)]++;
      }
      List<String[]> rows = new ArrayList<>();
      for (Map.Entry<String, int[]> city : cities.entrySet()) {
        int[] n = city.getValue();
        int online = 0;
        String[] row = new String[10];
        row[0] = city.getKey();
        for (int i = 0; i < 7; i++) {
          row[i + 2] = String.valueOf(n[i]);
          online += i < 6 ? n[i] : 0;
        }
        row[1] = String.valueOf(online + n[6]);
        row[9] = online == 0 ? "-" : Math.round(100.0 * (n[0] + n[1] + n[2]) / online) + "%";
        rows.add(row);
      }
      return page("水质分析", new String[] {"城市", "站点数", "I类", "II类", "III类", "IV类", "V类", "劣V类", "离线", "达标率"}, rows);
    });
    // the online stations whose latest reading is worse than class III, with the factors to act on
    s.route("coordinate", p -> {
      List<String[]> rows = new ArrayList<>();
      for (JsonElement e : WaterQuality.stations(s)) {
        JsonObject st = e.getAsJsonObject();
        if (WaterQuality.stationLevel(st) > 2 && WaterQuality.stationLevel(st) < 6) {
          rows.add(new String[] {st.get("CITY").getAsString(), st.get("STATIONNAME").getAsString(),
              st.get("WATERSTATION").getAsString(), WaterQuality.LEVELS[WaterQuality.stationLevel(st)], WaterQuality.exceeded(WaterQuality.latest(st))});
        }
      }
      return page("协同处置", new String[] {"城市", "站点", "断面", "水质类别", "超标项目"}, rows);
    });
    // the next reading of each online station, by the trend of its last two readings
    s.route("forecast", p -> {
      List<String[]> rows = new ArrayList<>();
      for (JsonElement e : WaterQuality.stations(s)) {
        JsonObject st = e.getAsJsonObject();
        if (!st.get("online").getAsBoolean()) {
          continue;
        }
        JsonArray readings = st.getAsJsonArray("readings");
        JsonObject last = WaterQuality.latest(st);
        JsonObject before = readings.get(readings.size() - 2).getAsJsonObject();
        JsonObject next = new JsonObject();
        String[] row = new String[7];
        for (int i = 0; i < WaterQuality.FACTORS.length; i++) {
          String f = WaterQuality.FACTORS[i];
          // classed as shown, to three decimals
          double v = Math.round(Math.max(0, 2 * last.get(f).getAsDouble() - before.get(f).getAsDouble()) * 1000) / 1000.0;
          next.addProperty(f, v);
          row[i + 3] = String.format("%.3f", v);
        }
        row[0] = st.get("STATIONNAME").getAsString();
        row[1] = WaterQuality.LEVELS[WaterQuality.level(last)];
        row[2] = WaterQuality.LEVELS[WaterQuality.level(next)];
        rows.add(row);
      }
      return page("水质预测", new String[] {"站点", "当前类别", "预测类别", "总磷", "氨氮", "高锰酸盐指数", "溶解氧"}, rows);
    });
    // each station's readings looked back on: how many met class III, and the worst one
    s.route("review", p -> {
      List<String[]> rows = new ArrayList<>();
      for (JsonElement e : WaterQuality.stations(s)) {
        JsonObject st = e.getAsJsonObject();
        int met = 0;
        JsonObject worst = null;
        for (JsonElement r : st.getAsJsonArray("readings")) {
          int level = WaterQuality.level(r.getAsJsonObject());
          met += level <= 2 ? 1 : 0;
          if (worst == null || level > WaterQuality.level(worst)) {
            worst = r.getAsJsonObject();
          }
        }
        rows.add(new String[] {st.get("STATIONNAME").getAsString(), String.valueOf(st.getAsJsonArray("readings").size()),
            String.valueOf(met), WaterQuality.LEVELS[WaterQuality.level(worst)], worst.get("time").getAsString()});
      }
      return page("数据回顾", new String[] {"站点", "监测次数", "达标次数", "最差类别", "最差时间"}, rows);
    });
  }

  private static String page(String title, String[] head, List<String[]> rows) {
    StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(title)
        .append("</title></head><body><h3>").append(title).append("</h3><table border=\"1\"><tr>");
    for (String h : head) {
      html.append("<th>").append(h).append("</th>");
    }
    html.append("</tr>");
    for (String[] row : rows) {
      html.append("<tr>");
      for (String cell : row) {
        html.append("<td>").append(cell).append("</td>");
      }
      html.append("</tr>");
    }
    return html.append("</table></body></html>").toString();
  }
}
