package com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue

/** Whether a Samsung TV is chosen for casting. */
enum class ConnectStates { CONNECTED, DISCONNECTED }
