package com.ixnedor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper while the app's loader threads post their results to it. */
public final class Looping {
    private Looping() {
    }

    /** Idles the main looper until the condition holds; fails after five seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long start = System.currentTimeMillis();
        // Run already-posted work once before the first check.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            // The 5000 ms limit is wall-clock time, because loader threads run in real time while
            // the looper clock stays paused.
            if (System.currentTimeMillis() - start > 5000) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                // The sleep lets loader threads post before the looper is idled again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Moves the main looper's clock on, running animations and delayed messages. */
    public static void advance(long millis) {
        // No real time passes; only the looper's own clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Clicks like a user and lets the main looper run what the click posts, such as ButterKnife
     * re-enabling its debounced clicks.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
