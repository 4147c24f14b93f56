package com.selvirel.smartthing.tv.airplay.screenmirroring.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The stream's traffic graph on the PC stream screen; no code feeds it points, so it stays blank. */
class TrafficGraph @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs)
