/*
 * Maps a numeric layer code to Tianditu layer info by its short layer name and rejects unknown
 * codes.
 */
package com.alratro.forecastingwarning.tianditu;

public class LayerInfoFactory {
    /**
     * @param layerType 0 矢量底图，1 矢量注记，3 影像底图，4 影像注记
     */
    public static TianDiTuLayerInfo getLayerInfo(int layerType) {
        switch (layerType) {
            case 0:
                return new TianDiTuLayerInfo("vec");
            case 1:
                return new TianDiTuLayerInfo("cva");
            case 3:
                return new TianDiTuLayerInfo("img");
            case 4:
                return new TianDiTuLayerInfo("cia");
            default:
                // Code 2 and any other unlisted value throw IllegalArgumentException naming the
                // code.
                throw new IllegalArgumentException("layerType " + layerType);
        }
    }
}
