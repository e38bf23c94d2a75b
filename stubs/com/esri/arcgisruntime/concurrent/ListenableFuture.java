// Stand-in for the ArcGIS Runtime SDK's ListenableFuture, which no registry here serves: the
// stand-in computes its answers at once, so the future is already done when handed out.
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.ExecutionException;

public class ListenableFuture<V> {
    private final V value;

    public ListenableFuture(V value) {
        this.value = value;
    }

    public void addDoneListener(Runnable listener) {
        listener.run();
    }

    public V get() throws InterruptedException, ExecutionException {
        return value;
    }
}
