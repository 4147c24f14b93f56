/*
 * Loads device images, videos and audio through FileOperations in viewModelScope and posts each
 * result as a MainAction on one LiveData stream. Images and audio also get a ContentObserver on
 * their MediaStore external URI, whose callback reruns the same load, so later changes post fresh
 * lists; videos reload only when asked. Favourite, trash and delete build a MediaStore
 * PendingIntent and post its IntentSender as ScopedPermissionRequired for the UI to launch.
 * onCleared unregisters whichever observers were registered.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.viewmodel

import android.app.Application
import android.app.PendingIntent
import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.FileOperations
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.MainAction
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.MainAction.AudiosChanged
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.MainAction.ImagesChanged
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.MainAction.VideosChanged
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.Media
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.ModificationType
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.registerObserver
import kotlinx.coroutines.launch

class MediaPickerViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Every action goes through postValue, and LiveData keeps only the latest pending value, so
     * two actions posted before the main thread runs reach observers as just the second.
     */
    private val _actions = MutableLiveData<MainAction>()
    val actions: LiveData<MainAction>
        get() = _actions
    /**
     * The image and audio observers, each registered by the first loadImages or loadAudios and
     * unregistered when the view model is cleared.
     */
    private var imageObserver: ContentObserver? = null
    private var audioObserver: ContentObserver? = null

    /**
     * The observer callback calls loadImages again, which queries and posts anew but skips
     * registration because imageObserver is then set.
     */
    fun loadImages() {
        viewModelScope.launch {
            val data = FileOperations.queryImagesOnDevice(getApplication())
            _actions.postValue(ImagesChanged(data))

            // Without this check each reload from the callback would register one more observer.
            if (imageObserver == null) {
                imageObserver = getApplication<Application>().contentResolver.registerObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ) {
                    loadImages()
                }
            }
        }
    }

    /**
     * No observer is registered here, so video changes reach the UI only through another explicit
     * call.
     */
    fun loadVideos() {
        viewModelScope.launch {
            val data = FileOperations.queryVideosOnDevice(
                getApplication<Application>()
            )
            _actions.postValue(VideosChanged(data))
        }
    }

    fun loadAudios() {
        viewModelScope.launch {
            val data = FileOperations.queryAudioOnDevice(
                getApplication()
            )
            _actions.postValue(AudiosChanged(data))

            // Same single-registration rule as for images, so reloads from the callback add no
            // observers.
            if (audioObserver == null) {
                audioObserver = getApplication<Application>().contentResolver.registerObserver(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                ) {
                    loadAudios()
                }
            }
        }
    }

    override fun onCleared() {
        // listOfNotNull skips an observer whose load never ran, so only registered observers are
        // unregistered.
        listOfNotNull(imageObserver, audioObserver).forEach {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }

    // The older picker's favourite and trash actions: the system asks the user, through
    // ScopedPermissionRequired (Android 11+; nothing happens on older versions).
    fun toggleFavorite(media: Media) = request(ModificationType.FAVORITE) {
        // A null cursor or missing row counts as not favourite, so the request then sets the flag;
        // a stored 1 makes it request false to unset it.
        val favorite = it.query(media.uri, arrayOf(MediaStore.MediaColumns.IS_FAVORITE), null, null, null)
            ?.use { c -> c.moveToFirst() && c.getInt(0) == 1 } ?: false
        MediaStore.createFavoriteRequest(it, listOf(media.uri), !favorite)
    }

    /**
     * The true argument asks to mark the item as trashed, not to restore it.
     */
    fun trash(media: Media) = request(ModificationType.TRASH) { MediaStore.createTrashRequest(it, listOf(media.uri), true) }

    /**
     * One request covers every URI in the list, so the user confirms them together.
     */
    fun confirmDelete(media: List<Media>) = request(ModificationType.DELETE) { MediaStore.createDeleteRequest(it, media.map { m -> m.uri }) }

    /**
     * The early return below Android 11 keeps create from running, since the MediaStore request
     * builders it calls need that level; the posted action carries type alongside the
     * IntentSender.
     */
    private fun request(type: ModificationType, create: (ContentResolver) -> PendingIntent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        val request = create(getApplication<Application>().contentResolver)
        _actions.postValue(MainAction.ScopedPermissionRequired(request.intentSender, type))
    }
}
