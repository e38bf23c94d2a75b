/*
 * Part of the backend stand-in (see BackendServer): the tile service's WMTS GetTile, asked under
 * tianditu/<layer>_<matrix set>/wmts. A tile service is a renderer: every tile answers the
 * placeholder image stubs/backend/tile.png.
 */
package backend;

import java.nio.file.Files;
import java.nio.file.Paths;

final class TileRoutes {
  private TileRoutes() {
  }

  static void register(BackendServer s) {
    s.route("tianditu", params -> {
      if (!"gettile".equalsIgnoreCase(params.get("request"))) {
        throw new IllegalArgumentException("unknown request " + params.get("request"));
      }
      return Files.readAllBytes(Paths.get("stubs/backend/tile.png"));
    });
  }
}
