// Stand-in for com.akexorcist.localizationactivity.ui.LocalizationActivity (akexorcist's
// Localization library), the base of the two language screens. They use only the activity itself:
// the app saves the language under "locale_override" and ActivityLifecycleListener applies it to
// every screen, so this base keeps no language of its own.
package com.akexorcist.localizationactivity.ui

import androidx.appcompat.app.AppCompatActivity

open class LocalizationActivity : AppCompatActivity()
