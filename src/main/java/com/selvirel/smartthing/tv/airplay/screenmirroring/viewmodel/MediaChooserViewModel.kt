/*
 * An AndroidViewModel with no state or behaviour of its own.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class MediaChooserViewModel(application: Application) : AndroidViewModel(application) {
}
