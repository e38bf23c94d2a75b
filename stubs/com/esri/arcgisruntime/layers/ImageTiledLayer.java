// Stand-in for the ArcGIS Runtime SDK's ImageTiledLayer, which no registry here serves: a layer
// whose subclass answers each tile's image bytes; the stand-in draws nothing, so it asks for none.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.data.TileKey;
import com.esri.arcgisruntime.geometry.Envelope;

public abstract class ImageTiledLayer {
    private final TileInfo tileInfo;
    private final Envelope fullExtent;

    protected ImageTiledLayer(TileInfo tileInfo, Envelope fullExtent) {
        this.tileInfo = tileInfo;
        this.fullExtent = fullExtent;
    }

    protected abstract byte[] getTile(TileKey tileKey);
}
