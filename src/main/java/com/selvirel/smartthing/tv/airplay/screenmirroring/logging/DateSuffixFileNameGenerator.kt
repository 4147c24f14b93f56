/*
 * Names each log file as the local date of the given timestamp in yyyy-MM-dd form, then a hyphen,
 * the suffix and ".log", so each calendar day gets its own file.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.logging

import com.elvishew.xlog.printer.file.naming.FileNameGenerator

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateSuffixFileNameGenerator(private val suffix: String) : FileNameGenerator {
    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance.
     */
    private val localDateFormat = object : ThreadLocal<SimpleDateFormat?>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd", Locale.US)
        }
    }

    override fun isFileNameChangeable(): Boolean {
        return true
    }

    override fun generateFileName(index: Int, timestamp: Long): String {
        // The zone is reapplied on every call, so the date tracks the current default time zone.
        return localDateFormat.get()?.apply { timeZone = TimeZone.getDefault() }
            ?.format(Date(timestamp)) + "-" + suffix + ".log"
    }
}
