// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config):
// there is no server here, so nothing is fetched and every value is the one the defaults XML gives
// (an <entry> with <key> and <value>, as in res/xml/remote_config_defaults.xml).
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.tasks.Task
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()

    /** There is nothing to fetch, so the fetch interval changes nothing. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Task()

    /** Reads the defaults from an XML resource of the app. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        synchronized(defaults) { defaults.putAll(readDefaults(appContext().resources, resourceId)) }
        return Task()
    }

    fun fetchAndActivate(): Task<Boolean> = Task()

    /** The default for [key], or "" when the defaults do not name it. */
    fun getString(key: String): String = synchronized(defaults) { defaults[key] } ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance

        private fun appContext() = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context

        private fun readDefaults(resources: Resources, resourceId: Int): Map<String, String> {
            val values = HashMap<String, String>()
            val parser = resources.getXml(resourceId)
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            key?.let { values[it] = value ?: "" }
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
            }
            parser.close()
            return values
        }
    }
}
