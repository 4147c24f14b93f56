package com.selvirel.smartthing.tv.airplay.screenmirroring.model

/** A TV brand row: its name and its logo drawable. */
data class SelectTVModel(val name: String, val value: Int)
