// Stand-in for the ArcGIS Runtime SDK's ArcGISMap, which no registry here serves.
package com.esri.arcgisruntime.mapping;

public class ArcGISMap {
    private final Basemap basemap;

    public ArcGISMap(Basemap basemap) {
        this.basemap = basemap;
    }

    public Basemap getBasemap() {
        return basemap;
    }
}
