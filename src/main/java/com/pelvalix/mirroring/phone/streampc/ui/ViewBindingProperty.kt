/*
 * Lazily builds a view binding on its first read and caches it until the governing lifecycle is
 * destroyed. Subclasses choose which LifecycleOwner governs the binding. getValue registers one
 * shared observer on that owner. On destroy the observer unregisters itself and posts the reset to
 * the main looper, so the next read builds a fresh binding.
 */
package com.pelvalix.mirroring.phone.streampc.ui

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class ViewBindingProperty<R, T : ViewBinding>(
    private val viewBinder: (R) -> T
) : ReadOnlyProperty<R, T> {

    internal var viewBinding: T? = null

    private val lifecycleObserver = ClearOnDestroyLifecycleObserver()

    @MainThread
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        // A cached read returns before any observer is added, so the observer is added only on
        // reads that build a binding.
        viewBinding?.let { return it }

        val lifecycleOwner = getLifecycleOwner(thisRef)

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        val binding = viewBinder(thisRef)
        viewBinding = binding
        return binding
    }

    protected abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

    private inner class ClearOnDestroyLifecycleObserver : DefaultLifecycleObserver {

        @MainThread
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)

            // clear the binding once the current destroy dispatch has finished
            Handler(Looper.getMainLooper()).post {
                viewBinding = null
            }
        }
    }
}
