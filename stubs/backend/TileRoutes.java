/*
 * Part of the backend stand-in (see BackendServer): the tile service's WMTS GetTile, asked under
 * tianditu/<layer>_<matrix set>/wmts. A tile service is a renderer: every tile of the geographic
 * matrix set (level z: 2^z columns, 2^(z-1) rows) answers the placeholder image stubs/backend/tile.png.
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
      int level = Integer.parseInt(params.get("tilematrix"));
      long col = Long.parseLong(params.get("tilecol"));
      long row = Long.parseLong(params.get("tilerow"));
      if (level < 1 || col < 0 || row < 0 || col >= 1L << level || row >= 1L << (level - 1)) {
        throw new IllegalArgumentException("no tile " + level + "/" + col + "/" + row);
      }
      return Files.readAllBytes(Paths.get("stubs/backend/tile.png"));
    });
  }
}
