package com.selvirel.smartthing.tv.airplay.screenmirroring.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Line graph of the stream's traffic: one point per (time, Mbit/s) pair, oldest on the left, the
 * highest value at the top.
 */
class TrafficGraph @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var points: List<Pair<Long, Float>> = emptyList()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.parseColor("#1E88E5")
    }
    private val axisPaint = Paint().apply { color = Color.LTGRAY }
    private val path = Path()

    fun setDataPoints(points: List<Pair<Long, Float>>) {
        this.points = points.sortedBy { it.first }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        val bottom = (paddingTop + h).toFloat()
        canvas.drawLine(paddingLeft.toFloat(), bottom, (paddingLeft + w).toFloat(), bottom, axisPaint)
        if (points.size < 2 || w <= 0 || h <= 0) return
        val max = points.maxOf { it.second }.coerceAtLeast(0.001f)
        val stepX = w.toFloat() / (points.size - 1)
        path.reset()
        points.forEachIndexed { i, (_, value) ->
            val x = paddingLeft + i * stepX
            val y = bottom - value.coerceAtLeast(0f) / max * h
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, linePaint)
    }
}
