package com.alratro.forecastingwarning;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The tests' polling helper: runs the main looper, 20 ms a turn, until the condition holds (at most 20 s). */
public final class MainLooper {
    private MainLooper() {
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // bounded by time, not turns: the first request in a new sandbox can be slow; the condition
        // is asked once a turn, as it may act (a click until a popup shows)
        boolean met = condition.getAsBoolean();
        // The condition is asked before the first turn, so one already met returns without running
        // the looper.
        for (long end = System.currentTimeMillis() + 20000; !met && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            met = condition.getAsBoolean();
        }
        // Fails the test if the condition did not hold within 20 s.
        assertTrue(met);
    }
}
