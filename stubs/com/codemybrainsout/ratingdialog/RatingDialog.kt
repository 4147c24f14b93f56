// Stand-in for com.codemybrainsout.ratingdialog.RatingDialog (the rating dialog fork the code uses;
// the served 1.0.8 lacks these builder members). A small dialog: the app icon and name, five
// stars, a Rate button and an optional "later" button. Rate tells the callback the stars, then
// opens the store page for 4 or 5 stars, or an e-mail to the given address for fewer.
package com.codemybrainsout.ratingdialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

class RatingDialog private constructor(context: Context, b: Builder) : AppCompatDialog(context) {

    fun interface MaybeLaterCallback {
        fun onClick()
    }

    init {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val stars = RatingBar(context).apply { numStars = 5; stepSize = 1f }
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        if (b.showLater) buttons.addView(Button(context).apply {
            text = b.laterText
            setOnClickListener { b.onLater?.onClick(); if (b.laterDismiss) dismiss() }
        })
        buttons.addView(Button(context).apply {
            text = "Rate"
            if (b.buttonColor != 0) setTextColor(ContextCompat.getColor(context, b.buttonColor))
            setOnClickListener { rate(stars.rating.toInt(), b) }
        })
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
            if (b.icon != 0) addView(ImageView(context).apply { setImageResource(b.icon) })
            addView(TextView(context).apply { text = "How would you rate ${b.name}?"; gravity = Gravity.CENTER })
            addView(stars, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(buttons, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        })
    }

    private fun rate(stars: Int, b: Builder) {
        if (stars == 0) return
        b.onRate?.onClick(stars)
        val intent = if (stars >= 4) Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        else Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + b.email))
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: Exception) {
        }
        dismiss()
    }

    class Builder(private val context: Context) {
        internal var name = ""
        internal var icon = 0
        internal var email = ""
        internal var showLater = false
        internal var laterDismiss = false
        internal var laterText = "Later"
        internal var buttonColor = 0
        internal var onLater: MaybeLaterCallback? = null
        internal var onRate: RateButtonCallback? = null

        fun setNameApp(name: String) = apply { this.name = name }
        fun setIcon(icon: Int) = apply { this.icon = icon }
        fun setEmail(email: String) = apply { this.email = email }
        fun isShowButtonLater(show: Boolean) = apply { showLater = show }
        fun isClickLaterDismiss(dismiss: Boolean) = apply { laterDismiss = dismiss }
        fun setTextButtonLater(text: String) = apply { laterText = text }
        fun ratingButtonColor(color: Int) = apply { buttonColor = color }
        fun setOnlickMaybeLate(callback: MaybeLaterCallback) = apply { onLater = callback }
        fun setOnlickRate(callback: RateButtonCallback) = apply { onRate = callback }
        fun build() = RatingDialog(context, this)
    }
}
