// Stand-in for the ArcGIS Runtime SDK's Basemap, which no registry here serves.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.ImageTiledLayer;

import java.util.ArrayList;
import java.util.List;

public class Basemap {
    private final List<ImageTiledLayer> baseLayers = new ArrayList<>();

    public Basemap(ImageTiledLayer baseLayer) {
        baseLayers.add(baseLayer);
    }

    public List<ImageTiledLayer> getBaseLayers() {
        return baseLayers;
    }
}
