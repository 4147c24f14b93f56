package com.pelvalix.mirroring.phone.streampc.ui

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

/**
 * `val binding by viewBinding { activity -> XBinding.bind(...) }`: the binding is made on first
 * access and cleared when the activity is destroyed.
 */
fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(viewBinder: (A) -> T): ViewBindingProperty<A, T> =
    ActivityViewBindingProperty(viewBinder)
