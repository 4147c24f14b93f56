package com.selvirel.smartthing.tv.airplay.screenmirroring.roku

/** The Roku remote keys the app sends, each with its name in Roku's external control protocol. */
enum class RokuKey(val key: String) {
    /**
     * Only the key string is sent, so renaming a constant does not change the command.
     */
    PLAY("Play"),
    VOLUME_DOWN("VolumeDown"),
    VOLUME_UP("VolumeUp"),
    VOLUME_MUTE("VolumeMute"),
    BACK("Back"),
    HOME("Home"),
    INTANT_REPLAY("InstantReplay")
}
