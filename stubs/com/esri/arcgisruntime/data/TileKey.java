// Stand-in for the ArcGIS Runtime SDK's TileKey, which no registry here serves.
package com.esri.arcgisruntime.data;

public class TileKey {
    private final int level, column, row;

    public TileKey(int level, int column, int row) {
        this.level = level;
        this.column = column;
        this.row = row;
    }

    public int getLevel() {
        return level;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }
}
