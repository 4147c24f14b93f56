/*
 * Implements CastManager.onEvent; both the success and the failure callback return without doing
 * anything.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import com.galnolix.CastManager

class PlayMediaObjectListener : CastManager.onEvent {
    override fun onSuccess() {

    }

    override fun onFailed() {

    }
}
