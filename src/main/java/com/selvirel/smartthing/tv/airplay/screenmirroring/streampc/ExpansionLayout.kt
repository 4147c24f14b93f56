package com.selvirel.smartthing.tv.airplay.screenmirroring.streampc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A container that shows its content while expanded and takes no height while collapsed. It
 * starts expanded.
 */
class ExpansionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var isExpanded = true
        set(value) {
            field = value
            for (i in 0 until childCount) getChildAt(i).visibility = if (value) View.VISIBLE else View.GONE
            requestLayout()
        }

    fun toggle() {
        isExpanded = !isExpanded
    }
}
