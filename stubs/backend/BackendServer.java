/*
 * Stand-in for the app's backend, which is not in this repository: a small HTTP server on loopback.
 * It keeps its data in stubs/backend/data.json (another file through -Dbackend.data=...) and
 * computes every answer from that data and the request. Each area of the app registers its
 * endpoints in the constructor below.
 *
 * Start, from the project's root: mvn -q -B compile exec:java -Dexec.mainClass=backend.BackendServer [-Dexec.args=PORT]
 * In a test: BackendServer server = BackendServer.start(8088); ... server.stop();
 * The app reaches it through the string resource server_url (http://127.0.0.1:8088/).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
  public static final int DEFAULT_PORT = 8088;

  /** One endpoint: a String answer starting with '<' is HTML, another String JSON, byte[] a file. */
  public interface Route {
    Object answer(Map<String, String> params) throws Exception;
  }

  final JsonObject data;
  private final HttpServer server;

  private BackendServer(int port) throws IOException {
    try (Reader reader = Files.newBufferedReader(
        Paths.get(System.getProperty("backend.data", "stubs/backend/data.json")), StandardCharsets.UTF_8)) {
      data = new Gson().fromJson(reader, JsonObject.class);
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    // endpoints, one line per area
    StationRoutes.register(this);
    QueryRoutes.register(this);
    ModuleRoutes.register(this);
    LoginRoutes.register(this);
    MapRoutes.register(this);
    WarnRoutes.register(this);
    TileRoutes.register(this);
  }

  public static BackendServer start(int port) throws IOException {
    BackendServer backend = new BackendServer(port);
    backend.server.start();
    return backend;
  }

  public void stop() {
    server.stop(0);
  }

  /** The answer of a request that succeeded: success, an empty msg and its data. */
  static String success(JsonElement data) {
    JsonObject answer = new JsonObject();
    answer.addProperty("success", true);
    answer.addProperty("msg", "");
    answer.add("data", data);
    return answer.toString();
  }

  void route(String path, Route route) {
    server.createContext("/" + path, exchange -> answer(exchange, route));
  }

  private static void answer(HttpExchange exchange, Route route) throws IOException {
    int status = 200;
    Object answer;
    try {
      answer = route.answer(params(exchange));
    } catch (Exception e) {
      status = 500;
      JsonObject error = new JsonObject();
      error.addProperty("success", false);
      error.addProperty("msg", String.valueOf(e.getMessage()));
      answer = error.toString();
    }
    byte[] body;
    String type;
    if (answer instanceof byte[]) {
      body = (byte[]) answer;
      type = "application/octet-stream";
    } else {
      String text = String.valueOf(answer);
      body = text.getBytes(StandardCharsets.UTF_8);
      type = (text.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8";
    }
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** The query string's and the form body's parameters together. */
  private static Map<String, String> params(HttpExchange exchange) throws IOException {
    Map<String, String> params = new HashMap<>();
    String query = exchange.getRequestURI().getRawQuery();
    ByteArrayOutputStream form = new ByteArrayOutputStream();
    try (InputStream in = exchange.getRequestBody()) {
      byte[] buffer = new byte[4096];
      for (int n; (n = in.read(buffer)) > 0; ) {
        form.write(buffer, 0, n);
      }
    }
    for (String part : ((query == null ? "" : query) + "&" + form.toString("UTF-8")).split("&")) {
      int eq = part.indexOf('=');
      if (eq > 0) {
        params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
      }
    }
    return params;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
    start(port);
    System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
  }
}
