/*
 * Supplies map tiles to an ArcGIS tiled layer from a local SQLite database, with an online
 * fallback. getTile picks a source by isSatel: when it is null, tiles come from an images/map join
 * keyed by zoom, column and row; otherwise they come from a satellite or normal table keyed by a
 * "z_x_y" string. A base tile whose first two bytes are zero is treated as missing. It is then
 * read from a per-layer file cache, or built by downloading two WMTS tiles, merging them and
 * caching the result. Missing tiles come back as a two-byte zero array.
 */
package com.alratro.forecastingwarning.tianditu;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import com.alratro.forecastingwarning.util.ImageUtil;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.data.TileKey;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.layers.ImageTiledLayer;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MBTilesLayer extends ImageTiledLayer {

    private Disposable disposable;
    /**
     * Read as a three-way switch. Null selects the images/map tables. "true" selects the satellite
     * table and online type 4. Any other value selects the normal table and online type 1.
     */
    private String isSatel;
    private String token = null;
    /**
     * Supplied by the caller and only read here, once per requested tile.
     */
    private SQLiteDatabase db;

    MBTilesLayer(TileInfo tileInfo, Envelope fullEnv, SQLiteDatabase db, String isSatel) {
        super(tileInfo, fullEnv);
        this.db = db;
        this.isSatel = isSatel;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    public void setLayerType(int layerType) {
        this.layerInfo = LayerInfoFactory.getLayerInfo(layerType);
    }

    /**
     * Gives the zoom range check, the first downloaded layer and the cache directory name; it
     * stays null until setLayerType runs.
     */
    private TianDiTuLayerInfo layerInfo;

    public TianDiTuLayerInfo getLayerInfo() {
        return layerInfo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private String cachePath;

    public void setCachePath(String cachePath) {
        // Reads layerInfo, so setLayerType must run first. Example: base "/data/c" with layer name
        // N and matrix set M gives "/data/c/N_M/". A null base turns the file cache off.
        this.cachePath = cachePath == null ? null : cachePath + "/" + layerInfo.getLayerName() + "_" +
                layerInfo.getTileMatrixSet() + "/";
    }

    @Override
    protected byte[] getTile(TileKey tileKey) {
        // Called by the runtime for each tile. A null isSatel goes to the images/map tables;
        // anything else goes to the base tables with the online fallback.
        return isSatel == null ? getLayerTile(tileKey) : getBaseTile(tileKey);
    }

    private byte[] getLayerTile(TileKey tileKey) {
        String sql = "select tile_data from images " +
                "join map on images.tile_id=map.tile_id " +
                "where zoom_level = " + tileKey.getLevel() +
                " and tile_column = " + tileKey.getColumn() +
                " and tile_row = " + tileKey.getRow() + "";
        // Two zero bytes stand for "no tile" when the query returns no row. If several rows match,
        // the last one read wins.
        byte[] image = new byte[2];
        try (Cursor query = db.rawQuery(sql, null)) {
            while (query.moveToNext()) {
                image = query.getBlob(0);
            }
        }
        return image;
    }

    private byte[] getBaseTile(TileKey tileKey) {
        String sql;
        if ("true".equals(isSatel)) {
            sql = "SELECT image FROM T_satelliteTileImages WHERE " +
                    "tile_id = 'z" +
                    tileKey.getLevel() +
                    "_x" +
                    tileKey.getColumn() +
                    "_y" +
                    tileKey.getRow() +
                    "'";
        } else {
            sql = "SELECT image FROM T_normalTileImages WHERE " +
                    "tile_id = 'z" +
                    tileKey.getLevel() +
                    "_x" +
                    tileKey.getColumn() +
                    "_y" +
                    tileKey.getRow() +
                    "'";
        }
        byte[] image = new byte[2];
        try (Cursor query = db.rawQuery(sql, null);) {
            while (query.moveToNext()) {
                image = query.getBlob(0);
            }
        }
        // Two zero bytes mean the default array survived, i.e. nothing was stored; PNG and JPEG
        // data never start with two zero bytes.
        if (image[0] == 0 && image[1] == 0) {
            return getOnlineBaseTile(tileKey);
        } else {
            return image;
        }
    }

    private byte[] getOnlineBaseTile(TileKey tileKey) {
        byte[] tileBytes = null;
        int level = tileKey.getLevel();
        int col = tileKey.getColumn();
        int row = tileKey.getRow();
        // Outside the layer's zoom range nothing is fetched or cached.
        if (level > layerInfo.getMaxZoomLevel() || level < layerInfo.getMinZoomLevel()) {
            return new byte[2];
        }
        if (cachePath != null) {
            tileBytes = getOfflineCacheFile(cachePath, level, col, row);
        }
        // Only on a cache miss: fetch layerInfo's tile and a second layer (type 4 for satellite, 1
        // otherwise) at the same position, merge them into one image, then store the encoded bytes
        // so the next request is served from the file.
        if (tileBytes == null) {
            TianDiTuLayerInfo info1 = layerInfo;
            TianDiTuLayerInfo info2 = LayerInfoFactory.getLayerInfo("true".equals(isSatel) ? 4 : 1);
            Bitmap bitmap1 = getUrlBitmap(level, col, row, info1);
            Bitmap bitmap2 = getUrlBitmap(level, col, row, info2);
            Bitmap bitmap = ImageUtil.mergeBitmap(bitmap1, bitmap2);
            tileBytes = ImageUtil.bitmap2Bytes(bitmap);
            if (cachePath != null && tileBytes != null) {
                addOfflineCacheFile(cachePath, level, col, row, tileBytes);
            }
        }
        return tileBytes == null ? new byte[2] : tileBytes;
    }

    // 获取在线图片
    private Bitmap getUrlBitmap(int level, int col, int row, TianDiTuLayerInfo layerInfo) {
        // Builds a WMTS key-value GetTile request in which tilematrix is the zoom level. The token
        // is concatenated as is, so it becomes the literal "null" if setToken was never called.
        String url = layerInfo.getUrl() + "?service=wmts&request=gettile&version=1.0.0&tk=" + token +
                "&layer=" + layerInfo.getLayerName() + "&format=tiles&style=default&tilematrixset=" +
                layerInfo.getTileMatrixSet() + "&tilecol=" + col + "&tilerow=" + row +
                "&tilematrix=" + level;
        byte[] bytes;
        HttpURLConnection conn = null;
        try {
            URL realUrl = new URL(url);
            conn = (HttpURLConnection) realUrl.openConnection();
            conn.setRequestMethod("GET");
            // Five-second connect and read limits keep a slow server from stalling tile loading
            // for long.
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(5 * 1000);
            InputStream inputStream = conn.getInputStream();
            bytes = getBytes(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            // Download failures are swallowed, and the caller gets whatever ImageUtil decodes from
            // two zero bytes.
            return ImageUtil.bytes2Bimap(new byte[2]);
        } finally {
            if (conn != null) conn.disconnect();
        }
        return ImageUtil.bytes2Bimap(bytes);
    }

    // 存文件离线缓存
    private void addOfflineCacheFile(String cachePath, int level, int col, int row, byte[] bytes) {
        File dir = new File(cachePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File dir1 = new File(cachePath + level);
        if (!dir1.exists()) {
            dir1.mkdirs();
        }
        // cachePath already ends with "/", and File collapses the doubled slash, so the file lands
        // in dir1. Example: level 5, col 26, row 12 gives ".../5/26x12.tdt".
        File file = new File(cachePath + "/" + level + "/" + col + "x" + row + ".tdt");
        // An existing file is never overwritten, so the first bytes written for a position stay.
        if (!file.exists()) {
            try (FileOutputStream fileOutputStream = new FileOutputStream(file);) {
                fileOutputStream.write(bytes);
            } catch (Exception e) {
                e.printStackTrace();
                // a partial tile would be served from the cache from now on
                file.delete();
            }
        }
    }

    // 取文件离线缓存
    private byte[] getOfflineCacheFile(String cachePath, int level, int col, int row) {
        File file = new File(cachePath + "/" + level + "/" + col + "x" + row + ".tdt");
        // Zero-length files count as a miss and lead to a fresh download.
        if (file.exists() && file.length() != 0) {
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                return getBytes(fileInputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null, not an empty array, tells getOnlineBaseTile to download.
        return null;
    }

    // 共用流转字节数组的方法
    private byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[1024];
        int len;
        // Copies in 1 KB chunks until end of stream. A read may return fewer bytes than the buffer
        // holds, so only len bytes are written.
        while ((len = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, len);
        }
        // Closes the stream it was given, so callers must not read from it afterwards.
        inputStream.close();
        byteArrayOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }

    private byte[] byteMerger(byte[] bt1, byte[] bt2) {
        // Concatenates bt1 then bt2; for example {1,2} and {3} give {1,2,3}.
        byte[] bt3 = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }
}
