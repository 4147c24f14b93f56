/*
 * Draws an anti-aliased filled circle with an outline on top, in a square sized from the measured
 * width. Setting color or border updates the matching Paint and invalidates the view, so onDraw
 * repaints both circles with the new values.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.streampc

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.selvirel.smartthing.tv.airplay.screenmirroring.R

class ColorCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val fillPaint = Paint()
    private val strokePaint = Paint()
    /**
     * Serves as both the stroke width and the inset from the edge, so the outline stays inside the
     * view bounds.
     */
    private val borderWidth = resources.getDimension(R.dimen.color_circle_view_border)

    @get:ColorInt
    @setparam:ColorInt
    var color: Int = Color.BLACK
        set(color) {
            field = color
            fillPaint.color = color
            invalidate()
        }

    @get:ColorInt
    @setparam:ColorInt
    var border: Int = Color.DKGRAY
        set(color) {
            field = color
            strokePaint.color = color
            invalidate()
        }

    init {
        // Ensures onDraw is called for this view.
        setWillNotDraw(false)

        with(fillPaint) {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = Color.DKGRAY
        }

        with(strokePaint) {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = Color.BLACK
            strokeWidth = borderWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec) // Width == Height
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the width minus the border, and the stroke is centred on that radius.
        // With width 100 and border 4, the radius is 46 and the outline spans 44 to 48, inside the
        // half-width of 50.
        canvas.drawCircle(width / 2f, height / 2f, width / 2f - borderWidth, fillPaint)
        canvas.drawCircle(width / 2f, height / 2f, width / 2f - borderWidth, strokePaint)
    }
}
