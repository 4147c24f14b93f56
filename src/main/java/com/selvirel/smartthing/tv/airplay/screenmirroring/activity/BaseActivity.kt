package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import androidx.appcompat.app.AppCompatActivity

/** Parent of the app's screens. */
open class BaseActivity : AppCompatActivity()
