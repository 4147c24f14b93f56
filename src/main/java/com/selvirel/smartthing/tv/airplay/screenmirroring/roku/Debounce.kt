package com.selvirel.smartthing.tv.airplay.screenmirroring.roku

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class Debounce {
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    private val delayedMap = ConcurrentHashMap<Any, Future<*>>()

    /**
     * Each new call for the same key replaces and cancels the pending task, so only the last
     * runnable runs, once delay has passed with no newer call.
     */
    fun debounce(key: Any, runnable: Runnable, delay: Long, unit: TimeUnit?) {
        lateinit var task: Future<*>
        task = scheduler.schedule(Runnable {
            try {
                runnable.run()
            } finally {
                // Clears the entry when the task ends, even if it throws, so the map does not keep
                // finished futures; a newer task stored under the key meanwhile stays.
                delayedMap.remove(key, task)
            }
        }, delay, unit)
        val prev = delayedMap.put(key, task)
        // Cancelled after the new task is stored, so the key always maps to a live future.
        prev?.cancel(true)
    }

    // Stops the scheduler and drops pending tasks
    fun shutdown() {
        scheduler.shutdownNow()
    }
}
