// Stands in for info.dvkr.screenstream.data.settings (ScreenStream's data module, not published):
// the stream settings the app and the stand-in server read, kept in SharedPreferences.
package info.dvkr.screenstream.data.settings

import android.content.Context
import android.content.SharedPreferences

interface SettingsReadOnly {
    val severPort: Int
    val enablePin: Boolean
    val hidePinOnStart: Boolean
    val pin: String
    val localHostOnly: Boolean

    fun registerChangeListener(listener: OnSettingsChangeListener)
    fun unregisterChangeListener(listener: OnSettingsChangeListener)

    interface OnSettingsChangeListener {
        fun onSettingsChanged(key: String)
    }
}

class SettingsImpl(context: Context) : SettingsReadOnly, SharedPreferences.OnSharedPreferenceChangeListener {
    private val prefs: SharedPreferences = context.getSharedPreferences(Key.PREFS, Context.MODE_PRIVATE)
    private val listeners = LinkedHashSet<SettingsReadOnly.OnSettingsChangeListener>()

    init { prefs.registerOnSharedPreferenceChangeListener(this) }

    override val severPort get() = prefs.getInt(Key.SERVER_PORT, 8080)
    override val enablePin get() = prefs.getBoolean(Key.ENABLE_PIN, false)
    override val hidePinOnStart get() = prefs.getBoolean(Key.HIDE_PIN_ON_START, true)
    override val pin: String get() = prefs.getString(Key.SET_PIN, null) ?: "0000"
    override val localHostOnly get() = prefs.getBoolean(Key.LOCAL_HOST_ONLY, false)

    override fun registerChangeListener(listener: SettingsReadOnly.OnSettingsChangeListener) { listeners.add(listener) }
    override fun unregisterChangeListener(listener: SettingsReadOnly.OnSettingsChangeListener) { listeners.remove(listener) }

    // SharedPreferences calls this on the main thread.
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (key != null) listeners.toList().forEach { it.onSettingsChanged(key) }
    }

    object Key {
        const val PREFS = "stream_settings"
        const val SERVER_PORT = "PREF_KEY_SERVER_PORT"
        const val ENABLE_PIN = "PREF_KEY_ENABLE_PIN"
        const val HIDE_PIN_ON_START = "PREF_KEY_HIDE_PIN_ON_START"
        const val SET_PIN = "PREF_KEY_SET_PIN"
        const val LOCAL_HOST_ONLY = "PREF_KEY_LOCAL_HOST_ONLY"
    }
}
