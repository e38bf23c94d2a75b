/*
 * Part of the backend stand-in (see BackendServer): the station list's endpoints. allData gives each
 * station's latest reading with its class, allCity the cities of the stations, stationInfo a page
 * built from one station's readings, blank an empty page.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

final class StationRoutes {
  private static final String[] COLUMNS = {"COL1", "COL2", "COL3", "COL6", "COL11", "COL14", "COL19"};
  private static final String[] COLUMN_NAMES = {"总磷", "氨氮", "高锰酸盐指数", "溶解氧", "pH", "水温", "电导率"};

  private StationRoutes() {
  }

  static void register(BackendServer s) {
    s.route("allData", params -> BackendServer.success(allStationInfo(s)));
    s.route("allCity", params -> {
      Set<String> cities = new LinkedHashSet<>();
      for (JsonElement station : WaterQuality.stations(s)) {
        cities.add(station.getAsJsonObject().get("CITY").getAsString());
      }
      JsonArray cityInfo = new JsonArray();
      for (String city : cities) {
        JsonObject item = new JsonObject();
        item.addProperty("CITY", city);
        cityInfo.add(item);
      }
      JsonObject data = new JsonObject();
      data.add("cityInfo", cityInfo);
      return BackendServer.success(data);
    });
    s.route("stationInfo", params -> stationPage(s, params.get("stationId")));
    s.route("blank", params -> "<html><body></body></html>");
  }

  /** allData's data: each station with its latest reading; STATIONARR as "1" 国控, "2" 省控, "3" 市控. */
  private static JsonObject allStationInfo(BackendServer s) {
    JsonObject data = new JsonObject();
    JsonArray list = new JsonArray();
    data.add("allStationInfo", list);
    for (JsonElement element : WaterQuality.stations(s)) {
      JsonObject station = element.getAsJsonObject();
      JsonObject reading = WaterQuality.latest(station);
      boolean online = station.get("online").getAsBoolean();
      JsonObject item = new JsonObject();
      for (String key : new String[] {"STATIONID", "STATIONNAME", "CITY"}) {
        item.add(key, station.get(key));
      }
      item.addProperty("STATIONARR", WaterQuality.arrCode(station));
      item.addProperty("CWQI_LEVEL", WaterQuality.LEVELS[WaterQuality.stationLevel(station)]);
      item.addProperty("COLLECTINGTIME", reading.get("time").getAsString());
      item.addProperty("KEYPOLLUTANT", online ? WaterQuality.exceeded(reading) : "");
      for (String column : COLUMNS) {
        item.addProperty(column, reading.get(column).getAsString());
      }
      list.add(item);
    }
    return data;
  }

  /** The station's page: its class and its readings, newest first. */
  private static String stationPage(BackendServer s, String stationId) {
    for (JsonElement element : WaterQuality.stations(s)) {
      JsonObject station = element.getAsJsonObject();
      if (station.get("STATIONID").getAsString().equals(stationId)) {
        JsonObject latest = WaterQuality.latest(station);
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>")
            .append(station.get("STATIONNAME").getAsString()).append("</h3><p>")
            .append(station.get("CITY").getAsString()).append(" ").append(station.get("STATIONARR").getAsString())
            .append(" ").append(station.get("WATERSTATION").getAsString()).append("</p><p>水质类别：")
            .append(WaterQuality.LEVELS[WaterQuality.stationLevel(station)])
            .append("</p><table border=\"1\"><tr><th>时间</th>");
        for (String name : COLUMN_NAMES) {
          html.append("<th>").append(name).append("</th>");
        }
        JsonArray readings = station.getAsJsonArray("readings");
        for (int r = readings.size() - 1; r >= 0; r--) {
          JsonObject reading = readings.get(r).getAsJsonObject();
          html.append("</tr><tr><td>").append(reading.get("time").getAsString()).append("</td>");
          for (String column : COLUMNS) {
            html.append("<td>").append(reading.get(column).getAsString()).append("</td>");
          }
        }
        return html.append("</tr></table></body></html>").toString();
      }
    }
    throw new IllegalArgumentException("no station " + stationId);
  }
}
