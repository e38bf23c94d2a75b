// Stand-in for the ArcGIS Runtime SDK's PictureMarkerSymbol, which no registry here serves.
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.concurrent.ListenableFuture;

/**
 * Keeps the drawable and opacity only; unlike the SDK's symbol, nothing ever draws them.
 */
public class PictureMarkerSymbol extends Symbol {
    private final BitmapDrawable drawable;
    private float opacity = 1;

    private PictureMarkerSymbol(BitmapDrawable drawable) {
        this.drawable = drawable;
    }

    public static ListenableFuture<PictureMarkerSymbol> createAsync(BitmapDrawable drawable) {
        return new ListenableFuture<>(new PictureMarkerSymbol(drawable));
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
