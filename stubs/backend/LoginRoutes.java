/*
 * Part of the backend stand-in (see BackendServer): login against the users in data.json ("users"),
 * and the app's update service over its builds ("builds"): the newest build and its download.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class LoginRoutes {
  private LoginRoutes() {
  }

  static void register(BackendServer s) {
    s.route("login", p -> {
      for (JsonElement e : s.data.getAsJsonArray("users")) {
        JsonObject user = e.getAsJsonObject();
        if (user.get("userName").getAsString().equals(p.get("userName"))
            && user.get("password").getAsString().equals(p.get("password"))) {
          JsonObject data = new JsonObject();
          data.add("modules", user.get("modules"));
          return BackendServer.success(data);
        }
      }
      JsonObject answer = new JsonObject();
      answer.addProperty("success", false);
      answer.addProperty("msg", "用户名或密码错误");
      return answer.toString();
    });
    // the newest build, in the form the update SDK reads (AppBean)
    s.route("appUpdate", p -> {
      JsonObject newest = null;
      for (JsonElement e : s.data.getAsJsonArray("builds")) {
        if (newest == null || e.getAsJsonObject().get("versionCode").getAsInt() > newest.get("versionCode").getAsInt()) {
          newest = e.getAsJsonObject();
        }
      }
      JsonObject answer = newest.deepCopy();
      answer.addProperty("downloadURL", "apkDownload?versionCode=" + newest.get("versionCode").getAsInt());
      return answer.toString();
    });
    // a build's file: its record from the data file stands in for the package
    s.route("apkDownload", p -> {
      for (JsonElement e : s.data.getAsJsonArray("builds")) {
        if (e.getAsJsonObject().get("versionCode").getAsString().equals(p.get("versionCode"))) {
          return e.toString().getBytes(StandardCharsets.UTF_8);
        }
      }
      throw new IllegalArgumentException("没有该版本：" + p.get("versionCode"));
    });
  }
}
