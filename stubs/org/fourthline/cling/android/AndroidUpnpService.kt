// Replaces Cling's org.fourthline.cling.android.AndroidUpnpService and AndroidUpnpServiceImpl
// (Cling is not served), called members only: the bound service whose binder gives the registry
// and the control point.
package org.fourthline.cling.android

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import org.fourthline.cling.controlpoint.ControlPoint
import org.fourthline.cling.registry.Registry

interface AndroidUpnpService {
    val registry: Registry
    val controlPoint: ControlPoint
}

/**
 * Only search() finds devices; Cling hears announcements too.
 */
open class AndroidUpnpServiceImpl : Service() {
    private val binder = object : Binder(), AndroidUpnpService {
        override val registry = Registry()
        override val controlPoint = ControlPoint(registry)
    }

    override fun onBind(intent: Intent?): IBinder = binder
}
