/*
 * Binds the cached binding to the fragment itself when it shows as a dialog, and otherwise to its
 * view lifecycle, whose destroy clears the binding.
 */
package com.pelvalix.mirroring.phone.streampc.ui

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

@PublishedApi
internal class DialogFragmentViewBindingProperty<F : DialogFragment, T : ViewBinding>(
    viewBinder: (F) -> T
) : ViewBindingProperty<F, T>(viewBinder) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner {
        return if (thisRef.showsDialog) thisRef else thisRef.viewLifecycleOwner
    }
}
