/*
 * A castable item that can be sent between screens as a Parcelable. writeToParcel writes the three
 * strings and then the enum's name, and CREATOR reads them back in that order. Both sides must
 * change together.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.model

import android.os.Parcel
import android.os.Parcelable

/** A castable media item: its URL, MIME type, title, and whether it is a local file or a web URL. */
data class MediaModel(
    val url: String,
    val mediaType: String,
    val mediaTitle: String,
    val sourceType: PlaybackLocation
) : Parcelable {

    enum class PlaybackLocation { LOCAL, REMOTE }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(mediaType)
        dest.writeString(mediaTitle)
        // The location is stored by name. valueOf on reading throws IllegalArgumentException if no
        // constant has that name, so renaming a constant breaks parcels written with the old name.
        dest.writeString(sourceType.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaModel> {
            override fun createFromParcel(source: Parcel) = MediaModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                PlaybackLocation.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<MediaModel>(size)
        }
    }
}
