// Stand-in for the ArcGIS Runtime SDK's Symbol, which no registry here serves: symbols only hold
// how a graphic would be drawn, the stand-in draws nothing.
package com.esri.arcgisruntime.symbology;

public abstract class Symbol {
}
