/*
 * Part of the backend stand-in (see BackendServer): the map's endpoints. gisMapData gives each
 * station's class under the asked factor (WQI: the worst of its factors) from its latest reading,
 * with the data time; changeData marks a datum corrected, so later answers carry DATASTATUS "1".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

final class MapRoutes {
  private MapRoutes() {
  }

  static void register(BackendServer s) {
    Set<String> corrected = new HashSet<>();
    s.route("gisMapData", params -> {
      String factor = params.get("factorName");
      String realTime = "";
      JsonArray list = new JsonArray();
      for (JsonElement element : WaterQuality.stations(s)) {
        JsonObject station = element.getAsJsonObject();
        JsonObject reading = WaterQuality.latest(station);
        boolean online = station.get("online").getAsBoolean();
        String dataId = station.get("STATIONID").getAsString() + "_" + reading.get("time").getAsString();
        JsonObject item = new JsonObject();
        for (String key : new String[] {"STATIONID", "STATIONNAME", "CITY", "WATERSTATION", "LONGITUDE", "LATITUDE"}) {
          item.addProperty(key, station.get(key).getAsString());
        }
        item.addProperty("STATIONARR", WaterQuality.arrCode(station));
        item.addProperty("STATIONSTATE", online ? "在线" : WaterQuality.OFFLINE);
        item.addProperty("STATIONWQI", !online ? WaterQuality.OFFLINE : WaterQuality.LEVELS["WQI".equals(factor)
            ? WaterQuality.level(reading) : WaterQuality.level(factor, reading.get(factor).getAsDouble())]);
        item.addProperty("DATAID", dataId);
        item.addProperty("DATASTATUS", corrected.contains(dataId) ? "1" : "0");
        list.add(item);
        String time = reading.get("time").getAsString();
        realTime = time.compareTo(realTime) > 0 ? time : realTime;
      }
      JsonObject data = new JsonObject();
      data.addProperty("realTime", realTime);
      data.add("stationJsonData", list);
      return BackendServer.success(data);
    });
    s.route("changeData", params -> {
      String dataId = params.get("dataId");
      for (JsonElement element : WaterQuality.stations(s)) {
        JsonObject station = element.getAsJsonObject();
        if (dataId.equals(station.get("STATIONID").getAsString() + "_" + WaterQuality.latest(station).get("time").getAsString())) {
          corrected.add(dataId);
          return BackendServer.success(null);
        }
      }
      throw new IllegalArgumentException("没有该数据：" + dataId);
    });
  }
}
