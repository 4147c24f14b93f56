package com.selvirel.smartthing.tv.airplay.screenmirroring.videoenabled

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView the browser, help and how-to-use layouts name. No chrome client is attached here, so
 * a page's own fullscreen video stays inside the view.
 */
class VideoEnabledWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs)
