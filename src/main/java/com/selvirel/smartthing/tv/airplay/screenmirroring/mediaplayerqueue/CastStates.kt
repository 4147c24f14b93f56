package com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue

/** What the Samsung TV's player is doing. */
enum class CastStates { PLAYING, PAUSED, STOPPED }
