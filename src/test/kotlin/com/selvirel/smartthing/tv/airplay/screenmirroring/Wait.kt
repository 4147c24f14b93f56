package com.selvirel.smartthing.tv.airplay.screenmirroring

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the main looper and the network threads run until [done] holds, for at most 8 s. */
fun waitFor(what: String, done: () -> Boolean) {
    // The deadline is wall-clock time, because the loop also waits on real network threads.
    val end = System.currentTimeMillis() + 8000
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        // Each round sleeps 20 ms of real time for the network threads, then advances the paused
        // main looper 20 ms so posted and delayed tasks run.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
