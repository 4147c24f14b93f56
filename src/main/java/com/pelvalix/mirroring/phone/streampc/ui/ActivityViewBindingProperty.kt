/*
 * Ties a cached activity view binding to the activity's own lifecycle, so the binding resets after
 * the activity is destroyed.
 */
package com.pelvalix.mirroring.phone.streampc.ui

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

class ActivityViewBindingProperty<A : ComponentActivity, T : ViewBinding>(
    viewBinder: (A) -> T
) : ViewBindingProperty<A, T>(viewBinder) {

    override fun getLifecycleOwner(thisRef: A) = thisRef
}
