// Stand-in for com.wang.avi.AVLoadingIndicatorView (the AVLoadingIndicatorView library): the
// loading indicator of the splash layout. A row of three dots, the lit one moving while shown.
package com.wang.avi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * The library's indicatorName and indicatorColor attributes are ignored here.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1E88E5") }
    private var lit = 0

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width / 6f, height / 2f)
        for (i in 0..2) {
            paint.alpha = if (i == lit) 255 else 90
            canvas.drawCircle(width * (2 * i + 1) / 6f, height / 2f, r * 0.8f, paint)
        }
        lit = (lit + 1) % 3
        if (isShown) postInvalidateDelayed(300)
    }
}
