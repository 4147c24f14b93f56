package com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker

import android.content.IntentSender

/** What the picker's view model tells its screen: a media list changed, or a permission is needed. */
sealed class MainAction {
    data class ImagesChanged(val images: List<Media>) : MainAction()
    data class VideosChanged(val videos: List<Media>) : MainAction()
    data class AudiosChanged(val audios: List<Media>) : MainAction()
    data class FavoriteChanged(val favorites: List<Media>) : MainAction()
    data class TrashedChanged(val trashed: List<Media>) : MainAction()
    /**
     * The screen launches intentSender; forType says which change the confirmation is for.
     */
    data class ScopedPermissionRequired(val intentSender: IntentSender, val forType: ModificationType) : MainAction()
    object StoragePermissionsRequested : MainAction()
}
