/*
 * Encodes a command as its object's simple class name in one string extra on an intent aimed at
 * AppService. It is decoded by matching that name against the three objects.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.service.helper

import android.content.Context
import android.content.Intent
import com.selvirel.smartthing.tv.airplay.screenmirroring.service.AppService

/** A command to the stream service, carried by name in an Intent extra. */
sealed class IntentAction {
    object GetServiceState : IntentAction()
    object StartStream : IntentAction()
    object StopStream : IntentAction()

    fun toAppServiceIntent(context: Context): Intent =
        Intent(context, AppService::class.java).putExtra(EXTRA_INTENT_ACTION, javaClass.simpleName)

    fun sendToAppService(context: Context) {
        context.startService(toAppServiceIntent(context))
    }

    companion object {
        private const val EXTRA_INTENT_ACTION = "EXTRA_INTENT_ACTION"

        /**
         * A null intent, a missing extra or an unknown name gives null. For example, "StartStream"
         * maps back to StartStream.
         */
        fun fromIntent(intent: Intent?): IntentAction? = intent?.getStringExtra(EXTRA_INTENT_ACTION)
            ?.let { name -> listOf(GetServiceState, StartStream, StopStream).firstOrNull { it.javaClass.simpleName == name } }
    }
}
