package com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker

/** The change to a media item that the system must confirm (scoped storage). */
enum class ModificationType { UPDATE, DELETE, FAVORITE, TRASH }
