package com.selvirel.smartthing.tv.airplay.screenmirroring.streampc

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The PC stream screen's container for its client list and traffic graph; nothing collapses it. */
class ExpansionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
